/*
 * Draws the task badge in two modes that share one class. Any mode other than 0 lays out a Row
 * whose content is a mode-0 instance built from the same fields, then adds a spacer and a
 * completed caption. Mode 0 fills that row with a Tasks caption, a spacer of the scaled size and a
 * badge image found by resource name. taskCount is passed into the text style of both captions.
 */
package app.widget

import android.content.Context
import androidx.compose.runtime.Composer
import libbridge.ColorBridge
import libbridge.ComposableLambdaKtBridge
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.height
import androidx.glance.layout.width
import libbridge.GlanceColorProviderKtBridge
import libbridge.GlanceImageKtBridge
import libbridge.GlanceRowKtBridge
import app.util.drawableIdForName
import libbridge.GlanceSpacerKtBridge
import libbridge.GlanceTextKtBridge
import libbridge.GlanceTextStyleBridge

/**
 * Composable for task badge with label.
 */
class TaskBadgeContent(
    @JvmField val taskCount: Long,
    @JvmField val size: Float,
    @JvmField val context: Context,
    @JvmField val padding: Float,
    @JvmField val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        composerObject: Any?,
        changed: Any?,
    ): Any? {
        when (mode) {
            0 -> {
                val composer = composerObject as Composer
                GlanceTextKtBridge.Text(
                    "Tasks",
                    null,
                    GlanceTextStyleBridge.TextStyle(GlanceColorProviderKtBridge.ColorProvider(ColorBridge.getWhite()), taskCount, 700, null, 120),
                    0,
                    composer,
                    6,
                    10,
                )

                val modifier = GlanceModifier
                GlanceSpacerKtBridge.Spacer(modifier.width(Dp(scaledForSummary(size))), composer, 0)

                composer.startReplaceGroup(291873205)
                val context = this.context
                // The badge id is remembered per composition. It is looked up again only when the
                // context differs from the last one or nothing is stored yet.
                val contextChanged = composer.changed(context)
                var badgeSlot = composer.rememberedValue()
                if (contextChanged || badgeSlot == Composer.Empty) {
                    // drawableIdForName resolves the name task_complete_badge against this
                    // context.
                    badgeSlot = drawableIdForName(context, "task_complete_badge")
                    composer.updateRememberedValue(badgeSlot)
                }
                val badgeResId = (badgeSlot as Number).toInt()
                composer.endReplaceGroup()
                // Android never uses 0 as a resource id, so 0 here means no drawable was found.
                // The image is then left out, while the caption and spacer remain.
                if (badgeResId != 0) {
                    val badgeIconPainter = ImageProvider(badgeResId)
                    // The badge is square, with both sides taken from the scaled padding value.
                    GlanceImageKtBridge.Image(
                        badgeIconPainter,
                        null,
                        modifier.width(Dp(scaledForSummary(padding))).height(Dp(scaledForSummary(padding))),
                        1,
                        null,
                        composer,
                        48,
                        16,
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerObject as Composer
                // The row's content is the mode-0 branch of a new instance carrying the same four
                // values, remembered under a fixed key.
                GlanceRowKtBridge.Row(
                    null,
                    0,
                    0,
                    ComposableLambdaKtBridge.rememberComposableLambda(-1565388764, true, TaskBadgeContent(taskCount, size, context, padding, 0), composer, 54),
                    composer,
                    3072,
                    5,
                )
                GlanceSpacerKtBridge.Spacer(GlanceModifier.height(Dp(scaledForSummary(-12.0f))), composer, 0)
                GlanceTextKtBridge.Text(
                    "completed",
                    null,
                    GlanceTextStyleBridge.TextStyle(GlanceColorProviderKtBridge.ColorProvider(ColorBridge.getWhite()), taskCount, 700, null, 120),
                    0,
                    composer,
                    6,
                    10,
                )
                return Unit
            }
        }
    }
}
