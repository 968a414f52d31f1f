package app.onboarding.classic

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ApplicationProvider
import app.onboarding.OnboardingPage
import app.onboarding.newOnboardingFlowViewModel
import app.progress.OnboardingProgressStore
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.data.getSurveyItemsForPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.onAllNodesWithText
import app.billing.SubscriptionStatus
import app.onboarding.newViewModel
import app.onboarding.OnboardingFlows
import app.onboarding.ProgramCategory
import build.designand.cyvaro.data.program.Difficulty
import app.payment.PaymentViewModel
import build.designand.cyvaro.BackEndKit
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.Config

/**
 * The default variant: the page host opens on the basic-info survey; each answer fills the
 * user state and the next question follows; after the last one the answers are saved and the flow
 * moves on to its next page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class OnboardingScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun basicInfoSurvey_answersFillTheUserStateAndTheFlowMovesOn() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val flow = newOnboardingFlowViewModel()

        // The clock moves only when the test advances it (as LoginScreenTest does).
        compose.mainClock.autoAdvance = false
        compose.setContent { OnboardingScreen(isResetting = false, viewModel = flow) }
        compose.onNodeWithText("What's your gender?").assertExists()
        compose.onNodeWithText("Female").performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("How old are you?").assertExists()
        assertEquals("Female", flow.userStateFlow.value.gender)

        for (page in 1..6) {
            compose.onNodeWithText(getSurveyItemsForPage(page)[0].text).performClick()
            compose.mainClock.advanceTimeBy(500)
        }
        assertEquals(OnboardingPage.USER_CASE_STUDY_PAGE, flow.currentPageFlow.value)
        val saved = OnboardingProgressStore(app).loadSurveyAnswers()
        assertEquals("Female", saved["gender"])
        assertEquals(getSurveyItemsForPage(3)[0].text, saved["resetReason"])
    }

    /**
     * The page after the survey: the users' success stories open on the first story, an avatar
     * shows that user's story, and "Next" moves the flow on to the notification step,
     * whose Next moves it on again.
     */
    @Test
    fun caseStudyThenNotifications_nextMovesTheFlowOn() {
        val flow = showPage(OnboardingPage.USER_CASE_STUDY_PAGE)
        compose.onNodeWithText("Real story from our users").assertExists()
        compose.onNodeWithText("Ethan, 19").assertExists()

        compose.onNodeWithContentDescription("Kuba, 17").performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("Kuba, 17").assertExists()

        compose.onNodeWithText("Next").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertEquals(OnboardingPage.NOTIFICATION_REQUEST_PAGE, flow.currentPageFlow.value)
        // The notification step follows; with "Stay on track" off its Next goes on at once.
        compose.onNodeWithText("Get daily notifications to keep motivated").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertEquals(OnboardingPage.REFER_CODE_PAGE, flow.currentPageFlow.value)
    }

    /**
     * The referral-code page after the notification step: the code may be typed or left empty,
     * and Next writes it to the signed-in user's row as the code used and moves the flow
     * on to the science pages.
     */
    @Test
    fun referCode_nextMovesTheFlowOn() {
        val kit = BackEndKit()
        try {
            val userId = kotlinx.coroutines.runBlocking { kit.signInGuest() }
            val flow = showPage(OnboardingPage.REFER_CODE_PAGE)
            compose.onNodeWithText("Do you have a refer code?").assertExists()
            compose.onNode(hasSetTextAction()).performTextInput("FRIEND7")
            compose.mainClock.advanceTimeBy(500)
            compose.onNodeWithText("FRIEND7").assertExists()
            compose.onNodeWithText("Next").performClick()
            compose.mainClock.advanceTimeBy(500)
            assertEquals(OnboardingPage.SCIENTIFIC_INFO_PAGE_1, flow.currentPageFlow.value)
            // The typed code is written to the user's row as the code used.
            assertTrue(kit.waitFor { (kit.rows("app_users", "id", userId).single()["used_code"] as? JsonPrimitive)?.content == "FRIEND7" })
        } finally {
            kit.stop()
        }
    }

    /**
     * The two science pages after the referral code: the research on how long a habit takes,
     * then the program built on it; each Next moves the flow on, past them to the rating request, whose button opens the identity step.
     */
    @Test
    fun sciencePages_nextMovesTheFlowOnPastBoth() {
        val flow = showPage(OnboardingPage.SCIENTIFIC_INFO_PAGE_1)
        compose.onNodeWithText("Top scientific research shows that it takes").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertEquals(OnboardingPage.SCIENTIFIC_INFO_PAGE_2, flow.currentPageFlow.value)
        compose.onNodeWithText("Life Reset's Science-Backed Plan").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertEquals(OnboardingPage.RATING_REQUEST_PAGE, flow.currentPageFlow.value)
        // The rating request: its button asks for the review and opens the identity step, whose
        // last page marks the identity onboarded (the main screen's identity tab) before the radar.
        compose.onNodeWithText("Give us a rating!").assertExists()
        compose.onNodeWithText("Give a rating").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertEquals(OnboardingPage.IDENTITY_QUESTIONS_PAGE, flow.currentPageFlow.value)
        repeat(3) {
            compose.onNodeWithText("Continue").performClick()
            compose.mainClock.advanceTimeBy(500)
        }
        assertEquals(OnboardingPage.PROGRAM_INTRO_RADAR_PAGE, flow.currentPageFlow.value)
        assertTrue(flow.identityManager.hasIdentityOnboarded.value)
    }

    /**
     * The radar page after the rating request: the overall rating is the mean of the five scores
     * the view model's ScoreSystem holds, and Continue moves the flow on to the core habits of the
     * user's program category (ESSENTIAL for a fresh user), whose Continue moves it on again.
     */
    @Test
    fun radarPage_showsTheMeanRatingAndContinueMovesOn() {
        val flow = showPage(OnboardingPage.PROGRAM_INTRO_RADAR_PAGE)
        Snapshot.withMutableSnapshot {
            flow.scoreSystemManager.getScoreSystem().currentScores.apply { clear(); addAll(listOf(40.0, 50.0, 60.0, 70.0, 80.0)) }
        }
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Your Life Reset Rating").assertExists()
        compose.onNodeWithText("60").assertExists()
        compose.onNodeWithText("80%").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertEquals(OnboardingPage.PROGRAM_INTRO_CORE_HABIT_PAGE, flow.currentPageFlow.value)
        compose.onNodeWithText("The 8 core habits").assertExists()
        compose.onNodeWithText("Impact on your body in 10 weeks").assertExists()
        compose.onNodeWithText("Continue").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertEquals(OnboardingPage.PROGRAM_INTRO_HABIT_SYSTEM_PAGE, flow.currentPageFlow.value)
    }

    /**
     * The flow's end: from the habit system page each page's button moves the
     * flow on to the final preview, whose "Start My Program" generates the program (its day items)
     * and starts Day 0 with its three tasks; then the paywall shows, and without a purchase
     * "Continue for FREE" activates free access: the status moves on to the main screen's.
     */
    @Test
    fun programPagesToTheEnd_generatesTheProgramStartsDay0AndShowsThePaywall() {
        val flow = showPage(OnboardingPage.PROGRAM_INTRO_HABIT_SYSTEM_PAGE, newViewModel(PaymentViewModel::class.java))
        var steps = 0
        while (flow.currentPageFlow.value != OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE && steps++ < 20) {
            val page = flow.currentPageFlow.value
            // The intensity page: Hard is picked.
            if (page == OnboardingPage.INTENSITY_CONFIGURATION_PAGE) compose.onNodeWithText("Hard").performClick()
            compose.onNodeWithText(if (page == OnboardingPage.INTENSITY_CONFIGURATION_PAGE) "Confirm intensity" else "Continue").performClick()
            compose.mainClock.advanceTimeBy(500)
            assertNotEquals(page, flow.currentPageFlow.value)
        }
        // The preview (GoalSetupScreen) shows the day the program is done by.
        compose.onNodeWithText(LocalDate.now().plusDays(66).format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))).assertExists()
        // Its guarantee link opens the guarantee dialog in the page's sheet; Close shuts it.
        compose.onAllNodesWithText("66 Days Money Back Guarantee")[0].performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("To qualify:").assertExists()
        compose.onNodeWithContentDescription("Close").performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("To qualify:").assertDoesNotExist()
        compose.onNodeWithText("Start My Program").performClick()
        var frames = 0
        while ((compose.onAllNodesWithText("Continue for FREE").fetchSemanticsNodes().isEmpty() || flow.allDayItems.value.count { it.day == 0 } < 3) && frames++ < 300) {
            Thread.sleep(20)
            compose.mainClock.advanceTimeByFrame()
        }
        val items = flow.allDayItems.value
        assertEquals(3, items.count { it.day == 0 })
        assertTrue(items.any { it.day == 1 })
        // Past its first week (which the view model tops up), the program holds the core habits of
        // the user's category (ESSENTIAL for a fresh user).
        assertEquals(OnboardingFlows.CATEGORY_HABITS.getValue(ProgramCategory.ESSENTIAL).toSet(), items.filter { it.day > 7 }.map { it.key }.toSet())
        // The program's habits progress at the intensity picked.
        assertEquals(Difficulty.HARD, flow.habitTaskManager.getHabitTask("run")?.progressionDifficulty)
        assertTrue(flow.programDayManager.isDay0Active())

        // A purchase goes to the billing flow, which finds no store here: nothing is paid.
        compose.onNodeWithText("Continue").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertNotEquals(SubscriptionStatus.SUBSCRIBED, flow.subscriptionManager.getSubscriptionStatus())
        compose.onNodeWithText("Continue for FREE").performClick()
        // The store is asked first; it answers (no purchase) from the billing client's thread.
        frames = 0
        while (flow.subscriptionManager.getSubscriptionStatus() != SubscriptionStatus.FREE_USAGE_ACTIVE && frames++ < 250) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(SubscriptionStatus.FREE_USAGE_ACTIVE, flow.subscriptionManager.getSubscriptionStatus())
    }

    /** The host opened on [page] of a fresh flow, its clock driven by hand. */
    private fun showPage(page: OnboardingPage, payment: PaymentViewModel? = null) = newOnboardingFlowViewModel().also { flow ->
        flow.navigateTo(page)
        compose.mainClock.autoAdvance = false
        compose.setContent { OnboardingScreen(isResetting = false, viewModel = flow, paymentViewModel = payment) }
        compose.mainClock.advanceTimeBy(500)
    }
}
