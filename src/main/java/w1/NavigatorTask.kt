package w1

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Brings a lesson's list back to its top when the next lesson replaces it (LessonCompletionAction
 * launches it after advancing the lesson index). The continuation slot of the compiled call is
 * unused.
 */
class NavigatorTask(
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
