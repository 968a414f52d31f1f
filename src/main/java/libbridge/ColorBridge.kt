package libbridge

import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.ui.graphics.Color as packed longs: the Companion getters and copy are
 * Kotlin-mangled (`getWhite-0d7_KjU`, `copy-wmQWz5c`) and cannot be named from Java.
 */
object ColorBridge {
    @JvmStatic @JvmName("getWhite") fun getWhite(): Long = Color.White.value.toLong()
    @JvmStatic @JvmName("getBlack") fun getBlack(): Long = Color.Black.value.toLong()
    @JvmStatic @JvmName("getTransparent") fun getTransparent(): Long = Color.Transparent.value.toLong()
    @JvmStatic @JvmName("getGray") fun getGray(): Long = Color.Gray.value.toLong()
    @JvmStatic @JvmName("getRed") fun getRed(): Long = Color.Red.value.toLong()
    @JvmStatic @JvmName("getUnspecified") fun getUnspecified(): Long = Color.Unspecified.value.toLong()

    /** `Color.copy(alpha = alpha)`; red, green and blue are kept. */
    @JvmStatic @JvmName("copy")
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** A packed colour boxed as Color (`Color.box-impl`), e.g. for a `Pair<Float, Color>` colour stop. */
    @JvmStatic @JvmName("box") fun box(color: Long): Color? = Color(color.toULong())

    /** `Color.toString()` of a packed colour (`toString-impl`). */
    @JvmStatic @JvmName("toString") fun toString(color: Long): String = Color(color.toULong()).toString()

    /** `Color(argb)` for Kotlin callers that hold colours as packed longs. */
    @JvmStatic @JvmName("Color") fun Color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic @JvmName("Color") fun Color(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
