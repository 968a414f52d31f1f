/*
 * Resets the home-screen tutorial and related progress from the debug panel in one call, launching
 * two coroutines along the way. It clears rituals and stores the tutorial preferences as unseen
 * with max step 0. It then starts a deep-breathe reset for the current day on the day manager's
 * viewModelScope and clears the streaks file and the daily XP limit. Finally it resets the
 * tutorial UI state and posts a message. The launched jobs may still be running after invoke
 * returns.
 */
package app.debug

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.billing.AuthenticationManager
import app.journal.RoutinesManager
import app.progress.DayItemManager
import app.progress.ResetDeepBreatheCoroutine
import app.progress.StreaksManager
import app.shared.SharedCallback
import app.shared.SharedStateJob
import app.ui8.DebugMenuBase
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.utils.getCurrentDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetHomeTutorialAction(
    val `$routinesManager`: RoutinesManager,
    val `$context`: Context,
    val `$preferenceHelper`: PreferencesHelper,
    val `$user`: User,
    val `$dayManager`: DayItemManager,
    val `$streaksManager`: StreaksManager,
    val `$dailyLaunchLimiter`: AuthenticationManager,
    val `$scope`: CoroutineScope,
    val `$tutorialVisible`: MutableState<Boolean?>,
    val `$tutorialStep`: MutableState<Int?>,
    val `$message`: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        `$routinesManager`.resetAllRituals(`$context`)
        `$preferenceHelper`.saveBoolean("hasSeenHomeScreenFirstTutorial", false)
        `$preferenceHelper`.saveInt("homeTutorialMaxStepReached", 0)
        // The day is computed once, from the user, and passed to the coroutine, so the reset
        // targets the day current at the moment of the click.
        val day = getCurrentDay(`$user`)
        val onReset = SharedCallback(12)
        Log.d("DayItemManager", "resetDeepBreatheTask() called for day $day")
        `$dayManager`.viewModelScope.launch(block = ResetDeepBreatheCoroutine(`$dayManager`, onReset, day, null))
        DebugMenuBase.clearStreaksDataFile(`$context`, `$streaksManager`, `$dailyLaunchLimiter`, `$scope`)
        DebugMenuBase.clearDailyXpLimit(`$context`)
        `$tutorialVisible`.value = false
        `$tutorialStep`.value = 0
        `$message`.value = "Tutorial reset! Navigate away and back."
        Log.d("DevPanel", "[DevPanel] Home tutorial reset (including streaks & XP limit)")
        // The message state is set before SharedStateJob is launched with it, so the job starts
        // from the new text.
        `$scope`.launch(block = SharedStateJob(`$message`, null, 8))
    }
}
