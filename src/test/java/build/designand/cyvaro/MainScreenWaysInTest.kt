package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.billing.SubscriptionStatus
import app.progress.ProgramDayManager
import app.strings.LocalizedStrings
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.user.User
import io.github.jan.supabase.postgrest.from
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Four ways in from the main screen of a free user signed in as a guest on the back
 * end's replacement: the home page's settings button (on Day 0), the premium gate's paywall, the
 * churned overlay's Reactivate and the server's status reaching the running app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenWaysInTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val kit by lazy { BackEndKit() }

    @After
    fun stop() = kit.stop()

    /** The main screen for a guest with a local user and [status]; returns the guest's id. */
    private fun start(status: SubscriptionStatus): Pair<ActivityScenario<MainActivity>, String> {
        startedApp("hasSeenLateDayPopup")
        // As OnboardingEntryTest: a post of Compose's dispatcher dropped after the drain plugin ran.
        ComposeUiDispatcherDrain().onSetupApplicationState()
        val userId = runBlocking {
            kit.signInGuest().also { kit.component.userViewModel().insertUser(User(startDate = LocalDate.now())) }
        }
        kit.component.subscriptionViewModel().setStatus(status)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        return scenario to userId
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openSettings() {
        compose.onNodeWithTag("home-settings").performClick()
        waitForText(LocalizedStrings.format("Custom Tasks"))
    }

    @Test
    fun theHomePagesSettingsButtonOpensTheSettingsPageOnDay0() {
        start(SubscriptionStatus.FREE_USAGE_ACTIVE).first.use {
            val programDay = SingletonCImpl.getProgramDayManagerProvider(kit.component).get() as ProgramDayManager
            runBlocking { programDay.activateDay0(ProgramMetaData()) }
            compose.waitForIdle()
            // The gear's art is a placeholder dot: its name stands beside it.
            compose.onNodeWithText(LocalizedStrings.format("Settings")).assertExists()
            openSettings()
            compose.onNodeWithText(LocalizedStrings.format("Notifications")).assertExists()
        }
    }

    @Test
    fun aFreeUsersCustomTasksRowOpensThePaywall() {
        start(SubscriptionStatus.FREE_USAGE_ACTIVE).first.use {
            openSettings()
            compose.onNodeWithText(LocalizedStrings.format("Custom Tasks")).performScrollTo().performClick()
            waitForText(LocalizedStrings.format("Continue for FREE"))
            // Opened again (as from the launcher, the process alive), the main screen shows no paywall without a tap.
            it.recreate()
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("nav-tab-home").fetchSemanticsNodes().isNotEmpty() }
            compose.waitForIdle()
            compose.onNodeWithText(LocalizedStrings.format("Continue for FREE")).assertDoesNotExist()
        }
    }

    @Test
    fun reactivateOpensThePaywallAndRecordsTheOverlay() {
        val (scenario, userId) = start(SubscriptionStatus.CHURNED_REACTIVATION)
        scenario.use {
            waitForText("Welcome back.")
            compose.onNodeWithText("Reactivate").performClick()
            waitForText(LocalizedStrings.format("Continue for FREE"))
            assertTrue(kit.waitFor { kit.rows("churn_overlay_events", "user_id", userId).size == 2 })
        }
    }

    @Test
    fun anExpiredStatusOnTheServerReachesTheRunningApp() {
        val (scenario, userId) = start(SubscriptionStatus.FREE_USAGE_ACTIVE)
        scenario.use {
            runBlocking { kit.supabase.from("app_users").update(mapOf("status" to "EXPIRED")) { filter { eq("id", userId) } } }
            // Opening the settings page fetches the user's row again.
            openSettings()
            val subscriptions = kit.component.subscriptionViewModel()
            // EXPIRED maps to the trial's end, or to the churned reactivation where the user has day items.
            val expired = setOf(SubscriptionStatus.FREE_TRIAL_EXPIRED, SubscriptionStatus.CHURNED_REACTIVATION)
            // The sync is an effect of the composition: the compose clock runs its frames.
            compose.waitUntil(10_000) { subscriptions.currentStatus() in expired }
        }
    }
}
