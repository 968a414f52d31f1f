package app.rewards

/**
 * TaskOrderFunction looks up status in its map to get this task's order value.
 */
data class SeasonTask(
    val id: String,
    val key: String,
    val status: SeasonTaskStatus
)
