package libbridge

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** androidx.compose.ui.unit.Density: `toPx-0680j_4` and `toSp` (Dp form) take a value-class Dp and cannot be named from Java. */
object DensityBridge {
    @JvmStatic
    @JvmName("toPx")
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** `with(density) { dp.dp.toSp() }` as a packed sp text unit. */
    @JvmStatic
    @JvmName("toSp")
    fun toSp(density: Density, dp: Float): Long = TextUnitKtBridge.getSp(with(density) { dp.dp.toSp() }.value.toDouble())
}
