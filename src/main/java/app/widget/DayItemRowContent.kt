/*
 * Draws one row of day-item markers for a summary widget. Each item is passed to
 * CustomTypographyProvider at a scaled icon size and followed by a spacer of the scaled divider
 * width. When showDivider is set and currentDay is positive, the row ends in a white rounded
 * square whose inner content comes from DayItemRowLambda.
 */
package app.widget

import android.content.Context
import build.designand.cyvaro.data.model.dayItem.DayItem
import androidx.compose.runtime.Composer
import libbridge.ColorBridge
import libbridge.ComposableLambdaKtBridge
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.height
import androidx.glance.layout.width
import libbridge.GlanceBoxKtBridge
import libbridge.GlanceColorProviderKtBridge
import libbridge.GlanceCornerRadiusKtBridge
import libbridge.GlanceSpacerKtBridge

/**
 * Composable for displaying day item status row.
 */
class DayItemRowContent(
    @JvmField val items: List<DayItem>,
    @JvmField val showDivider: Boolean,
    @JvmField val currentDay: Int,
    @JvmField val iconSize: Float,
    @JvmField val spacing: Float,
    @JvmField val context: Context,
    @JvmField val dividerSpacing: Float,
    @JvmField val isComplete: Boolean,
    @JvmField val color: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        rowScope: Any?,
        composerObject: Any?,
        changed: Any?,
    ): Any? {
        val composer2 = composerObject as Composer
        composer2.startReplaceGroup(1385101354)

        val modifier = GlanceModifier
        // With three items and no trailing box, spacers follow items 0 and 1 only. With the box
        // shown, a third spacer also separates the last item from the box.
        items.forEachIndexed { index, dayItem ->
            CustomTypographyProvider(dayItem, context, scaledForSummary(iconSize), 0.0f, composer2, 0)

            composer2.startReplaceGroup(1385105823)

            if (index < items.lastIndex ||
                (showDivider && currentDay > 0)
            ) {
                GlanceSpacerKtBridge.Spacer(modifier.width(Dp(scaledForSummary(dividerSpacing))), composer2, 0)
            }

            composer2.endReplaceGroup()
        }

        composer2.endReplaceGroup()

        // A currentDay of 0 or less hides the box even when showDivider is true. This test matches
        // the spacer condition in the loop, so a trailing spacer appears only when the box follows
        // it.
        if (showDivider && currentDay > 0) {
            // The square is iconSize on each side, with spacing used as the corner radius, and all
            // three values pass through scaledForSummary.
            val boxModifier = GlanceCornerRadiusKtBridge.cornerRadius(modifier.width(Dp(scaledForSummary(iconSize))).height(Dp(scaledForSummary(iconSize))), scaledForSummary(spacing))
            val background = boxModifier.background(GlanceColorProviderKtBridge.ColorProvider(ColorBridge.getWhite()))
            // isComplete and color are used only by DayItemRowLambda inside this box. iconSize,
            // spacing and currentDay are passed on to it as well.
            GlanceBoxKtBridge.Box(
                background,
                e7.c_2.e,
                ComposableLambdaKtBridge.rememberComposableLambda(417772681, true, DayItemRowLambda(iconSize, spacing, currentDay, isComplete, color), composer2, 54),
                composer2,
                384,
                0,
            )
        }
        return Unit
    }
}
