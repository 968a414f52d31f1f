package oq

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import qh.DividerColor

/**
 * The custom task sheet's outline drawn behind a field (drawBehind): a 1 dp rounded border in the
 * sheet's divider colour. Kind 16 is the icon box, 17 the name field, 18 the advanced row; the
 * advanced row's corners are 8 dp, the fields' 4 dp, as the boxes they outline are clipped.
 */
class DrawLambda(val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = 1.dp.toPx()
        val radius = (if (kind == 18) 8.dp else 4.dp).toPx()
        drawRoundRect(
            color = DividerColor,
            topLeft = androidx.compose.ui.geometry.Offset(stroke / 2, stroke / 2),
            size = androidx.compose.ui.geometry.Size(size.width - stroke, size.height - stroke),
            cornerRadius = CornerRadius(radius, radius),
            style = Stroke(width = stroke),
        )
    }
}
