package libbridge

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * androidx.compose.ui.draw.ShadowKt `shadow-s4CzXII$default(modifier, elevation, shape, clip, ambientColor, spotColor,
 * mask)` as the callers make it: the elevation as a dp float, packed colours, clip left to its default (R8 dropped the
 * argument); mask bit 8 = ambientColor default, bit 16 = spotColor default.
 */
object ShadowKtBridge {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            Dp(elevation), shape,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong()),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
