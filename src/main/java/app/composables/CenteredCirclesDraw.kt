package app.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws a filled circle and a stroked ring of the same radius over it. */
class CenteredCirclesDraw(
    val firstColor: Color,
    val secondColor: Color,
    val strokeWidth: Float,
) : (DrawScope) -> Unit {
    /**
     * The radius is half the smaller side, so a 100 by 60 area gets radius 30. The ring is drawn
     * second so it sits over the fill. Its stroke is centred on that radius, so half its width
     * falls outside the area.
     */
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        drawCircle(firstColor, size.minDimension / 2f)
        drawCircle(secondColor, size.minDimension / 2f, style = Stroke(width = strokeWidth))
    }
}
