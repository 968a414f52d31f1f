/*
 * Draws or configures one of several visual effects, chosen by kind, with amount as the only
 * tuning value. invoke casts its argument to the receiver its branch needs (DrawScope,
 * GraphicsLayerScope or ContentDrawScope), so a receiver of the wrong type makes the cast throw
 * ClassCastException. Sizes and offsets are Long words that pack two Float bit patterns: the high
 * 32 bits are read as width or x, the low 32 bits as height or y. The ContentDrawScope branches
 * draw the child content first and then paint gradient rectangles over it, while the
 * GraphicsLayerScope branches only set translation, scale or alpha.
 */
package app.ui2

import brushes.Gradients
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.StrokeStyle
import drawing.TaggedDispatcher
import geometry.GeometryUtils
import graphics.Bright
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.theme.AccentColors
import app.cyvaro.ui.Palette
import app.theme.ThemeColors
import util.Helpers

/**
 * kind selects a branch of invoke, and any value outside 0 to 11 goes to the else branch. Every
 * branch reads amount, but with a different meaning: an alpha factor, a sweep fraction, a scale, a
 * dp length passed through toPx, or a corner radius in raw pixels.
 */
class EffectDrawer(
    val kind: Int,
    val amount: Float
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Dot grid over the whole canvas
                val e = p1 as DrawScope
                val spacing = e.toPx(14f)
                val radius = e.toPx(0.5f)
                // Dot alpha scales with amount, so 0.5 gives 0.35.
                val color = Color.withAlpha(0.7f * (amount), Color.White)

                var x = 0.0f
                // The outer loop walks the low half of size (height) and the inner loop walks the
                // high half (width); the inner value goes into the high bits of p, so every dot
                // lands inside the canvas. If spacing converts to 28px, a 100px side gets dots at
                // 0, 28, 56 and 84.
                while (x < Float.fromBits((e.size and 0xffffffffL).toInt())) {
                    var y = 0.0f
                    while (y < Float.fromBits((e.size shr 32).toInt())) {
                        val p = (y.toRawBits().toLong() shl 32) or (x.toRawBits().toLong() and 0xffffffffL)
                        e.drawCircleWithShadow(color, radius, p)
                        y += spacing
                    }
                    x += spacing
                }
            }
            1 -> {
                val e = p1 as DrawScope
                val width = e.toPx(3f)
                val size = GeometryUtils.minDimension(e.size)
                val center = (((Float.fromBits((e.size shr 32).toInt()) / 2f).toRawBits().toLong() shl 32) or ((Float.fromBits((e.size and 0xffffffffL).toInt()) / 2f).toRawBits().toLong() and 0xffffffffL))
                val trackColor = Color.withAlpha(0.18f, Color.White)
                val stroke = StrokeStyle(strokeWidth = width)
                // Subtracting two stroke widths keeps the ring inside the shorter side: a 100px
                // minimum with a 6px stroke gives a radius of 44px.
                val radius = (size - (width * 2f)) / 2f

                e.drawCircleWithShadow(trackColor, radius, center, style = stroke)

                val canvasContext = e.getCanvasContext()
                val savedSize = canvasContext.currentSize()
                // The save comes before the rotation, so the rotation is confined to this try
                // block.
                canvasContext.canvas().save()
                try {
                    // Rotate so the progress arc starts at the top
                    (canvasContext.transform as TaggedDispatcher).rotate(-90.0f, center)
                    val left = (Float.fromBits((center shr 32).toInt()) - radius)
                    val top = (Float.fromBits((center and 0xffffffffL).toInt()) - radius)

                    // The bounding square is the circle's own box, and the sweep grows with
                    // amount: 0.25 gives 90 degrees and 1 gives a full turn.
                    e.drawRoundedRect(
                        color = Color.White,
                        startAngle = 0f,
                        sweepAngle = 360f * (amount),
                        topLeft = ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)),
                        size = (((radius * 2f).toRawBits().toLong() shl 32) or ((radius * 2f).toRawBits().toLong() and 0xffffffffL)),
                        style = StrokeStyle(strokeWidth = width, cap = 1)
                    )
                } finally {
                    // Reached on every exit from the try, including a throw from the drawing call.
                    Helpers.restoreCanvas(canvasContext, savedSize)
                }
            }
            // Shifts the layer horizontally by amount times its own width: 0.5 on a 400px layer
            // moves it 200px, and 0 leaves it in place.
            2 -> {
                (p1 as GraphicsLayerScope).setTranslationX(Float.fromBits((p1.size shr 32).toInt()) * (amount))
            }
            3 -> {
                (p1 as ContentDrawScope).drawContent()
                // The dp fade length becomes a fraction of the width, capped at 0.5 so the stop at
                // fraction never passes the stop at 1 - fraction. A 40px fade on 400px gives stops
                // at 0, 0.1, 0.9 and 1.
                val fraction = ((p1.toPx(amount)) / Float.fromBits((p1.drawScope.size shr 32).toInt())).coerceIn(0f, 0.5f)
                val brush = Gradients.horizontalGradient(
                    Pair(0f, Color(Color.Transparent.value)),
                    Pair(fraction, Color(Color.Black.value)),
                    Pair(1f - fraction, Color(Color.Black.value)),
                    Pair(1f, Color(Color.Transparent.value))
                )
                // Drawn after drawContent, so the gradient is combined with the content already on
                // the canvas.
                p1.drawRect(brush, blendMode = 6)
            }
            4 -> {
                (p1 as ContentDrawScope).drawContent()
                // Same fraction as kind 3, but measured against the height; both rectangles below
                // reuse it.
                val fraction = ((p1.toPx(amount)) / Float.fromBits((p1.drawScope.size and 0xffffffffL).toInt())).coerceIn(0f, 0.5f)
                val topFade = Gradients.verticalGradient(
                    Pair(0f, Color(Color.Transparent.value)),
                    Pair(fraction, Color(Color.Black.value)),
                    Pair(1f - fraction, Color(Color.Black.value)),
                    Pair(1f, Color(Color.Black.value))
                )
                // The top mask is black from fraction to the bottom, and the bottom mask is black
                // from the top to 1 - fraction, so only the two edge bands carry transparent
                // stops.
                p1.drawRect(topFade, blendMode = 6)
                val bottomFade = Gradients.verticalGradient(
                    Pair(0f, Color(Color.Black.value)),
                    Pair(1f - fraction, Color(Color.Black.value)),
                    Pair(1f, Color(Color.Transparent.value))
                )
                p1.drawRect(bottomFade, blendMode = 6)
            }
            5 -> {
                (p1 as ContentDrawScope).drawContent()
                // Only the bottom edge fades here, so the cap is 1 rather than 0.5: a 50px fade on
                // a 200px height stays black until 0.75.
                val fraction = ((p1.toPx(amount)) / Float.fromBits((p1.drawScope.size and 0xffffffffL).toInt())).coerceIn(0f, 1f)
                val brush = Gradients.verticalGradient(
                    Pair(0f, Color(Color.Black.value)),
                    Pair(1f - fraction, Color(Color.Black.value)),
                    Pair(1f, Color(Color.Transparent.value))
                )
                p1.drawRect(brush, blendMode = 6)
            }
            6 -> {
                // The same value goes to both axes, so the scale is uniform, and 1 leaves the
                // layer unchanged.
                val s = amount
                (p1 as GraphicsLayerScope).setScaleX(s)
                p1.setScaleY(s)
            }
            7 -> {
                val p1 = p1 as DrawScope
                val w = Float.fromBits((p1.size shr 32).toInt())
                val h = Float.fromBits((p1.size and 0xffffffffL).toInt())
                val size = ((w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL))
                val colors = listOf(Color(ThemeColors.borderGradientStart), Color(ThemeColors.borderGradientEnd))
                // The gradient runs left to right along the vertical middle, from (0, h/2) to (w,
                // h/2).
                val start = (0f.toRawBits().toLong() shl 32) or ((Float.fromBits((p1.size and 0xffffffffL).toInt()) / 2f).toRawBits().toLong() and 0xffffffffL)
                val end = (Float.fromBits((p1.size shr 32).toInt()).toRawBits().toLong() shl 32) or ((Float.fromBits((p1.size and 0xffffffffL).toInt()) / 2f).toRawBits().toLong() and 0xffffffffL)
                val brush = Bright(colors, null, start, end, 0)
                // amount fills both halves, giving equal x and y corner radii in pixels without
                // toPx; the 4f stroke width below is also in raw pixels.
                val cornerRadius = (amount.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
                p1.drawPainterDefaults(
                    brush,
                    size = size,
                    cornerRadius = cornerRadius,
                    style = StrokeStyle(strokeWidth = 4f)
                )
            }
            // Kinds 8 and 10 behave the same, setting the layer alpha directly to amount.
            8 -> {
                (p1 as GraphicsLayerScope).setAlpha(amount)
            }
            // Same outline as kind 7; only the two gradient colors differ.
            9 -> {
                val p1 = p1 as DrawScope
                val w = Float.fromBits((p1.size shr 32).toInt())
                val h = Float.fromBits((p1.size and 0xffffffffL).toInt())
                val size = ((w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL))
                val colors = listOf(Color(ThemeColors.secondaryBorderStart), Color(Palette.secondaryBorderEnd))
                val start = (0f.toRawBits().toLong() shl 32) or ((Float.fromBits((p1.size and 0xffffffffL).toInt()) / 2f).toRawBits().toLong() and 0xffffffffL)
                val end = (Float.fromBits((p1.size shr 32).toInt()).toRawBits().toLong() shl 32) or ((Float.fromBits((p1.size and 0xffffffffL).toInt()) / 2f).toRawBits().toLong() and 0xffffffffL)
                val brush = Bright(colors, null, start, end, 0)
                val cornerRadius = (amount.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
                p1.drawPainterDefaults(
                    brush,
                    size = size,
                    cornerRadius = cornerRadius,
                    style = StrokeStyle(strokeWidth = 4f)
                )
            }
            10 -> {
                (p1 as GraphicsLayerScope).setAlpha(amount)
            }
            11 -> {
                // Fade out both horizontal edges
                (p1 as ContentDrawScope).drawContent()
                // Left mask: black at x 0 fading to transparent at the converted fade length,
                // painted on a strip of that width and the full canvas height.
                val startBrush = Gradients.horizontalGradient(
                    listOf(Color(Color.Black.value), Color(Color.Transparent.value)),
                    0f,
                    p1.toPx(amount)
                )
                val edge = p1.toPx(amount)
                val scope = p1.drawScope
                val height = Float.fromBits((scope.size and 0xffffffffL).toInt())
                p1.drawRect(
                    startBrush,
                    size = (edge.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    blendMode = 8
                )
                val endBrush = Gradients.horizontalGradient(
                    listOf(Color(Color.Transparent.value), Color(Color.Black.value)),
                    Float.fromBits((scope.size shr 32).toInt()) - p1.toPx(amount),
                    Float.fromBits((scope.size shr 32).toInt())
                )
                // The right strip starts at width minus the fade length, so a 300px canvas with a
                // 24px fade has strips covering 0 to 24 and 276 to 300. No cap is applied, so a
                // fade longer than half the width makes the strips overlap.
                val endTopLeft = ((Float.fromBits((scope.size shr 32).toInt()) - p1.toPx(amount)).toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                val endWidth = p1.toPx(amount)
                val endHeight = Float.fromBits((scope.size and 0xffffffffL).toInt())
                p1.drawRect(
                    endBrush,
                    topLeft = endTopLeft,
                    size = (endWidth.toRawBits().toLong() shl 32) or (endHeight.toRawBits().toLong() and 0xffffffffL),
                    blendMode = 8
                )
            }
            else -> {
                val e = p1 as DrawScope
                val color = Color.withAlpha(0.06f, Color.White)
                // Inset 8dp on every side: topLeft moves in by 8dp and size shrinks by 16dp, so
                // the rectangle stays centered.
                val topLeft = (e.toPx(8f).toRawBits().toLong() shl 32) or (e.toPx(8f).toRawBits().toLong() and 0xffffffffL)
                val size = ((Float.fromBits((e.size shr 32).toInt()) - e.toPx(16f)).toRawBits().toLong() shl 32) or ((Float.fromBits((e.size and 0xffffffffL).toInt()) - e.toPx(16f)).toRawBits().toLong() and 0xffffffffL)
                e.drawRoundedRect(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    topLeft = topLeft,
                    size = size,
                    style = StrokeStyle(strokeWidth = e.toPx(8f))
                )

                val colors = listOf(Color(AccentColors.ringStart), Color(AccentColors.ringMiddle), Color(ThemeColors.ringEnd))
                // End offset has both coordinates at +Infinity
                val brush = Bright(colors, null, 0L, 9187343241974906880L, 0)
                // The progress drawing reuses the track's inset geometry, recomputed the same way
                // below, with a wider 10dp stroke.
                val sweep = 360f * (amount)
                val topLeftArc = (e.toPx(8f).toRawBits().toLong() shl 32) or (e.toPx(8f).toRawBits().toLong() and 0xffffffffL)
                val sizeArc = ((Float.fromBits((e.size shr 32).toInt()) - e.toPx(16f)).toRawBits().toLong() shl 32) or ((Float.fromBits((e.size and 0xffffffffL).toInt()) - e.toPx(16f)).toRawBits().toLong() and 0xffffffffL)
                e.drawTile(
                    brush,
                    sweep,
                    topLeftArc,
                    sizeArc,
                    StrokeStyle(strokeWidth = e.toPx(10f), cap = 1)
                )
            }
        }
    }
}
