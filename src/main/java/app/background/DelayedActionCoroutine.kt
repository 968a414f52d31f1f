package app.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.time.Duration

/**
 * A delayed suspending action whose behaviour is chosen by [kind]. Only kind 3 is the app's own:
 * the pointer-timeout, gesture and animate-to kinds merged into this class are Compose's, and run
 * from the library itself.
 */
class DelayedActionCoroutine(
    val timeout: Duration,
    val target: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(timeout: Duration, target: Any?, completion: Continuation<*>?, kind: Int) : this(timeout, target, kind)

    override suspend operator fun invoke(p1: CoroutineScope) {
        when (kind) {
            3 -> {
                // The timeout is converted to milliseconds before waiting.
                delay(timeout.inWholeMilliseconds)
                // A cancelled task is ignored.
                try {
                    @Suppress("UNCHECKED_CAST")
                    (target as suspend () -> Unit).invoke()
                } catch (_: CancellationException) {
                }
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
