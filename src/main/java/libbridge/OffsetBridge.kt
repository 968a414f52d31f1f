package libbridge

import androidx.compose.ui.geometry.Offset

/** androidx.compose.ui.geometry.Offset's packed value from a boxed Offset (`unbox-impl`): x's float bits high, y's low. */
object OffsetBridge {
    @JvmStatic @JvmName("packedValue")
    fun packedValue(boxed: Any): Long {
        val offset = boxed as Offset
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    }

    private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** `Offset.plus-MK-Hz9U` on packed values. */
    @JvmStatic @JvmName("plus")
    fun plus(a: Long, b: Long): Long = packedValue(unpack(a) + unpack(b))

    /** The boxed Offset of a packed value (`box-impl`). */
    @JvmStatic @JvmName("box")
    fun box(packed: Long): Any = unpack(packed)
}
