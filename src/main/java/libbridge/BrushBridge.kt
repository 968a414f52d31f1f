package libbridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.ui.graphics.Brush.Companion: `verticalGradient-8A-3gB4` takes colour stops as
 * `Pair<Float, Color>` with value-class colours and cannot be named from Java.
 */
object BrushBridge {
    /** `Brush.verticalGradient(*colorStops)` over the whole height, with the default clamp. */
    @JvmStatic
    @JvmName("verticalGradient")
    fun verticalGradient(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)

    /** `Brush.verticalGradient(colors)` over the whole height, with the default clamp. */
    @JvmStatic
    fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
