/*
 * Keeps the shown toasts in a Compose snapshot list, so readers recompose on each add or
 * dismissal. enqueue builds and returns the item.
 */
package app.toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

class ToastQueue(coroutineScope: CoroutineScope) {
    /**
     * lastOrder is incremented before use, so the first toast gets order 1, the next gets 2, and
     * so on.
     */
    var lastOrder = 0
    val items = mutableStateListOf<ToastItem>()

    fun enqueue(
        color: Color,
        durationMillis: Long? = 5000L,
        content: @Composable () -> Unit
    ): ToastItem {
        val toast = ToastItem(
            color = color,
            content = content,
            duration = durationMillis,
            order = ++lastOrder
        )
        items.add(toast)
        return toast
    }

    /** Takes the toast off the screen. */
    fun dismiss(toast: ToastItem) {
        items.remove(toast)
    }
}
