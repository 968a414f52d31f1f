/*
 * Draws a solid or dashed rectangular border, with a given stroke width and ARGB color held as a
 * Long, behind content when invoked with a DrawScope.
 */
package app.books

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class DashedCircleDrawer(
    private val strokeDp: Float,
    private val color: Long,
    private val dashed: Boolean,
) : (DrawScope) -> Unit {

    override fun invoke(drawBehind: DrawScope) {
        // Converts the stroke width from dp to pixels using the scope's density, so from here on
        // the value named dp holds pixels.
        val dp = with(drawBehind) { strokeDp.dp.toPx() }
        val inset = dp / 2f
        // Each dash is twice the stroke long and each gap 1.3 times the stroke, so a 4 px stroke
        // gives 8 px dashes and 5.2 px gaps.
        val dashEffect = if (this.dashed) PathEffect.dashPathEffect(floatArrayOf(2f * dp, dp * 1.3f), 0f) else null
        // The border is inset by half the stroke so it stays inside the bounds.
        drawBehind.drawRect(
            color = Color(this.color.toULong()),
            topLeft = Offset(inset, inset),
            size = Size(drawBehind.size.width - dp, drawBehind.size.height - dp),
            style = Stroke(width = dp, pathEffect = dashEffect),
        )
    }
}
