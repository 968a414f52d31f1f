package app.ui2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Only backgroundFill may be null; subtext weight is kept both as FontWeight and as Int.
 */
data class EmptyStateSpec(
    val cornerRadius: Dp,
    val paddingH: Dp,
    val paddingV: Dp,
    val backgroundFill: Color?,
    val borderColor: Color,
    val headingFontSize: TextUnit,
    val headingLineHeight: TextUnit,
    val headingLetterSpacing: TextUnit,
    val headingColor: Color,
    val subtextFontSize: TextUnit,
    val subtextLineHeight: TextUnit,
    val subtextColor: Color,
    val subtextWeight: FontWeight,
    val subtextWeightInt: Int,
)
