/*
 * Turns a packed colour long into a Glance ColorProvider by reading its bits as a Color.
 */
package libbridge

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

/** androidx.glance.unit.ColorProviderKt `ColorProvider-8_81llA` for a packed colour. */
object GlanceColorProviderKtBridge {
    @JvmStatic fun ColorProvider(color: Long): ColorProvider = androidx.glance.unit.ColorProvider(Color(color.toULong()))
}
