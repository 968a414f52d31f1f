package app.cyvaro.ui

import androidx.compose.ui.unit.dp

/**
 * Spacing, radius and stroke tokens of the V6 design system. Older screens read the same tokens
 * through other object names (Spacing, Radii, Strokes, Borders, BorderWidths...), which point
 * here.
 *
 * cardBorder and borderWidth are plain floats in dp: their callers pass widths as numbers.
 */
object Dimens {
    // Page and section spacing.
    val screenPadding = 20.dp
    val screen = 20.dp
    val contentPadding = 16.dp
    val paddingH = 16.dp
    val sectionSpacing = 24.dp
    val spacingLarge = 24.dp
    val lg = 24.dp
    val blockSpacing = 32.dp
    val bottomInset = 24.dp

    // Gaps between items, from the widest to the tightest.
    val spacingMedium = 16.dp
    val regular = 16.dp
    val CardGap = 16.dp
    val md = 16.dp
    val spacing = 12.dp
    val itemSpacing = 12.dp
    val medium = 12.dp
    val gap = 10.dp
    val spacingSmall = 8.dp
    val spaceSmall = 8.dp
    val compact = 8.dp
    val sm = 8.dp
    val gapSmall = 6.dp
    val xs = 4.dp

    // Bottom navigation bar.
    val navBarHorizontal = 16.dp
    val navBarTop = 8.dp
    val navBarBottom = 8.dp
    val navItemVertical = 6.dp

    // Corner radii.
    val cardCornerRadius = 16.dp
    val cardRadius = 16.dp
    val card = 16.dp
    val cornerRadius = 12.dp
    val radiusMedium = 12.dp
    val radiusLarge = 20.dp
    val large = 20.dp
    val small = 4.dp
    val badge = 999.dp
    val DialogCornerRadius = 20.dp

    // Strokes: a hairline in the Semi style, a 2 dp ink border in the Brutalist style.
    val hairline = 1.dp
    @get:JvmName("getBorderWidthUpper") val BorderWidth = 1.dp
    val DividerThickness = 1.dp
    val ruleThickness = 2.dp
    val width = 2.dp
    val brutalist = 2.dp
    val strong = 2.dp
    const val cardBorder = 2f
    const val borderWidth = 1.5f
}
