package app.mood2

/**
 * One tile in a `SegmentedControlV6`: `key` identifies the tile, `label` is its text and `example` is an
 * optional sub-line.
 */
data class SegmentedControlV6Item(
    val key: String,
    val label: String,
    val example: String?,
)
