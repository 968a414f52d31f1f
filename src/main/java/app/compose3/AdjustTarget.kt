package app.compose3

/** Action to adjust the target of the task identified by [taskKey]. */
data class AdjustTarget(
    val taskKey: String,
) : ToolAction()
