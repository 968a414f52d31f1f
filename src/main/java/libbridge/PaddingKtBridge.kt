/*
 * Wraps dp floats in Dp values and calls the library padding overloads, replacing each side whose
 * mask bit is set with 0 dp before the call. PaddingValues builds the four-sided value object the
 * same way.
 */
package libbridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * androidx.compose.foundation.layout.PaddingKt with the callers' `$default` masks (bit set = side left
 * to its default of 0 dp); the Dp overloads are mangled for Java.
 */
object PaddingKtBridge {
    /**
     * The same value is used on all four sides.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /**
     * Without a mask, both values are used as given.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /**
     * Bit 1 zeroes horizontal and bit 2 zeroes vertical: mask 2 with (8, 12) pads 8 dp on each
     * horizontal side and nothing vertically.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = Dp(if (mask and 1 != 0) 0f else horizontal), vertical = Dp(if (mask and 2 != 0) 0f else vertical))

    /**
     * The order is start, top, end, bottom, the same as the library's parameter order.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom. For example, mask 5 with (4, 6, 8, 10)
     * gives start 0, top 6, end 0 and bottom 10.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = Dp(if (mask and 1 != 0) 0f else start), top = Dp(if (mask and 2 != 0) 0f else top),
            end = Dp(if (mask and 4 != 0) 0f else end), bottom = Dp(if (mask and 8 != 0) 0f else bottom),
        )

    /** `PaddingValues-a9UjIt4(start, top, end, bottom)` (PaddingValuesImpl itself is internal). */
    @JvmStatic
    fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
}
