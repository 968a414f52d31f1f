package app.motivation

import app.theme.GlowAccentColors
import app.theme.GlowColors
import androidx.compose.ui.unit.Density
import mt.a_2
import androidx.compose.ui.graphics.Color
import drawing.e_2
import drawing.i_2
import kotlin.math.sqrt

/** drawBehind block: strokes a rounded rect over the whole size with a radial gradient. */
class ShadowGradientDraw(
    private val density: Density,
    private val radius: Float,
    private val blur: Float,
    private val x: Float,
    private val y: Float
) : (e_2) -> Unit {
    override fun invoke(drawingScope: e_2) {
        val shadowColor = density.h0(radius)
        val blurRadius = density.h0(radius)
        val spreadRadius = density.h0(radius) * blurRadius
        val anchor = density.h0(blur)
        // totalRadius is the hypotenuse of the pixel blur and radius. For example, 30 and 40 give
        // 50.
        val totalRadius = sqrt(density.h0(blur) * anchor + spreadRadius)
        val xOffset = density.h0(x)
        val yOffset = density.h0(y)
        // The gradient center packs shadowColor as x and 0 as y.
        val brush = a_2.J(
            arrayOf(
                Pair(0f, Color(GlowColors.glowBase)),
                Pair(0.2f, Color(GlowColors.glowHighlight)),
                Pair(0.4f, Color(GlowAccentColors.glowMid)),
                Pair(0.6f, Color(GlowColors.glowBase)),
                Pair(0.8f, Color(GlowColors.glowEdge)),
                Pair(1f, Color(GlowColors.glowBase))
            ),
            (shadowColor.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
            totalRadius,
            8
        )
        // This offset packs yOffset into both halves.
        e_2.N0(
            drawingScope,
            brush,
            0L,
            drawingScope.f(),
            (yOffset.toRawBits().toLong() shl 32) or (yOffset.toRawBits().toLong() and 0xffffffffL),
            i_2(xOffset, 0f, 0, 0, null, 30),
            208
        )
    }
}
