/*
 * Draws a progress indicator into a DrawScope, choosing one of three shapes by mode each time it
 * is invoked, so an instance can be passed wherever a (DrawScope) -> Unit drawing block is
 * expected. Progress and color are fixed at construction, and color is the raw packed value given
 * to Compose's Color(ULong), not an ARGB int. The ring modes draw the full track first and the
 * progress arc second, so the arc paints over the track.
 */
package app.ui2

import app.theme.packed.Palette
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import libbridge.ColorBridge

/**
 * Canvas drawer for progress indicators: mode 0 and the default mode draw a ring track with a
 * progress arc starting at -90 degrees, mode 1 draws a rounded bar.
 */
class ArcProgressDrawer(private val progress: Float, private val mode: Int, private val color: Long) : (DrawScope) -> Unit {

    /**
     * Mode 2 matches no explicit branch, so this constructor always produces the 14dp ring from
     * the else branch.
     */
    constructor(progress: Float, color: Long) : this(progress, 2, color)

    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> {
                val strokeWidth = with(scope) { Dp(3f).toPx() }
                val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
                // Insetting the arc box by half the stroke keeps the stroke inside the canvas: at
                // 100x100 px with a 6 px stroke, the box is 94x94 at (3,3).
                val inset = strokeWidth / 2
                val arcWidth = scope.size.width - strokeWidth
                val arcHeight = scope.size.height - strokeWidth
                val arcSize = Size(arcWidth, arcHeight)
                val trackColor = ColorBridge.copy(Palette.trackColor, 0.1f)
                val trackTopLeft = Offset(inset, inset)
                scope.drawArc(Color(trackColor.toULong()), 0.0f, 360.0f, false, trackTopLeft, arcSize, style = stroke)
                // Sweep is not clamped in this mode: 0.25 gives 90 degrees clockwise from the top,
                // and values above 1 draw past a full turn.
                val sweep = progress * 360.0f
                val arcTopLeft = Offset(inset, inset)
                scope.drawArc(Color(color.toULong()), -90.0f, sweep, false, arcTopLeft, arcSize, style = stroke)
            }
            1 -> {
                val topLeft = Offset(0.0f, 0.0f)
                val width = scope.size.width
                // The bar's height is the progress value itself in pixels and the radius is half
                // of it, so the ends are semicircles: progress 8 gives an 8 px tall bar with
                // radius 4.
                val barSize = Size(width, progress)
                val radius = progress / 2
                val cornerRadius = CornerRadius(radius, radius)
                scope.drawRoundRect(Color(color.toULong()), topLeft, barSize, cornerRadius)
            }
            else -> {
                val trackColor = ColorBridge.copy(ColorBridge.getWhite(), 0.08f)
                val strokeWidth = 14f
                val trackStroke = Stroke(width = with(scope) { Dp(strokeWidth).toPx() }, cap = StrokeCap.Round)
                val trackWidth = scope.size.width - trackStroke.width
                val trackHeight = scope.size.height - trackStroke.width
                scope.drawArc(
                    Color(trackColor.toULong()), -90.0f, 360.0f, false, Offset(trackStroke.width / 2, trackStroke.width / 2),
                    Size(trackWidth, trackHeight),
                    style = trackStroke,
                )
                // Only the upper end is clamped here: progress 1.5 sweeps 360 degrees and 0.5
                // sweeps 180.
                val sweep = minOf(progress, 1.0f) * 360.0f
                val arcStroke = Stroke(width = with(scope) { Dp(strokeWidth).toPx() }, cap = StrokeCap.Round)
                val arcWidth = scope.size.width - arcStroke.width
                val arcHeight = scope.size.height - arcStroke.width
                val arcSize = Size(arcWidth, arcHeight)
                scope.drawArc(Color(color.toULong()), -90.0f, sweep, false, Offset(arcStroke.width / 2, arcStroke.width / 2), arcSize, style = arcStroke)
            }
        }
    }
}
