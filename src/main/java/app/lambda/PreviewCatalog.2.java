package app.lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

// Catalog of component previews, grouped by component name.
public abstract class PreviewCatalog {

    /**
     * Built once, during class initialization, by copying buildCatalog's result into a new
     * ArrayList. The entries keep the order buildCatalog added them. Adding to or removing from
     * CATALOG never changes a list returned by another call. Because the type is raw, get returns
     * Object, so callers must cast each element to ItemGroup. Since this runs in the static
     * initializer, an exception thrown while building any slot below shows up as
     * ExceptionInInitializerError on first use of PreviewCatalog. Later uses of the class then
     * fail with NoClassDefFoundError. If CardPreviews's own static initialization reads CATALOG
     * back while this build is running, it gets null, because the field is assigned only after
     * buildCatalog returns.
     */
    public static final ArrayList CATALOG = new ArrayList(buildCatalog());

    /** Builds the preview groups of the "cards" category. */
    public static final List<ItemGroup> buildCatalog() {
        // -- CARDS ----------------------------------------------------------
        ArrayList<ItemGroup> cards = new ArrayList<>();
        // Each buildCatalog call creates fresh ItemGroup and ContentSlot objects. So the groups in
        // CATALOG and those from a later call are never the same instances. Every group here
        // passes "cards" as its category, matching the Javadoc. Its slots are kept in the order
        // written. Groups are added in ordinal, case-sensitive name order. New groups should
        // follow it, which puts uppercase before lowercase at the first differing letter. This
        // group shows the common shape: Brutalist dark, Semi dark, Brutalist light, each labelled
        // "all variants". The labels contain non-ASCII characters such as the middle dot, em dash
        // and multiplication sign. The source must be compiled as UTF-8 for them to arrive
        // unchanged.
        cards.add(new ItemGroup(
                "AcademyFloatingCourseBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.AcademyFloatingCourseBannerV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.AcademyFloatingCourseBannerV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.AcademyFloatingCourseBannerV6BrutalistLightLambda),
                }),
                "cards"));

        // These three slots reference members ending in Lambda2, unlike the plain Lambda suffix
        // used by the groups around them. When copying this block as a template for a new group,
        // use the names as they stand here.
        cards.add(new ItemGroup(
                "AcademyHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.AcademyHeroV6BrutalistDarkLambda2),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.AcademyHeroV6SemiDarkLambda2),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.AcademyHeroV6BrutalistLightLambda2),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "AcademyTOCHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.AcademyTOCHeroV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.AcademyTOCHeroV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.AcademyTOCHeroV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "AchievementsLibraryV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.AchievementsLibraryV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.AchievementsLibraryV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.AchievementsLibraryV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ArchetypeHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ArchetypeHeroV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ArchetypeHeroV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ArchetypeHeroV6BrutalistLightLambda),
                }),
                "cards"));

        // These four slots cover content cases instead of the style matrix. The part after each em
        // dash names the case the preview is meant to exercise, such as short values or the
        // tinted-icon fallback. Keep the label in step with the referenced preview when either
        // changes.
        cards.add(new ItemGroup(
                "BeforeAfterHeroCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Reading deep-dive · dark", CardPreviews.BeforeAfterHeroCardV6ReadingDarkLambda),
                        new ContentSlot("Water deep-dive · dark — short values", CardPreviews.BeforeAfterHeroCardV6WaterDarkLambda),
                        new ContentSlot("Screen-time · dark — custom eyebrow", CardPreviews.BeforeAfterHeroCardV6ScreenTimeDarkLambda),
                        new ContentSlot("Custom task · dark — falls back to tinted icon", CardPreviews.BeforeAfterHeroCardV6CustomIconDarkLambda),
                }),
                "cards"));

        // Three light slots are followed by one dark slot. The percentages 58, 92 and 12 appear
        // only inside the label strings, and no number is passed to any preview here. Editing a
        // percentage in a label leaves the preview itself unchanged.
        cards.add(new ItemGroup(
                "BookContinueReadingCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Atomic Habits · 58% — light · real cover", CardPreviews.BookContinueReadingCardV6AtomicLightLambda),
                        new ContentSlot("Deep Work · 92% — light · real cover", CardPreviews.BookContinueReadingCardV6DeepWorkLightLambda),
                        new ContentSlot("Mindset · 12% — light · placeholder", CardPreviews.BookContinueReadingCardV6MindsetLightLambda),
                        new ContentSlot("Atomic Habits · 58% — dark · real cover", CardPreviews.BookContinueReadingCardV6AtomicDarkLambda),
                }),
                "cards"));

        // This is the largest group, with seven slots. The point sizes in the labels (148, 44,
        // 132, 56 and 88) are text only. Any size a preview actually uses comes from the
        // referenced member, not from this list.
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

        // The hue numbers 215, 220 and 48 and the cover notes are part of the label text only.
        // Nothing here hands a hue or a cover to the preview, so they must be kept consistent with
        // the referenced member by hand.
        cards.add(new ItemGroup(
                "BookFeaturedBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Atomic Habits (hue 215) + cover", CardPreviews.BookFeaturedBannerV6AtomicFullLambda),
                        new ContentSlot("Deep Work (hue 220) + cover", CardPreviews.BookFeaturedBannerV6CalLambda),
                        new ContentSlot("Mindset (hue 48) — no cover", CardPreviews.BookFeaturedBannerV6BureauNoCoverLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "BreathingPatternCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("2×2 — 4-7-8 selected", CardPreviews.BreathingPatternCardV6TwoByTwoSelectedLambda),
                        new ContentSlot("2×2 — Wind down + last used", CardPreviews.BreathingPatternCardV6TwoByTwoSleepRecentLambda),
                        new ContentSlot("Single — selected", CardPreviews.BreathingPatternCardV6SingleSelectedLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "CalendarLiteV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all 7 highlighted", CardPreviews.CalendarLiteV6BrutalistDarkLambda),
                        new ContentSlot("Brutalist · dark · no date row", CardPreviews.CalendarLiteV6BrutalistDarkNoDateLambda),
                        new ContentSlot("Brutalist · light · all 7 highlighted", CardPreviews.CalendarLiteV6BrutalistLightLambda),
                }),
                "cards"));

        // The 88% in the last label is descriptive text, not a value passed anywhere. Changing it
        // does not move the preview's progress.
        cards.add(new ItemGroup(
                "CalorieMacroCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("3-up grid — light", CardPreviews.CalorieMacroCardV6ThreeUpLightLambda),
                        new ContentSlot("3-up grid — dark", CardPreviews.CalorieMacroCardV6ThreeUpDarkLambda),
                        new ContentSlot("Single — Protein near goal (88%)", CardPreviews.CalorieMacroCardV6SingleNearGoalLambda),
                }),
                "cards"));

        // The "1,860" in these labels is a string, comma included. It is never parsed as a number,
        // so locale formatting does not apply to it.
        cards.add(new ItemGroup(
                "CalorieOnbDailyPlanCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("1,860 kcal — light", CardPreviews.CalorieOnbDailyPlanCardV61860LightLambda),
                        new ContentSlot("1,860 kcal — dark", CardPreviews.CalorieOnbDailyPlanCardV61860DarkLambda),
                        new ContentSlot("Custom labels — sleep target", CardPreviews.CalorieOnbDailyPlanCardV6CustomLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "CalorieTotalBarV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Under goal — light", CardPreviews.CalorieTotalBarV6UnderLightLambda),
                        new ContentSlot("Halfway — light", CardPreviews.CalorieTotalBarV6HalfwayLightLambda),
                        new ContentSlot("Over goal — light", CardPreviews.CalorieTotalBarV6OverLightLambda),
                        new ContentSlot("Under goal — dark", CardPreviews.CalorieTotalBarV6UnderDarkLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "CardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.CardV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.CardV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.CardV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "CategoryTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.CategoryTileV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.CategoryTileV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.CategoryTileV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ChapterShowcaseV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ChapterShowcaseV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ChapterShowcaseV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ChapterShowcaseV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ChapterTitleBlockV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ChapterTitleBlockV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ChapterTitleBlockV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ChapterTitleBlockV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "CodexRewardChipV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.CodexRewardChipV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.CodexRewardChipV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.CodexRewardChipV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "CrestV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.CrestV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.CrestV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.CrestV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "CustomCreateTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Default size · 'Create'", CardPreviews.CustomCreateTileV6DefaultLambda),
                        new ContentSlot("Compact size · for tight grids", CardPreviews.CustomCreateTileV6CompactLambda),
                        new ContentSlot("Dark mode", CardPreviews.CustomCreateTileV6DarkLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "DailyBarsV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.DailyBarsV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.DailyBarsV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.DailyBarsV6BrutalistLightLambda),
                }),
                "cards"));

        // Five slots here: the usual three, then two AC-Quiet slots with light before dark. The
        // extra pair sits after the standard matrix, so the first three slots keep the same
        // positions as in other groups.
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

        cards.add(new ItemGroup(
                "EodShareCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.EodShareCardV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.EodShareCardV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.EodShareCardV6BrutalistLightLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "FocusBreakTimerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("TextHorizontal — live canvas", CardPreviews.FocusBreakTimerV6TextHorizontalLambda),
                        new ContentSlot("Circular — 112pt ring", CardPreviews.FocusBreakTimerV6CircularLambda),
                        new ContentSlot("TaskChecklist — 1 done", CardPreviews.FocusBreakTimerV6TaskChecklistOneLambda),
                        new ContentSlot("TaskChecklist — all done", CardPreviews.FocusBreakTimerV6TaskChecklistAllLambda),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "FocusCompleteStatV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Focused today — value + graph", CardPreviews.FocusCompleteStatV6FocusedTodayLambda),
                        new ContentSlot("Single value — no graph", CardPreviews.FocusCompleteStatV6SensorySingleLambda),
                        new ContentSlot("Trio — completion-stack layout", CardPreviews.FocusCompleteStatV6UpcomingLambda),
                }),
                "cards"));

        // Here the light slot comes before Semi dark, not after it as in most groups. Slot order
        // is list order, so reordering these lines changes the sequence of slots in the group. The
        // same light-before-Semi order appears in FriendStreakBannerV6, OwnProfileIdentityCardV6
        // and SeasonUnlockStageV6.
        cards.add(new ItemGroup(
                "FriendIdentityCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.FriendIdentityCardV6BrutalistDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.FriendIdentityCardV6BrutalistLightLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.FriendIdentityCardV6SemiDarkLambda),
                }),
                "cards"));

        // This is the only group that mixes both reference forms. The first two slots read static
        // members of CardPreviews, taking whatever those members hold when the build runs. The
        // last two call methods, so each buildCatalog call runs those two again. Keep the
        // parentheses on the calls; removing them changes which member the slot refers to.
        cards.add(new ItemGroup(
                "FriendMoodCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.FriendMoodCardV6BrutalistDarkLambda),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.FriendMoodCardV6SemiDarkLambda),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.FriendMoodCardV6BrutalistLightLambda()),
                        new ContentSlot("Semi · light · all variants", CardPreviews.FriendMoodCardV6SemiLightLambda()),
                }),
                "cards"));

        // From here to the end, every slot calls a method instead of reading a field. Java
        // evaluates array initializer elements left to right, so the calls run in exactly the
        // order listed, once per buildCatalog call. The first one that throws stops the whole
        // build, so no partial list is returned.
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

        // The usual three style slots are followed by a fourth "Disabled state" slot.
        // SeasonInviteHeroV6 uses the same four-slot layout, and FriendStreakBannerV6 ends with
        // the same slot after its four style slots.
        cards.add(new ItemGroup(
                "GuestPassHeroCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.GuestPassHeroCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.GuestPassHeroCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.GuestPassHeroCardV6BrutalistLightLambda()),
                        new ContentSlot("Disabled state", CardPreviews.GuestPassHeroCardV6DisabledLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "HardModeBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.HardModeBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.HardModeBannerV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.HardModeBannerV6BrutalistLightLambda()),
                }),
                "cards"));

        // All three slots show the "Hard Mode on" state. The day numbers in the labels differ but
        // are text only. This group sorts before HardmodeActiveStatusCardV6 because uppercase 'M'
        // precedes lowercase 'm' in ordinal order.
        cards.add(new ItemGroup(
                "HardModeStatusBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · Hard Mode on (Day 10)", CardPreviews.HardModeStatusBannerV6BrutalistOnDarkLambda()),
                        new ContentSlot("Semi · dark · Hard Mode on (Day 27)", CardPreviews.HardModeStatusBannerV6SemiOnDarkLambda()),
                        new ContentSlot("Brutalist · light · Hard Mode on (Day 1)", CardPreviews.HardModeStatusBannerV6BrutalistOnLightLambda()),
                }),
                "cards"));

        // The day numbers and the canvas note in these labels are only text. Nothing in this list
        // passes a day value to the preview. Changing a label does not change which state the slot
        // shows.
        cards.add(new ItemGroup(
                "HardmodeActiveStatusCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Semi · dark · Day 10 (canvas H5 reference)", CardPreviews.HardmodeActiveStatusCardV6Day10Lambda()),
                        new ContentSlot("Semi · dark · Day 33 (mid-run)", CardPreviews.HardmodeActiveStatusCardV6Day33Lambda()),
                        new ContentSlot("Semi · light · Day 1 (just started)", CardPreviews.HardmodeActiveStatusCardV6Day1Lambda()),
                        new ContentSlot("Brutalist · dark · ink border", CardPreviews.HardmodeActiveStatusCardV6BrutalistLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "HardmodeScienceBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Semi · dark · default copy (canvas H1)", CardPreviews.HardmodeScienceBannerV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · dark · default copy", CardPreviews.HardmodeScienceBannerV6BrutalistLambda()),
                        new ContentSlot("Semi · light · custom stat (Statsig experiment override)", CardPreviews.HardmodeScienceBannerV6CustomLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "HeatmapV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.HeatmapV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.HeatmapV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.HeatmapV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "HintBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.HintBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.HintBannerV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.HintBannerV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "HouseCrestV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.HouseCrestV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.HouseCrestV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.HouseCrestV6BrutalistLightLambda()),
                }),
                "cards"));

        // Only two slots here. The number of slots per group is not fixed: it runs from two in
        // groups like this one up to seven in BookCoverCardV6.
        cards.add(new ItemGroup(
                "HousePickCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · 2x2 grid", CardPreviews.HousePickCardV62x2Lambda()),
                        new ContentSlot("Brutalist · light · selected states", CardPreviews.HousePickCardV6SelectedLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "IllustrationPickerCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · empty", CardPreviews.IllustrationPickerCardV6EmptyLambda()),
                        new ContentSlot("Brutalist · light · empty", CardPreviews.IllustrationPickerCardV6EmptyLightLambda()),
                        new ContentSlot("Brutalist · dark · custom copy", CardPreviews.IllustrationPickerCardV6CustomCopyLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "InviterIntroBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Paper · light", CardPreviews.InviterIntroBannerV6PaperLightLambda()),
                        new ContentSlot("Orange · light", CardPreviews.InviterIntroBannerV6OrangeLightLambda()),
                        new ContentSlot("Both tones · dark backdrop", CardPreviews.InviterIntroBannerV6BothDarkLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "JournalEntryV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.JournalEntryV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.JournalEntryV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.JournalEntryV6BrutalistLightLambda()),
                }),
                "cards"));

        // The timestamps 0:42 and 0:22 in the labels are text only. Nothing here sets a playback
        // position on the preview.
        cards.add(new ItemGroup(
                "JournalVoiceMemoCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Idle 0:42 — light", CardPreviews.JournalVoiceMemoCardV6LightIdleLambda()),
                        new ContentSlot("Mid-play 0:22 — light", CardPreviews.JournalVoiceMemoCardV6LightRecordedLambda()),
                        new ContentSlot("Idle — dark", CardPreviews.JournalVoiceMemoCardV6DarkLambda()),
                }),
                "cards"));

        // The step counts in the labels are text only. The four-step slot is the only light one in
        // the group, and it comes last.
        cards.add(new ItemGroup(
                "JourneyArcV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("3 steps · Reading · dark", CardPreviews.JourneyArcV6ReadingLambda()),
                        new ContentSlot("3 steps · Water · dark", CardPreviews.JourneyArcV6WaterLambda()),
                        new ContentSlot("4 steps · explicit milestones · light", CardPreviews.JourneyArcV6FourStepsLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "KraftStampCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.KraftStampCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.KraftStampCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.KraftStampCardV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "MeditationLanguageTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("2×2 — English selected", CardPreviews.MeditationLanguageTileV62x2SelectedLambda()),
                        new ContentSlot("Single — selected", CardPreviews.MeditationLanguageTileV6SingleSelectedLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "MeditationVoiceTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("2×2 — Aria selected", CardPreviews.MeditationVoiceTileV62x2SelectedLambda()),
                        new ContentSlot("Single — selected", CardPreviews.MeditationVoiceTileV6SingleSelectedLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "OwnProfileIdentityCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.OwnProfileIdentityCardV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.OwnProfileIdentityCardV6BrutalistLightLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.OwnProfileIdentityCardV6SemiDarkLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "PausedBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.PausedBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.PausedBannerV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.PausedBannerV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "PausedStateOverlayBannerV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · default", CardPreviews.PausedStateOverlayBannerV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · default", CardPreviews.PausedStateOverlayBannerV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "PausedStateResumeToastV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · open", CardPreviews.PausedStateResumeToastV6BrutalistDarkOpenLambda()),
                        new ContentSlot("Brutalist · light · open", CardPreviews.PausedStateResumeToastV6BrutalistLightOpenLambda()),
                        new ContentSlot("Brutalist · dark · custom Day 41", CardPreviews.PausedStateResumeToastV6CustomDay41Lambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "PausedStateV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.PausedStateV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.PausedStateV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.PausedStateV6BrutalistLightLambda()),
                }),
                "cards"));

        // All four slots are Brutalist dark. The names in parentheses distinguish the states, and
        // two of them show the "set" state. They appear only in the label strings.
        cards.add(new ItemGroup(
                "PledgeStageV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · idle (Tide)", CardPreviews.PledgeStageV6BrutalistDarkIdleLambda()),
                        new ContentSlot("Brutalist · dark · speaking (Ember)", CardPreviews.PledgeStageV6BrutalistDarkSpeakingLambda()),
                        new ContentSlot("Brutalist · dark · set (Vale)", CardPreviews.PledgeStageV6BrutalistDarkSetLambda()),
                        new ContentSlot("Brutalist · dark · set (Vesper)", CardPreviews.PledgeStageV6BrutalistDarkSetVesperLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ProfileStats2x2V6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ProfileStats2x2V6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ProfileStats2x2V6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ProfileStats2x2V6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "QuestNodeV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.QuestNodeV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.QuestNodeV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.QuestNodeV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "QuestPathV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.QuestPathV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.QuestPathV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.QuestPathV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ReaderBodyV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ReaderBodyV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ReaderBodyV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ReaderBodyV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ReaderFooterV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ReaderFooterV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ReaderFooterV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ReaderFooterV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "RewardCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.RewardCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.RewardCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.RewardCardV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "RewardChipV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.RewardChipV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.RewardChipV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.RewardChipV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "RewardPeekV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.RewardPeekV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.RewardPeekV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.RewardPeekV6BrutalistLightLambda()),
                }),
                "cards"));

        // These slots cover layout cases: a stack, a single paused schedule, and a dark version.
        // There is no Brutalist/Semi matrix in this group.
        cards.add(new ItemGroup(
                "ScheduleListCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Stack — 4 schedules", CardPreviews.ScheduleListCardV6StackLambda()),
                        new ContentSlot("Single — paused", CardPreviews.ScheduleListCardV6SinglePausedLambda()),
                        new ContentSlot("Dark mirror", CardPreviews.ScheduleListCardV6DarkLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ScienceCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("With source citation · dark", CardPreviews.ScienceCardV6DefaultDarkLambda()),
                        new ContentSlot("Without source · dark — eyebrow + body only", CardPreviews.ScienceCardV6NoSourceDarkLambda()),
                        new ContentSlot("Light · long body", CardPreviews.ScienceCardV6LightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "SeasonDailyBarsV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SeasonDailyBarsV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SeasonDailyBarsV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SeasonDailyBarsV6BrutalistLightLambda()),
                        new ContentSlot("Brutalist · dark · tier-themed (Gold)", CardPreviews.SeasonDailyBarsV6BrutalistTierGoldDarkLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "SeasonHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SeasonHeroV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SeasonHeroV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SeasonHeroV6BrutalistLightLambda()),
                }),
                "cards"));

        // The three style slots cover all houses, followed by two override cases: custom copy and
        // compact crest. The override slots sit at the end, so the style slots keep their usual
        // positions.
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

        cards.add(new ItemGroup(
                "SeasonInviteHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SeasonInviteHeroV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SeasonInviteHeroV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SeasonInviteHeroV6BrutalistLightLambda()),
                        new ContentSlot("Disabled state", CardPreviews.SeasonInviteHeroV6DisabledLambda()),
                }),
                "cards"));

        // Each slot shows a different state or theme combination instead of repeating "all
        // variants". The three labels name the state each preview is meant to show, so they are
        // not interchangeable.
        cards.add(new ItemGroup(
                "SeasonRewardCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · both states", CardPreviews.SeasonRewardCardV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · earned frame", CardPreviews.SeasonRewardCardV6BrutalistLightLambda()),
                        new ContentSlot("Semi · dark · locked wallpaper", CardPreviews.SeasonRewardCardV6SemiDarkLambda()),
                }),
                "cards"));

        // Light comes before Semi dark here, followed by a long-label edge case in dark. List
        // order is slot order, so the long-label slot is always the last of the four.
        cards.add(new ItemGroup(
                "SeasonUnlockStageV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SeasonUnlockStageV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SeasonUnlockStageV6BrutalistLightLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SeasonUnlockStageV6SemiDarkLambda()),
                        new ContentSlot("Long tier label · dark", CardPreviews.SeasonUnlockStageV6LongTierLabelLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "SevenDayChallengeCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SevenDayChallengeCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SevenDayChallengeCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SevenDayChallengeCardV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "SparklineCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.SparklineCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.SparklineCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.SparklineCardV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "StandingsLeaderHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.StandingsLeaderHeroV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.StandingsLeaderHeroV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.StandingsLeaderHeroV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "StatCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.StatCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.StatCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.StatCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // Each slot varies the tile count (three, two, four) along with the theme. The counts
        // appear only in the labels, and nothing here passes a count to the preview.
        cards.add(new ItemGroup(
                "StatStripV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("3 tiles · dark — Your changes recap", CardPreviews.StatStripV6ThreeTileLambda()),
                        new ContentSlot("2 tiles · dark — compact", CardPreviews.StatStripV6TwoTileLambda()),
                        new ContentSlot("4 tiles · light — season summary", CardPreviews.StatStripV6FourTileLightLambda()),
                }),
                "cards"));

        // The font names and weight/size pairs in the labels are descriptive text only. Any
        // typography a preview uses comes from the referenced member, not from these strings.
        cards.add(new ItemGroup(
                "StatTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Default · dark — Sohne Breit 800/18", CardPreviews.StatTileV6DarkDefaultLambda()),
                        new ContentSlot("Small · dark — Instrument Sans 700/12", CardPreviews.StatTileV6DarkSmallLambda()),
                        new ContentSlot("Default · light", CardPreviews.StatTileV6LightDefaultLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "StreakIgniteOverlayV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.StreakIgniteOverlayV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.StreakIgniteOverlayV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.StreakIgniteOverlayV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "StreakTowerCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.StreakTowerCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.StreakTowerCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.StreakTowerCardV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "TaskCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TaskCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.TaskCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TaskCardV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "TaskConfigSummaryCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · full", CardPreviews.TaskConfigSummaryCardV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · dark · no art", CardPreviews.TaskConfigSummaryCardV6BrutalistDarkNoArtLambda()),
                        new ContentSlot("Brutalist · light · no-intensity", CardPreviews.TaskConfigSummaryCardV6BrutalistLightLambda()),
                }),
                "cards"));

        // The "Capped at 1" slot sits between the dark and light matrix slots instead of after
        // them. Moving it would change the slot positions of the light variant.
        cards.add(new ItemGroup(
                "TaskSuggestionCardStackV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TaskSuggestionCardStackV6BrutalistDarkLambda()),
                        new ContentSlot("Capped at 1", CardPreviews.TaskSuggestionCardStackV6TaskFullLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TaskSuggestionCardStackV6BrutalistLightLambda()),
                }),
                "cards"));

        // The second slot replaces the usual Semi dark slot with an Indigo case. The group ends
        // with a disabled case, so there are four slots with no Semi slot at all.
        cards.add(new ItemGroup(
                "TaskSuggestionCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TaskSuggestionCardV6BrutalistDarkLambda()),
                        new ContentSlot("Indigo · drop + moon", CardPreviews.TaskSuggestionCardV6IndigoLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TaskSuggestionCardV6BrutalistLightLambda()),
                        new ContentSlot("Disabled (Task full)", CardPreviews.TaskSuggestionCardV6DisabledLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "TipBlockV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TipBlockV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.TipBlockV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TipBlockV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ToolGridTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ToolGridTileV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ToolGridTileV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ToolGridTileV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ToolHeroCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ToolHeroCardV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ToolHeroCardV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ToolHeroCardV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "ToolTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.ToolTileV6BrutalistDarkLambda()),
                        new ContentSlot("Semi · dark · all variants", CardPreviews.ToolTileV6SemiDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.ToolTileV6BrutalistLightLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "TrajectoryChartV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Brutalist · dark · all variants", CardPreviews.TrajectoryChartV6BrutalistDarkLambda()),
                        new ContentSlot("Brutalist · light · all variants", CardPreviews.TrajectoryChartV6BrutalistLightLambda()),
                }),
                "cards"));

        // The two light slots show the art and compact headers. The third slot is the dark version
        // of the art header only, so no compact dark slot is listed.
        cards.add(new ItemGroup(
                "WorkoutBlockHeaderV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Art header — Bench press", CardPreviews.WorkoutBlockHeaderV6ArtBenchLambda()),
                        new ContentSlot("Compact header — Overhead press", CardPreviews.WorkoutBlockHeaderV6CompactOhpLambda()),
                        new ContentSlot("Art — dark mirror", CardPreviews.WorkoutBlockHeaderV6DarkLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "WorkoutHomeSessionHeroV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Push Day — fallback art", CardPreviews.WorkoutHomeSessionHeroV6PushDayLambda()),
                        new ContentSlot("Long name", CardPreviews.WorkoutHomeSessionHeroV6LongNameLambda()),
                        new ContentSlot("Dark mirror", CardPreviews.WorkoutHomeSessionHeroV6DarkLambda()),
                }),
                "cards"));

        cards.add(new ItemGroup(
                "WorkoutPRCardV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Two PRs — light", CardPreviews.WorkoutPRCardV6TwoPrsLightLambda()),
                        new ContentSlot("Single — dark", CardPreviews.WorkoutPRCardV6SingleDarkLambda()),
                        new ContentSlot("Long name truncation", CardPreviews.WorkoutPRCardV6LongNameLambda()),
                }),
                "cards"));

        // This is the last group, and it has only two slots, light then dark. New groups that sort
        // after it in ordinal order go below this one and before the return.
        cards.add(new ItemGroup(
                "WorkoutSummaryStatsTileV6",
                CollectionsKt.listOf(new ContentSlot[] {
                        new ContentSlot("Trio — light", CardPreviews.WorkoutSummaryStatsTileV6TrioLightLambda()),
                        new ContentSlot("Trio — dark", CardPreviews.WorkoutSummaryStatsTileV6TrioDarkLambda()),
                }),
                "cards"));

        // Passing a zero-length array lets toArray allocate an ItemGroup[] of exactly
        // cards.size(). With the groups above, that is 90, in insertion order. Nothing in this
        // method rejects a duplicate group name, an empty label, or a repeated preview reference.
        // Two adds with the same name would both end up in the result.
        return CollectionsKt.listOf(cards.toArray(new ItemGroup[0]));
    }
}
