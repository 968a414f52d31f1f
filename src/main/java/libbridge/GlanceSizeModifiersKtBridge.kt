/*
 * Sets a Glance width or height from a raw dp float by wrapping it in Dp.
 */
package libbridge

import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.height
import androidx.glance.layout.width

/** androidx.glance.layout.SizeModifiersKt `width-3ABfNKs` / `height-3ABfNKs` (Dp parameters are mangled for Java). */
object GlanceSizeModifiersKtBridge {
    /**
     * The value is taken in dp, not pixels.
     */
    @JvmStatic fun width(modifier: GlanceModifier, width: Float): GlanceModifier = modifier.width(Dp(width))
    @JvmStatic fun height(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(Dp(height))
}
