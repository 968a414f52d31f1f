/*
 * Joins each pair of consecutive wave points with a dotted S-shaped curve, all built into one Path
 * and drawn in a single stroke. Positions come from curvePointAt, and the float fields are read as
 * dp values.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// ─── Dashed Arc ─────────────────────────────────────────────────────────────

class DashedCurveDrawer(
    val points: ArrayList<WavePoint>,
    val connectorHeight: Float,
    val waveSpacing: Float,
    val curvePercent: Float,
    val strokeWidth: Float,
    val color: Long,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // With fewer than two points there is no pair to connect, so nothing is drawn.
        if (points.size <= 1) return
        val conH = with(scope) { Dp(connectorHeight).toPx() } / 2
        val spacing = with(scope) { Dp(waveSpacing).toPx() }
        val yOff = with(scope) { Dp(curvePercent).toPx() }
        // Half the stroke width, used below with a further 4 px to pull each curve's ends away
        // from the points they join.
        val sw = with(scope) { Dp(strokeWidth).toPx() } / 2

        val path = Path()
        for (i in 1 until points.size) {
            val curr = curvePointAt(spacing, yOff, conH, i - 1)
            val incoming = curr.first
            val outgoingY = curr.second
            val next = curvePointAt(spacing, yOff, conH, i)
            val currOutgoingX = next.first
            val nextIncomingY = next.second
            val startY = outgoingY + sw + 4f
            val endY = nextIncomingY - sw - 4f
            // The control points sit at 40% and 60% of the vertical span. For example, startY 100
            // and endY 200 give midY 40 and midY2 60, so the controls are at (incoming, 160) and
            // (currOutgoingX, 140). The curve leaves and arrives vertically, bending sideways in
            // between.
            val midY = (endY - startY) * 0.4f
            val midY2 = (endY - startY) * 0.6f
            path.moveTo(incoming, startY)
            path.cubicTo(incoming, startY + midY2, currOutgoingX, startY + midY, currOutgoingX, endY)
        }

        // The Long is reinterpreted as Compose's packed color value, then drawn at 55% opacity.
        val arcColor = Color(color.toULong()).copy(alpha = 0.55f)
        // The 0.5 px dashes with 8 px gaps make the line look dotted.
        val dashPath = PathEffect.dashPathEffect(floatArrayOf(0.5f, 8f), 0f)
        scope.drawPath(path, arcColor, style = Stroke(width = 3f, pathEffect = dashPath))
    }
}
