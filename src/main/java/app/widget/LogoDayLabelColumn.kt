/*
 * Lays out the logo-and-label column: the same scaled square logo and spacer as LogoDateColumn,
 * then a text label, with no inner box. Sizes are scaled by scaledForSummary here, so callers pass
 * unscaled values.
 */
package app.widget

import build.designand.cyvaro.R
import libbridge.GlanceTextStyleBridge
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import libbridge.ColorBridge
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.text.TextStyle
import libbridge.GlanceColorProviderKtBridge
import libbridge.GlanceImageKtBridge
import libbridge.GlanceSpacerKtBridge
import libbridge.GlanceTextKtBridge

/**
 * Composable for logo and day label column.
 */
class LogoDayLabelColumn(
    @JvmField val logoSize: Float,
    @JvmField val dateSpacing: Float,
    @JvmField val dayNumber: Int,
    @JvmField val weekNumber: Int,
    @JvmField val textColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        columnScope: Any?,
        composerObject: Any?,
        changed: Any?,
    ): Any? {
        val composer = composerObject as Composer

        val logoPainter = ImageProvider(R.drawable.rise_logo_white)
        val logoSizeDp = scaledForSummary(logoSize)
        val modifier = GlanceModifier
        // Both sides use logoSize, which keeps the logo square.
        GlanceImageKtBridge.Image(
            logoPainter,
            "Rise logo",
            modifier.width(Dp(logoSizeDp)).height(Dp(scaledForSummary(logoSize))),
            1,
            null,
            composer,
            48,
            16,
        )

        GlanceSpacerKtBridge.Spacer(modifier.height(Dp(scaledForSummary(dateSpacing))), composer, 0)

        // The label joins dayNumber and weekNumber with a slash, so day 12 in week 2 reads 12/2.
        val label = "$dayNumber/$weekNumber"
        val textStyle = GlanceTextStyleBridge.TextStyle(GlanceColorProviderKtBridge.ColorProvider(ColorBridge.getWhite()), textColor, 700, null, 120)
        GlanceTextKtBridge.Text(label, null, textStyle, 0, composer, 0, 10)
        return Unit
    }
}
