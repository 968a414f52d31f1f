package app.home

import app.journal.NavigationViewModel
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

/**
 * onComplete runs only when hideOnComplete is true, and always after the pop and onDismiss.
 */
internal suspend fun dismissAfterDelay(
    viewModel: NavigationViewModel,
    onDismiss: () -> Unit,
    hideOnComplete: Boolean,
    onComplete: () -> Unit,
    bgVisible: MutableState<Boolean>,
) {
    bgVisible.value = false
    // Gives the exit animation time to run before the popup is removed.
    delay(400L)
    viewModel.pop(false)
    onDismiss()
    if (hideOnComplete) onComplete()
}
