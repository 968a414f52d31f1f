package app.onboarding.v6

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.onboarding.OnboardingPage
import app.onboarding.newOnboardingFlowViewModel
import app.progress.OnboardingProgressStore
import build.designand.cyvaro.data.program.v6.MicroWinType
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6
import build.designand.cyvaro.data.program.v6.V6InsightEngine
import build.designand.cyvaro.data.program.v6.SurveyPageType
import build.designand.cyvaro.data.program.v6.page
import build.designand.cyvaro.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import app.onboarding.newViewModel
import app.payment.PaymentViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The v6 variant: on the flow's first page the host shows the branching survey of
 * survey_flow_v6.json; an answered page leads to the next question, the survey's place is saved, and
 * the last answer ends the survey with its answers kept, and the micro-win page shows the win its
 * results pick; the core habit page shows the category's habits; the gamification intro shows the ranks a user climbs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class OnboardingViewV6Test {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun surveyPage_anAnsweredQuestionLeadsToTheNext() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val flow = newOnboardingFlowViewModel()
        flow.navigateTo(OnboardingPage.BASIC_INFO_SURVEY_PAGE)

        // The clock moves only when the test advances it (as LoginScreenTest does).
        compose.mainClock.autoAdvance = false
        compose.setContent { OnboardingViewV6(isResetting = false, onboardingViewModel = flow) }
        compose.onNodeWithText("Which areas of your life do you want to change?").assertExists()
        compose.onNodeWithText("Health & fitness").performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Continue").performClick()
        compose.mainClock.advanceTimeBy(500)

        compose.onNodeWithText("How ready are you to start?").assertExists()
        val store = OnboardingProgressStore(app)
        assertEquals("readinessBaseline", store.preferences.getString("onboardingSurveyFlowPage"))

        // The rest of the way, each page answered with its first option: the last answer ends the
        // survey and its answers are kept for the results.
        val definition = SurveyFlowData_v6.get(app)
        var pages = 0
        while (store.loadBranchAnswers().isEmpty() && pages++ < 20) {
            val page = definition.page(store.preferences.getString("onboardingSurveyFlowPage")!!)!!
            page.options.firstOrNull()?.let { compose.onNodeWithText(it.text).performClick() }
            if (page.type != SurveyPageType.singleOption) compose.onNodeWithText("Continue").performClick()
            compose.mainClock.advanceTimeBy(500)
        }
        assertEquals("Don't push me, keep it steady", store.loadBranchAnswers()["progressionPreference"])

        // The micro-win page shows the first win the survey's results pick.
        val win = V6InsightEngine.compute(store.loadBranchAnswers(), definition).microWinType
        val title = mapOf(
            MicroWinType.BREATHING to "Let's start with your first win",
            MicroWinType.GRATITUDE to "Let's start with gratitude",
            MicroWinType.PRIORITY to "Let's focus your tomorrow",
            MicroWinType.HALT to "Quick body check",
            MicroWinType.MEDITATION to "15 seconds of stillness",
        ).getValue(win)
        flow.navigateTo(OnboardingPage.V6_MICRO_WIN_PAGE)
        var frames = 0
        while (compose.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() && frames++ < 100) {
            Thread.sleep(20)
            compose.mainClock.advanceTimeByFrame()
        }
        compose.onNodeWithText(title).assertExists()
        compose.onNodeWithText("Skip").assertExists()
        // These answers (struggling, kept steady) give the archetype no other rule fits.
        flow.navigateTo(OnboardingPage.V6_ARCHETYPE_REVEAL_PAGE)
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("The Starter").assertExists()
    }

    /** The core habits of the program category, then the gamification intro after them. */
    @Test
    fun coreHabitThenGamificationIntro_showsTheHabitsThenTheRanks() {
        val flow = newOnboardingFlowViewModel()
        flow.navigateTo(OnboardingPage.PROGRAM_INTRO_CORE_HABIT_PAGE)

        compose.mainClock.autoAdvance = false
        compose.setContent { OnboardingViewV6(isResetting = false, onboardingViewModel = flow) }
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("The 8 core habits").assertExists()
        // The test runs the default variant, whose page after this one is not a v6 page.
        flow.navigateTo(OnboardingPage.V6_GAMIFICATION_INTRO_PAGE)
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Turn your life into a RPG game").assertExists()
        compose.onNodeWithText("Climb from Bronze V to Legend I by completing tasks.").assertExists()
        compose.onNodeWithText("Continue").assertExists()
    }

    /**
     * The v6 pages after the survey: the social-proof breather shows a user's story; the survey's
     * reading (the archetype) comes from the results computed again from the saved answers; the
     * program generation page configures the program from them (ProgramSetupAction kind 0); the
     * final preview starts the program as in the default flow.
     */
    @Test
    fun pagesAfterTheSurvey_showTheirTextsAndConfigureTheProgram() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val definition = SurveyFlowData_v6.get(app)
        val answers = definition.pages.associate { page -> page.id to (page.options.firstOrNull()?.text ?: "") } +
            ("progressionPreference" to "Go all in")
        OnboardingProgressStore(app).saveBranchAnswers(answers)
        val flow = newOnboardingFlowViewModel()
        flow.navigateTo(OnboardingPage.V6_SOCIAL_PROOF_BREATHER_PAGE)

        compose.mainClock.autoAdvance = false
        compose.setContent { OnboardingViewV6(isResetting = false, onboardingViewModel = flow, paymentViewModel = newViewModel(PaymentViewModel::class.java)) }
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Real story from our users").assertExists()

        // Struggling yet asking to be pushed: the archetype and its description.
        val archetype = "The Fighter"
        flow.navigateTo(OnboardingPage.V6_ARCHETYPE_REVEAL_PAGE)
        var frames = 0
        while (compose.onAllNodesWithText(archetype).fetchSemanticsNodes().isEmpty() && frames++ < 100) {
            Thread.sleep(20)
            compose.mainClock.advanceTimeByFrame()
        }
        compose.onNodeWithText(archetype).assertExists()
        compose.onNodeWithText("You've been knocked down before", substring = true).assertExists()

        flow.navigateTo(OnboardingPage.V6_PROGRAM_GENERATION_PAGE)
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Continue").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertNotNull(flow.selectedGoalFlow.value)

        flow.navigateTo(OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE)
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Start My Program").assertExists()
    }
}
