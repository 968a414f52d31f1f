package libbridge

import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding

/**
 * androidx.glance.layout.PaddingKt with the callers' `$default` masks (bit set = argument left to
 * its default of 0 dp). The Dp overloads are mangled for Java.
 */
object GlancePaddingKtBridge {
    @JvmStatic
    fun padding(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): GlanceModifier =
        modifier.padding(
            start = Dp(if (mask and 1 != 0) 0f else start), top = Dp(if (mask and 2 != 0) 0f else top),
            end = Dp(if (mask and 4 != 0) 0f else end), bottom = Dp(if (mask and 8 != 0) 0f else bottom),
        )

    @JvmStatic
    fun padding(modifier: GlanceModifier, horizontal: Float, vertical: Float, mask: Int): GlanceModifier =
        modifier.padding(horizontal = Dp(if (mask and 1 != 0) 0f else horizontal), vertical = Dp(if (mask and 2 != 0) 0f else vertical))

    @JvmStatic
    fun padding(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(Dp(all))
}
