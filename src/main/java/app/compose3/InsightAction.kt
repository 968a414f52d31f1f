package app.compose3

import app.ui8.HabitScreensKt

/** One insight action: its label, icon name and action type. */
data class InsightAction(
    val label: String,
    val iconName: String,
    val type: HabitScreensKt,
)
