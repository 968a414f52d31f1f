package app.mood2

/**
 * One day of the day strip: its [number], the [label] shown beside it and whether it is
 * [completed].
 */
data class Chapter(
    val number: Int,
    val label: String,
    val completed: Boolean,
)
