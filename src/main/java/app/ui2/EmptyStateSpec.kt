package app.ui2

import e5.f_2
import e5.o_2
import p3.t_2
import w4.r_2

/**
 * Only backgroundFill may be null; subtext weight is kept both as r_2 and as Int.
 */
data class EmptyStateSpec(
    val cornerRadius: f_2,
    val paddingH: f_2,
    val paddingV: f_2,
    val backgroundFill: t_2?,
    val borderColor: t_2,
    val headingFontSize: o_2,
    val headingLineHeight: o_2,
    val headingLetterSpacing: o_2,
    val headingColor: t_2,
    val subtextFontSize: o_2,
    val subtextLineHeight: o_2,
    val subtextColor: t_2,
    val subtextWeight: r_2,
    val subtextWeightInt: Int,
)
