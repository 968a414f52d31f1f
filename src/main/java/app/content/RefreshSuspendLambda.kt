/*
 * Turns a press-and-hold into a refresh. On a press it sets loading, starts the press and progress
 * animations, and launches the hold action, keeping its Job in holdJob. It then consumes events
 * until every pointer is up. If loading is still true at release, it is cleared, the hold Job is
 * cancelled and both animations run back; the hold action gets the same loading state. The outer
 * loop never exits on its own, so it runs for as long as the pointer input scope does.
 */
package app.content

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.animation.AnimationSequence
import app.books.AnimateToSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable

class RefreshSuspendLambda(
    val skipRefresh: Boolean,
    val scope: CoroutineScope,
    val loading: MutableState<Boolean>,
    val pressAnimatable: Animatable<Any?, Any?>,
    val progressAnimatable: Animatable<Any?, Any?>,
    val progressTarget: Float,
    val context: Context,
    val items: List<Any?>,
    val onComplete: () -> Unit,
    val holdJob: MutableState<Job?>
) : suspend AwaitPointerEventScope.() -> Unit {

    override suspend fun invoke(p1: AwaitPointerEventScope) {
        while (true) {
            // Wait for a pointer to go down
            val downEvent = p1.awaitPointerEvent(PointerEventPass.Main)
            if (!downEvent.changes.any { it.pressed }) {
                continue
            }
            downEvent.changes.forEach { it.consume() }
            // Nothing starts while skipRefresh is set or a load is already running, but the press
            // is still consumed and its release awaited.
            if (!skipRefresh && !loading.value) {
                loading.value = true
                scope.launch(block = AnimationSequence(pressAnimatable, null, 23))
                scope.launch(block = AnimateToSuspendLambda(progressTarget, 4, null, progressAnimatable))
                holdJob.value = scope.launch(
                    block = HoldActionSuspendLambda(context, items, progressTarget, onComplete, loading, null)
                )
            }

            // Consume events until every pointer is released
            while (true) {
                val event = p1.awaitPointerEvent(PointerEventPass.Main)
                event.changes.forEach { it.consume() }
                if (!event.changes.any { it.pressed }) {
                    break
                }
            }
            // When loading is already false at release, no cancel or reverse animation runs.
            if (!loading.value) {
                continue
            }
            loading.value = false
            holdJob.value?.cancel(null)
            // holdJob is cleared after cancelling, so a later release does not cancel an old Job
            // again.
            holdJob.value = null
            scope.launch(block = AnimationSequence(progressAnimatable, null, 21))
            scope.launch(block = AnimationSequence(pressAnimatable, null, 22))
        }
    }
}
