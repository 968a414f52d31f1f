/*
 * Applies a corner radius to a GlanceModifier, with the radius given as a raw dp float that is
 * wrapped in Dp.
 */
package libbridge

import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius

/** androidx.glance.appwidget.CornerRadiusKt `cornerRadius-3ABfNKs`. */
object GlanceCornerRadiusKtBridge {
    @JvmStatic fun cornerRadius(modifier: GlanceModifier, radius: Float): GlanceModifier = modifier.cornerRadius(Dp(radius))
}
