package app.cyvaro.ui

/**
 * Plain value holder; equality and copy cover all five fields. The fields are plain Java fields,
 * read by BookCatalog.
 */
data class MockBook(
    @JvmField val slug: String,
    @JvmField val assetName: String,
    @JvmField val hue: Float,
    @JvmField val title: String,
    @JvmField val author: String,
)
