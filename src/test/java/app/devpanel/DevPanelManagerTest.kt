package app.devpanel

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.debug.StreakResetAction
import app.onboarding.OnboardingPage
import app.progress.StreaksManager
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The developer panel's manager (job 109), as MainApp starts it in this (non-dev) build. */
@RunWith(RobolectricTestRunner::class)
class DevPanelManagerTest {

    @Test
    fun mainAppStartsTheManager_panelHidden_pageKeptUntilConsumedOnce() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val manager = DevPanelManager.instance
        assertNotNull(manager)
        assertSame(manager, DevPanelManager.getInstance(app))
        assertFalse(DevPanelManager.isDevBuild())
        assertFalse(manager!!.devPanelVisibleState.value)

        // The panel's "go to page" tool: with no page handler set, the page waits in prefs for the
        // onboarding flow to pick it up, once.
        DevPanelManagerAction(manager, 15).invoke()
        assertEquals(OnboardingPage.STREAKS_COMMITMENT_PAGE, manager.consumePendingOnboardingPage())
        assertNull(manager.consumePendingOnboardingPage())
    }

    @Test
    fun streakTool_resetsTodaysCountsLocallyAndInTheSyncedData() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val streaks = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
            .getStreaksManagerProvider(component).get() as StreaksManager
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
}
