package app.coroutines.tasks

import app.alarm.ScreenBlockerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The screen blocker's break as BlockerActions launches it (its only kind, 5): waits until the
 * break's end time, then ends the break and starts the focus session again, as
 * ScreenBlockerViewModel does for a break it restores at start-up.
 */
class HolderWrapper(
    private val model: ScreenBlockerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val breakEnd = model.breakEndTimeState.value ?: return
        delay(breakEnd - System.currentTimeMillis())
        model.isOnBreakState.value = false
        model.breakEndTimeState.value = null
        model.startSession()
    }
}
