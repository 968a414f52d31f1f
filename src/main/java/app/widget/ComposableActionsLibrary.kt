package app.widget

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Registers a mutator for the current job with the given priority, then runs [block] on [receiver]
 * while holding the mutex, clearing the mutator again once the block is done.
 */
internal suspend fun <T, R> runWithJob(
    priority: MutatePriority,
    mutex: MutatorMutex,
    block: suspend (T) -> R,
    receiver: T
): R = coroutineScope {
    // Inside coroutineScope the context always has a Job, so the !! cannot fail here.
    val mutator = MutatorMutex.Mutator(priority, coroutineContext[Job]!!)
    // The mutator is registered before the lock is taken.
    MutatorMutex.a(mutex, mutator)
    mutex.b.lock()
    try {
        try {
            block(receiver)
        } finally {
            // compareAndSet clears the value only if it still equals this mutator, so a value set
            // by another caller is left alone. This inner finally runs before the unlock.
            mutex.a.compareAndSet(mutator, null)
        }
    } finally {
        mutex.b.unlock()
    }
}

/**
 * Copies from [source] into this writer's channel while the source is open, the context is active
 * and the last read did not reach the end; closes the source afterwards.
 */
internal suspend fun io.ktor.utils.io.WriterScope.copyAndClose(
    source: fw.m_2,
    context: CoroutineContext,
    pool: cq.d_2
) {
    // use closes the source even if reading or writing throws.
    source.use {
        var lastRead = 0
        // The loop ends on the first read that returns a negative count, when the source closes,
        // or when the context is cancelled.
        while (source.isOpen && context.isActive && lastRead >= 0) {
            io.ktor.utils.io.v_2.j(channel) { buffer: ByteBuffer ->
                lastRead = source.read(buffer)
            }
            (channel as io.ktor.utils.io.k_2).g()
        }
    }
}
