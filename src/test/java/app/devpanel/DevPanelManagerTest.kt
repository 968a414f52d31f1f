/*
 * Checks the developer panel's manager and several of its tools against the app's real singletons,
 * reached through MainApp's dependency component under Robolectric. Each test pulls the managers
 * it needs from that component's providers. It runs one tool action directly, with state holders
 * for its status text and refresh counter. It then asserts on the managers' fields, the
 * scheduler's list or the message.
 */
package app.devpanel

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.accounts.MotivationalQuoteCardManager
import app.debug.QuoteQuotaAction
import app.debug.StreakResetAction
import app.debug.TreatmentScheduleAction
import app.analytics3.MasteryLevelManager
import app.billing.AuthenticationManager
import app.journal.NavigationState
import app.journal.NavigationViewModel
import app.progress.DayItemManager
import app.progress.WelcomeBackVariant
import hf.AchievementManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.debug.WinbackScheduleAction
import app.progress.WelcomeBackManager
import androidx.compose.runtime.mutableIntStateOf
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import org.robolectric.shadows.ShadowAlarmManager
import app.onboarding.OnboardingPage
import app.progress.StreaksManager
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.startup.AppInitializer
import com.russhwolf.settings.SettingsInitializer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The developer panel's manager, as MainApp starts it in this (non-dev) build. */
@RunWith(RobolectricTestRunner::class)
class DevPanelManagerTest {
    // The settings the manifest's startup provider makes on a device; the sign-in client needs them.
    private val app get() = ApplicationProvider.getApplicationContext<MainApp>()
    /**
     * The running app's component cast to its concrete class; it is a getter, so each use reads it
     * again. The static provider getters below take it as their argument.
     */
    private val c get() = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
    /**
     * Names the implementation class itself, so s.getXProvider(c) is a static call on that class
     * with the component passed in.
     */
    private val s = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl

    @Before
    fun startSettings() {
        // Runs in every test before any manager is taken from the component, since the startup
        // provider is not run for the test.
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
    }


    @Test
    fun mainAppStartsTheManager_panelHidden_pageKeptUntilConsumedOnce() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // The instance is set during MainApp's start, so it is non-null without any call from the
        // test; getInstance hands back that same object.
        val manager = DevPanelManager.instance
        assertNotNull(manager)
        assertSame(manager, DevPanelManager.getInstance(app))
        // In this build isDevBuild is false and the panel starts hidden.
        assertFalse(DevPanelManager.isDevBuild())
        assertFalse(manager!!.devPanelVisibleState.value)

        // The panel's "go to page" tool: with no page handler set, the page waits in prefs for the
        // onboarding flow to pick it up, once.
        DevPanelManagerAction(manager, 15).invoke()
        assertEquals(OnboardingPage.STREAKS_COMMITMENT_PAGE, manager.consumePendingOnboardingPage())
        // The first consume returns the page and clears it; the second returning null shows the
        // page is handed out only once.
        assertNull(manager.consumePendingOnboardingPage())
    }

    @Test
    fun streakTool_resetsTodaysCountsLocallyAndInTheSyncedData() {
        val streaks = s.getStreaksManagerProvider(c).get() as StreaksManager
        // The count is raised in three places: the manager's two counters and the streakData copy.
        // This lets the asserts see the reset reach each one.
        streaks.currentTaskCount = 4
        streaks.highestTaskDoneCountToday = 5
        streaks.streakData.highestTaskDoneCountToday = 5
        val status = mutableStateOf("")

        StreakResetAction(streaks, status, 1).invoke()

        assertEquals(0, streaks.currentTaskCount)
        assertEquals(0, streaks.highestTaskDoneCountToday)
        assertEquals(0, streaks.streakData.highestTaskDoneCountToday)
        assertEquals("Today's count reset", status.value)
    }

    @Test
    fun quoteTool_resetsTheDailyDrawQuota() {
        val quotes = s.getMotivationalQuoteCardManagerProvider(c).get() as MotivationalQuoteCardManager
        // The first invocation leaves the quota used, with a count of 1 and a last draw time set,
        // which gives the reset below something to clear.
        QuoteQuotaAction(quotes, 1).invoke()
        assertEquals(1, quotes.dayDrawedCardCount.value)
        assertNotNull(quotes.lastDrawTime.value)

        // A second invocation with 4 puts both back: the count returns to 0 and the last draw time
        // to null.
        QuoteQuotaAction(quotes, 4).invoke()

        assertEquals(0, quotes.dayDrawedCardCount.value)
        assertNull(quotes.lastDrawTime.value)
    }

    @Test
    fun winbackTool_schedulesTheThreeDayTreatmentAndReportsIt() {
        val welcomeBack = s.getWelcomeBackManagerProvider(c).get() as WelcomeBackManager
        // Exact-alarm permission on, so the three winback requests can be scheduled as exact
        // alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val message = mutableStateOf("")
        val refresh = mutableIntStateOf(0)

        // Refresh starts at 0; the action bumps it to 1, which is the counter the panel watches to
        // reload.
        WinbackScheduleAction(welcomeBack, app, message, refresh, 0).invoke()

        // scheduledNotifications is the scheduler's process-wide list, so filtering on
        // trial_winback keeps requests left by other starts out of the count.
        val winback = LocalNotificationScheduler.scheduledNotifications.filter { it.triggerType == "trial_winback" }
        assertEquals(3, winback.size)
        assertTrue(winback.all { it.templateId!!.startsWith("winback_trial_v1_") })
        // The message's D+1/2/3 matches the three requests counted above.
        assertEquals("\ud83d\udcc5 3 winback pushes scheduled (D+1/2/3)", message.value)
        assertEquals(1, refresh.intValue)
    }

    @Test
    fun welcomeBackTool_forceShowsTheModalForTheFiveDayVariant() {
        val welcomeBack = s.getWelcomeBackManagerProvider(c).get() as WelcomeBackManager
        val navigation = NavigationViewModel()
        val message = mutableStateOf<String?>(null)
        val refresh = mutableIntStateOf(0)

        // The action takes the app's real managers, a fresh navigation model and an Unconfined
        // scope. Any coroutine it starts therefore begins at once on the calling thread, so its
        // results are there for the checks that follow.
        TreatmentScheduleAction(welcomeBack, s.getAuthenticationManagerProvider(c).get() as AuthenticationManager, navigation,
            s.getMasteryLevelManagerProvider(c).get() as MasteryLevelManager, s.getStreaksManagerProvider(c).get() as StreaksManager,
            s.getAchievementManagerProvider(c).get() as AchievementManager, s.getDayItemManagerProvider(c).get() as DayItemManager,
            CoroutineScope(Dispatchers.Unconfined), message, refresh, 1).invoke()

        assertEquals(WelcomeBackVariant.TREATMENT_5DAY, welcomeBack.variantFlow.value)
        assertEquals(5, welcomeBack.modalDataFlow.value!!.daysOff)
        // Forcing the modal leaves WELCOME_BACK_RESTART as the only back-stack entry, with five
        // days off in the modal data.
        assertEquals(listOf(NavigationState.WELCOME_BACK_RESTART), navigation.backStack.value)
        assertEquals("\ud83c\udfaf Modal force-shown \u00b7 variant=treatment_5day", message.value)
        assertEquals(1, refresh.intValue)
    }
}
