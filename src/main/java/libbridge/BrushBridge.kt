package libbridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.TileMode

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

    /**
     * The LinearGradient constructor (colors, stops, start, end, tileMode) with start and end as
     * packed Offsets (x in the high 32 bits, y in the low) and the tile mode as its ordinal value.
     */
    @JvmStatic
    fun linearGradient(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): LinearGradient {
        fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        val mode = when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp }
        val brush = if (stops == null) Brush.linearGradient(colors, offset(start), offset(end), mode)
        else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offset(start), end = offset(end), tileMode = mode)
        return brush as LinearGradient
    }
}
