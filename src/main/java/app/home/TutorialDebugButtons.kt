/*
 * Places two debug buttons into the caller's FlowRow, and each forwards its arguments to a
 * tutorial helper when tapped: Reset Tutorial calls resetTutorial and Mark as Seen calls
 * markTutorialSeen. The three tutorial flags are the caller's own MutableState objects, so
 * whatever the helpers write into them reaches the screen that holds them.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.user.User
import app.progress.DayItemManager
import app.progress.StreaksManager
import app.billing.AuthenticationManager
import app.journal.RoutinesManager
import components.DebugButton
import kotlinx.coroutines.CoroutineScope

// Botones de depuración del tutorial
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TutorialDebugButtons(
    routinesManager: RoutinesManager,
    context: Context,
    preferences: PreferencesHelper,
    user: User,
    dayItemManager: DayItemManager,
    streaksManager: StreaksManager,
    authenticationManager: AuthenticationManager,
    scope: CoroutineScope,
    isTutorialOpad: MutableState<Boolean>,
    isTutorialRoutineOpad: MutableState<Boolean>,
    isTutorialMini: MutableState<Boolean>
) {
    // A full reset needs every manager and all three tutorial flags. Marking as seen below needs
    // only preferences and the flags.
    DebugButton("Reset Tutorial", onClick = {
        resetTutorial(
            routinesManager, context, preferences, user, dayItemManager, streaksManager,
            authenticationManager, scope, isTutorialOpad, isTutorialRoutineOpad, isTutorialMini
        )
    })
    // The FlowRow lays this button out after Reset Tutorial and wraps it to a new line when the
    // row runs out of width; the lambda runs only on a tap, so composing the buttons changes no
    // preference or flag.
    DebugButton("Mark as Seen", onClick = {
        markTutorialSeen(preferences, scope, isTutorialOpad, isTutorialRoutineOpad, isTutorialMini)
    })
}
