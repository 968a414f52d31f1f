package build.designand.cyvaro

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics3.MasteryLevelManager
import app.dimens.Attribute
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.pomodoro.PomodoroPhase
import build.designand.cyvaro.service.PomodoroService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * From MainActivity: the tools grid opens the pomodoro, whose Start runs a focus phase on
 * PomodoroService (foreground notification); the phase runs out on the clock, the break after it
 * is started, skipped, and the session stopped; Back rewards the focus time, its level shown as toasts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The service and the view model read System.currentTimeMillis; instrumented, they read the
// looper's clock.
@Config(qualifiers = "w360dp-h800dp", instrumentedPackages = ["build.designand.cyvaro.service", "app.alarm"])
class PomodoroToolTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aFocusPhaseRunsOutAndTheBreakFollows() {
        subscribedApp()
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // The host: the service the view model binds, and the commands its screen starts it with.
        val controller = Robolectric.buildService(PomodoroService::class.java).create()
        val service = controller.get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PomodoroService::class.java), service.onBind(null))
        fun deliver() {
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                if (intent.action != null) service.onStartCommand(intent, 0, 1)
            }
            compose.waitForIdle()
        }

        // 20 XP short of the next overall level, which the focus time's 25 reach.
        val mastery = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMasteryLevelManagerProvider(app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl).get() as MasteryLevelManager
        mastery.addXp("read", listOf(Attribute.WISDOM), mastery.nextLevelDefinition()!!.requiredXP - mastery.overallXp() - 20, true)

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            compose.onNodeWithTag("nav-tab-tools").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("tool-page-grid")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("tool-page-grid").performScrollToNode(hasTestTag("tool-pomodoro"))
            compose.onNodeWithTag("tool-pomodoro").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("pomodoro-duration-900")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("pomodoro-duration-900").performClick()
            compose.onNodeWithTag("pomodoro-start").performClick()
            deliver()
            assertEquals(PomodoroPhase.FOCUS, service.sessionState.value.phase)
            assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("pomodoro-time")).fetchSemanticsNodes().isNotEmpty() }

            // Fifteen minutes on: the focus phase ran out, its seconds were counted for the reward.
            repeat(902) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("pomodoro-complete")).fetchSemanticsNodes().isNotEmpty() }
            val counted = PreferencesHelper(app).getInt("PomodoroAccumulatedStudySeconds", 0)
            // About one focus second a tick (a tick that lands late still counts one).
            assertTrue("counted $counted", counted in 850..900)
            compose.onNodeWithTag("pomodoro-next").performClick()
            deliver()
            assertEquals(PomodoroPhase.SHORT_BREAK, service.sessionState.value.phase)
            assertEquals(300, service.sessionState.value.remainingTime)

            compose.onNodeWithTag("pomodoro-skip").performClick()
            deliver()
            assertEquals(PomodoroPhase.FOCUS, service.sessionState.value.phase)
            assertEquals(1, service.sessionState.value.completedFocusSessions)

            compose.onNodeWithTag("pomodoro-stop").performClick()
            deliver()
            assertFalse(service.sessionState.value.isRunning)
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("pomodoro-start")).fetchSemanticsNodes().isNotEmpty() }

            // Back rewards the quarter hour of focus: 25 XP, a level reached, shown as toasts.
            val before = mastery.totalXp
            compose.onNodeWithText("Back").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("toast-card")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(before + 25, mastery.totalXp)
        }
        controller.destroy()
    }

    @Test
    fun theLongBreakFollowsTheFourthFocus() {
        subscribedApp()
        val service = Robolectric.buildService(PomodoroService::class.java).create().get()
        service.onStartCommand(Intent(PomodoroService.ACTION_START), 0, 1)
        val phases = (1..7).map {
            service.onStartCommand(Intent(PomodoroService.ACTION_SKIP), 0, 1)
            service.sessionState.value.phase
        }
        val (focus, short) = PomodoroPhase.FOCUS to PomodoroPhase.SHORT_BREAK
        assertEquals(listOf(short, focus, short, focus, short, focus, PomodoroPhase.LONG_BREAK), phases)
    }

    @Test
    fun theRemainingTimeFollowsTheClockWhileRunning() {
        subscribedApp()
        val service = Robolectric.buildService(PomodoroService::class.java).create().get()
        service.onStartCommand(Intent(PomodoroService.ACTION_START), 0, 1)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals(1490, service.sessionState.value.remainingTime)
    }
}
