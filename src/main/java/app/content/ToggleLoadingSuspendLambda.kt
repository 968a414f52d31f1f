/*
 * Press handlers that set isRefreshing while a press lasts, unless locked or loading; both flags
 * are captured values, not re-read.
 */
package app.content

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ToggleLoadingSuspendLambda(
    val isLocked: Boolean,
    val loading: Boolean,
    val isRefreshing: MutableState<Boolean>,
    val kind: Int
) : suspend (PressGestureScope, Offset) -> Unit {

    // Keeps the state set while the press lasts
    override suspend fun invoke(p1: PressGestureScope, p2: Offset) {
        when (kind) {
            0 -> {
                if (!isLocked && !loading) {
                    isRefreshing.value = true
                    // The result is ignored, so the flag clears whether the press ends in a
                    // release or a cancel.
                    p1.tryAwaitRelease()
                    isRefreshing.value = false
                }
            }
            else -> {
                if (!isLocked && !loading) {
                    isRefreshing.value = true
                    p1.tryAwaitRelease()
                    isRefreshing.value = false
                }
            }
        }
    }
}
