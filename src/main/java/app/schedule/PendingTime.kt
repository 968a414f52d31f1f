package app.schedule

/**
 * Holds the hour and minute picked for the task keyed by taskKey.
 */
private data class PendingTime(
    val taskKey: String,
    val hour: Int,
    val minute: Int
)
