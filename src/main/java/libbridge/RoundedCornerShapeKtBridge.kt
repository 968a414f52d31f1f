/*
 * Builds a uniform rounded-corner shape from a dp float for Java callers.
 */
package libbridge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** androidx.compose.foundation.shape.RoundedCornerShapeKt: `RoundedCornerShape-0680j_4` from Java. */
object RoundedCornerShapeKtBridge {
    /**
     * Every corner gets the same radius of size dp.
     */
    @JvmStatic
    @JvmName("RoundedCornerShape")
    fun RoundedCornerShape(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))
}
