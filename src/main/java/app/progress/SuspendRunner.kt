package app.progress

import hf.HabitTaskManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Cases 0 and 1 expect a manager; the others skip the save when it is absent.
suspend fun HabitTaskManager?.suspendRunner(caseIndex: Int) {
    when (caseIndex) {
        // A null manager throws NullPointerException here instead of being skipped.
        0, 1 -> this!!.save(true)
        else -> this?.save(true)
    }
}

/**
 * [suspendRunner] as the coroutine body Java launches (HabitTaskDeleteAction: the store's save after
 * a custom task is deleted); [completion] is the compiled lambda's slot and stays unused.
 */
class SuspendRunner(
    private val manager: HabitTaskManager?,
    private val completion: Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.suspendRunner(caseIndex)
}
