package app.habits.ui

/**
 * Data class, so equality compares all four lists by their contents.
 */
data class HabitInfo(
    val title: String,
    val items: List<String>,
    val impacts: List<Impact>,
    val researchInsights: List<ResearchInsight>
)

/** One of a habit's measured effects: its emoji, what it changes and by how much ("+15%"). */
data class Impact(val emoji: String, val title: String, val change: String)

/** A research finding behind a habit, and the address of its source. */
data class ResearchInsight(val text: String, val url: String)
