package libbridge

import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Dp boxed from a raw float (`Dp.box-impl` cannot be named from Java). */
object DpBridge {
    @JvmStatic
    @JvmName("box")
    fun box(value: Float): Dp? = Dp(value)
}
