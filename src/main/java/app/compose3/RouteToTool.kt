package app.compose3

/** Routes the user into another tool, identified by a string [toolId]. */
data class RouteToTool(
    val toolId: String,
) : ToolAction()
