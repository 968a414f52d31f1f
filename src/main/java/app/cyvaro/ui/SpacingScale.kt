package app.cyvaro.ui

import androidx.compose.ui.unit.dp

/**
 * Steps descend 3, 2, 1.5, 1; keep names matching that order. The other members are the page
 * spacings and stroke widths screens read from the same scale.
 */
object SpacingScale {
    val spaceLarge = 3.dp
    val spaceMedium = 2.dp
    val spaceSmall = 1.5.dp
    val spaceTiny = 1.dp

    // Strokes.
    val thick = 2.dp
    val regular = 1.5.dp
    val thin = 1.dp
    val hairline = 1.dp

    // Spacing.
    val large = 16.dp
    val medium = 12.dp
    val small = 8.dp
    val screenHorizontal = 20.dp
    val screenTop = 24.dp
    val pagePadding = 20.dp
    val itemGap = 12.dp
    val labelVertical = 6.dp
}
