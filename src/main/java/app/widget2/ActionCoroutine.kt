/*
 * Runs one of two tasks on the IO dispatcher, chosen by mode, and calls onComplete after the task
 * returns. The task's input is read from the shared Compose state at call time, not at
 * construction.
 */
package app.widget2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.progress.CoroutineTask
import app.season.ui.SuspendTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionCoroutine(
    val context: Context,
    val onComplete: () -> Unit,
    val state: MutableState<*>,
    val mode: Int
) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        when (this.mode) {
            0 -> {
                val value = state.value as String
                withContext(Dispatchers.IO, CoroutineTask(context, value, null, 20))
                onComplete()
            }
            else -> {
                // Number.toInt truncates, so 2.9 becomes 2. A value that is not a Number throws
                // ClassCastException.
                val intValue = (state.value as Number).toInt()
                withContext(Dispatchers.IO, SuspendTaskLambda(intValue, context, null))
                onComplete()
            }
        }
    }
}
