/*
 * Builds a Glance ColorProvider from two packed colour longs. The first is used for the day theme
 * and the second for the night theme.
 */
package libbridge

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

/** androidx.glance.color.DayNightColorProvidersKt `ColorProvider--OWjLjI` (day and night colours, packed). */
object GlanceDayNightColorProvidersKtBridge {
    @JvmStatic
    fun ColorProvider(day: Long, night: Long): ColorProvider =
        androidx.glance.color.ColorProvider(day = Color(day.toULong()), night = Color(night.toULong()))
}
