package app.motivation

import android.graphics.RectF
import app.theme.GlowAccentColors
import app.theme.GlowColors
import jn.d_2
import mt.a_2
import p3.e0_2
import p3.i0_2
import p3.i_2
import p3.l_2
import androidx.compose.ui.graphics.Color
import drawing.c_2
import drawing.e_2
import app.analytics7.k_2
import libbridge.ColorBridge
import androidx.compose.ui.graphics.Path

/**
 * Canvas block: fills the canvas with gradient stripes rotated by 30 degrees around the center,
 * then draws the same stripes as a path whose alpha follows [progress] * [scale].
 */
class DashedCircleCanvasDraw(
    private val offset: Float,
    private val dashLength: Float,
    private val gapLength: Float,
    private val progress: Float,
    private val scale: Float
) : (e_2) -> Unit {
    override fun invoke(drawingScope: e_2) {
        val size = drawingScope.f()
        val center = k_2.H(size)
        val period = gapLength + dashLength
        // The phase shifts every stripe by offset modulo the period. For example, offset 25 with
        // dash 10 and gap 5 gives a period of 15 and a phase of 10.
        val phase = offset % period
        // The size long holds the width bits in the high half and the height bits in the low half.
        // For example, 300 by 200 gives a diameter of 600.
        val diameter = maxOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())) * 2f
        with(drawingScope) {
            val colors = listOf(
                Color(ColorBridge.getTransparent().toULong()),
                Color(GlowColors.glowBase),
                Color(GlowColors.glowHighlight),
                Color(GlowAccentColors.glowMid),
                Color(GlowAccentColors.glowShine),
                Color(GlowColors.glowBase),
                Color(GlowColors.glowEdge),
                Color(GlowColors.glowBase),
                Color(ColorBridge.getTransparent().toULong())
            )
            val dashedPath = Path()
            val xform = e0_2.a()
            e0_2.g(xform, Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
            e0_2.e(xform, 30f)
            var y = -diameter
            // Stripes step by period from -diameter to diameter inclusive. For example, diameter
            // 600 and period 15 give 81 stripes.
            while (y <= diameter) {
                val rectLeft = -diameter / 2f
                val rectTop = y - phase
                val rectRight = diameter / 2f
                val rectBottom = rectTop + dashLength
                val dashPath = Path()
                val dir = i0_2.CounterClockwise
                // Any NaN edge is passed to l_2.c with a message before the rect is set.
                if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN())
                    l_2.c("Invalid rectangle, make sure no value is NaN")
                if (dashPath.b == null)
                    dashPath.b = RectF()
                dashPath.b!!.set(rectLeft, rectTop, rectRight, rectBottom)
                dashPath.a.addRect(dashPath.b!!, l_2.b(dir))
                // Each stripe goes through xform, which is built from the center and 30f, before
                // it joins dashedPath.
                dashPath.m(xform)
                i_2.a(dashedPath, dashPath)
                y += period
            }
            val ctx = drawingScope.k0()
            // The token from q is handed back to d_2.u in finally, so the state changed inside try
            // is restored even if a draw throws.
            val tok = ctx.q()
            ctx.j().f()
            try {
                (ctx.V as c_2).n(30f, center)
                var y2 = -diameter
                while (y2 <= diameter) {
                    val rectLeft = -diameter / 2f
                    val rectTop = y2 - phase
                    val rectRight = diameter / 2f
                    // The gradient runs across the stripe from rectLeft to rectRight.
                    val brush = a_2.C(colors, rectLeft, rectRight, 8)
                    // Offset and size are packed as two float bit patterns in one long
                    val topLeft = (rectLeft.toRawBits().toLong() shl 32) or
                        (rectTop.toRawBits().toLong() and 0xffffffffL)
                    // The height is dashLength apart from float rounding. The width is the full
                    // diameter.
                    val rectSize = ((rectRight - rectLeft).toRawBits().toLong() shl 32) or
                        ((rectTop + dashLength - rectTop).toRawBits().toLong() and 0xffffffffL)
                    e_2.u0(drawingScope, brush, topLeft, rectSize, 0f, null, 0, 120)
                    y2 += period
                }
            } finally {
                d_2.u(ctx, tok)
            }
            // The alpha is progress * scale clamped to 0..1. For example, 0.8 * 1.5 = 1.2 gives 1.
            e_2.Z(
                drawingScope,
                dashedPath,
                ColorBridge.copy(ColorBridge.getWhite(), (progress * scale).coerceIn(0f, 1f)),
                null,
                60
            )
        }
    }
}
