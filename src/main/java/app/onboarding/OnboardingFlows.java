/*
 * Static onboarding configuration: CATEGORY_HABITS maps four program categories to eight default
 * habit ids each, and V6_PAGES, V5_PAGES and ALL_PAGES give ordered page sequences of 23, 23 and
 * 21 pages. All fields are built once at class initialization from literals and OnboardingPage
 * constants, and none refers to another. Every page list ends with PRE_PAYWALL_FINAL_PREVIEW_PAGE,
 * but positions differ: SCIENTIFIC_INFO_PAGE_1 sits at index 7 in V6_PAGES, 4 in V5_PAGES and 2 in
 * ALL_PAGES, so index lookups must use the list of the flow in use.
 */
package app.onboarding;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public abstract class OnboardingFlows {

    // Default habit ids per program category
    public static final java.util.Map<ProgramCategory, List<String>> CATEGORY_HABITS;

    static {
        // mapOf keeps the pairs' order, so iterating the map yields ESSENTIAL, SPIRITUAL,
        // STRENGTH, KNOWLEDGE; a repeated category would keep only its last list.
        Pair[] categoryHabits = new Pair[4];
        // Every list starts with sleep and run and also holds water, shower and screentime; the
        // remaining three ids are what set the categories apart.
        categoryHabits[0] = new Pair(ProgramCategory.ESSENTIAL, CollectionsKt.listOf(new String[]{"sleep", "run", "gym", "water", "shower", "meditate", "screentime", "read"}));
        // SPIRITUAL matches ESSENTIAL except that journal takes gym's third place.
        categoryHabits[1] = new Pair(ProgramCategory.SPIRITUAL, CollectionsKt.listOf(new String[]{"sleep", "run", "journal", "water", "shower", "meditate", "screentime", "read"}));
        // STRENGTH is the only list without read; it adds situp and pushup and puts shower last
        // rather than fifth.
        categoryHabits[2] = new Pair(ProgramCategory.STRENGTH, CollectionsKt.listOf(new String[]{"sleep", "run", "gym", "situp", "pushup", "water", "screentime", "shower"}));
        // KNOWLEDGE differs from ESSENTIAL only in having study where ESSENTIAL has meditate.
        categoryHabits[3] = new Pair(ProgramCategory.KNOWLEDGE, CollectionsKt.listOf(new String[]{"sleep", "run", "gym", "water", "shower", "study", "screentime", "read"}));
        // A get for a category with no entry returns null, so callers need a fallback for any
        // ProgramCategory value not among these four.
        CATEGORY_HABITS = MapsKt.mapOf(categoryHabits);
    }

    // V6 onboarding flow
    public static final List<OnboardingPage> V6_PAGES = CollectionsKt.listOf(new OnboardingPage[]{
            OnboardingPage.BASIC_INFO_SURVEY_PAGE,
            OnboardingPage.V6_SOCIAL_PROOF_BREATHER_PAGE,
            OnboardingPage.USER_CASE_STUDY_PAGE,
            OnboardingPage.V6_PROCESSING_ANIMATION_PAGE,
            OnboardingPage.V6_EMPATHY_REFLECTION_PAGE,
            OnboardingPage.V6_DIAGNOSIS_PAGE,
            OnboardingPage.V6_ARCHETYPE_REVEAL_PAGE,
            OnboardingPage.SCIENTIFIC_INFO_PAGE_1,
            OnboardingPage.SCIENTIFIC_INFO_PAGE_2,
            OnboardingPage.RATING_REQUEST_PAGE,
            OnboardingPage.NOTIFICATION_REQUEST_PAGE,
            OnboardingPage.V6_PROGRAM_GENERATION_PAGE,
            OnboardingPage.PROGRAM_INTRO_CORE_HABIT_PAGE,
            OnboardingPage.V6_GAMIFICATION_INTRO_PAGE,
            OnboardingPage.PROGRAM_PREVIEW_RATING_PAGE,
            OnboardingPage.DURATION_SELECTION_PAGE,
            OnboardingPage.PROGRAM_PREVIEW_CALENDAR_PAGE,
            OnboardingPage.V6_CONFIDENCE_CHECK_PAGE,
            OnboardingPage.STREAKS_COMMITMENT_PAGE,
            OnboardingPage.ANTI_VISION_QUESTION_PAGE,
            OnboardingPage.PROGRAM_PREVIEW_AFFIRMATION_PAGE,
            OnboardingPage.V6_MICRO_WIN_PAGE,
            OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE,
    });

    // V5 onboarding flow
    public static final List<OnboardingPage> V5_PAGES = CollectionsKt.listOf(new OnboardingPage[]{
            OnboardingPage.BASIC_INFO_SURVEY_PAGE_V5_1,
            OnboardingPage.USER_CASE_STUDY_PAGE,
            OnboardingPage.NOTIFICATION_REQUEST_PAGE,
            OnboardingPage.REFER_CODE_PAGE,
            OnboardingPage.SCIENTIFIC_INFO_PAGE_1,
            OnboardingPage.SCIENTIFIC_INFO_PAGE_2,
            OnboardingPage.RATING_REQUEST_PAGE,
            OnboardingPage.PROGRAM_INTRO_RADAR_PAGE,
            OnboardingPage.PROGRAM_INTRO_CORE_HABIT_PAGE,
            OnboardingPage.PROGRAM_INTRO_HABIT_SYSTEM_PAGE,
            OnboardingPage.PROGRAM_INTRO_PROGRESSION_PAGE,
            OnboardingPage.CORE_HABIT_CONFIGURATION_PAGE,
            OnboardingPage.EXTRA_TASK_TRANSITION_PAGE,
            OnboardingPage.EXTRA_TASK_CONFIGURATION_PAGE,
            OnboardingPage.INTENSITY_CONFIGURATION_PAGE,
            OnboardingPage.PROGRESSION_PREVIEW_PAGE,
            OnboardingPage.HABITS_ANALYSIS_TRANSITION_PAGE,
            OnboardingPage.CORE_HABIT_INSIGHT_PAGE,
            OnboardingPage.PROGRAM_PREVIEW_RATING_PAGE,
            OnboardingPage.PROGRAM_PREVIEW_CALENDAR_PAGE,
            OnboardingPage.STREAKS_COMMITMENT_PAGE,
            OnboardingPage.PROGRAM_PREVIEW_AFFIRMATION_PAGE,
            OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE,
    });


    /**
     * Unlike V6_PAGES and V5_PAGES, this list opens with gamification pages and holds both
     * pre-paywall dialog pages before the final preview. The pages shared by all three lists are
     * USER_CASE_STUDY_PAGE, NOTIFICATION_REQUEST_PAGE, both SCIENTIFIC_INFO pages,
     * PROGRAM_PREVIEW_RATING_PAGE, PROGRAM_PREVIEW_CALENDAR_PAGE and
     * PRE_PAYWALL_FINAL_PREVIEW_PAGE.
     */
    public static final List<OnboardingPage> ALL_PAGES = CollectionsKt.listOf(new OnboardingPage[]{
            // Gamification specific pages
            OnboardingPage.GAMIFICATION_WELCOMING_PAGE,
            OnboardingPage.GAMIFICATION_BASIC_INFO_SURVEY_PAGE,
            OnboardingPage.SCIENTIFIC_INFO_PAGE_1,
            OnboardingPage.SCIENTIFIC_INFO_PAGE_2,
            OnboardingPage.USER_CASE_STUDY_PAGE,
            OnboardingPage.REFER_CODE_PAGE,

            // Notification request
            OnboardingPage.NOTIFICATION_REQUEST_PAGE,

            // Gamification rating request
            OnboardingPage.GAMIFICATION_RATING_REQUEST_PAGE,

            // Habit configuration screens
            OnboardingPage.CUSTOM_TASK_CONFIGURATION_PAGE,
            OnboardingPage.CORE_HABIT_CONFIGURATION_PAGE,

            // Intensity and progression pages
            OnboardingPage.INTENSITY_CONFIGURATION_PAGE,
            OnboardingPage.PROGRESSION_PREVIEW_PAGE,


            // Screens after habit configuration
            OnboardingPage.HABITS_ANALYSIS_TRANSITION_PAGE,
            OnboardingPage.PROGRAM_PREVIEW_RATING_PAGE,
            OnboardingPage.GAMIFICATION_MASTERY_INTRO_PAGE,
            OnboardingPage.GAMIFICATION_HARDMODE_INTRO_PAGE,
            OnboardingPage.PROGRAM_PREVIEW_CALENDAR_PAGE,
            OnboardingPage.GAMIFICATION_STREAKS_COMMITMENT_PAGE,

            // Flow management
            OnboardingPage.GAMIFICATION_PRE_PAYWALL_DIALOG_PAGE,
            OnboardingPage.PRE_PAYWALL_DIALOG_PAGE,
            OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE,
    });

}
