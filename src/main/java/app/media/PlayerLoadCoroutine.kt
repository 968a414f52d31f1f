/*
 * Raises the first state and clears the second on the caller's context, then runs PlayerLoadWork
 * on the IO dispatcher with the same states, so the flags are visible before the blocking work
 * starts.
 */
package app.media

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerLoadCoroutine(
    private val maxWidth: Float,
    private val maxHeight: Float,
    private val context: Context,
    private val url: String,
    private val mutableState: MutableState<Boolean?>,
    private val mutableState1: MutableState<Boolean?>,
    private val mutableState2: MutableState<Any?>
) {
    suspend operator fun invoke(): Unit {
        mutableState.value = true
        mutableState1.value = false
        // The states go in as first, third, second, so PlayerLoadWork's parameter order decides
        // their roles.
        withContext(
            Dispatchers.IO,
            PlayerLoadWork(maxWidth, maxHeight, context, null, url, mutableState, mutableState2, mutableState1)
        )
    }
}
