package app.tabs

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * One drawn stroke. The defaults give an empty stroke of width 3.
 */
data class SignatureLine(
    val points: List<Offset> = emptyList(),
    val color: Color = Color.White,
    val lineWidth: Float = 3f,
) {
    companion object {
        /** The form Java callers use: width, the colour's packed value, the points. */
        @JvmStatic
        fun of(lineWidth: Float, color: Long, points: List<Offset>) = SignatureLine(points, Color(color.toULong()), lineWidth)
    }
}
