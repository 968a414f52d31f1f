package libbridge

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** androidx.compose.ui.unit.Density: `toPx-0680j_4` takes a value-class Dp and cannot be named from Java. */
object DensityBridge {
    @JvmStatic
    @JvmName("toPx")
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
