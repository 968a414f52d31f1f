package app.cyvaro.ui

/**
 * Plain value holder; equality and copy cover all five fields.
 */
data class RiseMockBookV6(
    val slug: String,
    val assetName: String,
    val title: String,
    val author: String,
    val hue: Float
)
