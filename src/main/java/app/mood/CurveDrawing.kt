/*
 * Plots fn over 0 to 1 as a stroked polyline on the canvas; fn's value is the fraction of height h
 * measured up from the bottom.
 */
package app.mood

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// ─────────────────────────────────────────────────────────────
// Canvas curve helper
// ─────────────────────────────────────────────────────────────

fun drawCurve(scope: DrawScope, fn: (Float) -> Float, totalW: Float, h: Float, color: Color, width: Float) {
    val path = Path()
    val steps = 200
    for (i in 0 until steps) {
        // t runs from 0 to 1 inclusive: i = 199 gives 199 / 199 = 1, so the last point lands at x
        // = totalW.
        val t = i.toFloat() / (steps - 1)
        val y = h - fn(t) * h
        if (i == 0) path.moveTo(t * totalW, y) else path.lineTo(t * totalW, y)
    }
    scope.drawPath(path, color, style = Stroke(width = width))
}
