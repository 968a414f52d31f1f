package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import java.util.ArrayList;
import java.util.List;
import lists.Singletons;
import kotlin.collections.CollectionsKt;

public abstract class PreviewCatalog {
    // All preview groups, category by category, in catalog order.
    public static final ArrayList cards;

    static {
        // The whole catalog is assembled here, once, when the class is first initialized, and
        // every SharedKeys value below is read at that moment. An exception anywhere in this block
        // fails class initialization with ExceptionInInitializerError, and after that every later
        // access to the class throws NoClassDefFoundError. Categories are appended in alphabetical
        // order: animations, art, buttons, charts, chips, dialogs, headers, lists, media,
        // navigation, toasts. The helper calls sit where their names fall in that order. Within a
        // category, groups are ordered alphabetically by component name.
        ComposableLambda calculatingStaticLight = SharedKeys.calorieCalculatingStaticLight;
        // Each ItemGroup takes a component name, its slot list and a category string. Every group
        // in a block repeats the same category string literally. The animations category has only
        // one group, so a one-element list is enough here. A second animation group would need an
        // array-backed list like the other categories use.
        List animationGroups = Singletons.listOf(new ItemGroup("CalorieOnbCalculatingProgressV6", CollectionsKt.listOf(new ContentSlot[]{new ContentSlot("Static — light", calculatingStaticLight), new ContentSlot("Animating live (3s) — light", SharedKeys.calorieCalculatingAnimatingLight), new ContentSlot("Static — dark", SharedKeys.calorieCalculatingStaticDark), new ContentSlot("Custom title/stages", SharedKeys.calorieCalculatingCustom)}), "animations"));
        // Each slot array is sized to its exact slot count. Adding a slot without raising the size
        // throws ArrayIndexOutOfBoundsException during class initialization. Raising the size
        // without filling the new index leaves a null in the array handed to ListFactory.of.
        ContentSlot[] contentSlotArr = new ContentSlot[3];
        contentSlotArr[0] = new ContentSlot("All tiers · earned · dark", SharedKeys.frameArtAllTiersDark);
        contentSlotArr[1] = new ContentSlot("Tier + avatar inside · light", SharedKeys.frameArtTierAvatarLight);
        contentSlotArr[2] = new ContentSlot("Locked · light", SharedKeys.frameArtLockedLight);
        // The array's length of 2 comes from this initializer. Its second element is a null
        // placeholder that is assigned below. That assignment has to happen before the array is
        // turned into a list, or the art category carries a null entry.
        ItemGroup[] groupArr = {new ItemGroup("FrameArtV6", CollectionsKt.listOf(contentSlotArr), "art"), null};
        ContentSlot[] contentSlotArr2 = new ContentSlot[3];
        contentSlotArr2[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.wallpaperArtBrutalistDark);
        contentSlotArr2[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.wallpaperArtSemiDark);
        contentSlotArr2[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.wallpaperArtBrutalistLight);
        groupArr[1] = new ItemGroup("WallpaperArtV6", CollectionsKt.listOf(contentSlotArr2), "art");
        // This joins animations (1 group) and the art groups (2), giving 3 groups so far.
        ArrayList merged = CollectionsKt.plus(animationGroups, CollectionsKt.listOf(groupArr));
        ContentSlot[] contentSlotArr3 = new ContentSlot[3];
        contentSlotArr3[0] = new ContentSlot("Playing — light", SharedKeys.audioBookTransportPlayingLight);
        contentSlotArr3[1] = new ContentSlot("Paused — light", SharedKeys.audioBookTransportPausedLight);
        contentSlotArr3[2] = new ContentSlot("Playing — dark", SharedKeys.audioBookTransportPlayingDark);
        // The fourteen button groups fill indices 0 through 13. The length has to equal the number
        // of assignments below, for the same reasons as the slot arrays.
        ItemGroup[] initElements = new ItemGroup[14];
        initElements[0] = new ItemGroup("AudioBookTransportV6", CollectionsKt.listOf(contentSlotArr3), "buttons");
        // A group with a single preview uses a one-element list instead of an array.
        initElements[1] = new ItemGroup("AuthProviderButtonV6", Singletons.listOf(new ContentSlot("AuthProviderButtonV6_Preview", SharedKeys.authProviderButtonPreview)), "buttons");
        ContentSlot[] contentSlotArr4 = new ContentSlot[4];
        contentSlotArr4[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.buttonBrutalistDark);
        contentSlotArr4[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.buttonSemiDark);
        contentSlotArr4[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.buttonBrutalistLight);
        contentSlotArr4[3] = new ContentSlot("Brutalist · trailing icon", SharedKeys.buttonTrailingIcon);
        List itemsList = CollectionsKt.listOf(contentSlotArr4);
        initElements[2] = new ItemGroup("ButtonV6", itemsList, "buttons");
        ContentSlot[] contentSlotArr5 = new ContentSlot[3];
        contentSlotArr5[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.chapterFloatingCtaBrutalistDark);
        contentSlotArr5[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.chapterFloatingCtaSemiDark);
        contentSlotArr5[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.chapterFloatingCtaBrutalistLight);
        initElements[3] = new ItemGroup("ChapterFloatingCTAV6", CollectionsKt.listOf(contentSlotArr5), "buttons");
        ContentSlot[] contentSlotArr6 = new ContentSlot[4];
        contentSlotArr6[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.copyInviteCodeButtonBrutalistDark);
        contentSlotArr6[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.copyInviteCodeButtonSemiDark);
        contentSlotArr6[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.copyInviteCodeButtonBrutalistLight);
        contentSlotArr6[3] = new ContentSlot("Semi · light · all variants", SharedKeys.copyInviteCodeButtonSemiLight);
        initElements[4] = new ItemGroup("CopyInviteCodeButtonV6", CollectionsKt.listOf(contentSlotArr6), "buttons");
        ContentSlot[] contentSlotArr7 = new ContentSlot[3];
        contentSlotArr7[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.dapButtonBrutalistDark);
        contentSlotArr7[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.dapButtonSemiDark);
        contentSlotArr7[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.dapButtonBrutalistLight);
        initElements[5] = new ItemGroup("DapButtonV6", CollectionsKt.listOf(contentSlotArr7), "buttons");
        ContentSlot[] contentSlotArr8 = new ContentSlot[3];
        contentSlotArr8[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.fabBrutalistDark);
        contentSlotArr8[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.fabSemiDark);
        contentSlotArr8[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.fabBrutalistLight);
        initElements[6] = new ItemGroup("FabV6", CollectionsKt.listOf(contentSlotArr8), "buttons");
        ContentSlot[] contentSlotArr9 = new ContentSlot[2];
        contentSlotArr9[0] = new ContentSlot("Default — History", SharedKeys.glassHistoryPillDefault);
        contentSlotArr9[1] = new ContentSlot("Custom — ARCHIVE", SharedKeys.glassHistoryPillCustom);
        initElements[7] = new ItemGroup("GlassHistoryPillV6", CollectionsKt.listOf(contentSlotArr9), "buttons");
        ContentSlot[] contentSlotArr10 = new ContentSlot[3];
        contentSlotArr10[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.iconButtonBrutalistDark);
        contentSlotArr10[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.iconButtonSemiDark);
        contentSlotArr10[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.iconButtonBrutalistLight);
        initElements[8] = new ItemGroup("IconButtonV6", CollectionsKt.listOf(contentSlotArr10), "buttons");
        ContentSlot[] contentSlotArr11 = new ContentSlot[6];
        contentSlotArr11[0] = new ContentSlot("Idle — record your thoughts", SharedKeys.journalRecordingCtaIdle);
        contentSlotArr11[1] = new ContentSlot("Recording — 0:08", SharedKeys.journalRecordingCtaRecordingEarly);
        contentSlotArr11[2] = new ContentSlot("Recording — 0:27 nearly done", SharedKeys.journalRecordingCtaRecordingNearlyDone);
        contentSlotArr11[3] = new ContentSlot("Transcribing", SharedKeys.journalRecordingCtaTranscribing);
        contentSlotArr11[4] = new ContentSlot("Recording — live levels snapshot", SharedKeys.journalRecordingCtaLevelsSnapshot);
        contentSlotArr11[5] = new ContentSlot("Recording — live amplitude (animated)", SharedKeys.journalRecordingCtaLiveAmplitude);
        initElements[9] = new ItemGroup("JournalRecordingCTAV6", CollectionsKt.listOf(contentSlotArr11), "buttons");
        ContentSlot[] contentSlotArr12 = new ContentSlot[4];
        contentSlotArr12[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.nudgeButtonBrutalistDark);
        contentSlotArr12[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.nudgeButtonSemiDark);
        contentSlotArr12[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.nudgeButtonBrutalistLight);
        contentSlotArr12[3] = new ContentSlot("Semi · light · all variants", SharedKeys.nudgeButtonSemiLight);
        initElements[10] = new ItemGroup("NudgeButtonV6", CollectionsKt.listOf(contentSlotArr12), "buttons");
        ContentSlot[] contentSlotArr13 = new ContentSlot[3];
        contentSlotArr13[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.onbCtaBrutalistDark);
        contentSlotArr13[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.onbCtaSemiDark);
        contentSlotArr13[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.onbCtaBrutalistLight);
        initElements[11] = new ItemGroup("OnbCTAV6", CollectionsKt.listOf(contentSlotArr13), "buttons");
        ContentSlot[] contentSlotArr14 = new ContentSlot[4];
        contentSlotArr14[0] = new ContentSlot("Brutalist · dark · ceremony confirm (default)", SharedKeys.shimmeringCtaCeremonyConfirm);
        contentSlotArr14[1] = new ContentSlot("Brutalist · dark · onboarding hero (size .hero, no arrow)", SharedKeys.shimmeringCtaOnboardingHero);
        contentSlotArr14[2] = new ContentSlot("Semi · dark · all variants", SharedKeys.shimmeringCtaSemiDark);
        contentSlotArr14[3] = new ContentSlot("Brutalist · light · all variants", SharedKeys.shimmeringCtaBrutalistLight);
        initElements[12] = new ItemGroup("ShimmeringCTAV6", CollectionsKt.listOf(contentSlotArr14), "buttons");
        ContentSlot[] contentSlotArr15 = new ContentSlot[3];
        contentSlotArr15[0] = new ContentSlot("Default", SharedKeys.workoutActionBarDefault);
        contentSlotArr15[1] = new ContentSlot("Dark mirror", SharedKeys.workoutActionBarDarkMirror);
        contentSlotArr15[2] = new ContentSlot("Custom labels", SharedKeys.workoutActionBarCustomLabels);
        initElements[13] = new ItemGroup("WorkoutActionBarV6", CollectionsKt.listOf(contentSlotArr15), "buttons");
        // Card groups come from cardPreviews() and land between the button and chart groups. The
        // first 17 entries stay at fixed indices 0 through 16: 1 animation, 2 art and 14 button
        // groups. Every position after that shifts with the number of groups cardPreviews()
        // returns, so groups are found by name rather than by index. This helper and the other
        // *Previews() helpers run while cards is still unassigned. Reading cards from inside them
        // yields null.
        ArrayList merged1 = CollectionsKt.plus(CollectionsKt.plus(merged, CollectionsKt.listOf(initElements)), cardPreviews());
        // The three chart groups fill indices 0 through 2 and follow the card groups.
        ItemGroup[] groupArr2 = new ItemGroup[3];
        ContentSlot[] contentSlotArr16 = new ContentSlot[3];
        contentSlotArr16[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.pentagonRadarBrutalistDark);
        contentSlotArr16[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.pentagonRadarSemiDark);
        contentSlotArr16[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.pentagonRadarBrutalistLight);
        groupArr2[0] = new ItemGroup("PentagonRadarV6", CollectionsKt.listOf(contentSlotArr16), "charts");
        ContentSlot[] contentSlotArr17 = new ContentSlot[2];
        contentSlotArr17[0] = new ContentSlot("All 6 stage × scheduled states · light", SharedKeys.taskPreviewCalendarCellAllStates);
        contentSlotArr17[1] = new ContentSlot("Interactive toggle — tap to fill", SharedKeys.taskPreviewCalendarCellInteractive);
        groupArr2[1] = new ItemGroup("TaskPreviewCalendarCellV6", CollectionsKt.listOf(contentSlotArr17), "charts");
        ContentSlot[] contentSlotArr18 = new ContentSlot[2];
        contentSlotArr18[0] = new ContentSlot("Brutalist · light · 3-week sample", SharedKeys.taskPreviewCalendarLight);
        contentSlotArr18[1] = new ContentSlot("Brutalist · dark · 3-week sample", SharedKeys.taskPreviewCalendarDark);
        groupArr2[2] = new ItemGroup("TaskPreviewCalendarV6", CollectionsKt.listOf(contentSlotArr18), "charts");
        ArrayList merged2 = CollectionsKt.plus(merged1, CollectionsKt.listOf(groupArr2));
        // The chip slot arrays are all built first and are only paired with their group names in
        // the array initializer further down, by position. The first array built here belongs to
        // AppBrandGlyphV6 and the last one to TierChipV6, while TierDeltaV6 builds its slots
        // inline. Inserting a chip group means keeping this pairing aligned on both sides.
        ContentSlot[] contentSlotArr19 = new ContentSlot[3];
        contentSlotArr19[0] = new ContentSlot("All six — default 28dp", SharedKeys.appBrandGlyphDefault);
        contentSlotArr19[1] = new ContentSlot("Picker tiles 56dp", SharedKeys.appBrandGlyphPickerTiles);
        contentSlotArr19[2] = new ContentSlot("Dim — locked / paused state", SharedKeys.appBrandGlyphDim);
        ContentSlot[] contentSlotArr20 = new ContentSlot[3];
        contentSlotArr20[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.beforeAfterChipBrutalistDark);
        contentSlotArr20[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.beforeAfterChipSemiDark);
        contentSlotArr20[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.beforeAfterChipBrutalistLight);
        ContentSlot[] contentSlotArr21 = new ContentSlot[3];
        contentSlotArr21[0] = new ContentSlot("Brutalist · light · default 6 chips · 'all' selected", SharedKeys.categoryChipStripAllSelected);
        contentSlotArr21[1] = new ContentSlot("Brutalist · dark · default 6 chips · 'body' selected", SharedKeys.categoryChipStripBodySelected);
        contentSlotArr21[2] = new ContentSlot("Brutalist · light · custom short taxonomy", SharedKeys.categoryChipStripCustomTaxonomy);
        ContentSlot[] contentSlotArr22 = new ContentSlot[4];
        contentSlotArr22[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.chipBrutalistDark);
        contentSlotArr22[1] = new ContentSlot("Tier · city · day cluster (Season profile canon)", SharedKeys.chipTierCityDayCluster);
        contentSlotArr22[2] = new ContentSlot("Semi · dark · all variants", SharedKeys.chipSemiDark);
        contentSlotArr22[3] = new ContentSlot("Brutalist · light · all variants", SharedKeys.chipBrutalistLight);
        ContentSlot[] contentSlotArr23 = new ContentSlot[3];
        contentSlotArr23[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.classProfilePillarBrutalistDark);
        contentSlotArr23[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.classProfilePillarSemiDark);
        contentSlotArr23[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.classProfilePillarBrutalistLight);
        ContentSlot[] contentSlotArr24 = new ContentSlot[3];
        contentSlotArr24[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.crestChipBrutalistDark);
        contentSlotArr24[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.crestChipSemiDark);
        contentSlotArr24[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.crestChipBrutalistLight);
        ContentSlot[] contentSlotArr25 = new ContentSlot[3];
        contentSlotArr25[0] = new ContentSlot("Brutalist · dark · calendar cell defaults", SharedKeys.dayBlockCalendarCell);
        contentSlotArr25[1] = new ContentSlot("Brutalist · dark · picker chips (today + dot)", SharedKeys.dayBlockPickerChips);
        contentSlotArr25[2] = new ContentSlot("Ink · dateStrip · light — today selected", SharedKeys.dayBlockDateStripLight);
        ContentSlot[] contentSlotArr26 = new ContentSlot[3];
        contentSlotArr26[0] = new ContentSlot("All 11 — paper surface", SharedKeys.exerciseGlyphIconAll);
        contentSlotArr26[1] = new ContentSlot("On orange row — white tint", SharedKeys.exerciseGlyphIconOnOrange);
        contentSlotArr26[2] = new ContentSlot("Single — bench at 64pt", SharedKeys.exerciseGlyphIconSingle);
        ContentSlot[] contentSlotArr27 = new ContentSlot[3];
        contentSlotArr27[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.headerChipShimmerBrutalistDark);
        contentSlotArr27[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.headerChipShimmerSemiDark);
        contentSlotArr27[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.headerChipShimmerBrutalistLight);
        ContentSlot[] contentSlotArr28 = new ContentSlot[3];
        contentSlotArr28[0] = new ContentSlot("Brutalist · dark · entry selected", SharedKeys.measureKindChipGroupEntryDark);
        contentSlotArr28[1] = new ContentSlot("Brutalist · dark · time selected", SharedKeys.measureKindChipGroupTimeDark);
        contentSlotArr28[2] = new ContentSlot("Brutalist · light · time selected · sm size", SharedKeys.measureKindChipGroupTimeLightSmall);
        ContentSlot[] contentSlotArr29 = new ContentSlot[3];
        contentSlotArr29[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.numberPillBrutalistDark);
        contentSlotArr29[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.numberPillSemiDark);
        contentSlotArr29[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.numberPillBrutalistLight);
        ContentSlot[] contentSlotArr30 = new ContentSlot[3];
        contentSlotArr30[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.peakRibbonBrutalistDark);
        contentSlotArr30[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.peakRibbonSemiDark);
        contentSlotArr30[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.peakRibbonBrutalistLight);
        ContentSlot[] contentSlotArr31 = new ContentSlot[4];
        contentSlotArr31[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.questionPillBrutalistDark);
        contentSlotArr31[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.questionPillSemiDark);
        contentSlotArr31[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.questionPillBrutalistLight);
        contentSlotArr31[3] = new ContentSlot("Ranked-multi at cap (disabled)", SharedKeys.questionPillRankedMultiAtCap);
        ContentSlot[] contentSlotArr32 = new ContentSlot[4];
        contentSlotArr32[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.rarityChipBrutalistDark);
        contentSlotArr32[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.rarityChipSemiDark);
        contentSlotArr32[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.rarityChipBrutalistLight);
        contentSlotArr32[3] = new ContentSlot("Semi · light · all variants", SharedKeys.rarityChipSemiLight);
        ContentSlot[] contentSlotArr33 = new ContentSlot[3];
        contentSlotArr33[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.resultChipBrutalistDark);
        contentSlotArr33[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.resultChipSemiDark);
        contentSlotArr33[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.resultChipBrutalistLight);
        ContentSlot[] contentSlotArr34 = new ContentSlot[3];
        contentSlotArr34[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.seasonHeaderChipBrutalistDark);
        contentSlotArr34[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.seasonHeaderChipSemiDark);
        contentSlotArr34[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.seasonHeaderChipBrutalistLight);
        ContentSlot[] contentSlotArr35 = new ContentSlot[3];
        contentSlotArr35[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.seasonResultChipBrutalistDark);
        contentSlotArr35[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.seasonResultChipSemiDark);
        contentSlotArr35[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.seasonResultChipBrutalistLight);
        ContentSlot[] contentSlotArr36 = new ContentSlot[2];
        contentSlotArr36[0] = new ContentSlot("Brutalist · dark · resting / igniting", SharedKeys.streakChipResting);
        contentSlotArr36[1] = new ContentSlot("Brutalist · dark · tap to replay", SharedKeys.streakChipTapToReplay);
        ContentSlot[] contentSlotArr37 = new ContentSlot[3];
        contentSlotArr37[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.tierChipBrutalistDark);
        contentSlotArr37[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.tierChipSemiDark);
        contentSlotArr37[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.tierChipBrutalistLight);
        // There are twenty chip groups. The array length comes from the initializer, so there is
        // no separate size to keep in step here, unlike the blocks built with an explicit length.
        ItemGroup[] groupArr3 = {new ItemGroup("AppBrandGlyphV6", CollectionsKt.listOf(contentSlotArr19), "chips"), new ItemGroup("BeforeAfterChipV6", CollectionsKt.listOf(contentSlotArr20), "chips"), new ItemGroup("CategoryChipStripV6", CollectionsKt.listOf(contentSlotArr21), "chips"), new ItemGroup("ChipV6", CollectionsKt.listOf(contentSlotArr22), "chips"), new ItemGroup("ClassProfilePillarV6", CollectionsKt.listOf(contentSlotArr23), "chips"), new ItemGroup("CrestChipV6", CollectionsKt.listOf(contentSlotArr24), "chips"), new ItemGroup("DayBlockV6", CollectionsKt.listOf(contentSlotArr25), "chips"), new ItemGroup("ExerciseGlyphIconV6", CollectionsKt.listOf(contentSlotArr26), "chips"), new ItemGroup("HeaderChipShimmerV6", CollectionsKt.listOf(contentSlotArr27), "chips"), new ItemGroup("MeasureKindChipGroupV6", CollectionsKt.listOf(contentSlotArr28), "chips"), new ItemGroup("NumberPillV6", CollectionsKt.listOf(contentSlotArr29), "chips"), new ItemGroup("PeakRibbonV6", CollectionsKt.listOf(contentSlotArr30), "chips"), new ItemGroup("QuestionPillV6", CollectionsKt.listOf(contentSlotArr31), "chips"), new ItemGroup("RarityChipV6", CollectionsKt.listOf(contentSlotArr32), "chips"), new ItemGroup("ResultChipV6", CollectionsKt.listOf(contentSlotArr33), "chips"), new ItemGroup("SeasonHeaderChipV6", CollectionsKt.listOf(contentSlotArr34), "chips"), new ItemGroup("SeasonResultChipV6", CollectionsKt.listOf(contentSlotArr35), "chips"), new ItemGroup("StreakChipV6", CollectionsKt.listOf(contentSlotArr36), "chips"), new ItemGroup("TierChipV6", CollectionsKt.listOf(contentSlotArr37), "chips"), new ItemGroup("TierDeltaV6", CollectionsKt.listOf(new ContentSlot[]{new ContentSlot("Brutalist · dark · all variants", SharedKeys.tierDeltaBrutalistDark), new ContentSlot("Semi · dark · all variants", SharedKeys.tierDeltaSemiDark), new ContentSlot("Brutalist · light · all variants", SharedKeys.tierDeltaBrutalistLight)}), "chips")};
        // The catalog now holds 40 groups built here, plus whatever cardPreviews() returned.
        ArrayList merged3 = CollectionsKt.plus(merged2, CollectionsKt.listOf(groupArr3));
        // The five dialog groups fill indices 0 through 4, so the length must match the
        // assignments below.
        ItemGroup[] groupArr4 = new ItemGroup[5];
        ContentSlot[] contentSlotArr38 = new ContentSlot[5];
        contentSlotArr38[0] = new ContentSlot("Brutalist · dark · unlocked", SharedKeys.achievementDialogBrutalistDarkUnlocked);
        contentSlotArr38[1] = new ContentSlot("Semi · dark · unlocked", SharedKeys.achievementDialogSemiDarkUnlocked);
        contentSlotArr38[2] = new ContentSlot("Semi · dark · locked", SharedKeys.achievementDialogSemiDarkLocked);
        contentSlotArr38[3] = new ContentSlot("Brutalist · light · unlocked", SharedKeys.achievementDialogBrutalistLightUnlocked);
        contentSlotArr38[4] = new ContentSlot("Semi · light · locked", SharedKeys.achievementDialogSemiLightLocked);
        groupArr4[0] = new ItemGroup("AchievementDialogV6", CollectionsKt.listOf(contentSlotArr38), "dialogs");
        ContentSlot[] contentSlotArr39 = new ContentSlot[3];
        contentSlotArr39[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.dialogBrutalistDark);
        contentSlotArr39[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.dialogSemiDark);
        contentSlotArr39[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.dialogBrutalistLight);
        groupArr4[1] = new ItemGroup("DialogV6", CollectionsKt.listOf(contentSlotArr39), "dialogs");
        ContentSlot[] contentSlotArr40 = new ContentSlot[4];
        contentSlotArr40[0] = new ContentSlot("Semi · dark · Day 10 (canvas H5 reference)", SharedKeys.hardmodeDeactivateDialogDay10Dark);
        contentSlotArr40[1] = new ContentSlot("Semi · dark · Day 33 (mid-run)", SharedKeys.hardmodeDeactivateDialogDay33Dark);
        contentSlotArr40[2] = new ContentSlot("Semi · light · Day 10", SharedKeys.hardmodeDeactivateDialogDay10Light);
        contentSlotArr40[3] = new ContentSlot("Brutalist · dark · ink border + hard shadow", SharedKeys.hardmodeDeactivateDialogBrutalistDark);
        groupArr4[2] = new ItemGroup("HardmodeDeactivateDialogV6", CollectionsKt.listOf(contentSlotArr40), "dialogs");
        ContentSlot[] contentSlotArr41 = new ContentSlot[3];
        contentSlotArr41[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.hardmodeIntroDialogBrutalistDark);
        contentSlotArr41[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.hardmodeIntroDialogSemiDark);
        contentSlotArr41[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.hardmodeIntroDialogBrutalistLight);
        groupArr4[3] = new ItemGroup("HardmodeIntroDialogV6", CollectionsKt.listOf(contentSlotArr41), "dialogs");
        ContentSlot[] contentSlotArr42 = new ContentSlot[4];
        contentSlotArr42[0] = new ContentSlot("Semi · dark · default (Day 10, unaware)", SharedKeys.hardmodeResetDialogDefaultDark);
        contentSlotArr42[1] = new ContentSlot("Semi · dark · Day 33 late-run", SharedKeys.hardmodeResetDialogDay33Dark);
        contentSlotArr42[2] = new ContentSlot("Semi · light · default", SharedKeys.hardmodeResetDialogDefaultLight);
        contentSlotArr42[3] = new ContentSlot("Brutalist · dark · ink border", SharedKeys.hardmodeResetDialogBrutalistDark);
        groupArr4[4] = new ItemGroup("HardmodeResetDialogV6", CollectionsKt.listOf(contentSlotArr42), "dialogs");
        // After the dialogs, 45 groups built here precede the card groups and follow them.
        ArrayList merged4 = CollectionsKt.plus(merged3, CollectionsKt.listOf(groupArr4));
        // The fifteen header groups fill indices 0 through 14, so the length must match the
        // assignments below.
        ItemGroup[] groupArr5 = new ItemGroup[15];
        ContentSlot[] contentSlotArr43 = new ContentSlot[4];
        contentSlotArr43[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.academyTocHeaderBrutalistDark);
        contentSlotArr43[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.academyTocHeaderSemiDark);
        contentSlotArr43[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.academyTocHeaderBrutalistLight);
        contentSlotArr43[3] = new ContentSlot("Semi · light · all variants", SharedKeys.academyTocHeaderSemiLight);
        groupArr5[0] = new ItemGroup("AcademyTOCHeaderV6", CollectionsKt.listOf(contentSlotArr43), "headers");
        ContentSlot[] contentSlotArr44 = new ContentSlot[5];
        contentSlotArr44[0] = new ContentSlot("Step 1 of 3 — light", SharedKeys.calorieOnbProgressHeaderStep1Light);
        contentSlotArr44[1] = new ContentSlot("Step 2 of 3 — light", SharedKeys.calorieOnbProgressHeaderStep2Light);
        contentSlotArr44[2] = new ContentSlot("Step 3 of 3 — light", SharedKeys.calorieOnbProgressHeaderStep3Light);
        contentSlotArr44[3] = new ContentSlot("Step 2 of 3 — dark", SharedKeys.calorieOnbProgressHeaderStep2Dark);
        contentSlotArr44[4] = new ContentSlot("Long flow — 4 of 7", SharedKeys.calorieOnbProgressHeaderLongFlow);
        groupArr5[1] = new ItemGroup("CalorieOnbProgressHeaderV6", CollectionsKt.listOf(contentSlotArr44), "headers");
        ContentSlot[] contentSlotArr45 = new ContentSlot[3];
        contentSlotArr45[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.headerBrutalistDark);
        contentSlotArr45[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.headerSemiDark);
        contentSlotArr45[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.headerBrutalistLight);
        groupArr5[2] = new ItemGroup("HeaderV6", CollectionsKt.listOf(contentSlotArr45), "headers");
        ContentSlot[] contentSlotArr46 = new ContentSlot[3];
        contentSlotArr46[0] = new ContentSlot("Dirty (Save) — light", SharedKeys.journalEntryDetailHeaderDirtyLight);
        contentSlotArr46[1] = new ContentSlot("Saved — light", SharedKeys.journalEntryDetailHeaderSavedLight);
        contentSlotArr46[2] = new ContentSlot("Dirty — dark", SharedKeys.journalEntryDetailHeaderDirtyDark);
        groupArr5[3] = new ItemGroup("JournalEntryDetailHeaderV6", CollectionsKt.listOf(contentSlotArr46), "headers");
        ContentSlot[] contentSlotArr47 = new ContentSlot[3];
        contentSlotArr47[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.profileSubHeaderBrutalistDark);
        contentSlotArr47[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.profileSubHeaderSemiDark);
        contentSlotArr47[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.profileSubHeaderBrutalistLight);
        groupArr5[4] = new ItemGroup("ProfileSubHeaderV6", CollectionsKt.listOf(contentSlotArr47), "headers");
        ContentSlot[] contentSlotArr48 = new ContentSlot[3];
        contentSlotArr48[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.readerHeaderBrutalistDark);
        contentSlotArr48[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.readerHeaderSemiDark);
        contentSlotArr48[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.readerHeaderBrutalistLight);
        groupArr5[5] = new ItemGroup("ReaderHeaderV6", CollectionsKt.listOf(contentSlotArr48), "headers");
        ContentSlot[] contentSlotArr49 = new ContentSlot[3];
        contentSlotArr49[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.seasonHeaderBrutalistDark);
        contentSlotArr49[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.seasonHeaderSemiDark);
        contentSlotArr49[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.seasonHeaderBrutalistLight);
        groupArr5[6] = new ItemGroup("SeasonHeaderV6", CollectionsKt.listOf(contentSlotArr49), "headers");
        ContentSlot[] contentSlotArr50 = new ContentSlot[4];
        contentSlotArr50[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.seasonInviteHeaderBrutalistDark);
        contentSlotArr50[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.seasonInviteHeaderSemiDark);
        contentSlotArr50[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.seasonInviteHeaderBrutalistLight);
        contentSlotArr50[3] = new ContentSlot("Disabled state", SharedKeys.seasonInviteHeaderDisabled);
        groupArr5[7] = new ItemGroup("SeasonInviteHeaderV6", CollectionsKt.listOf(contentSlotArr50), "headers");
        ContentSlot[] contentSlotArr51 = new ContentSlot[3];
        contentSlotArr51[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.sectionHeaderBrutalistDark);
        contentSlotArr51[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.sectionHeaderSemiDark);
        contentSlotArr51[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.sectionHeaderBrutalistLight);
        groupArr5[8] = new ItemGroup("SectionHeaderV6", CollectionsKt.listOf(contentSlotArr51), "headers");
        ContentSlot[] contentSlotArr52 = new ContentSlot[3];
        contentSlotArr52[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.settingsMastheadBrutalistDark);
        contentSlotArr52[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.settingsMastheadSemiDark);
        contentSlotArr52[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.settingsMastheadBrutalistLight);
        groupArr5[9] = new ItemGroup("SettingsMastheadV6", CollectionsKt.listOf(contentSlotArr52), "headers");
        ContentSlot[] contentSlotArr53 = new ContentSlot[3];
        contentSlotArr53[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.sheetHeaderBrutalistDark);
        contentSlotArr53[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.sheetHeaderSemiDark);
        contentSlotArr53[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.sheetHeaderBrutalistLight);
        groupArr5[10] = new ItemGroup("SheetHeaderV6", CollectionsKt.listOf(contentSlotArr53), "headers");
        ContentSlot[] contentSlotArr54 = new ContentSlot[3];
        contentSlotArr54[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.statusShelfBrutalistDark);
        contentSlotArr54[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.statusShelfSemiDark);
        contentSlotArr54[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.statusShelfBrutalistLight);
        groupArr5[11] = new ItemGroup("StatusShelfV6", CollectionsKt.listOf(contentSlotArr54), "headers");
        ContentSlot[] contentSlotArr55 = new ContentSlot[3];
        contentSlotArr55[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.subHeaderBrutalistDark);
        contentSlotArr55[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.subHeaderSemiDark);
        contentSlotArr55[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.subHeaderBrutalistLight);
        groupArr5[12] = new ItemGroup("SubHeaderV6", CollectionsKt.listOf(contentSlotArr55), "headers");
        ContentSlot[] contentSlotArr56 = new ContentSlot[3];
        contentSlotArr56[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.subHeaderWithBackBrutalistDark);
        contentSlotArr56[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.subHeaderWithBackSemiDark);
        contentSlotArr56[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.subHeaderWithBackBrutalistLight);
        groupArr5[13] = new ItemGroup("SubHeaderWithBackV6", CollectionsKt.listOf(contentSlotArr56), "headers");
        ContentSlot[] contentSlotArr57 = new ContentSlot[6];
        contentSlotArr57[0] = new ContentSlot("Brutalist · Sheet · Push Day · 12:34", SharedKeys.workoutActiveHeaderBrutalistSheet);
        contentSlotArr57[1] = new ContentSlot("Semi · Sheet · Push Day · 12:34", SharedKeys.workoutActiveHeaderSemiSheet);
        contentSlotArr57[2] = new ContentSlot("Brutalist · Page · Pull Day · 23:08", SharedKeys.workoutActiveHeaderBrutalistPage);
        contentSlotArr57[3] = new ContentSlot("Semi · Draft · empty + editable", SharedKeys.workoutActiveHeaderSemiDraft);
        contentSlotArr57[4] = new ContentSlot("Brutalist · Dark", SharedKeys.workoutActiveHeaderBrutalistDark);
        contentSlotArr57[5] = new ContentSlot("Semi · Dark", SharedKeys.workoutActiveHeaderSemiDark);
        groupArr5[14] = new ItemGroup("WorkoutActiveHeaderV6", CollectionsKt.listOf(contentSlotArr57), "headers");
        // Whatever inputPreviews() returns is appended straight after the header groups and before
        // the list groups.
        ArrayList merged5 = CollectionsKt.plus(CollectionsKt.plus(merged4, CollectionsKt.listOf(groupArr5)), inputPreviews());
        // The twenty list groups fill indices 0 through 19, so the length must match the
        // assignments below.
        ItemGroup[] groupArr6 = new ItemGroup[20];
        ContentSlot[] contentSlotArr58 = new ContentSlot[3];
        ComposableLambda academyRowLight = SharedKeys.academyRowLight;
        contentSlotArr58[0] = new ContentSlot("Light · state ladder", academyRowLight);
        ComposableLambda academyRowDark = SharedKeys.academyRowDark;
        contentSlotArr58[1] = new ContentSlot("Dark · state ladder", academyRowDark);
        contentSlotArr58[2] = new ContentSlot("Chapter just unlocked · early progress", SharedKeys.academyRowJustUnlocked);
        groupArr6[0] = new ItemGroup("AcademyRowV6", CollectionsKt.listOf(contentSlotArr58), "lists");
        ContentSlot[] contentSlotArr59 = new ContentSlot[2];
        contentSlotArr59[0] = new ContentSlot("Stacked list · dark — 4 shifts", SharedKeys.beforeAfterListRowDark);
        contentSlotArr59[1] = new ContentSlot("Stacked list · light — truncation", SharedKeys.beforeAfterListRowLight);
        groupArr6[1] = new ItemGroup("BeforeAfterListRowV6", CollectionsKt.listOf(contentSlotArr59), "lists");
        ContentSlot[] contentSlotArr60 = new ContentSlot[4];
        contentSlotArr60[0] = new ContentSlot("Popular this week — light · real covers", SharedKeys.bookCoverRailPopular);
        contentSlotArr60[1] = new ContentSlot("Saved · 2 — light · real covers", SharedKeys.bookCoverRailSaved);
        contentSlotArr60[2] = new ContentSlot("Placeholders only — light", SharedKeys.bookCoverRailPlaceholders);
        contentSlotArr60[3] = new ContentSlot("Philosophy — dark · real covers", SharedKeys.bookCoverRailPhilosophyDark);
        groupArr6[2] = new ItemGroup("BookCoverRailV6", CollectionsKt.listOf(contentSlotArr60), "lists");
        ContentSlot[] contentSlotArr61 = new ContentSlot[4];
        contentSlotArr61[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.breathSessionRowBrutalistDark);
        contentSlotArr61[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.breathSessionRowSemiDark);
        contentSlotArr61[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.breathSessionRowBrutalistLight);
        contentSlotArr61[3] = new ContentSlot("Semi · light · all variants", SharedKeys.breathSessionRowSemiLight);
        groupArr6[3] = new ItemGroup("BreathSessionRowV6", CollectionsKt.listOf(contentSlotArr61), "lists");
        ContentSlot[] contentSlotArr62 = new ContentSlot[5];
        contentSlotArr62[0] = new ContentSlot("Stack — canvas meals · light", SharedKeys.calorieEntryRowStackLight);
        contentSlotArr62[1] = new ContentSlot("Single — long name truncation", SharedKeys.calorieEntryRowLongName);
        contentSlotArr62[2] = new ContentSlot("Stack — dark", SharedKeys.calorieEntryRowStackDark);
        contentSlotArr62[3] = new ContentSlot("Loading — Analyzing card (light)", SharedKeys.calorieEntryRowLoadingLight);
        contentSlotArr62[4] = new ContentSlot("Loading — Analyzing card (dark)", SharedKeys.calorieEntryRowLoadingDark);
        groupArr6[4] = new ItemGroup("CalorieEntryRowV6", CollectionsKt.listOf(contentSlotArr62), "lists");
        ContentSlot[] contentSlotArr63 = new ContentSlot[3];
        contentSlotArr63[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.friendRowBrutalistDark);
        contentSlotArr63[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.friendRowSemiDark);
        contentSlotArr63[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.friendRowBrutalistLight);
        groupArr6[5] = new ItemGroup("FriendRowV6", CollectionsKt.listOf(contentSlotArr63), "lists");
        ContentSlot[] contentSlotArr64 = new ContentSlot[3];
        contentSlotArr64[0] = new ContentSlot("Semi · dark · full rule set", SharedKeys.hardmodeRuleRowSemiDark);
        contentSlotArr64[1] = new ContentSlot("Brutalist · dark · full rule set", SharedKeys.hardmodeRuleRowBrutalistDark);
        contentSlotArr64[2] = new ContentSlot("Semi · light · title-only (no desc)", SharedKeys.hardmodeRuleRowTitleOnlyLight);
        groupArr6[6] = new ItemGroup("HardmodeRuleRowV6", CollectionsKt.listOf(contentSlotArr64), "lists");
        ContentSlot[] contentSlotArr65 = new ContentSlot[3];
        contentSlotArr65[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.infoCellRowBrutalistDark);
        contentSlotArr65[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.infoCellRowSemiDark);
        contentSlotArr65[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.infoCellRowBrutalistLight);
        groupArr6[7] = new ItemGroup("InfoCellRowV6", CollectionsKt.listOf(contentSlotArr65), "lists");
        ContentSlot[] contentSlotArr66 = new ContentSlot[3];
        contentSlotArr66[0] = new ContentSlot("3 thumbs — light", SharedKeys.journalPhotoStripThreeLight);
        contentSlotArr66[1] = new ContentSlot("5 thumbs (overflow) — light", SharedKeys.journalPhotoStripFiveLight);
        contentSlotArr66[2] = new ContentSlot("3 thumbs — dark", SharedKeys.journalPhotoStripThreeDark);
        groupArr6[8] = new ItemGroup("JournalPhotoStripV6", CollectionsKt.listOf(contentSlotArr66), "lists");
        ContentSlot[] contentSlotArr67 = new ContentSlot[4];
        contentSlotArr67[0] = new ContentSlot("Today · write — light", SharedKeys.journalTimelineRowTodayLight);
        contentSlotArr67[1] = new ContentSlot("Past · voice + mood — light", SharedKeys.journalTimelineRowVoiceMoodLight);
        contentSlotArr67[2] = new ContentSlot("Past · photo entry — light", SharedKeys.journalTimelineRowPhotoLight);
        contentSlotArr67[3] = new ContentSlot("Today · write — dark", SharedKeys.journalTimelineRowTodayDark);
        groupArr6[9] = new ItemGroup("JournalTimelineRowV6", CollectionsKt.listOf(contentSlotArr67), "lists");
        ContentSlot[] contentSlotArr68 = new ContentSlot[3];
        contentSlotArr68[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.leaderboardRowBrutalistDark);
        contentSlotArr68[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.leaderboardRowSemiDark);
        contentSlotArr68[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.leaderboardRowBrutalistLight);
        groupArr6[10] = new ItemGroup("LeaderboardRowV6", CollectionsKt.listOf(contentSlotArr68), "lists");
        ContentSlot[] contentSlotArr69 = new ContentSlot[3];
        contentSlotArr69[0] = new ContentSlot("Brutalist · dark · all tiers", SharedKeys.leaderboardYouPillBrutalistDark);
        contentSlotArr69[1] = new ContentSlot("Semi · dark · all tiers", SharedKeys.leaderboardYouPillSemiDark);
        contentSlotArr69[2] = new ContentSlot("Brutalist · light · visibility states", SharedKeys.leaderboardYouPillVisibilityLight);
        groupArr6[11] = new ItemGroup("LeaderboardYouPillV6", CollectionsKt.listOf(contentSlotArr69), "lists");
        ContentSlot[] contentSlotArr70 = new ContentSlot[3];
        contentSlotArr70[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.listRowBrutalistDark);
        contentSlotArr70[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.listRowSemiDark);
        contentSlotArr70[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.listRowBrutalistLight);
        groupArr6[12] = new ItemGroup("ListRowV6", CollectionsKt.listOf(contentSlotArr70), "lists");
        ContentSlot[] contentSlotArr71 = new ContentSlot[4];
        contentSlotArr71[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.profileStatGridBrutalistDark);
        contentSlotArr71[1] = new ContentSlot("Brutalist · light · all variants", SharedKeys.profileStatGridBrutalistLight);
        contentSlotArr71[2] = new ContentSlot("Semi · dark · all variants", SharedKeys.profileStatGridSemiDark);
        contentSlotArr71[3] = new ContentSlot("Semi · light · all variants", SharedKeys.profileStatGridSemiLight);
        groupArr6[13] = new ItemGroup("ProfileStatGridV6", CollectionsKt.listOf(contentSlotArr71), "lists");
        ContentSlot[] contentSlotArr72 = new ContentSlot[3];
        contentSlotArr72[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.programTaskRowBrutalistDark);
        contentSlotArr72[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.programTaskRowSemiDark);
        contentSlotArr72[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.programTaskRowBrutalistLight);
        groupArr6[14] = new ItemGroup("ProgramTaskRowV6", CollectionsKt.listOf(contentSlotArr72), "lists");
        ContentSlot[] contentSlotArr73 = new ContentSlot[3];
        contentSlotArr73[0] = new ContentSlot("3 apps · default caption", SharedKeys.screenBlockerAppsStripThreeApps);
        contentSlotArr73[1] = new ContentSlot("1 app · tap to change", SharedKeys.screenBlockerAppsStripOneApp);
        contentSlotArr73[2] = new ContentSlot("9 apps", SharedKeys.screenBlockerAppsStripNineApps);
        groupArr6[15] = new ItemGroup("ScreenBlockerAppsStripV6", CollectionsKt.listOf(contentSlotArr73), "lists");
        ContentSlot[] contentSlotArr74 = new ContentSlot[3];
        contentSlotArr74[0] = new ContentSlot("Brutalist · dark · three Seasons", SharedKeys.seasonCabinetRowThreeSeasons);
        contentSlotArr74[1] = new ContentSlot("Brutalist · light · all-cleared row", SharedKeys.seasonCabinetRowAllCleared);
        contentSlotArr74[2] = new ContentSlot("Semi · dark · partial-earn row", SharedKeys.seasonCabinetRowPartialEarn);
        groupArr6[16] = new ItemGroup("SeasonCabinetRowV6", CollectionsKt.listOf(contentSlotArr74), "lists");
        ContentSlot[] contentSlotArr75 = new ContentSlot[3];
        contentSlotArr75[0] = new ContentSlot("Brutalist · dark · all variants", SharedKeys.timezoneRowBrutalistDark);
        contentSlotArr75[1] = new ContentSlot("Semi · dark · all variants", SharedKeys.timezoneRowSemiDark);
        contentSlotArr75[2] = new ContentSlot("Brutalist · light · all variants", SharedKeys.timezoneRowBrutalistLight);
        groupArr6[17] = new ItemGroup("TimezoneRowV6", CollectionsKt.listOf(contentSlotArr75), "lists");
        ContentSlot[] contentSlotArr76 = new ContentSlot[4];
        contentSlotArr76[0] = new ContentSlot("Idle — 90s rest", SharedKeys.workoutRestStripIdle);
        contentSlotArr76[1] = new ContentSlot("Active — 31%", SharedKeys.workoutRestStripActiveEarly);
        contentSlotArr76[2] = new ContentSlot("Active — 93%", SharedKeys.workoutRestStripActiveLate);
        contentSlotArr76[3] = new ContentSlot("Dark — active 37%", SharedKeys.workoutRestStripActiveDark);
        groupArr6[18] = new ItemGroup("WorkoutRestStripV6", CollectionsKt.listOf(contentSlotArr76), "lists");
        ContentSlot[] contentSlotArr77 = new ContentSlot[3];
        contentSlotArr77[0] = new ContentSlot("All 4 states — light", SharedKeys.workoutSetRowAllStates);
        contentSlotArr77[1] = new ContentSlot("Bodyweight — readOnly tempo", SharedKeys.workoutSetRowBodyweight);
        contentSlotArr77[2] = new ContentSlot("Dark mirror", SharedKeys.workoutSetRowDarkMirror);
        groupArr6[19] = new ItemGroup("WorkoutSetRowV6", CollectionsKt.listOf(contentSlotArr77), "lists");
        // After the lists, 80 groups built here are in place, plus the results of cardPreviews()
        // and inputPreviews().
        ArrayList merged6 = CollectionsKt.plus(merged5, CollectionsKt.listOf(groupArr6));
        // The three media groups fill indices 0 through 2.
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
        // Media brings the count of groups built here to 83.
        ArrayList merged7 = CollectionsKt.plus(merged6, CollectionsKt.listOf(groupArr7));
        // The three navigation groups fill indices 0 through 2.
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
        // The nested concat calls append from the innermost outward. The navigation groups come
        // first, then progressPreviews(), then sheetPreviews(), then textPreviews(). This keeps
        // the helper results between navigation and toasts.
        ArrayList merged8 = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(merged7, CollectionsKt.listOf(groupArr8)), progressPreviews()), sheetPreviews()), textPreviews());
        // Toasts are the last category, with two groups. That brings the groups built here to 88
        // in total, on top of the helper results.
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
        // This is the only assignment of cards, made after every category has been merged. Code
        // that runs after class initialization sees the complete list. The final modifier pins
        // only the reference, so the ArrayList itself can still be changed through this public
        // field, and any change is seen by every reader of the catalog.
        cards = CollectionsKt.plus(merged8, CollectionsKt.listOf(groupArr9));
    }
}
