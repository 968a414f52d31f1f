package app.compose3

/** Action to set a reminder for the task identified by [taskKey]. */
data class SetReminder(
    val taskKey: String,
) : ToolAction()
