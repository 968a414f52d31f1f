/*
 * Lays out a column for the photos summary widget. It shows a square logo, a spacer, a box holding
 * Screen for the day, another spacer and a white day/programDuration label. Every size goes
 * through scaledForSummary before becoming a Dp, so callers pass unscaled values.
 */
package app.widget

import build.designand.cyvaro.R
import libbridge.GlanceTextStyleBridge
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import libbridge.ColorBridge
import libbridge.ComposableLambdaKtBridge
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.text.TextStyle
import libbridge.GlanceBoxKtBridge
import libbridge.GlanceColorProviderKtBridge
import libbridge.GlanceImageKtBridge
import libbridge.GlancePaddingKtBridge
import libbridge.GlanceSpacerKtBridge
import libbridge.GlanceTextKtBridge

/**
 * Composable for logo and date column.
 */
class LogoDateColumn(
    @JvmField val logoSize: Float,
    @JvmField val dateSpacing: Float,
    @JvmField val isCompleted: Boolean,
    @JvmField val topPadding: Float,
    @JvmField val bottomSpacing: Float,
    @JvmField val dayInfo: PhotosWidgetData,
    @JvmField val textColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        columnScope: Any?,
        composerObject: Any?,
        changed: Any?,
    ): Any? {
        val composer = composerObject as Composer

        val logoPainter = ImageProvider(R.drawable.rise_logo_white)
        val logoWidth = scaledForSummary(logoSize)
        val modifier = GlanceModifier
        // Width and height both come from logoSize, so the logo is always square.
        GlanceImageKtBridge.Image(
            logoPainter,
            "Rise logo",
            modifier.width(Dp(logoWidth)).height(Dp(scaledForSummary(logoSize))),
            1,
            null,
            composer,
            48,
            16,
        )

        GlanceSpacerKtBridge.Spacer(modifier.height(Dp(scaledForSummary(dateSpacing))), composer, 0)

        // Completed days get no top padding. Otherwise topPadding is reduced by 12 before scaling,
        // so topPadding 20 gives 8 and anything under 12 gives a negative value.
        val boxModifier = GlancePaddingKtBridge.padding(modifier, 0.0f, scaledForSummary(if (isCompleted) 0.0f else topPadding - 12.0f), 0.0f, 0.0f, 13)
        // Screen receives the same isCompleted flag that chose the padding above, together with
        // dayInfo.
        GlanceBoxKtBridge.Box(
            boxModifier,
            null,
            ComposableLambdaKtBridge.rememberComposableLambda(629744482, true, Screen(dayInfo, isCompleted), composer, 54),
            composer,
            384,
            2,
        )

        GlanceSpacerKtBridge.Spacer(modifier.height(Dp(scaledForSummary(bottomSpacing))), composer, 0)

        // The label is built from dayInfo, so day 5 of a 66-day program reads 5/66.
        val label = "${dayInfo.day}/${dayInfo.programDuration}"
        val textStyle = GlanceTextStyleBridge.TextStyle(GlanceColorProviderKtBridge.ColorProvider(ColorBridge.getWhite()), textColor, 700, null, 120)
        GlanceTextKtBridge.Text(label, null, textStyle, 0, composer, 0, 10)
        return Unit
    }
}
