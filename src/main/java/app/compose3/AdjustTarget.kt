package app.compose3

import app.ui8.HabitScreensKt

/** Action to adjust the target of the task identified by [taskKey]. */
data class AdjustTarget(
    val taskKey: String,
) : HabitScreensKt()
