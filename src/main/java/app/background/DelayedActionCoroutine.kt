package app.background

import app.animation.Animator
import app.coroutines.TaskScope
import app.coroutines.Timing
import app.geometry.PackedOffset
import app.gesture.GestureController
import app.motion.MotionSpecs
import app.session.IdleWatcher
import app.tasks.PendingTask
import app.time.Durations
import java.util.concurrent.CancellationException

/** A delayed suspending action whose behaviour is chosen by [kind]. */
class DelayedActionCoroutine(
    val timeout: Long,
    val target: Any?,
    val kind: Int,
) : suspend (TaskScope) -> Unit {

    constructor(target: Any?, timeout: Long, kind: Int) : this(timeout, target, kind)

    override suspend operator fun invoke(p1: TaskScope) {
        when (kind) {
            0 -> {
                // Two waits add up to the full timeout. For example, 500 waits 492 and then 8
                // before the continuation fails with PointerTimeoutException.
                Timing.delay(timeout - 8L)
                Timing.delay(8L)
                (target as Callback).continuation
                    ?.resumeWith(Result.failure(PointerTimeoutException(timeout)))
            }

            1 ->
                (target as GestureController).dispatcher
                    .dispatch(timeout)

            2 ->
                (target as Animator)
                    .animateTo(PackedOffset(timeout), MotionSpecs.defaultSpec)

            3 -> {
                // The timeout is converted with Durations.toMillis before waiting.
                Timing.delay(Durations.toMillis(timeout))
                // A cancelled task is ignored.
                try {
                    (target as PendingTask).invoke()
                } catch (_: CancellationException) {
                }
            }

            else -> {
                // The target's onTimeout runs only after the full timeout has passed.
                Timing.delay(timeout)
                (target as IdleWatcher).onTimeout()
            }
        }
    }
}
