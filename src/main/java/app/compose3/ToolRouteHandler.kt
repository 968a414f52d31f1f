package app.compose3

import app.state.Owner2
import kotlinx.coroutines.CoroutineScope

/** Launches the tool with the slot's current value, then passes the tool id on to [next]. */
class ToolRouteHandler(
    private val owner: CoroutineScope,
    val taskId: Long,
    val slot: Owner2,
    val label: String,
    val mode: TaskType?,
    val callback: (() -> Unit)?,
    val next: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(toolId: String) {
        // The slot is read when the handler is invoked, not when it is constructed.
        val capturedSlot = slot.intValue()
        launchTool(owner, taskId, capturedSlot, label, mode, callback)
        // Runs only after launchTool returns, and is skipped if launchTool throws.
        next(toolId)
    }
}
