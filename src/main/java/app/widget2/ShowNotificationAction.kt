/*
 * Posts a notification off the main thread, then records its id, refreshes widgets and runs the
 * callbacks in a fixed order. If show throws, the exception propagates and none of the later steps
 * run.
 */
package app.widget2

import android.content.Context
import app.common.CompareUtil
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState

class ShowNotificationAction(
    private val newId: Int,
    private val context: Context,
    private val scope: CoroutineScope,
    private val onFinished: (() -> Unit)?,
    private val onComplete: () -> Unit,
    private val notification: NotificationSource,
    private val notificationId: MutableIntState,
    private val visible: androidx.compose.runtime.MutableState<List<Any>>
) {
    suspend operator fun invoke() {
        // withContext suspends until show returns, then resumes on the caller's dispatcher, so the
        // state writes that follow run there.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            notification.show(context, newId)
        }
        notificationId.intValue = newId
        CompareUtil.updateWidgets(context, scope)
        onFinished?.invoke()
        // The visible list is cleared before onComplete runs, so onComplete sees it empty.
        visible.value = emptyList()
        onComplete()
    }
}
