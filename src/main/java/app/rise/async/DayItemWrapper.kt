package app.rise.async

import androidx.activity.BackEventCompat
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * One back gesture in flight for PortalBackCallback. Progress events go through [job] to the
 * onBack handler, which runs in its own coroutine in [scope] and must collect the flow to its end.
 * [isEnabled] is true while the instance belongs to a predictive back gesture.
 */
class DayItemWrapper(
    scope: CoroutineScope,
    var isEnabled: Boolean,
    onBack: (Any?, Any?) -> Any?,
) {
    val job = Channel<BackEventCompat>(capacity = Channel.BUFFERED, onBufferOverflow = BufferOverflow.SUSPEND)

    private val handler = scope.launch {
        var completed = false
        @Suppress("UNCHECKED_CAST")
        (onBack as suspend (Flow<BackEventCompat>) -> Unit)(job.consumeAsFlow().onCompletion { completed = true })
        check(completed) { "You must collect the progress flow" }
    }

    /** Drops the gesture: pending events are discarded and the handler is cancelled. */
    fun cancel() {
        job.cancel(CancellationException("onBack cancelled"))
        handler.cancel()
    }
}
