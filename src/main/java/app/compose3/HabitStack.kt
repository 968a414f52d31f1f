package app.compose3

/** Habit-stacking action for the task identified by [taskKey]. */
data class HabitStack(
    val taskKey: String,
) : ToolAction()
