/*
 * Builds SessionTimerViewModel from managers taken out of the app's generated Hilt singleton
 * component and renders ExerciseScreen with it. The countdown advances by idling Robolectric's
 * main looper, and Compose frames are then stepped by hand. One test follows box breathing from
 * its first phase to the done state and expects XP to rise. The other finishes a session under
 * StateRestorationTester and expects recreating the screen to leave XP unchanged.
 */
package app.ui8

import android.os.Looper
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.breathing3.SessionTimerViewModel
import app.analytics3.MasteryLevelManager
import app.reward.ToolRewardManager
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import com.russhwolf.settings.SettingsInitializer
import hf.UserPreferenceManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A chosen breathing exercise runs its phases to the end of its countdown, and the session earns its XP. */
@RunWith(RobolectricTestRunner::class)
class ExerciseScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /** The app's own timer view model and the mastery level that its rewards raise. */
    private fun sessionAndMastery(): Pair<SessionTimerViewModel, MasteryLevelManager> {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // The settings library's initializer runs through androidx.startup before any component
        // provider is used.
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        // Casts the root component to the generated SingletonCImpl, whose provider getters take
        // the component as their argument.
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val rewards = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager
        val prefs = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getUserPreferenceManagerProvider(component).get() as UserPreferenceManager
        val mastery = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMasteryLevelManagerProvider(component).get() as MasteryLevelManager
        // Builds a new view model on each call, from the reward and preference managers the
        // component provides.
        return SessionTimerViewModel(rewards, prefs) to mastery
    }

    @Test
    fun aChosenExerciseRunsItsPhasesToTheEnd_andIsRewarded() {
        val (viewModel, mastery) = sessionAndMastery()
        val before = mastery.totalXp
        compose.mainClock.autoAdvance = false
        compose.setContent { ExerciseScreen(viewModel) {} }
        // With autoAdvance off, the Compose clock moves only by these single frames. Time for the
        // session comes from idleFor, which moves Robolectric's clock forward and runs any
        // messages that are due.
        compose.mainClock.advanceTimeByFrame()

        compose.onNodeWithTag("breathing-box").performClick()
        compose.mainClock.advanceTimeByFrame()
        // After box breathing is chosen, the countdown reads 3:00, which is 180 s, and the first
        // phase reads Inhale.
        compose.onNodeWithText("3:00").assertExists()
        compose.onNodeWithText("Inhale").assertExists()

        // Past the first 4-second phase: box breathing holds next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_500))
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("Hold").assertExists()

        // Another 180 s takes the 3:00 countdown to its end from wherever it stood after 4.5 s, so
        // the done tag should be present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180))
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithTag("breathing-done").assertExists()
        // One more idle and one more frame let any remaining posted work run before XP is
        // compared.
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeByFrame()
        // Only an increase in XP is checked, not its amount.
        assertTrue(mastery.totalXp > before)
    }

    @Test
    fun aFinishedSessionIsRewardedOnce_whenTheScreenIsRecreated() {
        val (viewModel, mastery) = sessionAndMastery()
        val restoration = StateRestorationTester(compose)
        restoration.setContent { ExerciseScreen(viewModel) {} }
        compose.onNodeWithTag("breathing-box").performClick()
        // 185 s covers the 180 s countdown with 5 s to spare. This test leaves autoAdvance on, so
        // Compose frames follow without manual steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(185))
        compose.onNodeWithTag("breathing-done").assertExists()
        val rewarded = mastery.totalXp

        // A rotation recreates the finished screen; its session was paid already.
        restoration.emulateSavedInstanceStateRestore()
        // emulateSavedInstanceStateRestore recreates the content from saved state. Equal XP shows
        // the finished session was not rewarded a second time.
        assertEquals(rewarded, mastery.totalXp)
    }
}
