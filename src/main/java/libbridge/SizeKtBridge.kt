/*
 * Applies a fixed height, width or square size modifier from dp floats.
 */
package libbridge

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.layout.SizeKt `height-3ABfNKs`, `width-3ABfNKs`, `size-3ABfNKs` (mangled for Java). */
object SizeKtBridge {
    /**
     * Fixes only the height; the width still comes from the incoming constraints.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    /**
     * Fixes only the width, in the same way.
     */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    /**
     * Uses one value for both sides, so size 24 gives a 24 by 24 dp box.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
