/*
 * Assembles a static catalog of component previews, where each entry pairs a component name with
 * labelled preview entries and a category string. The static block builds one category at a time
 * and joins them with CollectionsKt.plus. The cards, inputs, progress, sheets and text categories
 * come from the helper methods; the rest are built inline. The result is copied into the mutable
 * cards list, which holds ItemGroup, ComponentPreview and Keyed elements side by side. Categories
 * follow the alphabetical order of their category strings, and groups inside each category run in
 * ascending name order. CATALOG is filled afterwards by a second, separate call to buildCatalog,
 * so it holds only the cards category.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Java runs static initializers in source order. The block below assigns cards, and CATALOG is
 * initialized only after that block finishes, so both fields are still null while the block and
 * its helpers run. Every member is static and the block runs once, when the class is first
 * initialized. During that time buildCatalog is called twice: once for the cards slice of cards
 * and once for CATALOG. Each call builds its own new group objects.
 */
public abstract class PreviewCatalog {
    // All preview groups, category by category, in catalog order.
    public static final ArrayList cards;

    static {
        // The static light lambda goes into a local and fills the first slot, while the other
        // three SharedKeys fields are read inline; the effect is the same. Reading a non-constant
        // static field of SharedKeys makes the JVM initialize that class first if it has not been
        // initialized yet.
        ComposableLambda calculatingStaticLight = SharedKeys.calorieCalculatingStaticLight;
        // There is only one animation group, so listOf receives a single ItemGroup and yields a
        // one-element list, and that group becomes index 0 of cards. Its four slots run static
        // light, animated light, static dark and then custom title/stages, and they keep that
        // order in the slot list.
        List animationGroups = CollectionsKt.listOf(new ItemGroup("CalorieOnbCalculatingProgressV6", CollectionsKt.listOf(new ContentSlot[]{new ContentSlot("Static — light", calculatingStaticLight), new ContentSlot("Animating live (3s) — light", SharedKeys.calorieCalculatingAnimatingLight), new ContentSlot("Static — dark", SharedKeys.calorieCalculatingStaticDark), new ContentSlot("Custom title/stages", SharedKeys.calorieCalculatingCustom)}), "animations"));
        // FrameArtV6 gets exactly three slots, and each index is set on the next lines before the
        // array is handed to listOf in the group constructor. Its labels vary by state (all tiers
        // earned, tier plus avatar, locked) rather than by the style · theme · scope pattern most
        // groups use.
        ContentSlot[] contentSlotArr = new ContentSlot[3];
        contentSlotArr[0] = new ContentSlot("All tiers · earned · dark", SharedKeys.frameArtAllTiersDark);
        contentSlotArr[1] = new ContentSlot("Tier + avatar inside · light", SharedKeys.frameArtTierAvatarLight);
        contentSlotArr[2] = new ContentSlot("Locked · light", SharedKeys.frameArtLockedLight);
        // The two art groups share a two-element array whose second element starts as null.
        // FrameArtV6 takes index 0 now. WallpaperArtV6 is assigned into index 1 only once its
        // slots exist, and that has to happen before the array reaches listOf in the merge, or a
        // null entry would be carried into the catalog.
        ItemGroup[] groupArr = {new ItemGroup("FrameArtV6", CollectionsKt.listOf(contentSlotArr), "art"), null};
        ContentSlot[] contentSlotArr2 = new ContentSlot[3];
        contentSlotArr2[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.wallpaperArtBrutalistDark);
        contentSlotArr2[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.wallpaperArtSemiDark);
        contentSlotArr2[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.wallpaperArtBrutalistLight);
        // This fills the placeholder left at index 1. After the merge, FrameArtV6 sits at cards
        // index 1 and WallpaperArtV6 at index 2, and both carry the category string "art".
        groupArr[1] = new ItemGroup("WallpaperArtV6", CollectionsKt.listOf(contentSlotArr2), "art");
        // plus returns a new list with the animation group followed by the two art groups, three
        // entries in all. Every later merge also builds a fresh list from the previous one plus
        // the next block, so no intermediate list is changed once it is made.
        List merged = CollectionsKt.plus(animationGroups, CollectionsKt.listOf(groupArr));
        // The AudioBookTransportV6 slots cover playing light, paused light and playing dark. There
        // is no paused dark slot, so the three do not form a full state-by-theme grid.
        ContentSlot[] contentSlotArr3 = new ContentSlot[3];
        contentSlotArr3[0] = new ContentSlot("Playing — light", SharedKeys.audioBookTransportPlayingLight);
        contentSlotArr3[1] = new ContentSlot("Paused — light", SharedKeys.audioBookTransportPausedLight);
        contentSlotArr3[2] = new ContentSlot("Playing — dark", SharedKeys.audioBookTransportPlayingDark);
        // Fourteen button groups fill indices 0 through 13 of this array and become cards indices
        // 3 through 16, that is, array index plus the three entries already merged. Each index
        // must be assigned before the merge after the button block. An index left unset stays null
        // and would end up as a null catalog entry, so the array length has to change together
        // with the number of assignments.
        ItemGroup[] initElements = new ItemGroup[14];
        // AudioBookTransportV6 is the first button group in name order: array index 0, cards index
        // 3.
        initElements[0] = new ItemGroup("AudioBookTransportV6", CollectionsKt.listOf(contentSlotArr3), "buttons");
        // AuthProviderButtonV6 has only one slot, so listOf gets a single ContentSlot instead of
        // an array. Its label is a preview name string, not a style and theme description. The
        // group lands at cards index 4.
        initElements[1] = new ItemGroup("AuthProviderButtonV6", CollectionsKt.listOf(new ContentSlot("AuthProviderButtonV6_Preview", SharedKeys.authProviderButtonPreview)), "buttons");
        // ButtonV6 takes four slots: the brutalist dark, semi dark and brutalist light "all
        // variants" trio, plus a brutalist trailing-icon case in the last position.
        ContentSlot[] contentSlotArr4 = new ContentSlot[4];
        contentSlotArr4[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.buttonBrutalistDark);
        contentSlotArr4[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.buttonSemiDark);
        contentSlotArr4[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.buttonBrutalistLight);
        contentSlotArr4[3] = new ContentSlot("Brutalist · trailing icon", SharedKeys.buttonTrailingIcon);
        // The slot list is kept in a local before the group is constructed. The outcome matches
        // wrapping the array inline, as the other groups do.
        List itemsList = CollectionsKt.listOf(contentSlotArr4);
        // ButtonV6 sits at array index 2, which makes it cards index 5.
        initElements[2] = new ItemGroup("ButtonV6", itemsList, "buttons");
        ContentSlot[] contentSlotArr5 = new ContentSlot[3];
        contentSlotArr5[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.chapterFloatingCtaBrutalistDark);
        contentSlotArr5[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.chapterFloatingCtaSemiDark);
        contentSlotArr5[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.chapterFloatingCtaBrutalistLight);
        // ChapterFloatingCTAV6 uses the plain three-slot trio and lands at array index 3, cards
        // index 6.
        initElements[3] = new ItemGroup("ChapterFloatingCTAV6", CollectionsKt.listOf(contentSlotArr5), "buttons");
        // CopyInviteCodeButtonV6 adds a fourth, semi light slot to the trio, so it covers both
        // styles in both themes.
        ContentSlot[] contentSlotArr6 = new ContentSlot[4];
        contentSlotArr6[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.copyInviteCodeButtonBrutalistDark);
        contentSlotArr6[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.copyInviteCodeButtonSemiDark);
        contentSlotArr6[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.copyInviteCodeButtonBrutalistLight);
        contentSlotArr6[3] = new ContentSlot("Semi · light · all variants", SharedKeys.copyInviteCodeButtonSemiLight);
        // CopyInviteCodeButtonV6 is array index 4, cards index 7.
        initElements[4] = new ItemGroup("CopyInviteCodeButtonV6", CollectionsKt.listOf(contentSlotArr6), "buttons");
        ContentSlot[] contentSlotArr7 = new ContentSlot[3];
        contentSlotArr7[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.dapButtonBrutalistDark);
        contentSlotArr7[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.dapButtonSemiDark);
        contentSlotArr7[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.dapButtonBrutalistLight);
        // DapButtonV6 carries the standard trio at array index 4 plus one, which is array index 5
        // and cards index 8.
        initElements[5] = new ItemGroup("DapButtonV6", CollectionsKt.listOf(contentSlotArr7), "buttons");
        ContentSlot[] contentSlotArr8 = new ContentSlot[3];
        contentSlotArr8[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.fabBrutalistDark);
        contentSlotArr8[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.fabSemiDark);
        contentSlotArr8[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.fabBrutalistLight);
        // FabV6 follows the same three-slot pattern at array index 6, cards index 9.
        initElements[6] = new ItemGroup("FabV6", CollectionsKt.listOf(contentSlotArr8), "buttons");
        // GlassHistoryPillV6 has just two slots: a default label and a custom one, and neither
        // names a theme.
        ContentSlot[] contentSlotArr9 = new ContentSlot[2];
        contentSlotArr9[0] = new ContentSlot("Default — History", SharedKeys.glassHistoryPillDefault);
        contentSlotArr9[1] = new ContentSlot("Custom — ARCHIVE", SharedKeys.glassHistoryPillCustom);
        // GlassHistoryPillV6 lands at array index 7, cards index 10.
        initElements[7] = new ItemGroup("GlassHistoryPillV6", CollectionsKt.listOf(contentSlotArr9), "buttons");
        ContentSlot[] contentSlotArr10 = new ContentSlot[3];
        contentSlotArr10[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.iconButtonBrutalistDark);
        contentSlotArr10[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.iconButtonSemiDark);
        contentSlotArr10[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.iconButtonBrutalistLight);
        // IconButtonV6 is array index 8, cards index 11, with the standard trio.
        initElements[8] = new ItemGroup("IconButtonV6", CollectionsKt.listOf(contentSlotArr10), "buttons");
        // JournalRecordingCTAV6 has the largest button slot list, six entries. They run idle, two
        // recording times (early, then nearly done), transcribing, a levels snapshot and finally
        // the animated live-amplitude case.
        ContentSlot[] contentSlotArr11 = new ContentSlot[6];
        contentSlotArr11[0] = new ContentSlot("Idle — record your thoughts", SharedKeys.journalRecordingCtaIdle);
        contentSlotArr11[1] = new ContentSlot("Recording — 0:08", SharedKeys.journalRecordingCtaRecordingEarly);
        contentSlotArr11[2] = new ContentSlot("Recording — 0:27 nearly done", SharedKeys.journalRecordingCtaRecordingNearlyDone);
        contentSlotArr11[3] = new ContentSlot("Transcribing", SharedKeys.journalRecordingCtaTranscribing);
        contentSlotArr11[4] = new ContentSlot("Recording — live levels snapshot", SharedKeys.journalRecordingCtaLevelsSnapshot);
        contentSlotArr11[5] = new ContentSlot("Recording — live amplitude (animated)", SharedKeys.journalRecordingCtaLiveAmplitude);
        // JournalRecordingCTAV6 lands at array index 9, cards index 12.
        initElements[9] = new ItemGroup("JournalRecordingCTAV6", CollectionsKt.listOf(contentSlotArr11), "buttons");
        // NudgeButtonV6, like CopyInviteCodeButtonV6, adds semi light to the trio and so lists
        // four slots.
        ContentSlot[] contentSlotArr12 = new ContentSlot[4];
        contentSlotArr12[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.nudgeButtonBrutalistDark);
        contentSlotArr12[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.nudgeButtonSemiDark);
        contentSlotArr12[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.nudgeButtonBrutalistLight);
        contentSlotArr12[3] = new ContentSlot("Semi · light · all variants", SharedKeys.nudgeButtonSemiLight);
        // NudgeButtonV6 is array index 10, cards index 13.
        initElements[10] = new ItemGroup("NudgeButtonV6", CollectionsKt.listOf(contentSlotArr12), "buttons");
        ContentSlot[] contentSlotArr13 = new ContentSlot[3];
        contentSlotArr13[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.onbCtaBrutalistDark);
        contentSlotArr13[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.onbCtaSemiDark);
        contentSlotArr13[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.onbCtaBrutalistLight);
        // OnbCTAV6 keeps the standard trio at array index 11, cards index 14.
        initElements[11] = new ItemGroup("OnbCTAV6", CollectionsKt.listOf(contentSlotArr13), "buttons");
        // ShimmeringCTAV6 opens with two specific brutalist dark cases, ceremony confirm and
        // onboarding hero, in place of a brutalist dark "all variants" slot. The semi dark and
        // brutalist light slots follow.
        ContentSlot[] contentSlotArr14 = new ContentSlot[4];
        contentSlotArr14[0] = new ContentSlot("Brutalist · dark · ceremony confirm (default)", SharedKeys.shimmeringCtaCeremonyConfirm);
        contentSlotArr14[1] = new ContentSlot("Brutalist · dark · onboarding hero (size .hero, no arrow)", SharedKeys.shimmeringCtaOnboardingHero);
        contentSlotArr14[2] = new ContentSlot("Semi · dark · all variants", SharedKeys.shimmeringCtaSemiDark);
        contentSlotArr14[3] = new ContentSlot("Brutalist · light · all variants", SharedKeys.shimmeringCtaBrutalistLight);
        // ShimmeringCTAV6 lands at array index 12, cards index 15.
        initElements[12] = new ItemGroup("ShimmeringCTAV6", CollectionsKt.listOf(contentSlotArr14), "buttons");
        ContentSlot[] contentSlotArr15 = new ContentSlot[3];
        // The WorkoutActionBarV6 labels name a default, a dark mirror and custom labels, not the
        // style · theme pattern.
        contentSlotArr15[0] = new ContentSlot("Default", SharedKeys.workoutActionBarDefault);
        contentSlotArr15[1] = new ContentSlot("Dark mirror", SharedKeys.workoutActionBarDarkMirror);
        contentSlotArr15[2] = new ContentSlot("Custom labels", SharedKeys.workoutActionBarCustomLabels);
        // WorkoutActionBarV6 is the last button group and the last fixed entry: array index 13,
        // cards index 16.
        initElements[13] = new ItemGroup("WorkoutActionBarV6", CollectionsKt.listOf(contentSlotArr15), "buttons");
        // Card groups come from buildCatalog() and land between the button and chart groups. The
        // first 17 entries stay at fixed indices 0 through 16: 1 animation, 2 art and 14 button
        // groups. Every position after that shifts with the number of groups buildCatalog()
        // returns, so groups are found by name rather than by index. This helper and the other
        // helpers called below run while cards is still unassigned. Reading cards from inside them
        // yields null.
        List merged1 = CollectionsKt.plus(CollectionsKt.plus(merged, CollectionsKt.listOf(initElements)), buildCatalog());
        // The three chart groups come right after the cards category. With buildCatalog returning
        // 90 groups, they land at cards indices 107 to 109, that is, 17 fixed entries plus 90.
        ItemGroup[] groupArr2 = new ItemGroup[3];
        ContentSlot[] contentSlotArr16 = new ContentSlot[3];
        contentSlotArr16[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.pentagonRadarBrutalistDark);
        contentSlotArr16[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.pentagonRadarSemiDark);
        contentSlotArr16[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.pentagonRadarBrutalistLight);
        // PentagonRadarV6 is the first chart group, cards index 107 at the current counts, and
        // holds the standard trio.
        groupArr2[0] = new ItemGroup("PentagonRadarV6", CollectionsKt.listOf(contentSlotArr16), "charts");
        // TaskPreviewCalendarCellV6 has two slots: one showing all six stage by scheduled states
        // in light, and an interactive toggle case.
        ContentSlot[] contentSlotArr17 = new ContentSlot[2];
        contentSlotArr17[0] = new ContentSlot("All 6 stage × scheduled states · light", SharedKeys.taskPreviewCalendarCellAllStates);
        contentSlotArr17[1] = new ContentSlot("Interactive toggle — tap to fill", SharedKeys.taskPreviewCalendarCellInteractive);
        // TaskPreviewCalendarCellV6 comes before TaskPreviewCalendarV6 because "Cell" sorts before
        // "V6" in name order. Its index is 108 at the current counts.
        groupArr2[1] = new ItemGroup("TaskPreviewCalendarCellV6", CollectionsKt.listOf(contentSlotArr17), "charts");
        ContentSlot[] contentSlotArr18 = new ContentSlot[2];
        contentSlotArr18[0] = new ContentSlot("Brutalist · light · 3-week sample", SharedKeys.taskPreviewCalendarLight);
        contentSlotArr18[1] = new ContentSlot("Brutalist · dark · 3-week sample", SharedKeys.taskPreviewCalendarDark);
        // TaskPreviewCalendarV6 holds a light and a dark three-week sample and sits at index 109.
        groupArr2[2] = new ItemGroup("TaskPreviewCalendarV6", CollectionsKt.listOf(contentSlotArr18), "charts");
        // After this merge the list holds 110 entries: 17 fixed, 90 cards and 3 charts.
        List merged2 = CollectionsKt.plus(merged1, CollectionsKt.listOf(groupArr2));
        // Every chip slot array is filled before any chip group exists, and all of them are
        // wrapped only when the group array is built at the end of the block. The numbered arrays
        // 19 through 37 map in order to chip groups 0 through 18, and TierDeltaV6 builds its slots
        // inline. AppBrandGlyphV6 becomes group 0, which is cards index 110 at the current counts.
        // Its three labels vary by size and a dim state.
        ContentSlot[] contentSlotArr19 = new ContentSlot[3];
        contentSlotArr19[0] = new ContentSlot("All six — default 28dp", SharedKeys.appBrandGlyphDefault);
        contentSlotArr19[1] = new ContentSlot("Picker tiles 56dp", SharedKeys.appBrandGlyphPickerTiles);
        contentSlotArr19[2] = new ContentSlot("Dim — locked / paused state", SharedKeys.appBrandGlyphDim);
        // BeforeAfterChipV6, chip group 1 and cards index 111, takes the standard trio.
        ContentSlot[] contentSlotArr20 = new ContentSlot[3];
        contentSlotArr20[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.beforeAfterChipBrutalistDark);
        contentSlotArr20[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.beforeAfterChipSemiDark);
        contentSlotArr20[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.beforeAfterChipBrutalistLight);
        // CategoryChipStripV6, group 2 and index 112, varies which chip is selected and, in its
        // last slot, the taxonomy. It mixes light and dark brutalist cases with no semi slot.
        ContentSlot[] contentSlotArr21 = new ContentSlot[3];
        contentSlotArr21[0] = new ContentSlot("Brutalist · light · default 6 chips · 'all' selected", SharedKeys.categoryChipStripAllSelected);
        contentSlotArr21[1] = new ContentSlot("Brutalist · dark · default 6 chips · 'body' selected", SharedKeys.categoryChipStripBodySelected);
        contentSlotArr21[2] = new ContentSlot("Brutalist · light · custom short taxonomy", SharedKeys.categoryChipStripCustomTaxonomy);
        // ChipV6, group 3 and index 113, has four slots. A tier · city · day cluster case sits
        // between brutalist dark and semi dark, ahead of brutalist light.
        ContentSlot[] contentSlotArr22 = new ContentSlot[4];
        contentSlotArr22[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.chipBrutalistDark);
        contentSlotArr22[1] = new ContentSlot("Tier · city · day cluster (Season profile canon)", SharedKeys.chipTierCityDayCluster);
        contentSlotArr22[2] = new ContentSlot("Semi · dark · all variants", SharedKeys.chipSemiDark);
        contentSlotArr22[3] = new ContentSlot("Brutalist · light · all variants", SharedKeys.chipBrutalistLight);
        // ClassProfilePillarV6 is group 4, index 114, with the trio.
        ContentSlot[] contentSlotArr23 = new ContentSlot[3];
        contentSlotArr23[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.classProfilePillarBrutalistDark);
        contentSlotArr23[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.classProfilePillarSemiDark);
        contentSlotArr23[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.classProfilePillarBrutalistLight);
        // CrestChipV6 is group 5, index 115, with the trio.
        ContentSlot[] contentSlotArr24 = new ContentSlot[3];
        contentSlotArr24[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.crestChipBrutalistDark);
        contentSlotArr24[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.crestChipSemiDark);
        contentSlotArr24[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.crestChipBrutalistLight);
        // DayBlockV6, group 6 and index 116, shows a calendar cell, picker chips and an ink
        // dateStrip light case. Its third label is the same text as the fourth WeekdayPickerV6
        // label in the inputs category.
        ContentSlot[] contentSlotArr25 = new ContentSlot[3];
        contentSlotArr25[0] = new ContentSlot("Brutalist · dark · calendar cell defaults", SharedKeys.dayBlockCalendarCell);
        contentSlotArr25[1] = new ContentSlot("Brutalist · dark · picker chips (today + dot)", SharedKeys.dayBlockPickerChips);
        contentSlotArr25[2] = new ContentSlot("Ink · dateStrip · light — today selected", SharedKeys.dayBlockDateStripLight);
        // ExerciseGlyphIconV6, group 7 and index 117, varies surface and size instead of style:
        // all glyphs on paper, one row on orange, and a single large glyph.
        ContentSlot[] contentSlotArr26 = new ContentSlot[3];
        contentSlotArr26[0] = new ContentSlot("All 11 — paper surface", SharedKeys.exerciseGlyphIconAll);
        contentSlotArr26[1] = new ContentSlot("On orange row — white tint", SharedKeys.exerciseGlyphIconOnOrange);
        contentSlotArr26[2] = new ContentSlot("Single — bench at 64pt", SharedKeys.exerciseGlyphIconSingle);
        // HeaderChipShimmerV6 is group 8, index 118, with the trio.
        ContentSlot[] contentSlotArr27 = new ContentSlot[3];
        contentSlotArr27[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.headerChipShimmerBrutalistDark);
        contentSlotArr27[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.headerChipShimmerSemiDark);
        contentSlotArr27[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.headerChipShimmerBrutalistLight);
        // MeasureKindChipGroupV6, group 9 and index 119, varies the selected kind (entry or time).
        // Its light slot also uses the small size.
        ContentSlot[] contentSlotArr28 = new ContentSlot[3];
        contentSlotArr28[0] = new ContentSlot("Brutalist · dark · entry selected", SharedKeys.measureKindChipGroupEntryDark);
        contentSlotArr28[1] = new ContentSlot("Brutalist · dark · time selected", SharedKeys.measureKindChipGroupTimeDark);
        contentSlotArr28[2] = new ContentSlot("Brutalist · light · time selected · sm size", SharedKeys.measureKindChipGroupTimeLightSmall);
        // NumberPillV6 is group 10, index 120, with the trio.
        ContentSlot[] contentSlotArr29 = new ContentSlot[3];
        contentSlotArr29[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.numberPillBrutalistDark);
        contentSlotArr29[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.numberPillSemiDark);
        contentSlotArr29[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.numberPillBrutalistLight);
        // PeakRibbonV6 is group 11, index 121, with the trio.
        ContentSlot[] contentSlotArr30 = new ContentSlot[3];
        contentSlotArr30[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.peakRibbonBrutalistDark);
        contentSlotArr30[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.peakRibbonSemiDark);
        contentSlotArr30[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.peakRibbonBrutalistLight);
        // QuestionPillV6, group 12 and index 122, adds a fourth, disabled case where a ranked
        // multi-select is at its cap.
        ContentSlot[] contentSlotArr31 = new ContentSlot[4];
        contentSlotArr31[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.questionPillBrutalistDark);
        contentSlotArr31[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.questionPillSemiDark);
        contentSlotArr31[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.questionPillBrutalistLight);
        contentSlotArr31[3] = new ContentSlot("Ranked-multi at cap (disabled)", SharedKeys.questionPillRankedMultiAtCap);
        // RarityChipV6, group 13 and index 123, covers both styles in both themes with four slots.
        ContentSlot[] contentSlotArr32 = new ContentSlot[4];
        contentSlotArr32[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.rarityChipBrutalistDark);
        contentSlotArr32[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.rarityChipSemiDark);
        contentSlotArr32[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.rarityChipBrutalistLight);
        contentSlotArr32[3] = new ContentSlot("Semi · light · all variants", SharedKeys.rarityChipSemiLight);
        // ResultChipV6 is group 14, index 124, with the trio.
        ContentSlot[] contentSlotArr33 = new ContentSlot[3];
        contentSlotArr33[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.resultChipBrutalistDark);
        contentSlotArr33[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.resultChipSemiDark);
        contentSlotArr33[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.resultChipBrutalistLight);
        // SeasonHeaderChipV6 is group 15, index 125, with the trio.
        ContentSlot[] contentSlotArr34 = new ContentSlot[3];
        contentSlotArr34[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.seasonHeaderChipBrutalistDark);
        contentSlotArr34[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.seasonHeaderChipSemiDark);
        contentSlotArr34[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.seasonHeaderChipBrutalistLight);
        // SeasonResultChipV6 is group 16, index 126, with the trio.
        ContentSlot[] contentSlotArr35 = new ContentSlot[3];
        contentSlotArr35[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.seasonResultChipBrutalistDark);
        contentSlotArr35[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.seasonResultChipSemiDark);
        contentSlotArr35[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.seasonResultChipBrutalistLight);
        // StreakChipV6, group 17 and index 127, has only two brutalist dark slots: a resting state
        // and a tap-to-replay state.
        ContentSlot[] contentSlotArr36 = new ContentSlot[2];
        contentSlotArr36[0] = new ContentSlot("Brutalist · dark · resting / igniting", SharedKeys.streakChipResting);
        contentSlotArr36[1] = new ContentSlot("Brutalist · dark · tap to replay", SharedKeys.streakChipTapToReplay);
        // TierChipV6 is group 18, index 128, and the last array-built chip group.
        ContentSlot[] contentSlotArr37 = new ContentSlot[3];
        contentSlotArr37[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.tierChipBrutalistDark);
        contentSlotArr37[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.tierChipSemiDark);
        contentSlotArr37[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.tierChipBrutalistLight);
        // The twenty chip groups are wrapped in the same order as the slot arrays above, so moving
        // a slot array without moving its group entry would attach the slots to the wrong
        // component. TierDeltaV6 is group 19 and lands at cards index 129.
        ItemGroup[] groupArr3 = {new ItemGroup("AppBrandGlyphV6", CollectionsKt.listOf(contentSlotArr19), "chips"), new ItemGroup("BeforeAfterChipV6", CollectionsKt.listOf(contentSlotArr20), "chips"), new ItemGroup("CategoryChipStripV6", CollectionsKt.listOf(contentSlotArr21), "chips"), new ItemGroup("ChipV6", CollectionsKt.listOf(contentSlotArr22), "chips"), new ItemGroup("ClassProfilePillarV6", CollectionsKt.listOf(contentSlotArr23), "chips"), new ItemGroup("CrestChipV6", CollectionsKt.listOf(contentSlotArr24), "chips"), new ItemGroup("DayBlockV6", CollectionsKt.listOf(contentSlotArr25), "chips"), new ItemGroup("ExerciseGlyphIconV6", CollectionsKt.listOf(contentSlotArr26), "chips"), new ItemGroup("HeaderChipShimmerV6", CollectionsKt.listOf(contentSlotArr27), "chips"), new ItemGroup("MeasureKindChipGroupV6", CollectionsKt.listOf(contentSlotArr28), "chips"), new ItemGroup("NumberPillV6", CollectionsKt.listOf(contentSlotArr29), "chips"), new ItemGroup("PeakRibbonV6", CollectionsKt.listOf(contentSlotArr30), "chips"), new ItemGroup("QuestionPillV6", CollectionsKt.listOf(contentSlotArr31), "chips"), new ItemGroup("RarityChipV6", CollectionsKt.listOf(contentSlotArr32), "chips"), new ItemGroup("ResultChipV6", CollectionsKt.listOf(contentSlotArr33), "chips"), new ItemGroup("SeasonHeaderChipV6", CollectionsKt.listOf(contentSlotArr34), "chips"), new ItemGroup("SeasonResultChipV6", CollectionsKt.listOf(contentSlotArr35), "chips"), new ItemGroup("StreakChipV6", CollectionsKt.listOf(contentSlotArr36), "chips"), new ItemGroup("TierChipV6", CollectionsKt.listOf(contentSlotArr37), "chips"), new ItemGroup("TierDeltaV6", CollectionsKt.listOf(new ContentSlot[]{new ContentSlot("Brutalist · dark · all variants", SharedKeys.tierDeltaBrutalistDark), new ContentSlot("Semi · dark · all variants", SharedKeys.tierDeltaSemiDark), new ContentSlot("Brutalist · light · all variants", SharedKeys.tierDeltaBrutalistLight)}), "chips")};
        // The catalog now holds 40 groups built here, plus whatever buildCatalog() returned.
        List merged3 = CollectionsKt.plus(merged2, CollectionsKt.listOf(groupArr3));
        // Five dialog groups land at cards indices 130 to 134 at the current counts.
        ItemGroup[] groupArr4 = new ItemGroup[5];
        // AchievementDialogV6 mixes unlock state with style and theme: three unlocked slots
        // (brutalist dark, semi dark, brutalist light) and two locked ones (semi dark, semi
        // light).
        ContentSlot[] contentSlotArr38 = new ContentSlot[5];
        contentSlotArr38[0] = new ContentSlot("Brutalist · dark · unlocked", SharedKeys.achievementDialogBrutalistDarkUnlocked);
        contentSlotArr38[1] = new ContentSlot("Semi · dark · unlocked", SharedKeys.achievementDialogSemiDarkUnlocked);
        contentSlotArr38[2] = new ContentSlot("Semi · dark · locked", SharedKeys.achievementDialogSemiDarkLocked);
        contentSlotArr38[3] = new ContentSlot("Brutalist · light · unlocked", SharedKeys.achievementDialogBrutalistLightUnlocked);
        contentSlotArr38[4] = new ContentSlot("Semi · light · locked", SharedKeys.achievementDialogSemiLightLocked);
        // AchievementDialogV6 is dialog 0, cards index 130.
        groupArr4[0] = new ItemGroup("AchievementDialogV6", CollectionsKt.listOf(contentSlotArr38), "dialogs");
        ContentSlot[] contentSlotArr39 = new ContentSlot[3];
        contentSlotArr39[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.dialogBrutalistDark);
        contentSlotArr39[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.dialogSemiDark);
        contentSlotArr39[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.dialogBrutalistLight);
        // DialogV6 is dialog 1, index 131, with the trio.
        groupArr4[1] = new ItemGroup("DialogV6", CollectionsKt.listOf(contentSlotArr39), "dialogs");
        // HardmodeDeactivateDialogV6 has two semi dark slots at different day counts, a semi light
        // day 10 slot and a brutalist dark slot with an ink border.
        ContentSlot[] contentSlotArr40 = new ContentSlot[4];
        contentSlotArr40[0] = new ContentSlot("Semi · dark · Day 10 (canvas H5 reference)", SharedKeys.hardmodeDeactivateDialogDay10Dark);
        contentSlotArr40[1] = new ContentSlot("Semi · dark · Day 33 (mid-run)", SharedKeys.hardmodeDeactivateDialogDay33Dark);
        contentSlotArr40[2] = new ContentSlot("Semi · light · Day 10", SharedKeys.hardmodeDeactivateDialogDay10Light);
        contentSlotArr40[3] = new ContentSlot("Brutalist · dark · ink border + hard shadow", SharedKeys.hardmodeDeactivateDialogBrutalistDark);
        // HardmodeDeactivateDialogV6 is dialog 2, index 132.
        groupArr4[2] = new ItemGroup("HardmodeDeactivateDialogV6", CollectionsKt.listOf(contentSlotArr40), "dialogs");
        ContentSlot[] contentSlotArr41 = new ContentSlot[3];
        contentSlotArr41[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.hardmodeIntroDialogBrutalistDark);
        contentSlotArr41[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.hardmodeIntroDialogSemiDark);
        contentSlotArr41[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.hardmodeIntroDialogBrutalistLight);
        // HardmodeIntroDialogV6 is dialog 3, index 133, with the trio.
        groupArr4[3] = new ItemGroup("HardmodeIntroDialogV6", CollectionsKt.listOf(contentSlotArr41), "dialogs");
        // HardmodeResetDialogV6 repeats the four-slot layout of the deactivate dialog: semi dark
        // default, semi dark late-run, semi light default and a brutalist dark ink-border case.
        ContentSlot[] contentSlotArr42 = new ContentSlot[4];
        contentSlotArr42[0] = new ContentSlot("Semi · dark · default (Day 10, unaware)", SharedKeys.hardmodeResetDialogDefaultDark);
        contentSlotArr42[1] = new ContentSlot("Semi · dark · Day 33 late-run", SharedKeys.hardmodeResetDialogDay33Dark);
        contentSlotArr42[2] = new ContentSlot("Semi · light · default", SharedKeys.hardmodeResetDialogDefaultLight);
        contentSlotArr42[3] = new ContentSlot("Brutalist · dark · ink border", SharedKeys.hardmodeResetDialogBrutalistDark);
        groupArr4[4] = new ItemGroup("HardmodeResetDialogV6", CollectionsKt.listOf(contentSlotArr42), "dialogs");
        // After this merge there are 135 entries, so the header block starts at index 135.
        List merged4 = CollectionsKt.plus(merged3, CollectionsKt.listOf(groupArr4));
        // Fifteen header groups take cards indices 135 to 149 at the current counts.
        ItemGroup[] groupArr5 = new ItemGroup[15];
        ContentSlot[] contentSlotArr43 = new ContentSlot[4];
        contentSlotArr43[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.academyTocHeaderBrutalistDark);
        contentSlotArr43[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.academyTocHeaderSemiDark);
        contentSlotArr43[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.academyTocHeaderBrutalistLight);
        contentSlotArr43[3] = new ContentSlot("Semi · light · all variants", SharedKeys.academyTocHeaderSemiLight);
        // AcademyTOCHeaderV6, header 0 and index 135, covers both styles in both themes with four
        // slots.
        groupArr5[0] = new ItemGroup("AcademyTOCHeaderV6", CollectionsKt.listOf(contentSlotArr43), "headers");
        // CalorieOnbProgressHeaderV6 has five slots: steps one to three of three in light, step
        // two in dark, and a longer four-of-seven flow.
        ContentSlot[] contentSlotArr44 = new ContentSlot[5];
        contentSlotArr44[0] = new ContentSlot("Step 1 of 3 — light", SharedKeys.calorieOnbProgressHeaderStep1Light);
        contentSlotArr44[1] = new ContentSlot("Step 2 of 3 — light", SharedKeys.calorieOnbProgressHeaderStep2Light);
        contentSlotArr44[2] = new ContentSlot("Step 3 of 3 — light", SharedKeys.calorieOnbProgressHeaderStep3Light);
        contentSlotArr44[3] = new ContentSlot("Step 2 of 3 — dark", SharedKeys.calorieOnbProgressHeaderStep2Dark);
        contentSlotArr44[4] = new ContentSlot("Long flow — 4 of 7", SharedKeys.calorieOnbProgressHeaderLongFlow);
        // CalorieOnbProgressHeaderV6 is header 1, index 136.
        groupArr5[1] = new ItemGroup("CalorieOnbProgressHeaderV6", CollectionsKt.listOf(contentSlotArr44), "headers");
        ContentSlot[] contentSlotArr45 = new ContentSlot[3];
        contentSlotArr45[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.headerBrutalistDark);
        contentSlotArr45[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.headerSemiDark);
        contentSlotArr45[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.headerBrutalistLight);
        // HeaderV6 is header 2, index 137, with the trio.
        groupArr5[2] = new ItemGroup("HeaderV6", CollectionsKt.listOf(contentSlotArr45), "headers");
        ContentSlot[] contentSlotArr46 = new ContentSlot[3];
        contentSlotArr46[0] = new ContentSlot("Dirty (Save) — light", SharedKeys.journalEntryDetailHeaderDirtyLight);
        contentSlotArr46[1] = new ContentSlot("Saved — light", SharedKeys.journalEntryDetailHeaderSavedLight);
        contentSlotArr46[2] = new ContentSlot("Dirty — dark", SharedKeys.journalEntryDetailHeaderDirtyDark);
        // JournalEntryDetailHeaderV6, header 3 and index 138, varies dirty versus saved state,
        // with dark shown only for the dirty state.
        groupArr5[3] = new ItemGroup("JournalEntryDetailHeaderV6", CollectionsKt.listOf(contentSlotArr46), "headers");
        ContentSlot[] contentSlotArr47 = new ContentSlot[3];
        contentSlotArr47[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.profileSubHeaderBrutalistDark);
        contentSlotArr47[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.profileSubHeaderSemiDark);
        contentSlotArr47[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.profileSubHeaderBrutalistLight);
        // ProfileSubHeaderV6 is header 4, index 139.
        groupArr5[4] = new ItemGroup("ProfileSubHeaderV6", CollectionsKt.listOf(contentSlotArr47), "headers");
        ContentSlot[] contentSlotArr48 = new ContentSlot[3];
        contentSlotArr48[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.readerHeaderBrutalistDark);
        contentSlotArr48[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.readerHeaderSemiDark);
        contentSlotArr48[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.readerHeaderBrutalistLight);
        // ReaderHeaderV6 is header 5, index 140.
        groupArr5[5] = new ItemGroup("ReaderHeaderV6", CollectionsKt.listOf(contentSlotArr48), "headers");
        ContentSlot[] contentSlotArr49 = new ContentSlot[3];
        contentSlotArr49[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.seasonHeaderBrutalistDark);
        contentSlotArr49[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.seasonHeaderSemiDark);
        contentSlotArr49[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.seasonHeaderBrutalistLight);
        // SeasonHeaderV6 is header 6, index 141.
        groupArr5[6] = new ItemGroup("SeasonHeaderV6", CollectionsKt.listOf(contentSlotArr49), "headers");
        ContentSlot[] contentSlotArr50 = new ContentSlot[4];
        contentSlotArr50[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.seasonInviteHeaderBrutalistDark);
        contentSlotArr50[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.seasonInviteHeaderSemiDark);
        contentSlotArr50[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.seasonInviteHeaderBrutalistLight);
        contentSlotArr50[3] = new ContentSlot("Disabled state", SharedKeys.seasonInviteHeaderDisabled);
        // SeasonInviteHeaderV6, header 7 and index 142, adds a disabled-state slot after the trio.
        groupArr5[7] = new ItemGroup("SeasonInviteHeaderV6", CollectionsKt.listOf(contentSlotArr50), "headers");
        ContentSlot[] contentSlotArr51 = new ContentSlot[3];
        contentSlotArr51[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.sectionHeaderBrutalistDark);
        contentSlotArr51[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.sectionHeaderSemiDark);
        contentSlotArr51[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.sectionHeaderBrutalistLight);
        // SectionHeaderV6 is header 8, index 143; "Section" sorts after "SeasonInvite" because 'c'
        // follows 'a'.
        groupArr5[8] = new ItemGroup("SectionHeaderV6", CollectionsKt.listOf(contentSlotArr51), "headers");
        ContentSlot[] contentSlotArr52 = new ContentSlot[3];
        contentSlotArr52[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.settingsMastheadBrutalistDark);
        contentSlotArr52[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.settingsMastheadSemiDark);
        contentSlotArr52[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.settingsMastheadBrutalistLight);
        // SettingsMastheadV6 is header 9, index 144.
        groupArr5[9] = new ItemGroup("SettingsMastheadV6", CollectionsKt.listOf(contentSlotArr52), "headers");
        ContentSlot[] contentSlotArr53 = new ContentSlot[3];
        contentSlotArr53[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.sheetHeaderBrutalistDark);
        contentSlotArr53[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.sheetHeaderSemiDark);
        contentSlotArr53[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.sheetHeaderBrutalistLight);
        // SheetHeaderV6 is header 10, index 145.
        groupArr5[10] = new ItemGroup("SheetHeaderV6", CollectionsKt.listOf(contentSlotArr53), "headers");
        ContentSlot[] contentSlotArr54 = new ContentSlot[3];
        contentSlotArr54[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.statusShelfBrutalistDark);
        contentSlotArr54[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.statusShelfSemiDark);
        contentSlotArr54[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.statusShelfBrutalistLight);
        // StatusShelfV6 is header 11, index 146.
        groupArr5[11] = new ItemGroup("StatusShelfV6", CollectionsKt.listOf(contentSlotArr54), "headers");
        ContentSlot[] contentSlotArr55 = new ContentSlot[3];
        contentSlotArr55[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.subHeaderBrutalistDark);
        contentSlotArr55[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.subHeaderSemiDark);
        contentSlotArr55[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.subHeaderBrutalistLight);
        // SubHeaderV6 is header 12, index 147.
        groupArr5[12] = new ItemGroup("SubHeaderV6", CollectionsKt.listOf(contentSlotArr55), "headers");
        ContentSlot[] contentSlotArr56 = new ContentSlot[3];
        contentSlotArr56[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.subHeaderWithBackBrutalistDark);
        contentSlotArr56[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.subHeaderWithBackSemiDark);
        contentSlotArr56[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.subHeaderWithBackBrutalistLight);
        // SubHeaderWithBackV6 follows SubHeaderV6 because "V6" sorts before "WithBack". It is
        // header 13, index 148.
        groupArr5[13] = new ItemGroup("SubHeaderWithBackV6", CollectionsKt.listOf(contentSlotArr56), "headers");
        ContentSlot[] contentSlotArr57 = new ContentSlot[6];
        contentSlotArr57[0] = new ContentSlot("Brutalist · Sheet · Push Day · 12:34", SharedKeys.workoutActiveHeaderBrutalistSheet);
        contentSlotArr57[1] = new ContentSlot("Semi · Sheet · Push Day · 12:34", SharedKeys.workoutActiveHeaderSemiSheet);
        contentSlotArr57[2] = new ContentSlot("Brutalist · Page · Pull Day · 23:08", SharedKeys.workoutActiveHeaderBrutalistPage);
        contentSlotArr57[3] = new ContentSlot("Semi · Draft · empty + editable", SharedKeys.workoutActiveHeaderSemiDraft);
        contentSlotArr57[4] = new ContentSlot("Brutalist · Dark", SharedKeys.workoutActiveHeaderBrutalistDark);
        contentSlotArr57[5] = new ContentSlot("Semi · Dark", SharedKeys.workoutActiveHeaderSemiDark);
        // WorkoutActiveHeaderV6 has six slots alternating brutalist and semi across sheet, page,
        // draft and dark cases. It is the last header, index 149.
        groupArr5[14] = new ItemGroup("WorkoutActiveHeaderV6", CollectionsKt.listOf(contentSlotArr57), "headers");
        // Whatever buildVariantCatalog() returns is appended straight after the header groups and before
        // the list groups.
        List merged5 = CollectionsKt.plus(CollectionsKt.plus(merged4, CollectionsKt.listOf(groupArr5)), buildVariantCatalog());
        // Twenty list groups follow the 27 inputs entries that buildVariantCatalog currently
        // returns (indices 150 to 176), so the lists take cards indices 177 to 196.
        ItemGroup[] groupArr6 = new ItemGroup[20];
        ContentSlot[] contentSlotArr58 = new ContentSlot[3];
        // The academy row light and dark lambdas go into locals before use, with the same effect
        // as reading the fields inline as the third slot does.
        ComposableLambda academyRowLight = SharedKeys.academyRowLight;
        contentSlotArr58[0] = new ContentSlot("Light · state ladder", academyRowLight);
        ComposableLambda academyRowDark = SharedKeys.academyRowDark;
        contentSlotArr58[1] = new ContentSlot("Dark · state ladder", academyRowDark);
        contentSlotArr58[2] = new ContentSlot("Chapter just unlocked · early progress", SharedKeys.academyRowJustUnlocked);
        // AcademyRowV6 is list 0, cards index 177. Its slots show a state ladder in each theme and
        // a just-unlocked chapter.
        groupArr6[0] = new ItemGroup("AcademyRowV6", CollectionsKt.listOf(contentSlotArr58), "lists");
        ContentSlot[] contentSlotArr59 = new ContentSlot[2];
        contentSlotArr59[0] = new ContentSlot("Stacked list · dark — 4 shifts", SharedKeys.beforeAfterListRowDark);
        contentSlotArr59[1] = new ContentSlot("Stacked list · light — truncation", SharedKeys.beforeAfterListRowLight);
        // BeforeAfterListRowV6, list 1 and index 178, has two slots: a dark stacked list and a
        // light one that exercises truncation.
        groupArr6[1] = new ItemGroup("BeforeAfterListRowV6", CollectionsKt.listOf(contentSlotArr59), "lists");
        ContentSlot[] contentSlotArr60 = new ContentSlot[4];
        contentSlotArr60[0] = new ContentSlot("Popular this week — light · real covers", SharedKeys.bookCoverRailPopular);
        contentSlotArr60[1] = new ContentSlot("Saved · 2 — light · real covers", SharedKeys.bookCoverRailSaved);
        contentSlotArr60[2] = new ContentSlot("Placeholders only — light", SharedKeys.bookCoverRailPlaceholders);
        contentSlotArr60[3] = new ContentSlot("Philosophy — dark · real covers", SharedKeys.bookCoverRailPhilosophyDark);
        // BookCoverRailV6, list 2 and index 179, shows four rails: three light, one of them
        // placeholders only, and one dark.
        groupArr6[2] = new ItemGroup("BookCoverRailV6", CollectionsKt.listOf(contentSlotArr60), "lists");
        ContentSlot[] contentSlotArr61 = new ContentSlot[4];
        contentSlotArr61[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.breathSessionRowBrutalistDark);
        contentSlotArr61[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.breathSessionRowSemiDark);
        contentSlotArr61[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.breathSessionRowBrutalistLight);
        contentSlotArr61[3] = new ContentSlot("Semi · light · all variants", SharedKeys.breathSessionRowSemiLight);
        // BreathSessionRowV6, list 3 and index 180, covers both styles in both themes.
        groupArr6[3] = new ItemGroup("BreathSessionRowV6", CollectionsKt.listOf(contentSlotArr61), "lists");
        ContentSlot[] contentSlotArr62 = new ContentSlot[5];
        contentSlotArr62[0] = new ContentSlot("Stack — canvas meals · light", SharedKeys.calorieEntryRowStackLight);
        contentSlotArr62[1] = new ContentSlot("Single — long name truncation", SharedKeys.calorieEntryRowLongName);
        contentSlotArr62[2] = new ContentSlot("Stack — dark", SharedKeys.calorieEntryRowStackDark);
        contentSlotArr62[3] = new ContentSlot("Loading — Analyzing card (light)", SharedKeys.calorieEntryRowLoadingLight);
        contentSlotArr62[4] = new ContentSlot("Loading — Analyzing card (dark)", SharedKeys.calorieEntryRowLoadingDark);
        // CalorieEntryRowV6, list 4 and index 181, has five slots: stacked light, long-name
        // truncation, stacked dark, and a loading card in each theme.
        groupArr6[4] = new ItemGroup("CalorieEntryRowV6", CollectionsKt.listOf(contentSlotArr62), "lists");
        ContentSlot[] contentSlotArr63 = new ContentSlot[3];
        contentSlotArr63[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.friendRowBrutalistDark);
        contentSlotArr63[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.friendRowSemiDark);
        contentSlotArr63[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.friendRowBrutalistLight);
        // FriendRowV6 is list 5, index 182, with the trio.
        groupArr6[5] = new ItemGroup("FriendRowV6", CollectionsKt.listOf(contentSlotArr63), "lists");
        ContentSlot[] contentSlotArr64 = new ContentSlot[3];
        contentSlotArr64[0] = new ContentSlot("Semi · dark · full rule set", SharedKeys.hardmodeRuleRowSemiDark);
        contentSlotArr64[1] = new ContentSlot("Brutalist · dark · full rule set", SharedKeys.hardmodeRuleRowBrutalistDark);
        contentSlotArr64[2] = new ContentSlot("Semi · light · title-only (no desc)", SharedKeys.hardmodeRuleRowTitleOnlyLight);
        // HardmodeRuleRowV6, list 6 and index 183, shows the full rule set in semi and brutalist
        // dark, plus a light title-only case with no description.
        groupArr6[6] = new ItemGroup("HardmodeRuleRowV6", CollectionsKt.listOf(contentSlotArr64), "lists");
        ContentSlot[] contentSlotArr65 = new ContentSlot[3];
        contentSlotArr65[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.infoCellRowBrutalistDark);
        contentSlotArr65[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.infoCellRowSemiDark);
        contentSlotArr65[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.infoCellRowBrutalistLight);
        // InfoCellRowV6 is list 7, index 184.
        groupArr6[7] = new ItemGroup("InfoCellRowV6", CollectionsKt.listOf(contentSlotArr65), "lists");
        ContentSlot[] contentSlotArr66 = new ContentSlot[3];
        contentSlotArr66[0] = new ContentSlot("3 thumbs — light", SharedKeys.journalPhotoStripThreeLight);
        contentSlotArr66[1] = new ContentSlot("5 thumbs (overflow) — light", SharedKeys.journalPhotoStripFiveLight);
        contentSlotArr66[2] = new ContentSlot("3 thumbs — dark", SharedKeys.journalPhotoStripThreeDark);
        // JournalPhotoStripV6, list 8 and index 185, compares three thumbnails with a
        // five-thumbnail overflow case in light, plus three in dark.
        groupArr6[8] = new ItemGroup("JournalPhotoStripV6", CollectionsKt.listOf(contentSlotArr66), "lists");
        ContentSlot[] contentSlotArr67 = new ContentSlot[4];
        contentSlotArr67[0] = new ContentSlot("Today · write — light", SharedKeys.journalTimelineRowTodayLight);
        contentSlotArr67[1] = new ContentSlot("Past · voice + mood — light", SharedKeys.journalTimelineRowVoiceMoodLight);
        contentSlotArr67[2] = new ContentSlot("Past · photo entry — light", SharedKeys.journalTimelineRowPhotoLight);
        contentSlotArr67[3] = new ContentSlot("Today · write — dark", SharedKeys.journalTimelineRowTodayDark);
        // JournalTimelineRowV6, list 9 and index 186, shows three light entry kinds and a dark
        // copy of the today entry.
        groupArr6[9] = new ItemGroup("JournalTimelineRowV6", CollectionsKt.listOf(contentSlotArr67), "lists");
        ContentSlot[] contentSlotArr68 = new ContentSlot[3];
        contentSlotArr68[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.leaderboardRowBrutalistDark);
        contentSlotArr68[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.leaderboardRowSemiDark);
        contentSlotArr68[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.leaderboardRowBrutalistLight);
        // LeaderboardRowV6 is list 10, index 187.
        groupArr6[10] = new ItemGroup("LeaderboardRowV6", CollectionsKt.listOf(contentSlotArr68), "lists");
        ContentSlot[] contentSlotArr69 = new ContentSlot[3];
        contentSlotArr69[0] = new ContentSlot("Brutalist · dark · all tiers", SharedKeys.leaderboardYouPillBrutalistDark);
        contentSlotArr69[1] = new ContentSlot("Semi · dark · all tiers", SharedKeys.leaderboardYouPillSemiDark);
        contentSlotArr69[2] = new ContentSlot("Brutalist · light · visibility states", SharedKeys.leaderboardYouPillVisibilityLight);
        // LeaderboardYouPillV6 comes after LeaderboardRowV6 by name ('Y' after 'R'). It is list
        // 11, index 188, and its light slot shows visibility states instead of all tiers.
        groupArr6[11] = new ItemGroup("LeaderboardYouPillV6", CollectionsKt.listOf(contentSlotArr69), "lists");
        ContentSlot[] contentSlotArr70 = new ContentSlot[3];
        contentSlotArr70[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.listRowBrutalistDark);
        contentSlotArr70[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.listRowSemiDark);
        contentSlotArr70[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.listRowBrutalistLight);
        // ListRowV6 is list 12, index 189, placed after the leaderboard groups because "Li" sorts
        // after "Le".
        groupArr6[12] = new ItemGroup("ListRowV6", CollectionsKt.listOf(contentSlotArr70), "lists");
        ContentSlot[] contentSlotArr71 = new ContentSlot[4];
        contentSlotArr71[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.profileStatGridBrutalistDark);
        contentSlotArr71[1] = new ContentSlot("Brutalist · light · all variants", SharedKeys.profileStatGridBrutalistLight);
        contentSlotArr71[2] = new ContentSlot("Semi · dark · all variants", SharedKeys.profileStatGridSemiDark);
        contentSlotArr71[3] = new ContentSlot("Semi · light · all variants", SharedKeys.profileStatGridSemiLight);
        // ProfileStatGridV6, list 13 and index 190, lists brutalist light second, unlike the
        // dark-before-light order of most groups.
        groupArr6[13] = new ItemGroup("ProfileStatGridV6", CollectionsKt.listOf(contentSlotArr71), "lists");
        ContentSlot[] contentSlotArr72 = new ContentSlot[3];
        contentSlotArr72[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.programTaskRowBrutalistDark);
        contentSlotArr72[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.programTaskRowSemiDark);
        contentSlotArr72[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.programTaskRowBrutalistLight);
        // ProgramTaskRowV6 is list 14, index 191; "Prog" sorts after "Prof".
        groupArr6[14] = new ItemGroup("ProgramTaskRowV6", CollectionsKt.listOf(contentSlotArr72), "lists");
        ContentSlot[] contentSlotArr73 = new ContentSlot[3];
        contentSlotArr73[0] = new ContentSlot("3 apps · default caption", SharedKeys.screenBlockerAppsStripThreeApps);
        contentSlotArr73[1] = new ContentSlot("1 app · tap to change", SharedKeys.screenBlockerAppsStripOneApp);
        contentSlotArr73[2] = new ContentSlot("9 apps", SharedKeys.screenBlockerAppsStripNineApps);
        // ScreenBlockerAppsStripV6, list 15 and index 192, varies app count: three, one and nine.
        groupArr6[15] = new ItemGroup("ScreenBlockerAppsStripV6", CollectionsKt.listOf(contentSlotArr73), "lists");
        ContentSlot[] contentSlotArr74 = new ContentSlot[3];
        contentSlotArr74[0] = new ContentSlot("Brutalist · dark · three Seasons", SharedKeys.seasonCabinetRowThreeSeasons);
        contentSlotArr74[1] = new ContentSlot("Brutalist · light · all-cleared row", SharedKeys.seasonCabinetRowAllCleared);
        contentSlotArr74[2] = new ContentSlot("Semi · dark · partial-earn row", SharedKeys.seasonCabinetRowPartialEarn);
        // SeasonCabinetRowV6, list 16 and index 193, has one slot per earn state, each in a
        // different style and theme.
        groupArr6[16] = new ItemGroup("SeasonCabinetRowV6", CollectionsKt.listOf(contentSlotArr74), "lists");
        ContentSlot[] contentSlotArr75 = new ContentSlot[3];
        contentSlotArr75[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.timezoneRowBrutalistDark);
        contentSlotArr75[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.timezoneRowSemiDark);
        contentSlotArr75[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.timezoneRowBrutalistLight);
        // TimezoneRowV6 is list 17, index 194.
        groupArr6[17] = new ItemGroup("TimezoneRowV6", CollectionsKt.listOf(contentSlotArr75), "lists");
        ContentSlot[] contentSlotArr76 = new ContentSlot[4];
        contentSlotArr76[0] = new ContentSlot("Idle — 90s rest", SharedKeys.workoutRestStripIdle);
        contentSlotArr76[1] = new ContentSlot("Active — 31%", SharedKeys.workoutRestStripActiveEarly);
        contentSlotArr76[2] = new ContentSlot("Active — 93%", SharedKeys.workoutRestStripActiveLate);
        contentSlotArr76[3] = new ContentSlot("Dark — active 37%", SharedKeys.workoutRestStripActiveDark);
        // WorkoutRestStripV6, list 18 and index 195, steps through idle, early and late progress
        // in light, then one dark active case.
        groupArr6[18] = new ItemGroup("WorkoutRestStripV6", CollectionsKt.listOf(contentSlotArr76), "lists");
        ContentSlot[] contentSlotArr77 = new ContentSlot[3];
        contentSlotArr77[0] = new ContentSlot("All 4 states — light", SharedKeys.workoutSetRowAllStates);
        contentSlotArr77[1] = new ContentSlot("Bodyweight — readOnly tempo", SharedKeys.workoutSetRowBodyweight);
        contentSlotArr77[2] = new ContentSlot("Dark mirror", SharedKeys.workoutSetRowDarkMirror);
        // WorkoutSetRowV6 is the last list group, index 196.
        groupArr6[19] = new ItemGroup("WorkoutSetRowV6", CollectionsKt.listOf(contentSlotArr77), "lists");
        // After the lists, 80 groups built here are in place, plus the results of buildCatalog()
        // and buildVariantCatalog().
        List merged6 = CollectionsKt.plus(merged5, CollectionsKt.listOf(groupArr6));
        // The three media groups land at cards indices 197 to 199. Their slots vary style and
        // theme, except that TierTransitionV6 varies promote and demote.
        ItemGroup[] groupArr7 = new ItemGroup[3];
        ContentSlot[] contentSlotArr78 = new ContentSlot[3];
        contentSlotArr78[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.avatarBrutalistDark);
        contentSlotArr78[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.avatarSemiDark);
        contentSlotArr78[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.avatarBrutalistLight);
        groupArr7[0] = new ItemGroup("AvatarV6", CollectionsKt.listOf(contentSlotArr78), "media");
        ContentSlot[] contentSlotArr79 = new ContentSlot[3];
        contentSlotArr79[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.dayDotsBrutalistDark);
        contentSlotArr79[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.dayDotsSemiDark);
        contentSlotArr79[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.dayDotsBrutalistLight);
        groupArr7[1] = new ItemGroup("DayDotsV6", CollectionsKt.listOf(contentSlotArr79), "media");
        ContentSlot[] contentSlotArr80 = new ContentSlot[3];
        contentSlotArr80[0] = new ContentSlot("Brutalist · dark · promote", SharedKeys.tierTransitionPromoteDark);
        contentSlotArr80[1] = new ContentSlot("Brutalist · dark · demote", SharedKeys.tierTransitionDemoteDark);
        contentSlotArr80[2] = new ContentSlot("Brutalist · light · promote", SharedKeys.tierTransitionPromoteLight);
        groupArr7[2] = new ItemGroup("TierTransitionV6", CollectionsKt.listOf(contentSlotArr80), "media");
        // After this merge there are 200 entries.
        List merged7 = CollectionsKt.plus(merged6, CollectionsKt.listOf(groupArr7));
        // The three navigation groups take indices 200 to 202. BookReaderPagerV6 varies page
        // position and total, with a dark copy of its first case.
        ItemGroup[] groupArr8 = new ItemGroup[3];
        ContentSlot[] contentSlotArr81 = new ContentSlot[4];
        contentSlotArr81[0] = new ContentSlot("Page 2 of 4 — light", SharedKeys.bookReaderPagerSecondPageLight);
        contentSlotArr81[1] = new ContentSlot("Page 1 of 6 — light", SharedKeys.bookReaderPagerFirstPageLight);
        contentSlotArr81[2] = new ContentSlot("Page 4 of 4 — light", SharedKeys.bookReaderPagerLastPageLight);
        contentSlotArr81[3] = new ContentSlot("Page 2 of 4 — dark", SharedKeys.bookReaderPagerSecondPageDark);
        groupArr8[0] = new ItemGroup("BookReaderPagerV6", CollectionsKt.listOf(contentSlotArr81), "navigation");
        ContentSlot[] contentSlotArr82 = new ContentSlot[3];
        contentSlotArr82[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.bottomNavBrutalistDark);
        contentSlotArr82[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.bottomNavSemiDark);
        contentSlotArr82[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.bottomNavBrutalistLight);
        groupArr8[1] = new ItemGroup("BottomNavV6", CollectionsKt.listOf(contentSlotArr82), "navigation");
        ContentSlot[] contentSlotArr83 = new ContentSlot[3];
        contentSlotArr83[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.tabBarBrutalistDark);
        contentSlotArr83[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.tabBarSemiDark);
        contentSlotArr83[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.tabBarBrutalistLight);
        groupArr8[2] = new ItemGroup("TabBarV6", CollectionsKt.listOf(contentSlotArr83), "navigation");
        // The navigation groups are merged first, then whatever progressPreviews, sheetPreviews
        // and textPreviews return, in that order. At the current counts that is 6, 19 and 4
        // groups, at indices 203 to 208, 209 to 227 and 228 to 231.
        List merged8 = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(merged7, CollectionsKt.listOf(groupArr8)), progressPreviews()), sheetPreviews()), textPreviews());
        // The two toast groups are the last category, at cards indices 232 and 233.
        ItemGroup[] groupArr9 = new ItemGroup[2];
        ContentSlot[] contentSlotArr84 = new ContentSlot[3];
        contentSlotArr84[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.ratingToastBrutalistDark);
        contentSlotArr84[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.ratingToastSemiDark);
        contentSlotArr84[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.ratingToastBrutalistLight);
        groupArr9[0] = new ItemGroup("RatingToastV6", CollectionsKt.listOf(contentSlotArr84), "toasts");
        ContentSlot[] contentSlotArr85 = new ContentSlot[3];
        contentSlotArr85[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.toastBrutalistDark);
        contentSlotArr85[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.toastSemiDark);
        contentSlotArr85[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.toastBrutalistLight);
        groupArr9[1] = new ItemGroup("ToastV6", CollectionsKt.listOf(contentSlotArr85), "toasts");
        // The final merged list is copied into a new ArrayList, so cards is a mutable list of 234
        // entries at the current counts. The field is final, but its contents can still be added
        // to or removed by any caller.
        cards = new ArrayList(CollectionsKt.plus(merged8, CollectionsKt.listOf(groupArr9)));
    }

    // Catalog of component previews, grouped by component name.
    public static final ArrayList CATALOG = new ArrayList(buildCatalog());

    /** Builds the preview groups of the "cards" category. */
    public static final List<ItemGroup> buildCatalog() {
        // -- CARDS ----------------------------------------------------------
        ArrayList<ItemGroup> cards = new ArrayList<>();
        // Groups are appended in ascending name order, so the add order is the index order of the
        // result. This first group is CATALOG index 0 and cards index 17. The local named cards
        // hides the static field of the same name, so every add here targets the local list and
        // never the static catalog. The trailing comma after the last slot is legal in a Java
        // array initializer and adds no element.
        cards.add(new ItemGroup(
                "AcademyFloatingCourseBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.AcademyFloatingCourseBannerV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.AcademyFloatingCourseBannerV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.AcademyFloatingCourseBannerV6BrutalistLightLambda),
                }),
                "cards"));

        // AcademyHeroV6 is index 1 (cards 18). Its three slots read fields whose names end in
        // Lambda2, which are distinct from any unsuffixed names.
        cards.add(new ItemGroup(
                "AcademyHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.AcademyHeroV6BrutalistDarkLambda2),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.AcademyHeroV6SemiDarkLambda2),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.AcademyHeroV6BrutalistLightLambda2),
                }),
                "cards"));

        // AcademyTOCHeroV6, index 2 (cards 19), comes after AcademyHeroV6 because 'T' follows 'H'.
        cards.add(new ItemGroup(
                "AcademyTOCHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.AcademyTOCHeroV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.AcademyTOCHeroV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.AcademyTOCHeroV6BrutalistLightLambda),
                }),
                "cards"));

        // AchievementsLibraryV6 is index 3 (cards 20); "Ach" sorts after "Aca".
        cards.add(new ItemGroup(
                "AchievementsLibraryV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.AchievementsLibraryV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.AchievementsLibraryV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.AchievementsLibraryV6BrutalistLightLambda),
                }),
                "cards"));

        // ArchetypeHeroV6 is index 4 (cards 21) and holds the trio.
        cards.add(new ItemGroup(
                "ArchetypeHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ArchetypeHeroV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ArchetypeHeroV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ArchetypeHeroV6BrutalistLightLambda),
                }),
                "cards"));

        // BeforeAfterHeroCardV6, index 5 (cards 22), has four dark slots that vary the subject
        // instead of style. The last one covers a custom task whose label mentions a tinted-icon
        // fallback.
        cards.add(new ItemGroup(
                "BeforeAfterHeroCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Reading deep-dive · dark", CardPreviews.BeforeAfterHeroCardV6ReadingDarkLambda),
                        new ContentSlot("Water deep-dive · dark — short values", CardPreviews.BeforeAfterHeroCardV6WaterDarkLambda),
                        new ContentSlot("Screen-time · dark — custom eyebrow", CardPreviews.BeforeAfterHeroCardV6ScreenTimeDarkLambda),
                        new ContentSlot("Custom task · dark — falls back to tinted icon", CardPreviews.BeforeAfterHeroCardV6CustomIconDarkLambda),
                }),
                "cards"));

        // BookContinueReadingCardV6, index 6 (cards 23), has four slots that differ by book and
        // progress percent. Three are light and one is dark, and one uses a placeholder instead of
        // a cover.
        cards.add(new ItemGroup(
                "BookContinueReadingCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Atomic Habits · 58% — light · real cover", CardPreviews.BookContinueReadingCardV6AtomicLightLambda),
                        new ContentSlot("Deep Work · 92% — light · real cover", CardPreviews.BookContinueReadingCardV6DeepWorkLightLambda),
                        new ContentSlot("Mindset · 12% — light · placeholder", CardPreviews.BookContinueReadingCardV6MindsetLightLambda),
                        new ContentSlot("Atomic Habits · 58% — dark · real cover", CardPreviews.BookContinueReadingCardV6AtomicDarkLambda),
                }),
                "cards"));

        // BookCoverCardV6, index 7 (cards 24), has seven slots, the most in this method. Its
        // labels mix placeholder hues, art at detail and list sizes, and mock-catalog sizes.
        cards.add(new ItemGroup(
                "BookCoverCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Placeholders — 4 hues (light)", CardPreviews.BookCoverCardV6PlaceholdersLightLambda),
                        new ContentSlot("Placeholders — dark", CardPreviews.BookCoverCardV6PlaceholdersDarkLambda),
                        new ContentSlot("With art — 148pt detail size", CardPreviews.BookCoverCardV6ArtDetailLightLambda),
                        new ContentSlot("With art — 44pt small chip in list", CardPreviews.BookCoverCardV6ArtListLightLambda),
                        new ContentSlot("Mock catalog — 132pt hero (light)", CardPreviews.BookCoverCardV6CatalogHeroLightLambda),
                        new ContentSlot("Mock catalog — 56pt list row (light)", CardPreviews.BookCoverCardV6CatalogListLightLambda),
                        new ContentSlot("Mock catalog — 88pt grid (dark)", CardPreviews.BookCoverCardV6CatalogGridDarkLambda),
                }),
                "cards"));

        // BookDetailHeaderV6, index 8 (cards 25), has six slots: three plain headers and three
        // mock-catalog headers with covers, each set with one dark case.
        cards.add(new ItemGroup(
                "BookDetailHeaderV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Atomic Habits — light", CardPreviews.BookDetailHeaderV6AtomicLightLambda),
                        new ContentSlot("Thinking Fast and Slow — light", CardPreviews.BookDetailHeaderV6ThinkingLightLambda),
                        new ContentSlot("Atomic Habits — dark", CardPreviews.BookDetailHeaderV6AtomicDarkLambda),
                        new ContentSlot("Mock catalog — Atomic Habits (real cover, light)", CardPreviews.BookDetailHeaderV6CatalogLightLambda),
                        new ContentSlot("Mock catalog — Thinking Fast and Slow (real cover, light)", CardPreviews.BookDetailHeaderV6CatalogThinkingLightLambda),
                        new ContentSlot("Mock catalog — Atomic Habits (real cover, dark)", CardPreviews.BookDetailHeaderV6CatalogDarkLambda),
                }),
                "cards"));

        // BookFeaturedBannerV6, index 9 (cards 26), varies the hue value in its labels, and the
        // third slot has no cover.
        cards.add(new ItemGroup(
                "BookFeaturedBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Atomic Habits (hue 215) + cover", CardPreviews.BookFeaturedBannerV6AtomicFullLambda),
                        new ContentSlot("Deep Work (hue 220) + cover", CardPreviews.BookFeaturedBannerV6CalLambda),
                        new ContentSlot("Mindset (hue 48) — no cover", CardPreviews.BookFeaturedBannerV6BureauNoCoverLambda),
                }),
                "cards"));

        // BreathingPatternCardV6, index 10 (cards 27), shows a two-by-two grid in two selection
        // states and a single selected card.
        cards.add(new ItemGroup(
                "BreathingPatternCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("2×2 — 4-7-8 selected", CardPreviews.BreathingPatternCardV6TwoByTwoSelectedLambda),
                        new ContentSlot("2×2 — Wind down + last used", CardPreviews.BreathingPatternCardV6TwoByTwoSleepRecentLambda),
                        new ContentSlot("Single — selected", CardPreviews.BreathingPatternCardV6SingleSelectedLambda),
                }),
                "cards"));

        // CalendarLiteV6, index 11 (cards 28), has two brutalist dark slots, one with the date row
        // and one without, plus one brutalist light slot.
        cards.add(new ItemGroup(
                "CalendarLiteV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all 7 highlighted", CardPreviews.CalendarLiteV6BrutalistDarkLambda),
                        new ContentSlot("Brutalist · dark · no date row", CardPreviews.CalendarLiteV6BrutalistDarkNoDateLambda),
                        new ContentSlot("Brutalist · light · all 7 highlighted", CardPreviews.CalendarLiteV6BrutalistLightLambda),
                }),
                "cards"));

        // CalorieMacroCardV6, index 12 (cards 29), has a three-up grid in each theme and one
        // single card near its goal.
        cards.add(new ItemGroup(
                "CalorieMacroCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("3-up grid — light", CardPreviews.CalorieMacroCardV6ThreeUpLightLambda),
                        new ContentSlot("3-up grid — dark", CardPreviews.CalorieMacroCardV6ThreeUpDarkLambda),
                        new ContentSlot("Single — Protein near goal (88%)", CardPreviews.CalorieMacroCardV6SingleNearGoalLambda),
                }),
                "cards"));

        // CalorieOnbDailyPlanCardV6, index 13 (cards 30), pairs the same kcal plan in light and
        // dark with a custom-labels case. The field names embed that number straight after V6.
        cards.add(new ItemGroup(
                "CalorieOnbDailyPlanCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("1,860 kcal — light", CardPreviews.CalorieOnbDailyPlanCardV61860LightLambda),
                        new ContentSlot("1,860 kcal — dark", CardPreviews.CalorieOnbDailyPlanCardV61860DarkLambda),
                        new ContentSlot("Custom labels — sleep target", CardPreviews.CalorieOnbDailyPlanCardV6CustomLightLambda),
                }),
                "cards"));

        // CalorieTotalBarV6, index 14 (cards 31), shows under-goal, halfway and over-goal in
        // light, then under-goal in dark.
        cards.add(new ItemGroup(
                "CalorieTotalBarV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Under goal — light", CardPreviews.CalorieTotalBarV6UnderLightLambda),
                        new ContentSlot("Halfway — light", CardPreviews.CalorieTotalBarV6HalfwayLightLambda),
                        new ContentSlot("Over goal — light", CardPreviews.CalorieTotalBarV6OverLightLambda),
                        new ContentSlot("Under goal — dark", CardPreviews.CalorieTotalBarV6UnderDarkLambda),
                }),
                "cards"));

        // CardV6 is index 15 (cards 32); "Car" sorts after "Cal".
        cards.add(new ItemGroup(
                "CardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.CardV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.CardV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.CardV6BrutalistLightLambda),
                }),
                "cards"));

        // CategoryTileV6 is index 16 (cards 33).
        cards.add(new ItemGroup(
                "CategoryTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.CategoryTileV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.CategoryTileV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.CategoryTileV6BrutalistLightLambda),
                }),
                "cards"));

        // ChapterShowcaseV6 is index 17 (cards 34).
        cards.add(new ItemGroup(
                "ChapterShowcaseV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ChapterShowcaseV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ChapterShowcaseV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ChapterShowcaseV6BrutalistLightLambda),
                }),
                "cards"));

        // ChapterTitleBlockV6 is index 18 (cards 35).
        cards.add(new ItemGroup(
                "ChapterTitleBlockV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ChapterTitleBlockV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ChapterTitleBlockV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ChapterTitleBlockV6BrutalistLightLambda),
                }),
                "cards"));

        // CodexRewardChipV6 is index 19 (cards 36). It is grouped under "cards" even though its
        // name ends in Chip, because the category comes from the string literal, not the name.
        cards.add(new ItemGroup(
                "CodexRewardChipV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.CodexRewardChipV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.CodexRewardChipV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.CodexRewardChipV6BrutalistLightLambda),
                }),
                "cards"));

        // CrestV6 is index 20 (cards 37).
        cards.add(new ItemGroup(
                "CrestV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.CrestV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.CrestV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.CrestV6BrutalistLightLambda),
                }),
                "cards"));

        // CustomCreateTileV6, index 21 (cards 38), varies size (default, compact) and then shows
        // dark mode.
        cards.add(new ItemGroup(
                "CustomCreateTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Default size · 'Create'", CardPreviews.CustomCreateTileV6DefaultLambda),
                        new ContentSlot("Compact size · for tight grids", CardPreviews.CustomCreateTileV6CompactLambda),
                        new ContentSlot("Dark mode", CardPreviews.CustomCreateTileV6DarkLambda),
                }),
                "cards"));

        // DailyBarsV6 is index 22 (cards 39).
        cards.add(new ItemGroup(
                "DailyBarsV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.DailyBarsV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.DailyBarsV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.DailyBarsV6BrutalistLightLambda),
                }),
                "cards"));

        // EmptyStateV6, index 23 (cards 40), adds two AC-Quiet slots, one light and one dark,
        // after the trio, for five in all.
        cards.add(new ItemGroup(
                "EmptyStateV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.EmptyStateV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.EmptyStateV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.EmptyStateV6BrutalistLightLambda),
                        new ContentSlot("AC-Quiet · light · all variants", CardPreviews.EmptyStateV6AcQuietLightLambda),
                        new ContentSlot("AC-Quiet · dark · all variants", CardPreviews.EmptyStateV6AcQuietDarkLambda),
                }),
                "cards"));

        // EodShareCardV6 is index 24 (cards 41); "Eo" sorts after "Em".
        cards.add(new ItemGroup(
                "EodShareCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.EodShareCardV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.EodShareCardV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.EodShareCardV6BrutalistLightLambda),
                }),
                "cards"));

        // FocusBreakTimerV6, index 25 (cards 42), has four layout-named slots; the last two are a
        // task checklist with one task and with all tasks done.
        cards.add(new ItemGroup(
                "FocusBreakTimerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("TextHorizontal — live canvas", CardPreviews.FocusBreakTimerV6TextHorizontalLambda),
                        new ContentSlot("Circular — 112pt ring", CardPreviews.FocusBreakTimerV6CircularLambda),
                        new ContentSlot("TaskChecklist — 1 done", CardPreviews.FocusBreakTimerV6TaskChecklistOneLambda),
                        new ContentSlot("TaskChecklist — all done", CardPreviews.FocusBreakTimerV6TaskChecklistAllLambda),
                }),
                "cards"));

        // FocusCompleteStatV6, index 26 (cards 43), shows a value with a graph, a value alone, and
        // a three-stat layout.
        cards.add(new ItemGroup(
                "FocusCompleteStatV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Focused today — value + graph", CardPreviews.FocusCompleteStatV6FocusedTodayLambda),
                        new ContentSlot("Single value — no graph", CardPreviews.FocusCompleteStatV6SensorySingleLambda),
                        new ContentSlot("Trio — completion-stack layout", CardPreviews.FocusCompleteStatV6UpcomingLambda),
                }),
                "cards"));

        // FriendIdentityCardV6, index 27 (cards 44), lists brutalist light before semi dark,
        // unlike the usual trio order.
        cards.add(new ItemGroup(
                "FriendIdentityCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.FriendIdentityCardV6BrutalistDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.FriendIdentityCardV6BrutalistLightLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.FriendIdentityCardV6SemiDarkLambda),
                }),
                "cards"));

        // FriendMoodCardV6 is index 28 (cards 45). Its first two slots read static fields, while
        // the last two call static methods. From here to the end of the method every slot comes
        // from a method call, made again on each buildCatalog call.
        cards.add(new ItemGroup(
                "FriendMoodCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.FriendMoodCardV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.FriendMoodCardV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.FriendMoodCardV6BrutalistLightLambda()),
                        new ContentSlot("Semi · light · all variants", CardPreviews.FriendMoodCardV6SemiLightLambda()),
                }),
                "cards"));

        // FriendStreakBannerV6, index 29 (cards 46), covers both styles in both themes and adds a
        // disabled state, five slots in all.
        cards.add(new ItemGroup(
                "FriendStreakBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.FriendStreakBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.FriendStreakBannerV6BrutalistLightLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.FriendStreakBannerV6SemiDarkLambda()),
                        new ContentSlot("Semi · light · all variants", CardPreviews.FriendStreakBannerV6SemiLightLambda()),
                        new ContentSlot("Disabled state", CardPreviews.FriendStreakBannerV6DisabledLambda()),
                }),
                "cards"));

        // GuestPassHeroCardV6, index 30 (cards 47), adds a disabled state to the trio.
        cards.add(new ItemGroup(
                "GuestPassHeroCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.GuestPassHeroCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.GuestPassHeroCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.GuestPassHeroCardV6BrutalistLightLambda()),
                        new ContentSlot("Disabled state", CardPreviews.GuestPassHeroCardV6DisabledLambda()),
                }),
                "cards"));

        // HardModeBannerV6 is index 31 (cards 48). Its capital M sorts before the lower-case m of
        // the Hardmode groups by code point, which is why these two HardMode groups come first.
        cards.add(new ItemGroup(
                "HardModeBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.HardModeBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.HardModeBannerV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.HardModeBannerV6BrutalistLightLambda()),
                }),
                "cards"));

        // HardModeStatusBannerV6, index 32 (cards 49), varies the day count across its three Hard
        // Mode on slots.
        cards.add(new ItemGroup(
                "HardModeStatusBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · Hard Mode on (Day 10)", CardPreviews.HardModeStatusBannerV6BrutalistOnDarkLambda()),
                        new ContentSlot("Semi · dark · Hard Mode on (Day 27)", CardPreviews.HardModeStatusBannerV6SemiOnDarkLambda()),
                        new ContentSlot("Brutalist · light · Hard Mode on (Day 1)", CardPreviews.HardModeStatusBannerV6BrutalistOnLightLambda()),
                }),
                "cards"));

        // HardmodeActiveStatusCardV6, index 33 (cards 50), mirrors the day-based layout of the
        // deactivate dialog: three semi slots at different days, then a brutalist ink-border slot.
        cards.add(new ItemGroup(
                "HardmodeActiveStatusCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Semi · dark · Day 10 (canvas H5 reference)", CardPreviews.HardmodeActiveStatusCardV6Day10Lambda()),
                        new ContentSlot("Semi · dark · Day 33 (mid-run)", CardPreviews.HardmodeActiveStatusCardV6Day33Lambda()),
                        new ContentSlot("Semi · light · Day 1 (just started)", CardPreviews.HardmodeActiveStatusCardV6Day1Lambda()),
                        new ContentSlot("Brutalist · dark · ink border", CardPreviews.HardmodeActiveStatusCardV6BrutalistLambda()),
                }),
                "cards"));

        // HardmodeScienceBannerV6, index 34 (cards 51), shows default copy in semi and brutalist
        // dark, and an override stat in semi light.
        cards.add(new ItemGroup(
                "HardmodeScienceBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Semi · dark · default copy (canvas H1)", CardPreviews.HardmodeScienceBannerV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · dark · default copy", CardPreviews.HardmodeScienceBannerV6BrutalistLambda()),
                        new ContentSlot("Semi · light · custom stat (Statsig experiment override)", CardPreviews.HardmodeScienceBannerV6CustomLambda()),
                }),
                "cards"));

        // HeatmapV6 is index 35 (cards 52); "He" sorts after "Ha".
        cards.add(new ItemGroup(
                "HeatmapV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.HeatmapV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.HeatmapV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.HeatmapV6BrutalistLightLambda()),
                }),
                "cards"));

        // HintBannerV6 is index 36 (cards 53).
        cards.add(new ItemGroup(
                "HintBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.HintBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.HintBannerV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.HintBannerV6BrutalistLightLambda()),
                }),
                "cards"));

        // HouseCrestV6 is index 37 (cards 54).
        cards.add(new ItemGroup(
                "HouseCrestV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.HouseCrestV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.HouseCrestV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.HouseCrestV6BrutalistLightLambda()),
                }),
                "cards"));

        // HousePickCardV6, index 38 (cards 55), has only two slots, a dark two-by-two grid and
        // light selected states. The method name embeds the grid size after V6.
        cards.add(new ItemGroup(
                "HousePickCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · 2x2 grid", CardPreviews.HousePickCardV62x2Lambda()),
                        new ContentSlot("Brutalist · light · selected states", CardPreviews.HousePickCardV6SelectedLambda()),
                }),
                "cards"));

        // IllustrationPickerCardV6, index 39 (cards 56), shows the empty state in both themes and
        // custom copy in dark.
        cards.add(new ItemGroup(
                "IllustrationPickerCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · empty", CardPreviews.IllustrationPickerCardV6EmptyLambda()),
                        new ContentSlot("Brutalist · light · empty", CardPreviews.IllustrationPickerCardV6EmptyLightLambda()),
                        new ContentSlot("Brutalist · dark · custom copy", CardPreviews.IllustrationPickerCardV6CustomCopyLambda()),
                }),
                "cards"));

        // InviterIntroBannerV6, index 40 (cards 57), varies tone (paper, orange) in light and
        // shows both tones on a dark backdrop.
        cards.add(new ItemGroup(
                "InviterIntroBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Paper · light", CardPreviews.InviterIntroBannerV6PaperLightLambda()),
                        new ContentSlot("Orange · light", CardPreviews.InviterIntroBannerV6OrangeLightLambda()),
                        new ContentSlot("Both tones · dark backdrop", CardPreviews.InviterIntroBannerV6BothDarkLambda()),
                }),
                "cards"));

        // JournalEntryV6 is index 41 (cards 58).
        cards.add(new ItemGroup(
                "JournalEntryV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.JournalEntryV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.JournalEntryV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.JournalEntryV6BrutalistLightLambda()),
                }),
                "cards"));

        // JournalVoiceMemoCardV6, index 42 (cards 59), shows idle and mid-play in light, then idle
        // in dark. The method names say Idle and Recorded rather than mid-play.
        cards.add(new ItemGroup(
                "JournalVoiceMemoCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Idle 0:42 — light", CardPreviews.JournalVoiceMemoCardV6LightIdleLambda()),
                        new ContentSlot("Mid-play 0:22 — light", CardPreviews.JournalVoiceMemoCardV6LightRecordedLambda()),
                        new ContentSlot("Idle — dark", CardPreviews.JournalVoiceMemoCardV6DarkLambda()),
                }),
                "cards"));

        // JourneyArcV6, index 43 (cards 60), varies the number of steps (three or four) and the
        // subject.
        cards.add(new ItemGroup(
                "JourneyArcV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("3 steps · Reading · dark", CardPreviews.JourneyArcV6ReadingLambda()),
                        new ContentSlot("3 steps · Water · dark", CardPreviews.JourneyArcV6WaterLambda()),
                        new ContentSlot("4 steps · explicit milestones · light", CardPreviews.JourneyArcV6FourStepsLambda()),
                }),
                "cards"));

        // KraftStampCardV6 is index 44 (cards 61).
        cards.add(new ItemGroup(
                "KraftStampCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.KraftStampCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.KraftStampCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.KraftStampCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // MeditationLanguageTileV6, index 45 (cards 62), has two slots, a two-by-two grid with one
        // selection and a single selected tile.
        cards.add(new ItemGroup(
                "MeditationLanguageTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("2×2 — English selected", CardPreviews.MeditationLanguageTileV62x2SelectedLambda()),
                        new ContentSlot("Single — selected", CardPreviews.MeditationLanguageTileV6SingleSelectedLambda()),
                }),
                "cards"));

        // MeditationVoiceTileV6, index 46 (cards 63), repeats that two-slot layout.
        cards.add(new ItemGroup(
                "MeditationVoiceTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("2×2 — Aria selected", CardPreviews.MeditationVoiceTileV62x2SelectedLambda()),
                        new ContentSlot("Single — selected", CardPreviews.MeditationVoiceTileV6SingleSelectedLambda()),
                }),
                "cards"));

        // OwnProfileIdentityCardV6, index 47 (cards 64), uses the same brutalist dark, brutalist
        // light, semi dark order as FriendIdentityCardV6.
        cards.add(new ItemGroup(
                "OwnProfileIdentityCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.OwnProfileIdentityCardV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.OwnProfileIdentityCardV6BrutalistLightLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.OwnProfileIdentityCardV6SemiDarkLambda()),
                }),
                "cards"));

        // PausedBannerV6 is index 48 (cards 65).
        cards.add(new ItemGroup(
                "PausedBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.PausedBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.PausedBannerV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.PausedBannerV6BrutalistLightLambda()),
                }),
                "cards"));

        // PausedStateOverlayBannerV6, index 49 (cards 66), has only two brutalist default slots,
        // one per theme.
        cards.add(new ItemGroup(
                "PausedStateOverlayBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · default", CardPreviews.PausedStateOverlayBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · default", CardPreviews.PausedStateOverlayBannerV6BrutalistLightLambda()),
                }),
                "cards"));

        // PausedStateResumeToastV6, index 50 (cards 67), is grouped under "cards" despite its
        // name. It shows the open state in both themes plus a custom day case.
        cards.add(new ItemGroup(
                "PausedStateResumeToastV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · open", CardPreviews.PausedStateResumeToastV6BrutalistDarkOpenLambda()),
                        new ContentSlot("Brutalist · light · open", CardPreviews.PausedStateResumeToastV6BrutalistLightOpenLambda()),
                        new ContentSlot("Brutalist · dark · custom Day 41", CardPreviews.PausedStateResumeToastV6CustomDay41Lambda()),
                }),
                "cards"));

        // PausedStateV6, index 51 (cards 68), follows the other PausedState groups because "V6"
        // sorts after "Overlay" and "Resume".
        cards.add(new ItemGroup(
                "PausedStateV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.PausedStateV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.PausedStateV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.PausedStateV6BrutalistLightLambda()),
                }),
                "cards"));

        // PledgeStageV6, index 52 (cards 69), has four brutalist dark slots that step through
        // idle, speaking and set states with different names.
        cards.add(new ItemGroup(
                "PledgeStageV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · idle (Tide)", CardPreviews.PledgeStageV6BrutalistDarkIdleLambda()),
                        new ContentSlot("Brutalist · dark · speaking (Ember)", CardPreviews.PledgeStageV6BrutalistDarkSpeakingLambda()),
                        new ContentSlot("Brutalist · dark · set (Vale)", CardPreviews.PledgeStageV6BrutalistDarkSetLambda()),
                        new ContentSlot("Brutalist · dark · set (Vesper)", CardPreviews.PledgeStageV6BrutalistDarkSetVesperLambda()),
                }),
                "cards"));

        // ProfileStats2x2V6 is index 53 (cards 70).
        cards.add(new ItemGroup(
                "ProfileStats2x2V6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ProfileStats2x2V6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ProfileStats2x2V6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ProfileStats2x2V6BrutalistLightLambda()),
                }),
                "cards"));

        // QuestNodeV6 is index 54 (cards 71).
        cards.add(new ItemGroup(
                "QuestNodeV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.QuestNodeV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.QuestNodeV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.QuestNodeV6BrutalistLightLambda()),
                }),
                "cards"));

        // QuestPathV6 is index 55 (cards 72).
        cards.add(new ItemGroup(
                "QuestPathV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.QuestPathV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.QuestPathV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.QuestPathV6BrutalistLightLambda()),
                }),
                "cards"));

        // ReaderBodyV6 is index 56 (cards 73).
        cards.add(new ItemGroup(
                "ReaderBodyV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ReaderBodyV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ReaderBodyV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ReaderBodyV6BrutalistLightLambda()),
                }),
                "cards"));

        // ReaderFooterV6 is index 57 (cards 74).
        cards.add(new ItemGroup(
                "ReaderFooterV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ReaderFooterV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ReaderFooterV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ReaderFooterV6BrutalistLightLambda()),
                }),
                "cards"));

        // RewardCardV6 is index 58 (cards 75).
        cards.add(new ItemGroup(
                "RewardCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.RewardCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.RewardCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.RewardCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // RewardChipV6 is index 59 (cards 76).
        cards.add(new ItemGroup(
                "RewardChipV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.RewardChipV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.RewardChipV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.RewardChipV6BrutalistLightLambda()),
                }),
                "cards"));

        // RewardPeekV6 is index 60 (cards 77).
        cards.add(new ItemGroup(
                "RewardPeekV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.RewardPeekV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.RewardPeekV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.RewardPeekV6BrutalistLightLambda()),
                }),
                "cards"));

        // ScheduleListCardV6, index 61 (cards 78), shows a stack of schedules, a single paused
        // schedule, and a dark mirror.
        cards.add(new ItemGroup(
                "ScheduleListCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Stack — 4 schedules", CardPreviews.ScheduleListCardV6StackLambda()),
                        new ContentSlot("Single — paused", CardPreviews.ScheduleListCardV6SinglePausedLambda()),
                        new ContentSlot("Dark mirror", CardPreviews.ScheduleListCardV6DarkLambda()),
                }),
                "cards"));

        // ScienceCardV6, index 62 (cards 79), shows dark with and without a source, and a light
        // long-body case.
        cards.add(new ItemGroup(
                "ScienceCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("With source citation · dark", CardPreviews.ScienceCardV6DefaultDarkLambda()),
                        new ContentSlot("Without source · dark — eyebrow + body only", CardPreviews.ScienceCardV6NoSourceDarkLambda()),
                        new ContentSlot("Light · long body", CardPreviews.ScienceCardV6LightLambda()),
                }),
                "cards"));

        // SeasonDailyBarsV6, index 63 (cards 80), adds a tier-themed dark case after the trio.
        cards.add(new ItemGroup(
                "SeasonDailyBarsV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SeasonDailyBarsV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SeasonDailyBarsV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SeasonDailyBarsV6BrutalistLightLambda()),
                        new ContentSlot("Brutalist · dark · tier-themed (Gold)", CardPreviews.SeasonDailyBarsV6BrutalistTierGoldDarkLambda()),
                }),
                "cards"));

        // SeasonHeroV6 is index 64 (cards 81).
        cards.add(new ItemGroup(
                "SeasonHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SeasonHeroV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SeasonHeroV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SeasonHeroV6BrutalistLightLambda()),
                }),
                "cards"));

        // SeasonHouseHeroV6, index 65 (cards 82), adds a copy-override and a compact-crest case to
        // the trio, five slots in all.
        cards.add(new ItemGroup(
                "SeasonHouseHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all houses", CardPreviews.SeasonHouseHeroV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all houses", CardPreviews.SeasonHouseHeroV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all houses", CardPreviews.SeasonHouseHeroV6BrutalistLightLambda()),
                        new ContentSlot("Custom copy override", CardPreviews.SeasonHouseHeroV6CustomCopyLambda()),
                        new ContentSlot("Compact crest size", CardPreviews.SeasonHouseHeroV6CompactCrestLambda()),
                }),
                "cards"));

        // SeasonInviteHeroV6, index 66 (cards 83), adds a disabled state to the trio.
        cards.add(new ItemGroup(
                "SeasonInviteHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SeasonInviteHeroV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SeasonInviteHeroV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SeasonInviteHeroV6BrutalistLightLambda()),
                        new ContentSlot("Disabled state", CardPreviews.SeasonInviteHeroV6DisabledLambda()),
                }),
                "cards"));

        // SeasonRewardCardV6, index 67 (cards 84), varies reward kind and earned or locked state
        // across three style-theme pairs.
        cards.add(new ItemGroup(
                "SeasonRewardCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · both states", CardPreviews.SeasonRewardCardV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · earned frame", CardPreviews.SeasonRewardCardV6BrutalistLightLambda()),
                        new ContentSlot("Semi · dark · locked wallpaper", CardPreviews.SeasonRewardCardV6SemiDarkLambda()),
                }),
                "cards"));

        // SeasonUnlockStageV6, index 68 (cards 85), lists brutalist light before semi dark and
        // adds a long-label dark case.
        cards.add(new ItemGroup(
                "SeasonUnlockStageV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SeasonUnlockStageV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SeasonUnlockStageV6BrutalistLightLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SeasonUnlockStageV6SemiDarkLambda()),
                        new ContentSlot("Long tier label · dark", CardPreviews.SeasonUnlockStageV6LongTierLabelLambda()),
                }),
                "cards"));

        // SevenDayChallengeCardV6 is index 69 (cards 86); "Sev" sorts after the Season groups.
        cards.add(new ItemGroup(
                "SevenDayChallengeCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SevenDayChallengeCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SevenDayChallengeCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SevenDayChallengeCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // SparklineCardV6 is index 70 (cards 87).
        cards.add(new ItemGroup(
                "SparklineCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SparklineCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SparklineCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SparklineCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // StandingsLeaderHeroV6 is index 71 (cards 88).
        cards.add(new ItemGroup(
                "StandingsLeaderHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.StandingsLeaderHeroV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.StandingsLeaderHeroV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.StandingsLeaderHeroV6BrutalistLightLambda()),
                }),
                "cards"));

        // StatCardV6 is index 72 (cards 89).
        cards.add(new ItemGroup(
                "StatCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.StatCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.StatCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.StatCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // StatStripV6, index 73 (cards 90), varies tile count (three, two, four), with only the
        // four-tile case in light.
        cards.add(new ItemGroup(
                "StatStripV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("3 tiles · dark — Your changes recap", CardPreviews.StatStripV6ThreeTileLambda()),
                        new ContentSlot("2 tiles · dark — compact", CardPreviews.StatStripV6TwoTileLambda()),
                        new ContentSlot("4 tiles · light — season summary", CardPreviews.StatStripV6FourTileLightLambda()),
                }),
                "cards"));

        // StatTileV6, index 74 (cards 91), shows a default and a small size in dark and the
        // default in light. Its labels quote typeface weights and sizes.
        cards.add(new ItemGroup(
                "StatTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Default · dark — Sohne Breit 800/18", CardPreviews.StatTileV6DarkDefaultLambda()),
                        new ContentSlot("Small · dark — Instrument Sans 700/12", CardPreviews.StatTileV6DarkSmallLambda()),
                        new ContentSlot("Default · light", CardPreviews.StatTileV6LightDefaultLambda()),
                }),
                "cards"));

        // StreakIgniteOverlayV6 is index 75 (cards 92).
        cards.add(new ItemGroup(
                "StreakIgniteOverlayV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.StreakIgniteOverlayV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.StreakIgniteOverlayV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.StreakIgniteOverlayV6BrutalistLightLambda()),
                }),
                "cards"));

        // StreakTowerCardV6 is index 76 (cards 93).
        cards.add(new ItemGroup(
                "StreakTowerCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.StreakTowerCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.StreakTowerCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.StreakTowerCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // TaskCardV6 is index 77 (cards 94).
        cards.add(new ItemGroup(
                "TaskCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TaskCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.TaskCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TaskCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // TaskConfigSummaryCardV6, index 78 (cards 95), shows a full and a no-art case in dark and
        // a no-intensity case in light.
        cards.add(new ItemGroup(
                "TaskConfigSummaryCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · full", CardPreviews.TaskConfigSummaryCardV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · dark · no art", CardPreviews.TaskConfigSummaryCardV6BrutalistDarkNoArtLambda()),
                        new ContentSlot("Brutalist · light · no-intensity", CardPreviews.TaskConfigSummaryCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // TaskSuggestionCardStackV6, index 79 (cards 96), puts a capped-at-one case between the
        // brutalist dark and light slots. "Stack" sorts before "V6".
        cards.add(new ItemGroup(
                "TaskSuggestionCardStackV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TaskSuggestionCardStackV6BrutalistDarkLambda()),
                        new ContentSlot("Capped at 1", CardPreviews.TaskSuggestionCardStackV6TaskFullLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TaskSuggestionCardStackV6BrutalistLightLambda()),
                }),
                "cards"));

        // TaskSuggestionCardV6, index 80 (cards 97), has an indigo case second and a disabled
        // task-full case last.
        cards.add(new ItemGroup(
                "TaskSuggestionCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TaskSuggestionCardV6BrutalistDarkLambda()),
                        new ContentSlot("Indigo · drop + moon", CardPreviews.TaskSuggestionCardV6IndigoLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TaskSuggestionCardV6BrutalistLightLambda()),
                        new ContentSlot("Disabled (Task full)", CardPreviews.TaskSuggestionCardV6DisabledLambda()),
                }),
                "cards"));

        // TipBlockV6 is index 81 (cards 98).
        cards.add(new ItemGroup(
                "TipBlockV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TipBlockV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.TipBlockV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TipBlockV6BrutalistLightLambda()),
                }),
                "cards"));

        // ToolGridTileV6 is index 82 (cards 99).
        cards.add(new ItemGroup(
                "ToolGridTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ToolGridTileV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ToolGridTileV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ToolGridTileV6BrutalistLightLambda()),
                }),
                "cards"));

        // ToolHeroCardV6 is index 83 (cards 100).
        cards.add(new ItemGroup(
                "ToolHeroCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ToolHeroCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ToolHeroCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ToolHeroCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // ToolTileV6 is index 84 (cards 101).
        cards.add(new ItemGroup(
                "ToolTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ToolTileV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ToolTileV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ToolTileV6BrutalistLightLambda()),
                }),
                "cards"));

        // TrajectoryChartV6, index 85 (cards 102), has only the two brutalist slots, dark and
        // light, and is grouped under "cards" rather than "charts".
        cards.add(new ItemGroup(
                "TrajectoryChartV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TrajectoryChartV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TrajectoryChartV6BrutalistLightLambda()),
                }),
                "cards"));

        // WorkoutBlockHeaderV6, index 86 (cards 103), contrasts an art header with a compact
        // header and adds a dark mirror of the art one.
        cards.add(new ItemGroup(
                "WorkoutBlockHeaderV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Art header — Bench press", CardPreviews.WorkoutBlockHeaderV6ArtBenchLambda()),
                        new ContentSlot("Compact header — Overhead press", CardPreviews.WorkoutBlockHeaderV6CompactOhpLambda()),
                        new ContentSlot("Art — dark mirror", CardPreviews.WorkoutBlockHeaderV6DarkLambda()),
                }),
                "cards"));

        // WorkoutHomeSessionHeroV6, index 87 (cards 104), covers fallback art, a long name and a
        // dark mirror.
        cards.add(new ItemGroup(
                "WorkoutHomeSessionHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Push Day — fallback art", CardPreviews.WorkoutHomeSessionHeroV6PushDayLambda()),
                        new ContentSlot("Long name", CardPreviews.WorkoutHomeSessionHeroV6LongNameLambda()),
                        new ContentSlot("Dark mirror", CardPreviews.WorkoutHomeSessionHeroV6DarkLambda()),
                }),
                "cards"));

        // WorkoutPRCardV6, index 88 (cards 105), shows two records in light, a single record in
        // dark and a long-name truncation case.
        cards.add(new ItemGroup(
                "WorkoutPRCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Two PRs — light", CardPreviews.WorkoutPRCardV6TwoPrsLightLambda()),
                        new ContentSlot("Single — dark", CardPreviews.WorkoutPRCardV6SingleDarkLambda()),
                        new ContentSlot("Long name truncation", CardPreviews.WorkoutPRCardV6LongNameLambda()),
                }),
                "cards"));

        // WorkoutSummaryStatsTileV6 is the last group, index 89 (cards 106), with a three-stat
        // tile in each theme.
        cards.add(new ItemGroup(
                "WorkoutSummaryStatsTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Trio — light", CardPreviews.WorkoutSummaryStatsTileV6TrioLightLambda()),
                        new ContentSlot("Trio — dark", CardPreviews.WorkoutSummaryStatsTileV6TrioDarkLambda()),
                }),
                "cards"));

        // toArray with a zero-length array makes the list allocate a new array of exactly its
        // size, 90 here. listOf then wraps that array, so the caller gets a list apart from the
        // local ArrayList, which is unreachable after return. If nothing had been added, the empty
        // array would yield an empty list.
        return CollectionsKt.listOf(cards.toArray(new ItemGroup[0]));
    }

    /**
     * Declared abstract with only static members, so the class cannot be instantiated directly.
     * buildVariantCatalog is called on the class itself and keeps no state between calls.
     */
    // Preview entries of the "inputs" component group, one per component with its named variants.
    public static final List buildVariantCatalog() {
        return CollectionsKt.listOf(new ComponentPreview[]{
                new ComponentPreview("BookReaderChapterChipV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Closed \u2014 light", SharedKeys.BOOK_READER_CHIP_CLOSED_LIGHT), new PreviewVariant("Closed \u2014 dark", SharedKeys.BOOK_READER_CHIP_CLOSED_DARK)}), "inputs"),
                new ComponentPreview("BreathingMoodPickerV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.BREATHING_MOOD_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.BREATHING_MOOD_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.BREATHING_MOOD_BRUTALIST_LIGHT), new PreviewVariant("Semi \u00b7 light \u00b7 all variants", SharedKeys.BREATHING_MOOD_SEMI_LIGHT)}), "inputs"),
                new ComponentPreview("BreathingMusicSelectorV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.BREATHING_MUSIC_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.BREATHING_MUSIC_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.BREATHING_MUSIC_BRUTALIST_LIGHT), new PreviewVariant("Semi \u00b7 light \u00b7 all variants", SharedKeys.BREATHING_MUSIC_SEMI_LIGHT)}), "inputs"),
                new ComponentPreview("CalorieOnbActivityLevelPickerV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Moderately active \u2014 light", SharedKeys.CALORIE_ACTIVITY_MODERATE_LIGHT), new PreviewVariant("Sedentary \u2014 light", SharedKeys.CALORIE_ACTIVITY_SEDENTARY_LIGHT), new PreviewVariant("Very active \u2014 dark", SharedKeys.CALORIE_ACTIVITY_VERY_ACTIVE_DARK)}), "inputs"),
                new ComponentPreview("CalorieOnbGoalPickerV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Lose \u00b7 target visible \u2014 light", SharedKeys.CALORIE_GOAL_LOSE_LIGHT), new PreviewVariant("Maintain \u00b7 no target \u2014 light", SharedKeys.CALORIE_GOAL_MAINTAIN_LIGHT), new PreviewVariant("Gain \u00b7 target visible \u2014 light", SharedKeys.CALORIE_GOAL_GAIN_LIGHT), new PreviewVariant("Real-app \u00b7 6 NutritionGoal options \u2014 light", SharedKeys.CALORIE_GOAL_REAL_APP_LIGHT), new PreviewVariant("Lose \u00b7 dark", SharedKeys.CALORIE_GOAL_LOSE_DARK)}), "inputs"),
                new ComponentPreview("DropdownMenuV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.DROPDOWN_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.DROPDOWN_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.DROPDOWN_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("FocusAppBlockerGridV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("IG + TT + X blocked (brand fallback)", SharedKeys.FOCUS_BLOCKER_IG_TT_X), new PreviewVariant("All blocked (brand fallback)", SharedKeys.FOCUS_BLOCKER_ALL), new PreviewVariant("Unknown apps \u2014 gray placeholder", SharedKeys.FOCUS_BLOCKER_UNKNOWN)}), "inputs"),
                new ComponentPreview("FocusMusicSelectorV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Lo-fi selected", SharedKeys.FOCUS_MUSIC_LOFI), new PreviewVariant("Forest selected", SharedKeys.FOCUS_MUSIC_FOREST)}), "inputs"),
                new ComponentPreview("IconPickerPopoverV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 no selection", SharedKeys.ICON_PICKER_DARK_NONE), new PreviewVariant("Brutalist \u00b7 dark \u00b7 meditate selected", SharedKeys.ICON_PICKER_DARK_MEDITATE), new PreviewVariant("Brutalist \u00b7 light \u00b7 run selected", SharedKeys.ICON_PICKER_LIGHT_RUN)}), "inputs"),
                new ComponentPreview("InlineTextFieldV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.INLINE_TEXT_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.INLINE_TEXT_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.INLINE_TEXT_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("IntensityFieldV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 entry", SharedKeys.INTENSITY_DARK_ENTRY), new PreviewVariant("Brutalist \u00b7 dark \u00b7 time (min)", SharedKeys.INTENSITY_DARK_TIME), new PreviewVariant("Brutalist \u00b7 light \u00b7 custom", SharedKeys.INTENSITY_LIGHT_CUSTOM), new PreviewVariant("Brutalist \u00b7 dark \u00b7 distance", SharedKeys.INTENSITY_DARK_DISTANCE)}), "inputs"),
                new ComponentPreview("JournalEntryBodyEditorV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Empty \u2014 light", SharedKeys.JOURNAL_EMPTY_LIGHT), new PreviewVariant("Filled \u2014 light", SharedKeys.JOURNAL_FILLED_LIGHT), new PreviewVariant("Filled \u2014 dark", SharedKeys.JOURNAL_FILLED_DARK)}), "inputs"),
                new ComponentPreview("MoodPickerV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.MOOD_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.MOOD_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.MOOD_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("ProgressionSliderV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.PROGRESSION_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.PROGRESSION_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.PROGRESSION_BRUTALIST_LIGHT), new PreviewVariant("Disabled state", SharedKeys.PROGRESSION_DISABLED)}), "inputs"),
                new ComponentPreview("RadioGroupV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.RADIO_GROUP_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.RADIO_GROUP_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.RADIO_GROUP_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("RadioV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.RADIO_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.RADIO_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.RADIO_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("SearchBarV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.SEARCH_BAR_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.SEARCH_BAR_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.SEARCH_BAR_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("SearchRecentRowV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.SEARCH_RECENT_BRUTALIST_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.SEARCH_RECENT_BRUTALIST_LIGHT), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.SEARCH_RECENT_SEMI_DARK), new PreviewVariant("Semi \u00b7 light \u00b7 all variants", SharedKeys.SEARCH_RECENT_SEMI_LIGHT), new PreviewVariant("Disabled state", SharedKeys.SEARCH_RECENT_DISABLED)}), "inputs"),
                new ComponentPreview("SegmentedControlV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.SEGMENTED_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.SEGMENTED_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.SEGMENTED_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("StepperV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.STEPPER_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 cap-style (canvas Max sections)", SharedKeys.STEPPER_SEMI_DARK_CAP), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.STEPPER_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("TaskNameFieldV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 empty", SharedKeys.TASK_NAME_DARK_EMPTY), new PreviewVariant("Brutalist \u00b7 dark \u00b7 filled + icon", SharedKeys.TASK_NAME_DARK_FILLED_ICON), new PreviewVariant("Brutalist \u00b7 dark \u00b7 icon trigger active", SharedKeys.TASK_NAME_DARK_ICON_ACTIVE), new PreviewVariant("Brutalist \u00b7 light \u00b7 filled", SharedKeys.TASK_NAME_LIGHT_FILLED)}), "inputs"),
                new ComponentPreview("TextAreaV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.TEXT_AREA_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.TEXT_AREA_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.TEXT_AREA_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("TextFieldV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.TEXT_FIELD_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.TEXT_FIELD_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.TEXT_FIELD_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("ToggleV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.TOGGLE_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.TOGGLE_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.TOGGLE_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("TopicChipGridV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.TOPIC_CHIP_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.TOPIC_CHIP_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.TOPIC_CHIP_BRUTALIST_LIGHT)}), "inputs"),
                new ComponentPreview("WeekdayPickerV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Brutalist \u00b7 dark \u00b7 all variants", SharedKeys.WEEKDAY_BRUTALIST_DARK), new PreviewVariant("Semi \u00b7 dark \u00b7 all variants", SharedKeys.WEEKDAY_SEMI_DARK), new PreviewVariant("Brutalist \u00b7 light \u00b7 all variants", SharedKeys.WEEKDAY_BRUTALIST_LIGHT), new PreviewVariant("Ink \u00b7 dateStrip \u00b7 light \u2014 today selected", SharedKeys.WEEKDAY_INK_DATE_STRIP_LIGHT)}), "inputs"),
                new ComponentPreview("WheelTimePickerV6", CollectionsKt.listOf(new PreviewVariant[]{new PreviewVariant("Light \u2014 8:00 PM", SharedKeys.WHEEL_LIGHT_8PM), new PreviewVariant("Dark \u2014 8:00 PM", SharedKeys.WHEEL_DARK_8PM), new PreviewVariant("Minute step 1 \u2014 11:45 AM", SharedKeys.WHEEL_MINUTE_STEP_1)}), "inputs")
        });
    }

    /*
     * Static factory methods that build the lists of progress, sheet and text preview entries.
     */
    // Progress group
    public static final List progressPreviews() {
        // Returns six Keyed groups in name order with the category "progress", 19 slots in all,
        // reading their lambdas from AnalyzeState fields on each call. BreathingRingV6 steps
        // through four breathing phases, CountdownRingV6 varies the session state, and
        // TaskProgressRowV6 has two dark slots. At the current counts they sit at cards indices
        // 203 to 208.
        return CollectionsKt.listOf(new Keyed[]{new Keyed(
                          "BreathingRingV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Inhale \u2014 mono full",
                                      AnalyzeState.breathingRingInhale
                                   ),
                                  new ContentSlot(
                                      "Hold \u2014 forest mid",
                                      AnalyzeState.breathingRingHold
                                   ),
                                  new ContentSlot(
                                      "Exhale \u2014 sunset closing",
                                      AnalyzeState.breathingRingExhale
                                   ),
                                  new ContentSlot(
                                      "Rest \u2014 sky no countdown",
                                      AnalyzeState.breathingRingRest
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "CountdownRingV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Focusing \u2014 mid session",
                                      AnalyzeState.countdownRingFocusing
                                   ),
                                  new ContentSlot(
                                      "Paused \u2014 early",
                                      AnalyzeState.countdownRingPaused
                                   ),
                                  new ContentSlot(
                                      "Near complete \u2014 no labels",
                                      AnalyzeState.countdownRingNearComplete
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "OnbProgressV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.onbProgressBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.onbProgressSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.onbProgressBrutalistLight
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "ProgressBarV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.progressBarBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.progressBarSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.progressBarBrutalistLight
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "SessionBarMetricsV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.sessionBarMetricsBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.sessionBarMetricsSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.sessionBarMetricsBrutalistLight
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 all variants",
                                      AnalyzeState.sessionBarMetricsSemiLight
                                   )
                               }),
                          "progress"
                       ), new Keyed(
                          "TaskProgressRowV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Stacked list \u00b7 dark \u2014 5 tasks (Strong persona)",
                                      AnalyzeState.taskProgressRowStacked
                                   ),
                                  new ContentSlot(
                                      "Tone auto-resolved from taskKey \u00b7 dark",
                                      AnalyzeState.taskProgressRowToneAuto
                                   )
                               }),
                          "progress"
                       )});
    }

    // Sheets group
    public static final List sheetPreviews() {
        // Returns nineteen Keyed groups in name order with the category "sheets", taking cards
        // indices 209 to 227 at the current counts. BottomSheetV6 and BottomSheetV6Host are
        // separate groups, the host following because it extends the same name. BottomSheetV6 has
        // six slots crossing style, theme and whether a grabber is shown. SplashScreenV6 uses
        // preview names as labels. Every slot lambda is read from an AnalyzeState field.
        return CollectionsKt.listOf(new Keyed[]{new Keyed(
                          "AddTaskSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.addTaskSheetBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.addTaskSheetSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.addTaskSheetBrutalistLight
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "AppBlockedInterruptV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Default \u2014 Instagram",
                                      AnalyzeState.appBlockedDefault
                                   ),
                                  new ContentSlot(
                                      "High count \u2014 TikTok 7x/42x",
                                      AnalyzeState.appBlockedHighCount
                                   ),
                                  new ContentSlot(
                                      "Custom copy",
                                      AnalyzeState.appBlockedCustomCopy
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "ArtPickerSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 6 art tiles",
                                      AnalyzeState.artPickerBrutalistLight
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 6 art tiles",
                                      AnalyzeState.artPickerBrutalistDark
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "BottomSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 grabber",
                                      AnalyzeState.bottomSheetBrutalistLightGrabber
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 no grabber",
                                      AnalyzeState.bottomSheetBrutalistLightNoGrabber
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 grabber",
                                      AnalyzeState.bottomSheetBrutalistDarkGrabber
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 no grabber",
                                      AnalyzeState.bottomSheetBrutalistDarkNoGrabber
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 grabber",
                                      AnalyzeState.bottomSheetSemiLightGrabber
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 grabber",
                                      AnalyzeState.bottomSheetSemiDarkGrabber
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "BottomSheetV6Host",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Host \u00b7 interactive light",
                                      AnalyzeState.bottomSheetHostLight
                                   ),
                                  new ContentSlot(
                                      "Host \u00b7 interactive dark",
                                      AnalyzeState.bottomSheetHostDark
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "CalorieScannerOverlayV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Idle \u2014 point at meal",
                                      AnalyzeState.calorieScannerIdle
                                   ),
                                  new ContentSlot(
                                      "Scanning \u2014 analyzing meal",
                                      AnalyzeState.calorieScannerScanning
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "EditSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 display name",
                                      AnalyzeState.editSheetDisplayName
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 pledge",
                                      AnalyzeState.editSheetPledge
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 tab header",
                                      AnalyzeState.editSheetTabHeader
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 disabled save",
                                      AnalyzeState.editSheetDisabledSave
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 display name",
                                      AnalyzeState.editSheetSemiDisplayName
                                   ),
                                  new ContentSlot(
                                      "Light theme \u00b7 display name",
                                      AnalyzeState.editSheetLightThemeDisplayName
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "GuestPassShareSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "ShareSheet \u00b7 full quota",
                                      AnalyzeState.guestPassFullQuota
                                   ),
                                  new ContentSlot(
                                      "ShareSheet \u00b7 1 left + copied",
                                      AnalyzeState.guestPassOneLeftCopied
                                   ),
                                  new ContentSlot(
                                      "ShareSheet \u00b7 0 left",
                                      AnalyzeState.guestPassNoneLeft
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "HardmodeActivatingOverlayV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 phase=selected",
                                      AnalyzeState.hardmodeSemiSelected
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 phase=creating",
                                      AnalyzeState.hardmodeSemiCreating
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 phase=ready",
                                      AnalyzeState.hardmodeSemiReady
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 phase=creating",
                                      AnalyzeState.hardmodeBrutalistCreating
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "HorizonRitualSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 canvas-faithful Welcome (no header)",
                                      AnalyzeState.horizonRitualCanvasWelcome
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 Step 1 Welcome",
                                      AnalyzeState.horizonRitualStepWelcome
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 Step 2 Breathe",
                                      AnalyzeState.horizonRitualStepBreathe
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 Step 3 Affirm",
                                      AnalyzeState.horizonRitualStepAffirm
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 Step 1 Welcome",
                                      AnalyzeState.horizonRitualSemiWelcome
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "LogDoneSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Picker \u00b7 brutalist \u00b7 light",
                                      AnalyzeState.logDonePicker
                                   ),
                                  new ContentSlot(
                                      "Intensity catalog \u00b7 brutalist \u00b7 light",
                                      AnalyzeState.logDoneIntensityCatalog
                                   ),
                                  new ContentSlot(
                                      "Intensity custom \u00b7 icon picker closed",
                                      AnalyzeState.logDoneIntensityCustom
                                   ),
                                  new ContentSlot(
                                      "Intensity catalog \u00b7 no-intensity checked",
                                      AnalyzeState.logDoneNoIntensity
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "PausedStateConfirmSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 default",
                                      AnalyzeState.pausedConfirmBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 default",
                                      AnalyzeState.pausedConfirmBrutalistLight
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 no paused-since",
                                      AnalyzeState.pausedConfirmNoPausedSince
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "PledgeSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 empty",
                                      AnalyzeState.pledgeSheetEmpty
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 two checked",
                                      AnalyzeState.pledgeSheetTwoChecked
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all checked",
                                      AnalyzeState.pledgeSheetAllChecked
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all checked",
                                      AnalyzeState.pledgeSheetDarkAllChecked
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 two checked",
                                      AnalyzeState.pledgeSheetSemiTwoChecked
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "ReportProfileSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 empty",
                                      AnalyzeState.reportProfileEmpty
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 reason picked",
                                      AnalyzeState.reportProfileReasonPicked
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 detail typed",
                                      AnalyzeState.reportProfileDetailTyped
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 empty",
                                      AnalyzeState.reportProfileSemiEmpty
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 reason picked",
                                      AnalyzeState.reportProfileDarkReasonPicked
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "SeasonCodexRulesSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 default",
                                      AnalyzeState.seasonCodexRulesDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 default",
                                      AnalyzeState.seasonCodexRulesLight
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "SeasonPreRulesSheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 default 5 rules",
                                      AnalyzeState.seasonPreRulesLight
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 default 5 rules",
                                      AnalyzeState.seasonPreRulesDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 light \u00b7 custom 3 rules",
                                      AnalyzeState.seasonPreRulesSemiCustom
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "SheetV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.sheetBrutalistDark
                                   ),
                                  new ContentSlot(
                                      "Semi \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.sheetSemiDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.sheetBrutalistLight
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "SplashScreenV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "SplashScreenV6LaunchPreview",
                                      AnalyzeState.splashLaunch
                                   ),
                                  new ContentSlot(
                                      "SplashScreenV6ErrorPreview",
                                      AnalyzeState.splashError
                                   ),
                                  new ContentSlot(
                                      "SplashScreenV6ErrorReducedMotionPreview",
                                      AnalyzeState.splashErrorReducedMotion
                                   )
                               }),
                          "sheets"
                       ), new Keyed(
                          "WorkoutPauseOverlayV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Default \u2014 light",
                                      AnalyzeState.workoutPauseDefault
                                   ),
                                  new ContentSlot(
                                      "Custom copy",
                                      AnalyzeState.workoutPauseCustomCopy
                                   ),
                                  new ContentSlot(
                                      "Dark mirror",
                                      AnalyzeState.workoutPauseDarkMirror
                                   )
                               }),
                          "sheets"
                       )});
    }

    // Text group
    public static final List textPreviews() {
        // Returns four Keyed groups in name order with the category "text", 13 slots in all, at
        // cards indices 228 to 231 at the current counts. AffirmationKaraokeV6 steps through idle,
        // speaking and settled states plus a wrapping long line, MeditationLyricScrollV6 varies
        // paragraph and word position, and TimerBigTextV6 covers idle, count-up, over-an-hour and
        // scheduled states.
        return CollectionsKt.listOf(new Keyed[]{new Keyed(
                          "AffirmationKaraokeV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 idle",
                                      AnalyzeState.affirmationKaraokeIdle
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 speaking (mid-sweep)",
                                      AnalyzeState.affirmationKaraokeSpeaking
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 set (settled)",
                                      AnalyzeState.affirmationKaraokeSet
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 long affirmation (wraps)",
                                      AnalyzeState.affirmationKaraokeLong
                                   )
                               }),
                          "text"
                       ), new Keyed(
                          "MeditationLyricScrollV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Mid \u2014 paragraph 2, word 4",
                                      AnalyzeState.lyricScrollMid
                                   ),
                                  new ContentSlot(
                                      "Early \u2014 paragraph 0, no words yet",
                                      AnalyzeState.lyricScrollEarly
                                   ),
                                  new ContentSlot(
                                      "Late \u2014 paragraph 5, all words played",
                                      AnalyzeState.lyricScrollLate
                                   )
                               }),
                          "text"
                       ), new Keyed(
                          "StyledTextV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Brutalist \u00b7 dark \u00b7 all variants",
                                      AnalyzeState.styledTextDark
                                   ),
                                  new ContentSlot(
                                      "Brutalist \u00b7 light \u00b7 all variants",
                                      AnalyzeState.styledTextLight
                                   )
                               }),
                          "text"
                       ), new Keyed(
                          "TimerBigTextV6",
                          CollectionsKt.listOf(new ContentSlot[]{
                                  new ContentSlot(
                                      "Idle \u2014 00:00",
                                      AnalyzeState.timerIdle
                                   ),
                                  new ContentSlot(
                                      "Active \u2014 count-up 23:14",
                                      AnalyzeState.timerCountUp
                                   ),
                                  new ContentSlot(
                                      "Active \u2014 1h+ with seconds accent",
                                      AnalyzeState.timerHourAccent
                                   ),
                                  new ContentSlot(
                                      "Scheduled \u2014 8:00 PM",
                                      AnalyzeState.timerScheduled
                                   )
                               }),
                          "text"
                       )});
    }
}
