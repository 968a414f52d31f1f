package blur

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import graphics.Canvases
import graphics.Graphics

class ShadowDrawer(
    val offset: Float,
    val blurRadius: Float,
    val cornerRadius: Float,
    val startColor: Long,
    val endColor: Long
) : (DrawScope) -> Unit {

    /**
     * Draws two blurred rounded rects the size of the draw area. One is shifted up by offset in
     * startColor, the other down in endColor. Size packs the width's float bits high and the
     * height's low. Example: 100×40 px with a 4 px offset gives (0,-4,100,36) and (0,4,100,44).
     */
    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            val dy = toPx(offset)
            val blur = toPx(blurRadius)
            val radius = toPx(cornerRadius)

            val canvas = drawContext.canvas

            val paint = Paint().apply {
                isAntiAlias = true
                style = Paint.Style.FILL
                // OUTER paints only the blur outside the shape, so the fill area stays empty.
                maskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.OUTER)
                color = Graphics.toArgb(startColor) // начальный цвет
            }

            // верхняя тень
            Canvases.nativeCanvas(canvas).drawRoundRect(
                0f,
                -dy,
                Float.fromBits((size shr 32).toInt()),
                Float.fromBits((size and 0xffffffffL).toInt()) - dy,
                radius,
                radius,
                paint
            )

            // нижняя тень
            paint.color = Graphics.toArgb(endColor) // конечный цвет для нижней тени
            // Reuses the same paint, so its color has to be set before this draw.
            Canvases.nativeCanvas(canvas).drawRoundRect(
                0f,
                dy,
                Float.fromBits((size shr 32).toInt()),
                Float.fromBits((size and 0xffffffffL).toInt()) + dy,
                radius,
                radius,
                paint
            )
        }
    }
}
