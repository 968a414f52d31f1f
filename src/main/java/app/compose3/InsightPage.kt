package app.compose3

/**
 * One insight page: a title and body, with an optional [source] and an optional icon name.
 */
data class InsightPage(
    val title: String,
    val body: String,
    val source: String? = null,
    val iconName: String? = null,
)
