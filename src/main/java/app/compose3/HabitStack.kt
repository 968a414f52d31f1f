package app.compose3

import app.ui8.HabitScreensKt

/** Habit-stacking action for the task identified by [taskKey]. */
data class HabitStack(
    val taskKey: String,
) : HabitScreensKt()
