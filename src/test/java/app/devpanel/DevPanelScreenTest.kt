/*
 * Builds the developer panel by hand over the running app's real managers and taps its tools
 * through Compose semantics. openPanel resolves MainViewModel from the component's view-model map
 * and opens the panel with the manager's toggle action. It passes the view model's managers into
 * DevPanelScreen, with empty lambdas for callbacks and a list that records requested pages. Each
 * test hosts the screen and holds the Compose clock. After every tap it applies snapshot writes
 * and advances frames before checking manager state or shown text.
 */
package app.devpanel

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.ViewModelCImpl
import app.billing.SubscriptionStatus
import com.russhwolf.settings.SettingsInitializer
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The developer panel opened by code: its restart lambda draws the tools over the app's managers. */
@RunWith(RobolectricTestRunner::class)
class DevPanelScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private fun openPanel(): Triple<MainApp, DevPanelManager, Pair<MainViewModel, DevPanelScreen>> {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        // Cast to the concrete component so ViewModelCImpl can be built from it.
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        @Suppress("UNCHECKED_CAST")
        val models = ViewModelCImpl(component, null).hiltViewModelMap as Map<Class<*>, Provider<*>>
        val m = models.getValue(MainViewModel::class.java).get() as MainViewModel
        val manager = DevPanelManager.getInstance(app)
        assertFalse(DevPanelManager.isDevBuild())
        // Uses the same toggle action the panel's own switch calls.
        DevPanelManagerAction(manager, 0).invoke() // the panel's toggle opens it
        assertTrue(manager.onboardingFlag.value)
        // Pages the panel asks to open are collected here instead of navigating anywhere.
        val pages = mutableListOf<Int>()
        val none = {}
        val screen = DevPanelScreen(manager, m.subscriptionManager, m.authenticationManager, none, none, none, none, none, none,
            { page: Int -> pages += page }, none, m.darkModeManager, m.hardmodeManager, m.motivationalQuoteCardManager,
            m.featureFlagManager, none, none, m.dayItemManager, null, m.streaksManager, none, none, none, none, none,
            m.billingManager, m.storeManager, m.beginnerQuestManager, m.activationQuestManager, none, m.breakModeManager,
            m.programDayManager, none, m.userPreferenceManager, m.masteryLevelManager, m.habitTaskManager,
            m.learningRecordRepository, m.toolRewardManager, m.programMetaDataRepository, m.userManager,
            m.userStateManager, m.scheduleManager, m.journeyManager, m.scoreSystemManager, m.dayItemRepository,
            m.churnedReactivationManager, 0)
        // The view model goes back with the screen so tests read the same manager instances the
        // screen acts on.
        return Triple(app, manager, m to screen)
    }

    @Test
    fun panelToolsActOnTheAppsManagers_andCloseClearsTheOpenFlag() {
        val (app, manager, pair) = openPanel()
        val (m, screen) = pair
        m.streaksManager.currentTaskCount = 3
        m.motivationalQuoteCardManager.dayDrawedCardCount.value = 2
        // The clock is held (the app's start-up work keeps the main looper busy); each step applies
        // the tools' state writes and runs frames.
        compose.mainClock.autoAdvance = false
        // sendApplyNotifications comes first, so state written outside composition is noticed
        // before the 200 ms of frames run.
        val settle = { Snapshot.sendApplyNotifications(); compose.mainClock.advanceTimeBy(200) }
        // The screen object is called inside composition with the current composer.
        compose.setContent { screen.invoke(currentComposer, 0) }
        settle()

        // OnClick runs the node's click action directly, with no touch injection.
        compose.onNodeWithText("Reset today's count").performSemanticsAction(SemanticsActions.OnClick)
        settle()
        assertEquals(0, m.streaksManager.currentTaskCount)
        compose.onNodeWithText("Today's count reset").assertExists()

        compose.onNodeWithText("Reset daily quota").performSemanticsAction(SemanticsActions.OnClick)
        // Checked without a settle: the quota reset reaches the manager during the click itself.
        assertEquals(0, m.motivationalQuoteCardManager.dayDrawedCardCount.value)

        compose.onNodeWithText("Set flags").performSemanticsAction(SemanticsActions.OnClick)
        settle()
        // Mode 0 is the private mode; the tool writes cameFromWeb2App into the rise_prefs file.
        assertTrue(app.getSharedPreferences("rise_prefs", 0).getBoolean("cameFromWeb2App", false))
        compose.onNodeWithText("Web2App (came=true, stripe=test_stripe_id, txn=test_pre_txn_id)").assertExists()

        compose.onNodeWithText("Close").performSemanticsAction(SemanticsActions.OnClick)
        // Close clears the flag raised by the toggle in openPanel, at once and without a settle.
        assertFalse(manager.onboardingFlag.value)

        compose.onNodeWithText("Scheduled notifications").performSemanticsAction(SemanticsActions.OnClick)
        settle()
        // The notification list opened from the panel shows its empty text, so nothing is
        // scheduled at that point.
        compose.onNodeWithText("No scheduled notifications").assertExists()
    }

    /** The panel's state tools: subscription states, hard mode off, a forced quote card, the day stepper and the streak level. */
    @Test
    fun statusHardModeQuoteDayAndStreakToolsChangeTheirState() {
        val (_, manager, pair) = openPanel()
        val (m, screen) = pair
        // Hard mode is switched on first so Disable hard mode has a change to make.
        m.hardmodeManager.enableHardMode()
        // Starting the draw count at 0 makes the single forced draw below read as exactly 1.
        m.motivationalQuoteCardManager.dayDrawedCardCount.value = 0
        compose.mainClock.autoAdvance = false
        val settle = { Snapshot.sendApplyNotifications(); compose.mainClock.advanceTimeBy(200) }
        compose.setContent { screen.invoke(currentComposer, 0) }
        settle()
        // Each tap settles, so the assert after it sees the tool's writes and the recomposed
        // screen.
        val tap = { label: String -> compose.onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick); settle() }

        tap("Trial expired")
        assertEquals(SubscriptionStatus.FREE_TRIAL_EXPIRED, m.subscriptionManager.status)
        tap("Free usage")
        assertEquals(SubscriptionStatus.FREE_USAGE_ACTIVE, m.subscriptionManager.status)
        // Onboarding also raises onboardingNavFlag and Subscribed lowers it, so these taps must
        // stay in this order for the flag checks.
        tap("Onboarding")
        assertEquals(SubscriptionStatus.ONBOARDING, m.subscriptionManager.status)
        assertTrue(manager.onboardingNavFlag.value)
        tap("Subscribed")
        assertEquals(SubscriptionStatus.SUBSCRIBED, m.subscriptionManager.status)
        assertFalse(manager.onboardingNavFlag.value)

        tap("Disable hard mode")
        assertFalse(m.hardmodeManager.hardModeEnabledFlow.value)

        tap("Draw Common")
        assertEquals(1, m.motivationalQuoteCardManager.dayDrawedCardCount.value)
        assertTrue(m.motivationalQuoteCardManager.lastDrawnCard.value != null)

        tap("Day = last")
        // After Day = last, the stepper label is the program duration from programDayManager
        // followed by +1.
        compose.onNodeWithText("Day ${m.programDayManager.getProgramDurationFlow().value} +1").assertExists()

        // No finished day today: the streak has no level to raise.
        tap("Level up")
        // waitUntil polls for up to 5,000 ms and settles on every poll, because the message may
        // need more than one settle to appear. fetchSemanticsNodes returns an empty list instead
        // of failing while the text is absent.
        compose.waitUntil(5_000) { settle(); compose.onAllNodesWithText("No upgrade available").fetchSemanticsNodes().isNotEmpty() }
    }
}
