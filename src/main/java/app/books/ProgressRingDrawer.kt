/*
 * Paints an item background in layers: a flat track color, then a translucent shimmer band placed
 * by an animated value, then a 3 dp accent bar on the left once the step is Done, and last a faint
 * dashed line along the top edge.
 */
package app.books

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class ProgressRingDrawer(
    private val trackColor: Long,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val arcColor: Long,
    private val animationState: StepState,
    private val ringColor: Long,
) : (DrawScope) -> Unit {

    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            drawRect(color = Color(trackColor.toULong()))
            // The band is 2.2 times the item width, so at value 0 it starts at the left edge and
            // covers the whole item.
            val width = size.width * 2.2f
            val value = progress.value
            // The band's start moves right with the animated value, so a value of 0.5 on a 200 px
            // item starts the band at 100 px.
            val offset = size.width * value
            val arc = Color(arcColor.toULong())
            // Shimmer band that moves across the item with the animated value.
            val brush =
                Brush.horizontalGradient(
                    0f to arc.copy(alpha = 0f),
                    0.35f to arc.copy(alpha = 0.3f),
                    0.6f to arc.copy(alpha = 0.3f),
                    1f to arc.copy(alpha = 0f),
                    startX = offset,
                    endX = offset + width,
                )
            drawRect(brush = brush, topLeft = Offset(offset, 0f), size = Size(width, size.height))
            // Only the Done step gets the left accent bar, which is drawn in the arc color at full
            // alpha.
            if (animationState == StepState.Done) {
                val barWidth = 3.dp.toPx()
                drawRect(color = arc, topLeft = Offset.Zero, size = Size(barWidth, size.height))
            }
            val lineWidth = 1.dp.toPx()
            val lineColor = Color(ringColor.toULong()).copy(alpha = 0.15f)
            // Centering the 1 dp line on half its width puts the stroke along the top edge, inside
            // the bounds.
            val lineY = lineWidth / 2f
            drawLine(
                color = lineColor,
                start = Offset(0f, lineY),
                end = Offset(size.width, lineY),
                strokeWidth = lineWidth,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(3.dp.toPx(), 2.dp.toPx()), 0f),
            )
        }
    }
}
