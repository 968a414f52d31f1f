package app.ui2

/**
 * icon may be null; value is a required, non-null string.
 */
data class TaskCardSubtitlePartV6(
    val icon: TaskCardIcon?, val value: String

)
