package app.toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Runs only once per toast: the visible flag guards against re-triggering.
suspend fun AutoDismissToast(
    shouldAutoDismiss: Boolean,
    toastIndex: Int,
    visibleState: MutableState<Boolean>,
    targetIndexState: MutableIntState,
) {
    if (shouldAutoDismiss && !visibleState.value) {
        // Set before the delay, so a repeat call during the wait does nothing.
        visibleState.value = true
        delay(1000)
        targetIndexState.intValue = toastIndex
    }
}
