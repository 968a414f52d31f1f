/*
 * Reads the size and center as packed Long values and builds the same 30 degree stripe path as
 * DashedCircleCanvasDraw, using offset, dashLength and gapLength. It then hands that path to the
 * context's clip call before b_2.v0 and b_2.w0 draw with the size and strokeWidth. The finally
 * block restores the canvas and writes back ctx.size, so this state is undone even when either
 * draw throws.
 */
package app.motivation

import android.graphics.RectF
import app.lifereset.ui.m_2
import androidx.compose.ui.graphics.Matrix
import p3.i_2
import p3.l_2
import drawing.c_2
import drawing.e_2
import executors.b_2
import app.analytics7.k_2
import androidx.compose.ui.graphics.Path

/** Canvas block: clips to stripes rotated by 30 degrees around the center, then draws v0 and w0 with [strokeWidth]. */
class DashedRectCanvasDraw(
    private val offset: Float,
    private val dashLength: Float,
    private val gapLength: Float,
    private val strokeWidth: Float
) : (e_2) -> Unit {
    override fun invoke(drawingScope: e_2) {
        val size = drawingScope.f()
        val center = k_2.H(size)
        val period = gapLength + dashLength
        val phase = offset % period
        // The Long holds two floats, one in the high 32 bits and one in the low 32 bits, and the
        // larger of them is doubled.
        val diameter = maxOf(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())) * 2f
        with(drawingScope) {
            val dashedPath = Path()
            val xform = Matrix()
            xform.translate(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
            xform.rotateZ(30f)
            var y = -diameter
            while (y <= diameter) {
                val rectLeft = -diameter / 2f
                val rectTop = y - phase
                val rectRight = diameter / 2f
                val rectBottom = rectTop + dashLength
                val dashPath = Path()
                val dir = Path.Direction.CounterClockwise
                // The NaN check runs before the edges are copied into the RectF.
                if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN())
                    l_2.c("Invalid rectangle, make sure no value is NaN")
                // The RectF in dashPath.b is created once and then overwritten with each stripe's
                // edges.
                if (dashPath.b == null)
                    dashPath.b = RectF()
                dashPath.b!!.set(rectLeft, rectTop, rectRight, rectBottom)
                dashPath.a.addRect(dashPath.b!!, l_2.b(dir))
                dashPath.m(xform)
                i_2.a(dashedPath, dashPath)
                y += period
            }
            val ctx = drawingScope.k0()
            // tok is read before the clip is set up and is written back to ctx.size in the finally
            // block.
            val tok = ctx.q()
            ctx.j().f()
            try {
                ((ctx.V as c_2).V as m_2).j().h(dashedPath)
                b_2.v0(drawingScope, size, strokeWidth)
                b_2.w0(drawingScope, size, strokeWidth)
            } finally {
                ctx.canvas.restore(); ctx.size = tok
            }
        }
    }
}
