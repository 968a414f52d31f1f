package libbridge

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * androidx.compose.foundation.lazy.LazyListLayoutInfo: `getViewportSize-YbymL2g` as the packed IntSize long
 * (width in the high 32 bits, height in the low 32), which Java cannot call by its mangled name.
 */
object LazyListLayoutInfoBridge {
    @JvmStatic
    fun getViewportSize(info: LazyListLayoutInfo): Long {
        val size = info.viewportSize
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
