package app.compose3

import app.ui8.HabitScreensKt

/** Action to set a reminder for the task identified by [taskKey]. */
data class SetReminder(
    val taskKey: String,
) : HabitScreensKt()
