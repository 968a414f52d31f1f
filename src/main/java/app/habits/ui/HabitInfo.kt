package app.habits.ui

/**
 * Data class, so equality compares all four lists by their contents.
 */
data class HabitInfo(
    val title: String,
    val items: List<String>,
    val impacts: List<String>,
    val researchInsights: List<String>
)
