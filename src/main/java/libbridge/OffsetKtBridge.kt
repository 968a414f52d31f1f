/*
 * Turns dp floats into Dp values and applies the library offset modifier, zeroing any axis the
 * caller's mask marks as defaulted.
 */
package libbridge

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.OffsetKt `offset-VpY3zN4` (and its `$default` mask: bit set = 0 dp). */
object OffsetKtBridge {
    /**
     * Without a mask, both axes are applied as given.
     */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    /**
     * Bit 1 zeroes x and bit 2 zeroes y, so mask 3 gives offset(0.dp, 0.dp) whatever x and y are.
     */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(x = Dp(if (mask and 1 != 0) 0f else x), y = Dp(if (mask and 2 != 0) 0f else y))
}
