package app.compose3

import app.ui8.HabitScreensKt

/** Routes the user into another tool, identified by a string [toolId]. */
data class RouteToTool(
    val toolId: String,
) : HabitScreensKt()
