package blur

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class ShadowDrawer(
    val offset: Float,
    val blurRadius: Float,
    val cornerRadius: Float,
    val startColor: Long,
    val endColor: Long
) : (DrawScope) -> Unit {

    /**
     * Draws two blurred rounded rects the size of the draw area. One is shifted up by offset in
     * startColor, the other down in endColor. Example: 100×40 px with a 4 px offset gives (0,-4,100,36) and (0,4,100,44).
     */
    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            val dy = Dp(offset).toPx()
            val blur = Dp(blurRadius).toPx()
            val radius = Dp(cornerRadius).toPx()

            val canvas = drawContext.canvas

            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                // OUTER paints only the blur outside the shape, so the fill area stays empty.
                maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.OUTER)
                color = Color(startColor.toULong()).toArgb() // начальный цвет
            }

            // верхняя тень
            canvas.nativeCanvas.drawRoundRect(
                0f,
                -dy,
                size.width,
                size.height - dy,
                radius,
                radius,
                paint
            )

            // нижняя тень
            paint.color = Color(endColor.toULong()).toArgb() // конечный цвет для нижней тени
            // Reuses the same paint, so its color has to be set before this draw.
            canvas.nativeCanvas.drawRoundRect(
                0f,
                dy,
                size.width,
                size.height + dy,
                radius,
                radius,
                paint
            )
        }
    }
}
