/*
 * Maps each integer id to one small function over a single untyped argument, so one class can
 * serve as many different callbacks. invoke casts the argument to the type its id expects, and a
 * wrong type throws ClassCastException. The branches read composition locals, set a semantics
 * role, give list keys, draw into or configure a graphics layer, convert between Offset and
 * Vector2D, and format values. The only state is the immutable id, so one instance always takes
 * the same branch.
 */
package app.jobs

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsConfiguration
import animation.Vector2D
import animationcore.VectorDefaults
import brushes.GradientBrushes
import build.designand.cyvaro.data.learning.LearningBook
import density.DensityHolder
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.geometry.CornerRadius
import drawing.StrokeStyle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.createPaint
import history.HistoryEntry
import items.IdentifiedItem
import layout.BoxItemScope
import layout.ListItemScope
import listing.ListingEvent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import ui.frame.CompositionLocals
import androidx.compose.runtime.CompositionLocalMap
import runtime.readCompositionLocal
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import style.BorderColors
import text.TextUtils
import app.cyvaro.ui.Palette
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

// Sizes, offsets and corner radii are two floats packed into one Long: high 32 bits x / width, low 32 bits y / height.
class LambdaDispatcher(
    val id: Int
) : (Any?) -> Any? {
    /**
     * Branches that only draw or set something return Unit; the others return the built or
     * looked-up value.
     */
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                val map = arg as CompositionLocalMap
                val context = readCompositionLocal(map, LocalContext) as Context
                val density = readCompositionLocal(map, CompositionLocals.localDensity) as DensityHolder
                // The cast is to a nullable type, so a missing panel gives null here rather than
                // failing.
                val panel = readCompositionLocal(map, LocalDayItemPanel) as DayItemPanel?
                if (panel == null) {
                    // With no panel, callers get null and no effect factory is built.
                    null
                } else {
                    // Context and density come from the same local map as the panel, so all three
                    // belong to one composition.
                    PanelEffectFactory(
                        context,
                        density,
                        panel.primaryValue,
                        panel.secondaryValue
                    )
                }
            }

            1 -> {
                val configuration = arg as SemanticsConfiguration
                val role = Role.defaultRole
                val key = SemanticsProperties.role
                // Writes the default role into the given configuration under the role key,
                // changing the caller's node in place.
                key.setValue(configuration, role)
                Unit
            }

            2 -> {
                val index = arg as Int
                // Wraps the index so the caller gets an IndexHolder, not a bare Int.
                IndexHolder(index)
            }

            3 -> {
                val item = arg as IdentifiedItem
                // Returns the item's id, usable as a stable key for the item.
                item.id
            }

            4 -> {
                val book = arg as LearningBook
                book.id
            }

            5 -> {
                arg as String
                Unit
            }

            6 -> {
                arg as String
                Unit
            }

            7 -> {
                val scope = arg as DrawScope
                // The gradient runs from y 0 to the full height of the draw area, not of the
                // smaller rect below, so the rect shows only the middle part of the color change.
                val brush = GradientBrushes.verticalGradient(
                    listOf(
                        Color(Palette.gradientTop),
                        Color(Palette.gradientBottom)
                    ),
                    0.0f,
                    Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()),
                    8
                )
                // Insets the rect by 15% on each side. For a 200 by 100 area, topLeft is (30, 15)
                // and the size is 140 by 70, so it ends at (170, 85), leaving 15% on the right and
                // bottom too.
                val left = Float.fromBits((scope.packedSize() shr 32).toInt()) * 0.15f
                val top = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()) * 0.15f
                // Packs the two floats as raw bits: x in the high 32 bits, and y masked to the low
                // 32 bits so its sign bit cannot spill into x.
                val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.packedSize() shr 32).toInt()) * 0.7f
                val height = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()) * 0.7f
                scope.drawBrush(
                    brush,
                    topLeft,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                Unit
            }

            8 -> {
                arg as ListingEvent
                Unit
            }

            9 -> {
                val layer = arg as GraphicsLayerScope
                val d = 500.0
                // With d = 500, hypot gives about 707.1 and a quarter of that is about 176.8. That
                // is capped at 80, and the floor of 20 does not apply, so the radius is always 80.
                val radius = max(20.0f, min(hypot(d, d).toFloat() * 0.25f, 80.0f))
                layer.setRenderEffect(BlurEffect(radius, radius, 3))
                Unit
            }

            10, 11 -> {
                val scope = arg as ContentDrawScope
                val drawScope = scope.canvasDrawScope
                val canvas = drawScope.drawContext.canvas()
                val bounds = Rect(
                    0.0f,
                    0.0f,
                    Float.fromBits((drawScope.packedSize() shr 32).toInt()),
                    Float.fromBits((drawScope.packedSize() and 0xffffffffL).toInt())
                )
                val paint = createPaint()
                paint.setBlendMode(24)
                // Opens an offscreen layer over the whole draw area; the content drawn next goes
                // into it rather than straight onto the canvas.
                canvas.saveLayer(bounds, paint)
                scope.drawContent()
                // Closing the layer composites it back using the paint's blend mode. It must pair
                // with saveLayer, or later drawing would stay inside the layer.
                drawScope.drawContext.canvas().restore()
                Unit
            }

            12 -> {
                val layer = arg as GraphicsLayerScope
                layer.setCompositingStrategy(1)
                Unit
            }

            13 -> {
                val scope = arg as ContentDrawScope
                val drawScope = scope.canvasDrawScope
                val canvas = drawScope.drawContext.canvas()
                val bounds = Rect(
                    0.0f,
                    0.0f,
                    Float.fromBits((drawScope.packedSize() shr 32).toInt()),
                    Float.fromBits((drawScope.packedSize() and 0xffffffffL).toInt())
                )
                val paint = createPaint()
                paint.setBlendMode(21)
                // Same steps as ids 10 and 11, with only the paint's blend mode changed.
                canvas.saveLayer(bounds, paint)
                scope.drawContent()
                drawScope.drawContext.canvas().restore()
                Unit
            }

            14 -> {
                arg as HistoryEntry
                Unit
            }

            15 -> {
                val layer = arg as GraphicsLayerScope
                layer.setCompositingStrategy(1)
                Unit
            }

            16 -> {
                val scope = arg as ContentDrawScope
                // Content is drawn first; the gradient rect below (DstIn) keeps it only where the
                // gradient is opaque. The gradient is transparent at both ends and solid black from
                // 14% to 86%.
                scope.drawContent()
                val transparent = Color.TRANSPARENT
                val black = Color.BLACK
                scope.drawRect(
                    GradientBrushes.gradientFromStops(
                        arrayOf(
                            Pair(0.0f, Color(transparent)),
                            Pair(0.14f, Color(black)),
                            Pair(0.86f, Color(black)),
                            Pair(1.0f, Color(transparent))
                        )
                    ),
                    blendMode = BlendMode.DstIn
                )
                Unit
            }

            17 -> {
                arg as BoxItemScope
                Unit
            }

            18 -> {
                arg as ListItemScope
                Unit
            }

            19 -> {
                val offset = arg as Offset
                // Both coordinates are read from this one packed Long.
                val packed = offset.packedValue
                // The masked value equals this constant only for an unspecified offset
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // Unpacks x from the high 32 bits and y from the low 32 bits, the reverse of
                    // the packing used in id 20.
                    Vector2D(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
                    )
                } else {
                    VectorDefaults.unspecifiedVector
                }
            }

            20 -> {
                val vector = arg as Vector2D
                val x = vector.x
                val y = vector.y
                // Uses the same layout that id 19 reads, so a specified Offset turned into a
                // Vector2D and back keeps both coordinates.
                Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }

            21 -> {
                val byte = arg as Byte
                // Formats the byte as two lowercase hex digits. Java's formatter adds 256 to a
                // negative Byte, so 10 gives "0a" and -1 gives "ff".
                String.format("%02x", byte)
            }

            22 -> {
                val scope = arg as ContentDrawScope
                // Content is drawn first, so the outline below is painted over it and is never
                // covered.
                scope.drawContent()
                val color = BorderColors.outline
                // The stroke is 1 dp wide, converted with the scope's density, so its pixel width
                // grows with screen density.
                val stroke = StrokeStyle(scope.dpToPx(1), 0.0f, 0, 0, null, 30)
                val radius = scope.dpToPx(8)
                // With no size or offset given, the rounded rect fills the whole draw area, and
                // the stroke is centered on its edge.
                scope.drawRoundRect(
                    color,
                    cornerRadius = CornerRadius(radius, radius),
                    style = stroke
                )
                Unit
            }

            23, 24 -> {
                val scope = arg as ContentDrawScope
                scope.drawContent()
                val color = BorderColors.outline
                val stroke = StrokeStyle(scope.dpToPx(1), 0.0f, 0, 0, null, 30)
                // Ids 23, 24 and 25 draw the same 4 dp-radius outline; id 22 uses 8 dp.
                val radius = scope.dpToPx(4)
                scope.drawRoundRect(
                    color,
                    cornerRadius = CornerRadius(radius, radius),
                    style = stroke
                )
                Unit
            }

            25 -> {
                val scope = arg as ContentDrawScope
                scope.drawContent()
                val color = BorderColors.outline
                val stroke = StrokeStyle(scope.dpToPx(1), 0.0f, 0, 0, null, 30)
                val radius = scope.dpToPx(4)
                scope.drawRoundRect(
                    color,
                    cornerRadius = CornerRadius(radius, radius),
                    style = stroke
                )
                Unit
            }

            26 -> {
                val scope = arg as ContentDrawScope
                scope.drawContent()
                // Same outline as ids 22 to 25, but in the accent color and with a 10 dp radius.
                val color = BorderColors.accentOutline
                val stroke = StrokeStyle(scope.dpToPx(1), 0.0f, 0, 0, null, 30)
                val radius = scope.dpToPx(10)
                scope.drawRoundRect(
                    color,
                    cornerRadius = CornerRadius(radius, radius),
                    style = stroke
                )
                Unit
            }

            27 -> {
                arg as Boolean
                Unit
            }

            28 -> {
                val triple = arg as Triple<*, *, *>
                // Only the triple's second element is passed on with the prefix; the first and
                // third are ignored.
                TextUtils.applyPrefix(triple.second, "week-")
            }

            else -> {
                val pair = arg as Pair<*, *>
                // Every id not matched above lands here, including any id past 28, and its
                // argument must be a Pair or the cast throws.
                TextUtils.applyPrefix(pair.second, "week-")
            }
        }
    }
}
