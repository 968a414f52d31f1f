package libbridge

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * androidx.compose.foundation.BorderKt: `border-xT4_qwU(modifier, width, color, shape)`; callers pass the width as
 * a Dp or its float and the colour as a Color or its packed long.
 */
object BorderKtBridge {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Dp, color: Long, shape: Shape): Modifier =
        modifier.border(width, Color(color.toULong()), shape)

    @JvmStatic
    fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)
}
