/*
 * Implements a single function object that runs one of several unrelated bodies, chosen by the
 * integer kind fixed at construction. The bodies draw into a Compose DrawScope (a dashed rounded
 * border, one of six centered icons, or an Android Drawable), read a streak count from a map,
 * configure auth session storage, clear focus, set a semantics description, or update a horizontal
 * drag offset. Each invoke call casts target and the argument p1 to the types its branch expects,
 * so a mismatched pair fails with ClassCastException only when invoked. Geometry travels as Longs
 * packed from two raw float bit patterns, x or width high and y or height low, which the helpers
 * at the end of the file pack and unpack.
 */
package app.ui2

import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable

import androidx.compose.ui.semantics.SemanticsConfiguration

import build.designand.cyvaro.data.program.ProgressData

import app.goal.GoalActionHandler
import app.goal.GoalItemState
import app.books.MoodOption
import app.focus.SocialApp


import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import com.russhwolf.settings.SharedPreferencesSettings
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.SettingsSessionManager
import androidx.compose.ui.semantics.contentDescription

/**
 * Single-argument function whose body is picked by [kind]; [target] is the
 * value the selected body works on.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Every branch returns Unit except kind 2, which returns an Int. The type p1 must have depends
     * on kind: DrawScope for 0, 3 and 20, String for 2, AuthConfig for 11, SemanticsConfiguration
     * for 21 and Float for 27, while kind 12 never reads p1.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
                // Needs target to be an EmptyStateSpec and p1 a DrawScope. The border spans the
                // whole scope size from the origin, so it follows whatever bounds the caller draws
                // into.
                0 -> {
                    // Dashed rounded border
                    val spec = target as EmptyStateSpec
                    val scope = p1 as DrawScope
                    val color = spec.borderColor
                    // The stroke is 1.5, with 4 drawn and 3 skipped per dash, all converted from
                    // dp before use. Both corner radii come from the same value, so the corners
                    // are circular.
                    val strokeWidth = scope.run { 1.5f.dp.toPx() }
                    // The array alternates on and off lengths in pixels. At a density of 2 the
                    // stroke is 3px, each dash 8px and each gap 6px.
                    val intervals = floatArrayOf(scope.run { 4f.dp.toPx() }, scope.run { 3f.dp.toPx() })
                    // Phase 0 starts the pattern with a full dash at the path's beginning.
                    val effect = DashPathEffect(intervals, 0F)
                    val pathEffect = effect.toComposePathEffect()
                    val stroke = Stroke(strokeWidth, pathEffect = pathEffect)
                    val radius = spec.cornerRadius
                    val radiusX = scope.run { radius.toPx() }
                    val radiusY = scope.run { radius.toPx() }
                    // Packs radiusX into the high 32 bits and radiusY into the low 32 bits so
                    // packedCorner can rebuild the CornerRadius. The mask keeps the sign extension
                    // of the low value from overwriting the high half.
                    val cornerRadius = (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32)
                        .or((java.lang.Float.floatToRawIntBits(radiusY).toLong() and 0xFFFFFFFFL))
                    // packedOffset(0L) unpacks to Offset(0, 0) because both halves are zero bits,
                    // which reads as 0.0f.
                    scope.drawRoundRect(color, packedOffset(0L), scope.size, packedCorner(cornerRadius), style = stroke)
                    Unit
                }
                // Looks up the key given in p1 in the map held in target.
                2 -> {
                    val map = target as (Map<String, ProgressData?>)
                    val key = p1 as String
                    val data = map[key]
                    // A missing key and a key mapped to null both give 0, so callers always get an
                    // Int.
                    data?.streaks ?: 0
                }
                // Needs target to be a SocialApp and p1 a DrawScope.
                3 -> {
                    // Draws the icon matching the app, centered in the canvas
                    val socialApp = target as SocialApp
                    val scope = p1 as DrawScope
                    // Packs the canvas size once; every icon branch unpacks the width from the
                    // high half and the height from the low half.
                    val size = packSize(scope.size)
                    // Picks one of six icon bodies by enum ordinal. An ordinal of 6 or more
                    // reaches the else branch and throws, so a new constant needs its own branch
                    // here.
                    when (socialApp.ordinal) {
                        // The icon size comes from the width only, while top uses the height, so
                        // on a non-square canvas the icon stays square and is centered on both
                        // axes.
                        0 -> {
                            // Unpacks the packed size: the high 32 bits hold the width's float
                            // bits and the low 32 bits hold the height's. For a 100x100 canvas the
                            // icon is 62 wide, one unit is 62/24 ≈ 2.58, and left = top = (100 -
                            // 62) / 2 = 19, so the icon is centered.
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.62f
                            val unit = iconSize / 24.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            // Moves the origin to the icon's top-left. The matching translate in
                            // finally undoes it even if a draw throws, so later draws on the same
                            // scope are not offset.
                            scope.drawContext.transform.translate(left, top)
                            try {
                                // The stroke is 2 units wide, and its round caps and joins soften
                                // the outline corners.
                                val style = Stroke(unit * 2.0f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                                val white = Color.White
                                val inset = 3.0f * unit
                                // An inset of 3 units plus a side of 18 units places the square
                                // from 3 to 21 in the 24-unit box, leaving 3 units free on every
                                // side.
                                val topLeft = (java.lang.Float.floatToRawIntBits(inset)
                                    .toLong() shl 32)
                                    .or((java.lang.Float.floatToRawIntBits(inset).toLong() and 0xFFFFFFFFL))
                                val side = 18.0f * unit
                                val rectSize = (java.lang.Float.floatToRawIntBits(side)
                                    .toLong() shl 32)
                                    .or((java.lang.Float.floatToRawIntBits(side).toLong() and 0xFFFFFFFFL))
                                // A corner radius of 5 units is used for both axes of the rounded
                                // square.
                                val corner = 5.0f * unit
                                scope.drawRoundRect(white, packedOffset(topLeft), packedSize(rectSize), packedCorner((java.lang.Float.floatToRawIntBits(corner)
                                        .toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(corner)
                                            .toLong() and 0xFFFFFFFFL))), style = style)
                                // Center (12, 12) with radius 4 units puts the ring in the middle
                                // of the 24-unit box.
                                val center = 12.0f * unit
                                scope.drawCircle(white, unit * 4.0f, packedOffset((java.lang.Float.floatToRawIntBits(center).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(center).toLong() and 0xFFFFFFFFL))), style = style)
                                // A filled dot of radius 1 unit near the top-right at (17.5, 6.5),
                                // drawn with Fill rather than the outline stroke.
                                scope.drawCircle(white, unit * 1.0f, packedOffset((java.lang.Float.floatToRawIntBits(17.5f * unit).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(unit * 6.5f).toLong() and 0xFFFFFFFFL))), style = Fill)
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        // Uses a 32-unit grid at 58% of the width. For a 100x100 canvas the icon
                        // is 58 wide, one unit is 58/32 ≈ 1.81, and left = top = 21.
                        1 -> {
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.58f
                            val unit = iconSize / 32.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            // The path string is in grid units and is parsed again on each invoke.
                            // Scaling by unit below maps it into pixels.
                            val parser = PathParser()
                            parser.parsePathString(
                                "M21.5 4.2c.3 2.7 1.9 4.7 4.6 5.1v3.7c-1.7 0-3.3-.5-4.7-1.4v6.7c0 5.5-4 8-8 8a7.6 7.6 0 0 1-6.5-3.6 7.5 7.5 0 0 1 7.7-11.2v3.9a3.7 3.7 0 0 0-2.8.4a3.5 3.5 0 0 0-.5 5.6 3.7 3.7 0 0 0 6.4-2.5V4.2z"
                            )
                            val path = parser.toPath()
                            // Each copy is offset by 1.5 units horizontally and 1.2 vertically, so
                            // the two tinted copies sit on opposite diagonals around the white
                            // one.
                            val shiftX = 1.5f * unit
                            val shiftY = 1.2f * unit
                            // Shadow copy shifted down-left
                            val lowerLeft = left - shiftX
                            val lowerTop = top + shiftY
                            // The origin moves to the shifted corner before the scale is applied,
                            // so the scale does not stretch the shift.
                            scope.drawContext.transform.translate(lowerLeft, lowerTop)
                            try {
                                val layer = scope.drawContext
                                val savedSize = layer.size
                                // Each save() on the canvas is paired with restore() in finally, and the
                                // size read before is written back. This keeps the
                                // scaling from scale() out of the following draws, so keep these pairs
                                // balanced.
                                layer.canvas.save()
                                try {
                                    // Scales about the translated origin, so path coordinates from
                                    // 0 to 32 map onto 0 to iconSize.
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    // This copy is drawn first, so each later copy is painted over
                                    // it where they overlap.
                                    scope.drawPath(path, Color(4280677614L), style = Fill)
                                } finally {
                                    layer.canvas.restore()
                                    layer.size = savedSize
                                }
                            } finally {
                                scope.drawContext.transform.translate(-lowerLeft, -lowerTop)
                            }
                            // Shadow copy shifted up-right
                            val upperLeft = left + shiftX
                            val upperTop = top - shiftY
                            // The same translate, save, scale, draw and restore sequence as the
                            // first copy, with the shift reversed on both axes.
                            scope.drawContext.transform.translate(upperLeft, upperTop)
                            try {
                                val layer = scope.drawContext
                                val savedSize = layer.size
                                layer.canvas.save()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    scope.drawPath(path, Color(4294847573L), style = Fill)
                                } finally {
                                    layer.canvas.restore()
                                    layer.size = savedSize
                                }
                            } finally {
                                scope.drawContext.transform.translate(-upperLeft, -upperTop)
                            }
                            // The white copy is drawn last at the unshifted position, so it sits
                            // on top and only the edges of the two tinted copies stay visible.
                            scope.drawContext.transform.translate(left, top)
                            try {
                                val layer = scope.drawContext
                                val savedSize = layer.size
                                layer.canvas.save()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    scope.drawPath(path, Color.White, style = Fill)
                                } finally {
                                    layer.canvas.restore()
                                    layer.size = savedSize
                                }
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        // Uses a 24-unit grid at 50% of the width, drawn as a single white filled
                        // path.
                        2 -> {
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.5f
                            val unit = iconSize / 24.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            val parser = PathParser()
                            parser.parsePathString(
                                "M18.244 2H21.5l-7.5 8.57L23 22h-6.768l-5.296-6.93L4.8 22H1.54l8.026-9.176L1 2h6.93l4.78 6.32L18.244 2zm-1.184 18h1.84L7.05 4H5.07l11.99 16z"
                            )
                            val path = parser.toPath()
                            // With EvenOdd, a region covered an even number of times by the path's
                            // subpaths stays unfilled, so inner subpaths cut holes instead of
                            // adding fill.
                            path.fillType = PathFillType.EvenOdd
                            scope.drawContext.transform.translate(left, top)
                            try {
                                val layer = scope.drawContext
                                val savedSize = layer.size
                                layer.canvas.save()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    scope.drawPath(path, Color.White, style = Fill)
                                } finally {
                                    layer.canvas.restore()
                                    layer.size = savedSize
                                }
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        // Unlike the other icons, the box is not square. It is 55% of the width by
                        // 40% of the height on a 24x18 grid, with separate x and y units. For a
                        // 100x100 canvas the box is 55x40 at (22.5, 30).
                        3 -> {
                            val widthBits = (size shr 32).toInt()
                            val boxWidth = java.lang.Float.intBitsToFloat(widthBits) * 0.55f
                            val heightBits = (size and 0xFFFFFFFFL).toInt()
                            val boxHeight = java.lang.Float.intBitsToFloat(heightBits) * 0.4f
                            val unitX = boxWidth / 24.0f
                            val unitY = boxHeight / 18.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - boxWidth) / 2.0f
                            val top = (java.lang.Float.intBitsToFloat(heightBits) - boxHeight) / 2.0f
                            scope.drawContext.transform.translate(left, top)
                            try {
                                // The corner radius is 4 units on each axis, so when unitX differs
                                // from unitY the corners are elliptical.
                                scope.drawRoundRect(Color(4294901760L), packedOffset(0L), packedSize((java.lang.Float.floatToRawIntBits(boxWidth).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(boxHeight).toLong() and 0xFFFFFFFFL))), packedCorner((java.lang.Float.floatToRawIntBits(unitX * 4.0f).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(4.0f * unitY).toLong() and 0xFFFFFFFFL))), style = Fill)
                                // The points (9.8, 5.5), (9.8, 12.5) and (15.8, 9) form a
                                // right-pointing triangle whose apex is at y 9, the middle of the
                                // 18-unit height.
                                val triangle = Path()
                                val startX = 9.8f * unitX
                                triangle.moveTo(startX, 5.5f * unitY)
                                triangle.lineTo(startX, 12.5f * unitY)
                                triangle.lineTo(unitX * 15.8f, unitY * 9.0f)
                                triangle.close()
                                scope.drawPath(triangle, Color.White, style = Fill)
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        // Uses a 24-unit grid at 62% of the width with an accent color for the
                        // face features.
                        4 -> {
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.62f
                            val unit = iconSize / 24.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            val accent = Color(4294919424L)
                            scope.drawContext.transform.translate(left, top)
                            try {
                                val white = Color.White
                                val headRadius = unit * 9.0f
                                val headCenterXBits = java.lang.Float.floatToRawIntBits(12.0f * unit)
                                val eyeY = 13.0f * unit
                                // The offset is (12, 13) in units, the head's center. OR-ing the
                                // low half before the shifted high half gives the same Long.
                                scope.drawCircle(white, headRadius, packedOffset((java.lang.Float.floatToRawIntBits(eyeY).toLong() and 0xFFFFFFFFL)
                                        .or(headCenterXBits.toLong() shl 32)), style = Fill)
                                // Uses headRadius, which is 9 units, as the x value, so this
                                // feature sits at (9, 13), mirroring the one at (15, 13) about x =
                                // 12.
                                val leftEye = (java.lang.Float.floatToRawIntBits(headRadius).toLong() shl 32)
                                    .or((java.lang.Float.floatToRawIntBits(eyeY).toLong() and 0xFFFFFFFFL))
                                val eyeRadius = unit * 1.2f
                                scope.drawCircle(accent, eyeRadius, packedOffset(leftEye), style = Fill)
                                scope.drawCircle(accent, eyeRadius, packedOffset((java.lang.Float.floatToRawIntBits(15.0f * unit).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(eyeY).toLong() and 0xFFFFFFFFL))), style = Fill)
                                val parser = PathParser()
                                // The mouth curve is in grid units and is drawn under the scale
                                // below.
                                parser.parsePathString("M9 16 c1 0.8 2 1 3 1 s2 -0.2 3 -1")
                                val smile = parser.toPath()
                                val layer = scope.drawContext
                                val savedSize = layer.size
                                layer.canvas.save()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    // The stroke width 1.2 is given in grid units. Because it is
                                    // drawn under the scale, it ends up 1.2 × unit pixels wide.
                                    scope.drawPath(smile, accent, style = Stroke(1.2f, cap = StrokeCap.Round))
                                } finally {
                                    layer.canvas.restore()
                                    layer.size = savedSize
                                }
                                // A white dot of radius 1.5 units at (18.5, 6.5), upper right of
                                // the head.
                                scope.drawCircle(white, unit * 1.5f, packedOffset((java.lang.Float.floatToRawIntBits(18.5f * unit).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(unit * 6.5f).toLong() and 0xFFFFFFFFL))), style = Fill)
                                // A line from (14.5, 6) to (17, 6.2), as wide as the accent dots
                                // (1.2 units), with round ends.
                                scope.drawLine(white, packedOffset((java.lang.Float.floatToRawIntBits(14.5f * unit).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(6.0f * unit).toLong() and 0xFFFFFFFFL))), packedOffset((java.lang.Float.floatToRawIntBits(unit * 17.0f).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(unit * 6.2f).toLong() and 0xFFFFFFFFL))), eyeRadius, StrokeCap.Round)
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        // Uses a 24-unit grid at 70% of the width: a faint disk, a ring, four
                        // ticks and a diamond-shaped needle.
                        5 -> {
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.7f
                            val unit = iconSize / 24.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            scope.drawContext.transform.translate(left, top)
                            try {
                                val white = Color.White
                                // The same white at 10% alpha fills the disk behind the ring
                                // outline.
                                val faded = white.copy(alpha = 0.1f)
                                val radius = unit * 10.0f
                                val center = unit * 12.0f
                                scope.drawCircle(faded, radius, packedOffset((java.lang.Float.floatToRawIntBits(center).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(center).toLong() and 0xFFFFFFFFL))), style = Fill)
                                val centerOffset = (java.lang.Float.floatToRawIntBits(center).toLong() shl 32)
                                    .or((java.lang.Float.floatToRawIntBits(center).toLong() and 0xFFFFFFFFL))
                                val lineWidth = unit * 1.4f
                                // The ring shares the disk's center and radius, and its stroke is
                                // centered on the radius of 10 units.
                                scope.drawCircle(white, radius, packedOffset(centerOffset), style = Stroke(lineWidth))
                                val tickLength = unit * 2.0f
                                // Shifting by half the line width centers each vertical tick on x
                                // = 12. The horizontal ticks reuse the value as y, so they are
                                // centered on y = 12.
                                val tickStart = center - lineWidth / 2.0f
                                val near = 4.0f * unit
                                // The top tick spans y from 4 to 6 units, inside the ring.
                                scope.drawRect(white, packedOffset((java.lang.Float.floatToRawIntBits(tickStart).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(near).toLong() and 0xFFFFFFFFL))), packedSize((java.lang.Float.floatToRawIntBits(lineWidth).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(tickLength).toLong() and 0xFFFFFFFFL))))
                                val far = 18.0f * unit
                                // The bottom tick spans y from 18 to 20 units, mirroring the top
                                // one about the center.
                                scope.drawRect(white, packedOffset((java.lang.Float.floatToRawIntBits(tickStart).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(far).toLong() and 0xFFFFFFFFL))), packedSize((java.lang.Float.floatToRawIntBits(lineWidth).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(tickLength).toLong() and 0xFFFFFFFFL))))
                                // The left and right ticks swap the axes of the size, so they are
                                // 2 units long horizontally, from 4 to 6 and from 18 to 20.
                                scope.drawRect(white, packedOffset((java.lang.Float.floatToRawIntBits(near).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(tickStart).toLong() and 0xFFFFFFFFL))), packedSize((java.lang.Float.floatToRawIntBits(tickLength).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(lineWidth).toLong() and 0xFFFFFFFFL))))
                                scope.drawRect(white, packedOffset((java.lang.Float.floatToRawIntBits(far).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(tickStart).toLong() and 0xFFFFFFFFL))), packedSize((java.lang.Float.floatToRawIntBits(tickLength).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(lineWidth).toLong() and 0xFFFFFFFFL))))
                                val needle = Path()
                                needle.moveTo(center, 7.0f * unit)
                                needle.lineTo(14.0f * unit, center)
                                needle.lineTo(center, unit * 17.0f)
                                // radius is 10 units, so this point is (10, 12). Together with
                                // (14, 12) it makes a diamond symmetric about x = 12, with its
                                // long axis from y 7 to 17.
                                needle.lineTo(radius, center)
                                needle.close()
                                scope.drawPath(needle, white, style = Fill)
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Unit
                }
                // Needs target to be SharedPreferencesSettings and p1 the AuthConfig under
                // construction, and changes the config in place.
                11 -> {
                    val client = target as SharedPreferencesSettings
                    val config = p1 as AuthConfig
                    // Stores auth sessions through a SettingsSessionManager backed by the settings
                    // object in target.
                    config.sessionManager = SettingsSessionManager(client)
                    // Turns on automatic session refresh and loading a stored session at startup,
                    // which reads from the manager set above.
                    config.alwaysAutoRefresh = true
                    config.autoLoadFromStorage = true
                    Unit
                }
                // Ignores p1 and clears focus on the FocusManager held in target.
                12 -> {
                    val layer = target as androidx.compose.ui.focus.FocusManager
                    layer.clearFocus()
                    Unit
                }
                // Needs target to be an Android Drawable and p1 a DrawScope. The drawable draws
                // straight onto the platform canvas behind the Compose one.
                20 -> {
                    val drawable = target as (Drawable)
                    val scope = p1 as DrawScope
                    val canvas = scope.drawContext.canvas
                    // Bounds run from (0, 0) to the scope size truncated to whole pixels, so a
                    // width of 99.7 becomes 99.
                    drawable.setBounds(
                        0,
                        0,
                        java.lang.Float.intBitsToFloat(
                            (packSize(scope.size) shr 32).toInt()
                        ).toInt(),
                        java.lang.Float.intBitsToFloat(
                            (packSize(scope.size) and 0xFFFFFFFFL).toInt()
                        ).toInt()
                    )
                    drawable.draw(
                        canvas.nativeCanvas
                    )
                    Unit
                }
                // Needs target to be a MoodOption and p1 the SemanticsConfiguration being built.
                21 -> {
                    val mood = target as MoodOption
                    val configuration =
                        p1 as SemanticsConfiguration
                    // The label is appended after a fixed prefix, for example a label of "Calm"
                    // gives "Mood: Calm".
                    configuration.contentDescription = "Mood: " + mood.label
                    Unit
                }
                // Needs target to be a GoalActionHandler and p1 the drag delta as a Float.
                27 -> {
                    // Applies half of the drag delta to the horizontal offset
                    val goal = target as GoalActionHandler
                    var f = p1 as Float
                    val state = goal.state
                    // Adds half the delta to the stored offset. For example, an offsetX of 100 and
                    // a delta of 40 give 120.
                    f = f * 0.5f + (
                        state.value as GoalItemState
                    ).offsetX
                    val clamped = if (
                        (
                                (
                                    (
                                        state.value as GoalItemState
                                    ).status == "todo"
                                    ) ||
                                (
                                    (
                                        state.value as GoalItemState
                                    ).status == "completed"
                                    )
                            ) && goal.isRevealed
                    ) {
                        // In the revealed case the range is -160 to 160. A delta of 150 from
                        // offsetX 100 gives 175, which is clamped to 160.
                        f.coerceIn(-160f, 160f)
                    } else {
                        // Otherwise a leftward drag stops at 0. From offsetX 10, a delta of -60
                        // gives -20, which becomes 0.
                        f.coerceIn(0f, 160f)
                    }
                    // Writes back a copy that changes only offsetX. The state is read fresh here,
                    // so other fields keep the values stored at the time of the write.
                    state.value = (
                        state.value as GoalItemState
                    ).copy(
                        offsetX = clamped
                    )
                    Unit
                }
                // Kinds 1, 9 and 15 wait on pieces not built yet (DispatchLambdaPending.kt, listed);
                // kinds 4-8, 10, 13, 14, 16-19, 22-26, 28 and the old default are library lambdas R8
                // merged into this class (their copy is DispatchLambdaLibrary.kt, left out). No
                // built code creates any of them.
                else -> throw IllegalStateException("DispatchLambda kind $kind is not built")
            }
}

// The draw calls above (and DashedCanvasDrawer's) keep the first commit's packed (high: x/width,
// low: y/height) Longs; these unpack them into the geometry types the DrawScope calls take.
internal fun packedOffset(p: Long) = Offset(Float.fromBits((p ushr 32).toInt()), Float.fromBits(p.toInt()))
/**
 * Unpacks a width from the high 32 bits and a height from the low 32 bits. ushr makes the high
 * half ignore the sign of the whole Long.
 */
internal fun packedSize(p: Long) = Size(Float.fromBits((p ushr 32).toInt()), Float.fromBits(p.toInt()))
/**
 * Uses the same layout as packedSize, with x radius high and y radius low.
 */
internal fun packedCorner(p: Long) = CornerRadius(Float.fromBits((p ushr 32).toInt()), Float.fromBits(p.toInt()))
/**
 * The inverse of packedSize. toRawBits keeps the exact bits, so packedSize(packSize(s)) equals s.
 * The mask stops a height whose sign bit is set from filling the high half with ones.
 */
internal fun packSize(s: Size) = (s.width.toRawBits().toLong() shl 32) or (s.height.toRawBits().toLong() and 0xFFFFFFFFL)
