package app.rewards

/**
 * TaskOrderFunction looks up status in its map to get this task's order value.
 */
data class SeasonTask(
    val id: String,
    val key: String,
    val status: SeasonTaskStatus
)

/**
 * A season task's status, from the status keys of the user's today tasks (completed, partial, todo,
 * skipped), kept as its key; any other key is UNKNOWN. The season page orders tasks in this order.
 */
enum class SeasonTaskStatus(val key: String) {
    COMPLETED("completed"),
    PARTIAL("partial"),
    TODO("todo"),
    SKIPPED("skipped"),
    UNKNOWN("unknown"),
}
