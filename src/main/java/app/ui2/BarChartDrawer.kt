package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Canvas drawer for a bar chart with a dashed threshold line.
 * Kind 0 draws [DailyBarV6] values; any other kind draws narrower [SeasonDailyBarV6] values.
 * Bars with no positive value are drawn as a thin stub in [emptyColor].
 */
class BarChartDrawer(
    private val count: Int,
    private val values: List<*>,
    private val emptyColor: Color,
    private val maxValue: Double,
    private val barColor: Color,
    private val ratio: Float,
    private val baselineColor: Color,
    private val kind: Int,
) : (DrawScope) -> Unit {
    /**
     * Because this class is a (DrawScope) -> Unit, an instance can be passed wherever a DrawScope
     * drawing lambda is expected.
     */
    override fun invoke(canvas: DrawScope) {
        when (kind) {
            0 -> drawDaily(canvas)
            else -> drawSeason(canvas)
        }
    }

    private fun drawDaily(canvas: DrawScope) = with(canvas) {
        val gap = 2.dp.toPx()
        val totalGap = maxOf(0, count - 1) * gap
        // Clamping count - 1 at zero means one bar fills the whole width. Example: width 100px,
        // count 5, gap 2px gives totalGap 8 and w 18.4. With count 0 the loop draws nothing and
        // only the threshold line appears.
        val w = (size.width - totalGap) / count
        for (i in 0 until count) {
            val x = (w + gap) * i
            // Entries must be DailyBarV6 or null, because any other type throws on this cast.
            // Missing indices draw the empty stub.
            val v = values.getOrNull(i) as DailyBarV6?
            if (v != null && !(v.you <= 0.0)) {
                // Positive values are floored at 2% of the height so they stay visible. With
                // maxValue 60, 3 → 5% and 0.5 → 2%. There is no upper cap, so a value above
                // maxValue draws taller than the canvas.
                val pct = maxOf(2.0, v.you / maxValue * 100.0).toFloat()
                val h = size.height * pct / 100f
                val y = size.height - h
                drawRect(barColor.copy(alpha = 0.85f), Offset(x, y), Size(w, h))
            } else {
                val h = 4.dp.toPx()
                val y = size.height - h
                drawRect(emptyColor, Offset(x, y), Size(w, h))
            }
        }
        // Ratio is a fraction of the height measured from the bottom. For example, 0.5 puts the
        // line at mid-height.
        val ty = size.height - size.height * ratio
        drawLine(
            color = baselineColor,
            start = Offset(0f, ty),
            end = Offset(size.width, ty),
            strokeWidth = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(0.5.dp.toPx(), 5.dp.toPx()), 0f),
        )
    }

    private fun drawSeason(canvas: DrawScope) = with(canvas) {
        val gap = 5.dp.toPx()
        val totalGap = maxOf(0, count - 1) * gap
        val w = (size.width - totalGap) / count
        // Each bar takes 85% of its slot and is centred by half the remainder. For example, w 20
        // gives barW 17 and pad 1.5.
        val barW = w * 0.85f
        val pad = (w - barW) / 2f
        for (i in 0 until count) {
            val x = (w + gap) * i + pad
            // Entries must be SeasonDailyBarV6 or null. Zero or negative values, or missing ones,
            // draw the 4dp stub.
            val v = values.getOrNull(i) as SeasonDailyBarV6?
            if (v != null && !(v.you <= 0.0)) {
                val pct = maxOf(2.0, v.you / maxValue * 100.0).toFloat()
                val h = size.height * pct / 100f
                val y = size.height - h
                drawRect(barColor.copy(alpha = 0.85f), Offset(x, y), Size(barW, h))
            } else {
                val h = 4.dp.toPx()
                val y = size.height - h
                drawRect(emptyColor, Offset(x, y), Size(barW, h))
            }
        }
        val ty = size.height - size.height * ratio
        drawLine(
            color = baselineColor,
            start = Offset(0f, ty),
            end = Offset(size.width, ty),
            strokeWidth = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(0.5.dp.toPx(), 5.dp.toPx()), 0f),
        )
    }
}
