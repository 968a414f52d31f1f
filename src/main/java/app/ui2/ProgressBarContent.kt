/*
 * Draws one piece of a progress bar as a three-argument composable lambda, with variant choosing
 * the piece. Variant 3 emits a Glance box sized by scaledForSummary. Variant 4 emits a spacer.
 * Every other variant reads maxWidth from a BoxWithConstraintsScope and draws one of four things:
 * a gradient fill, a solid fill, a moving highlight segment, or a track with a fill and a glow
 * indicator. Variant 3 runs no skip check. Variant 4 tests only the incoming flags. The rest first
 * fold in whether the scope changed.
 */
package app.ui2

import app.cyvaro.theme.progressTrackColor
import app.cyvaro.ui.progressGradientStart
import app.widget.ButtonLambdas
import app.widget.scaledForSummary
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.DpBridge
import libbridge.SpacerKtBridge
import androidx.glance.GlanceModifier
import androidx.glance.layout.height
import androidx.glance.layout.width
import libbridge.GlanceBoxKtBridge
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Variants 0–2 and the default scale scope.maxWidth.value by widthFraction. Variant 3 passes widthFraction to
 * scaledForSummary, and variant 4 divides it into a height, so it is not always a fraction.
 */
class ProgressBarContent(
    private val variant: Int,
    private val widthFraction: Float,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the final branch reads scopeArg, so variants 3 and 4 accept any value there.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            3 -> {
                val composer = composerArg as Composer
                // The width uses this value, while the height calls scaledForSummary again with
                // the same argument.
                val size = scaledForSummary(widthFraction)
                GlanceBoxKtBridge.Box(
                    GlanceModifier.width(Dp(size)).height(Dp(scaledForSummary(widthFraction))),
                    null,
                    ButtonLambdas.SecondButtonLambda,
                    composer,
                    384,
                    2
                )
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // composerArg must be both Composer and Composer here. Skipping needs changed masked
                // by 0x11 to equal 16, with F() true.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For example, a widthFraction of 12 gives a 4 dp spacer.
                    val dividerHeight = widthFraction / 3f
                    SpacerKtBridge.Spacer(Modifier.height(Dp(dividerHeight)), composer, 0)
                }
            }
            else -> {
                val scope = scopeArg as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skip when the scope is unchanged and the composer allows skipping
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // The mask 0x13 equals 18 only when bits 0x10 and 0x02 are set and bit 0x01 is
                // clear. For example, changed 16 with an equal scope gives 18, and the draw is
                // skipped if the composer is skipping.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch runs only for variants other than 3 and 4, so its else covers
                    // every variant except 0, 1 and 2.
                    when (variant) {
                        0 -> {
                            // For example, maxWidth of 300 and widthFraction 0.4 give a width of 120.
                            val width = scope.maxWidth.value * widthFraction
                            val containerModifier = Modifier.width(Dp(width))
                                    .f(Modifier.fillMaxSize()).clip(CircleShape)
                            // Colours the fill from progressGradientStart on the left to
                            // progressGradientEnd on the right.
                            val colors = listOf(Color(progressGradientStart), Color(progressGradientEnd))
                            BoxKtBridge.Box(
                                BackgroundKtBridge.background(containerModifier, Brush.horizontalGradient(colors), null, 6),
                                composer,
                                0
                            )
                        }
                        1 -> {
                            // The width matches variant 0, but the fill is the solid
                            // progressFillColor.
                            val width = scope.maxWidth.value * widthFraction
                            BoxKtBridge.Box(
                                BackgroundKtBridge.background(Modifier.width(Dp(width))
                                            .f(Modifier.fillMaxSize()).clip(CircleShape), progressFillColor, RectangleShape),
                                composer,
                                0
                            )
                        }
                        2 -> {
                            // The segment is 2.2 times the available width and is shifted right by
                            // maxWidth times widthFraction. For example, a maxWidth of 100 and a
                            // fraction of 0.5 give a 220 wide segment offset by 50.
                            val segmentWidth = scope.maxWidth.value * 2.2f
                            val segmentModifier = OffsetKtBridge.offset(Modifier.width(Dp(segmentWidth))
                                    .f(Modifier.fillMaxSize()), scope.maxWidth.value * widthFraction, 0f, 2)
                            val edgeColor = ColorBridge.getTransparent()
                            // The stops are transparent at 0.35 and 0.65 with 55% white at 0.5, so
                            // only a soft bright band in the middle is visible.
                            val stops = arrayOf(
                                Pair(0.35f, Color(edgeColor.toULong())),
                                Pair(0.5f, Color(ColorBridge.copy(ColorBridge.getWhite(), 0.55f).toULong())),
                                Pair(0.65f, Color(edgeColor.toULong()))
                            )
                            BoxKtBridge.Box(
                                BackgroundKtBridge.background(segmentModifier, androidx.compose.ui.graphics.Brush.linearGradient(*stops), null, 6),
                                composer,
                                0
                            )
                        }
                        else -> {
                            // The track always spans the whole box. The fill and indicator are
                            // then drawn over it.
                            val fullWidth = scope.maxWidth.value
                            val barWidth = fullWidth * widthFraction
                            val trackModifier = Modifier.fillMaxSize().clip(CircleShape)
                            val shape = RectangleShape
                            BoxKtBridge.Box(BackgroundKtBridge.background(trackModifier, progressTrackColor, shape), composer, 0)
                            // With a widthFraction of zero or below, only the empty track is
                            // drawn.
                            if (widthFraction > 0f) {
                                val fillModifier = Modifier.width(Dp(barWidth)).fillMaxHeight(1.0f).clip(CircleShape)
                                val fillColor = ColorBridge.getWhite()
                                BoxKtBridge.Box(BackgroundKtBridge.background(fillModifier, fillColor, shape), composer, 0)
                                // Glow indicator centred on the end of the bar, never past the start
                                val indicatorWidth = 36f
                                // For example, a barWidth of 120 passes 120 − 18 = 102 as the
                                // first value, with 0 as the second.
                                val indicatorOffset = (q2.o_2.p(
                                    DpBridge.box(barWidth - indicatorWidth / 2),
                                    DpBridge.box(0f)
                                ) as Dp).value
                                val indicatorModifier = ur.j0_2.Q(
                                    OffsetKtBridge.offset(Modifier.width(Dp(indicatorWidth)).fillMaxHeight(1.0f), indicatorOffset, 0f, 2),
                                    5,
                                    null
                                )
                                // The glow rises from fully transparent white at both edges to 60%
                                // white at the centre.
                                val stops = arrayOf(
                                    Pair(0f, Color(ColorBridge.copy(fillColor, 0f).toULong())),
                                    Pair(0.5f, Color(ColorBridge.copy(fillColor, 0.6f).toULong())),
                                    Pair(1f, Color(ColorBridge.copy(fillColor, 0f).toULong()))
                                )
                                // The gradient is drawn with CircleShape, so the indicator's ends
                                // are rounded.
                                BoxKtBridge.Box(
                                    BackgroundKtBridge.background(indicatorModifier, Brush.horizontalGradient(*stops), CircleShape, 4),
                                    composer,
                                    0
                                )
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
