package drawing

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The Compose Stroke draw style from plain codes: cap 0 Butt, 1 Round, 2 Square; join 0 Miter,
 * 1 Round, 2 Bevel. Other codes keep the Stroke defaults (Butt and Miter).
 */
fun StrokeStyle(
    strokeWidth: Float,
    miter: Float = Stroke.DefaultMiter,
    cap: Int = 0,
    join: Int = 0,
    pathEffect: PathEffect? = null,
): Stroke = Stroke(
    width = strokeWidth,
    miter = miter,
    cap = when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    },
    join = when (join) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    },
    pathEffect = pathEffect,
)
