package app.compose3

/**
 * One insight page: a headline and body, with an optional [source] and an optional icon name.
 */
data class InsightPage(
    val headline: String,
    val body: String,
    val source: String? = null,
    val icon: String? = null,
)
