package libbridge

import androidx.compose.ui.geometry.Offset

/** androidx.compose.ui.geometry.Offset's packed value from a boxed Offset (`unbox-impl`): x's float bits high, y's low. */
object OffsetBridge {
    @JvmStatic @JvmName("packedValue")
    fun packedValue(boxed: Any): Long {
        val offset = boxed as Offset
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    }
}
