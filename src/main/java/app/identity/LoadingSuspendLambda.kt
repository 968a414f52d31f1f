package app.identity

import androidx.compose.runtime.MutableState
import app.coroutines.f1_2

suspend fun loadingSuspendLambda(
    flow: f1_2,
    loadingState: MutableState<Boolean>,
    onDone: () -> Unit
) {
    // The state stays set while the press is held.
    loadingState.value = true
    try {
        flow.d()
    } finally {
        loadingState.value = false
    }
    // onDone runs only after d() returns and the flag is cleared.
    onDone()
}
