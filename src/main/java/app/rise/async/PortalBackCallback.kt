/*
 * Turns predictive back events into the life of one DayItemWrapper kept in a shared holder, which
 * ActionCoroutine case 0 also closes when it disables this callback. A started gesture replaces
 * any instance, progress events go to its job, a cancel stops it, and a press closes its job and
 * marks it not enabled.
 */
package app.rise.async

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// ─── Back Handling ───

class PortalBackCallback(
    enabled: Boolean,
    val stateHolder: Ref.ObjectRef<DayItemWrapper?>,
    val scope: CoroutineScope,
    val onBackState: MutableState<(Any?, Any?) -> Any?>
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        super.handleOnBackStarted(backEvent)
        // Cancelling first keeps at most one live instance in the holder.
        stateHolder.element?.cancel()
        stateHolder.element = DayItemWrapper(scope, true, onBackState.value)
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        super.handleOnBackProgressed(backEvent)
        // trySend never suspends; with no instance the event is dropped.
        stateHolder.element?.job?.trySend(backEvent)
    }

    override fun handleOnBackCancelled() {
        stateHolder.element?.cancel()
        stateHolder.element?.isEnabled = false
    }

    override fun handleOnBackPressed() {
        // A back instance not started by a gesture is dropped before a new one is made
        val current = stateHolder.element
        if (current != null && !current.isEnabled) {
            current.cancel()
            stateHolder.element = null
        }
        if (stateHolder.element == null) {
            stateHolder.element = DayItemWrapper(scope, false, onBackState.value)
        }
        stateHolder.element?.job?.close(null)
        stateHolder.element?.isEnabled = false
    }
}
