package app.compose3

/** What an insight action does: route to a tool, adjust the target, stack the habit or set a reminder. */
sealed class ToolAction
