package app.compose3

/** One insight action: its label, icon name and action type. */
data class InsightAction(
    val label: String,
    val iconName: String,
    val type: ToolAction,
)
