package app.onboarding.classic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboarding.OnboardingPage
import app.strings.LocalizedStrings

/*
 * The onboarding pages between the core habits and the final preview that the flows name
 * (OnboardingFlows.V5_PAGES and V6_PAGES), and the identity step's pages, whose screens are nowhere
 * in the tree: each is the
 * plainest page its texts in the string table give, its button moving the flow on as the pages
 * around it do.
 */

/** Each page's title, lead, body and button text. */
private val planTexts = mapOf(
    OnboardingPage.PROGRAM_INTRO_HABIT_SYSTEM_PAGE to listOf(
        "How Your Program Works",
        "Studies show that to reset your life, you need the below **8 core habits**.",
        "Every journey begins with one decision. You just made yours. Your program builds the foundation step by step.",
        "Continue",
    ),
    OnboardingPage.PROGRAM_INTRO_PROGRESSION_PAGE to listOf(
        "Consistency beats intensity",
        "Each week, your tasks get **progressively more difficult** to refresh your dopamine system.",
        "Do at least 70% of all your tasks in your 66 days program",
        "Continue",
    ),
    OnboardingPage.CORE_HABIT_CONFIGURATION_PAGE to listOf(
        "Help us fine-tune your plan",
        "8 core habits",
        "Set your reps, and choose your time",
        "Continue",
    ),
    OnboardingPage.EXTRA_TASK_TRANSITION_PAGE to listOf(
        "Add Extra Tasks",
        "Do you want to add any extra tasks to the program? (Max 2)",
        "",
        "Continue",
    ),
    OnboardingPage.EXTRA_TASK_CONFIGURATION_PAGE to listOf(
        "Add Extra Tasks",
        "Add up to max %1\$d extra tasks to the program.",
        "",
        "Continue",
    ),
    OnboardingPage.INTENSITY_CONFIGURATION_PAGE to listOf(
        "Intensity",
        "Select the intensity.",
        "Consistency beats intensity",
        "Confirm intensity",
    ),
    OnboardingPage.PROGRESSION_PREVIEW_PAGE to listOf(
        "Plan preview",
        "Each week, your tasks get **progressively more difficult** to refresh your dopamine system.",
        "",
        "Continue",
    ),
    OnboardingPage.HABITS_ANALYSIS_TRANSITION_PAGE to listOf(
        "Analysing your current habits...",
        "Creating your plan...",
        "",
        "Continue",
    ),
    OnboardingPage.CORE_HABIT_INSIGHT_PAGE to listOf(
        "8 core habits.",
        "Studies show that to reset your life, you need the below **8 core habits**.",
        "",
        "Continue",
    ),
    OnboardingPage.PROGRAM_PREVIEW_RATING_PAGE to listOf(
        "Plan preview",
        "Help us fine-tune your plan",
        "",
        "Continue",
    ),
    OnboardingPage.PROGRAM_PREVIEW_CALENDAR_PAGE to listOf(
        "Plan preview",
        "Do at least 70% of all your tasks in your 66 days program",
        "",
        "Continue",
    ),
    OnboardingPage.STREAKS_COMMITMENT_PAGE to listOf(
        "Are you ready to lock in?",
        "Loss aversion — once you have a streak going, you don't want to lose it",
        "",
        "Continue",
    ),
    OnboardingPage.ANTI_VISION_QUESTION_PAGE to listOf(
        "I don't want to be...",
        "A word to your future self",
        "",
        "Continue",
    ),
    OnboardingPage.PROGRAM_PREVIEW_AFFIRMATION_PAGE to listOf(
        "Daily Affirmation",
        "Do you vow to reflect on your path, even when the truth is uncomfortable?",
        "",
        "Continue",
    ),
    OnboardingPage.V6_SOCIAL_PROOF_BREATHER_PAGE to listOf(
        "Real story from our users",
        "I felt a surge of **energy and purpose** through starting the app and joining the online Discord community. I felt encouraged and motivated by completing my tasks each day and **sharing wins and advice with the community.** The workout tasks pushed me to try new things in a fun and guilt-free way that allowed me to grow without feeling shame.",
        "",
        "Continue",
    ),
    OnboardingPage.V6_PROCESSING_ANIMATION_PAGE to listOf(
        "Processing",
        "Calculating your plan...",
        "",
        "Continue",
    ),
    OnboardingPage.V6_PROGRAM_GENERATION_PAGE to listOf(
        "Creating your plan",
        "Building your program...",
        "",
        "Continue",
    ),
    // The identity step between the rating request and the radar (OnboardingNavigationAction
    // kinds 21 to 24): its questions, their analysis and the statements' card.
    OnboardingPage.IDENTITY_QUESTIONS_PAGE to listOf(
        "Identity-Based Habits",
        "Instead of focusing on what you want to achieve, focus on who you want to become. Each action is a vote for the type of person you wish to be.",
        "Define who you're becoming with a personal identity statement",
        "Continue",
    ),
    OnboardingPage.IDENTITY_ANALYSIS_TRANSITION_PAGE to listOf(
        "Analysing your identity",
        "Crafting your identity...",
        "",
        "Continue",
    ),
    OnboardingPage.IDENTITY_CARD_EDIT_PAGE to listOf(
        "Write your identity statement",
        "Based on the survey, we’ve curated 3 identity statements, sorted by priority.",
        "",
        "Continue",
    ),
    OnboardingPage.V6_CONFIDENCE_CHECK_PAGE to listOf(
        "Confidence",
        "How confident are you that you can stick with a daily routine for 7 days?",
        "",
        "Continue",
    ),
)

/** The pages this file shows. */
val planPages: Set<OnboardingPage> get() = planTexts.keys

/**
 * The plain page [page] (one of [planPages]) with its texts (the extra tasks page's count is the
 * two its sibling text names); its button calls [onNext].
 */
@Composable
fun ProgramPlanPage(page: OnboardingPage, onNext: () -> Unit, modifier: Modifier = Modifier) {
    val (title, lead, body, button) = planTexts.getValue(page)
    ScienceInfoPage(
        LocalizedStrings.format(title),
        if (page == OnboardingPage.EXTRA_TASK_CONFIGURATION_PAGE) LocalizedStrings.format(lead, 2) else LocalizedStrings.format(lead),
        LocalizedStrings.format(body),
        onNext,
        modifier,
        LocalizedStrings.format(button),
    )
}
