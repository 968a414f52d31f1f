package app.ui2

/**
 * Chapter with its number and label.
 */
data class DemoChapter(
    val n: Int,
    val label: String
)
