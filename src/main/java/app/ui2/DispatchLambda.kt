package app.ui2

import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable

import androidx.compose.ui.semantics.SemanticsConfiguration

import build.designand.cyvaro.data.program.ProgressData

import app.toast.ToastQueue
import app.featureflags.FeatureFlagManager
import app.goal.GoalActionHandler
import app.goal.GoalItemState
import app.lambda.ItemGroup
import app.books.MoodOption
import app.focus.SocialApp
import app.day.TaskComposables
import app.theme.AppColors

import java.util.LinkedHashMap

import kotlin.reflect.typeOf
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.serialization.PolymorphicSerializer
import com.russhwolf.settings.SharedPreferencesSettings
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.auth.SettingsSessionManager
import libbridge.ColorBridge
import androidx.compose.ui.semantics.contentDescription
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement

/**
 * Single-argument function whose body is picked by [kind]; [target] is the
 * value the selected body works on.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    /**
     * Wraps another DispatchLambda under kind 26, which forwards a node's t0 to the wrapped
     * callback.
     */
    constructor(callback: DispatchLambda, owner: d2.p1_2) : this(26, callback)

    /**
     * Each kind casts target and p1 to the types its body expects. A mismatched pair throws
     * ClassCastException, and any kind above 28 falls through to the last branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
                0 -> {
                    // Dashed rounded border
                    val spec = target as EmptyStateSpec
                    val scope = p1 as DrawScope
                    val color = spec.color
                    // The stroke is 1.5, with 4 drawn and 3 skipped per dash, all passed through
                    // h0 before use. Both corner radii come from the same value, so the corners
                    // are circular.
                    val strokeWidth = scope.h0(1.5f)
                    val intervals = floatArrayOf(scope.h0(4f), scope.h0(3f))
                    val effect = DashPathEffect(intervals, 0F)
                    val pathEffect = effect.asComposePathEffect()
                    val stroke = Stroke(strokeWidth, 0F, 0, 0, pathEffect, 14)
                    val radius = spec.cornerRadius
                    val radiusX = scope.h0(radius)
                    val radiusY = scope.h0(radius)
                    // Packs two floats into one Long, with the first in the high 32 bits and the
                    // second in the low 32 bits. The low half must be masked because
                    // floatToRawIntBits returns an Int, and toLong() sign-extends it. For -1f the
                    // bits 0xBF800000 would become 0xFFFFFFFFBF800000 and overwrite the high half
                    // with ones. Every packed pair in this file follows this rule.
                    val cornerRadius = (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32)
                        .or((java.lang.Float.floatToRawIntBits(radiusY).toLong() and 0xFFFFFFFFL))
                    DrawScope.g0(
                        scope,
                        color,
                        0L,
                        0L,
                        cornerRadius,
                        stroke,
                        230
                    )
                    Unit
                }
                1 -> {
                    val queue = target as ToastQueue
                    queue.show(AppColors, 4000L, TaskComposables.content)
                    Unit
                }
                2 -> {
                    val map = target as (Map<String, ProgressData?>)
                    val key = p1 as String
                    // A missing key and a null entry both count as 0 streaks.
                    val data = map[key]
                    data?.streaks ?: 0
                }
                3 -> {
                    // Draws the icon matching the app, centered in the canvas
                    val socialApp = target as SocialApp
                    val scope = p1 as DrawScope
                    val size = scope.f()
                    when (socialApp.ordinal) {
                        0 -> {
                            // Unpacks the Long from f(): the high 32 bits hold the width's float
                            // bits and the low 32 bits hold the height's. For a 100x100 canvas the
                            // icon is 62 wide, one unit is 62/24 ≈ 2.58, and left = top = (100 -
                            // 62) / 2 = 19, so the icon is centered.
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.62f
                            val unit = iconSize / 24.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            scope.drawContext.transform.translate(left, top)
                            // The translation by (left, top) is undone in finally with the negated
                            // values, so a failed draw still leaves the canvas where the caller
                            // had it. Keep the two calls symmetric if either one changes.
                            try {
                                val style = Stroke(
                                    unit * 2.0f,
                                    0F,
                                    1,
                                    1,
                                    null,
                                    18
                                )
                                val white = ColorBridge.getWhite()
                                val inset = 3.0f * unit
                                val topLeft = (java.lang.Float.floatToRawIntBits(inset)
                                    .toLong() shl 32)
                                    .or((java.lang.Float.floatToRawIntBits(inset).toLong() and 0xFFFFFFFFL))
                                val side = 18.0f * unit
                                val rectSize = (java.lang.Float.floatToRawIntBits(side)
                                    .toLong() shl 32)
                                    .or((java.lang.Float.floatToRawIntBits(side).toLong() and 0xFFFFFFFFL))
                                val corner = 5.0f * unit
                                DrawScope.g0(
                                    scope,
                                    white,
                                    topLeft,
                                    rectSize,
                                    (java.lang.Float.floatToRawIntBits(corner)
                                        .toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(corner)
                                            .toLong() and 0xFFFFFFFFL)),
                                    style,
                                    224
                                )
                                val center = 12.0f * unit
                                DrawScope.z(
                                    scope,
                                    white,
                                    unit * 4.0f,
                                    (java.lang.Float.floatToRawIntBits(center).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(center).toLong() and 0xFFFFFFFFL)),
                                    style,
                                    0,
                                    104
                                )
                                DrawScope.z(
                                    scope,
                                    white,
                                    unit * 1.0f,
                                    (java.lang.Float.floatToRawIntBits(17.5f * unit).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(unit * 6.5f).toLong() and 0xFFFFFFFFL)),
                                    null,
                                    0,
                                    120
                                )
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        1 -> {
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.58f
                            // Because unit is iconSize / 32, scaling by unit maps path coordinate
                            // 32 to the icon's full size. The path is parsed once and drawn three
                            // times.
                            val unit = iconSize / 32.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            val parser = hb.c_2(20)
                            parser.M(
                                "M21.5 4.2c.3 2.7 1.9 4.7 4.6 5.1v3.7c-1.7 0-3.3-.5-4.7-1.4v6.7c0 5.5-4 8-8 8a7.6 7.6 0 0 1-6.5-3.6 7.5 7.5 0 0 1 7.7-11.2v3.9a3.7 3.7 0 0 0-2.8.4a3.5 3.5 0 0 0-.5 5.6 3.7 3.7 0 0 0 6.4-2.5V4.2z"
                            )
                            val path = hb.c_2.Q(parser)
                            // The two colored copies are offset by (-1.5, +1.2) and (+1.5, -1.2)
                            // units, and the white copy is drawn last at the center. Draw order
                            // sets the stacking, so the white copy ends up on top.
                            val shiftX = 1.5f * unit
                            val shiftY = 1.2f * unit
                            // Shadow copy shifted down-left
                            val lowerLeft = left - shiftX
                            val lowerTop = top + shiftY
                            scope.drawContext.transform.translate(lowerLeft, lowerTop)
                            try {
                                val layer = scope.k0()
                                val savedSize = layer.q()
                                // Each f() on the canvas is paired with s() in finally, and the
                                // value read by q() is written back with D(). This keeps the
                                // scaling from scale() out of the following draws, so keep these pairs
                                // balanced.
                                layer.j().f()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    DrawScope.Z(scope, path, ColorBridge.Color(4280677614L), null, 60)
                                } finally {
                                    layer.j().s()
                                    layer.D(savedSize)
                                }
                            } finally {
                                scope.drawContext.transform.translate(-lowerLeft, -lowerTop)
                            }
                            // Shadow copy shifted up-right
                            val upperLeft = left + shiftX
                            val upperTop = top - shiftY
                            scope.drawContext.transform.translate(upperLeft, upperTop)
                            try {
                                val layer = scope.k0()
                                val savedSize = layer.q()
                                layer.j().f()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    DrawScope.Z(scope, path, ColorBridge.Color(4294847573L), null, 60)
                                } finally {
                                    layer.j().s()
                                    layer.D(savedSize)
                                }
                            } finally {
                                scope.drawContext.transform.translate(-upperLeft, -upperTop)
                            }
                            scope.drawContext.transform.translate(left, top)
                            try {
                                val layer = scope.k0()
                                val savedSize = layer.q()
                                layer.j().f()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    DrawScope.Z(scope, path, ColorBridge.getWhite(), null, 60)
                                } finally {
                                    layer.j().s()
                                    layer.D(savedSize)
                                }
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        2 -> {
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.5f
                            val unit = iconSize / 24.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            val parser = hb.c_2(20)
                            parser.M(
                                "M18.244 2H21.5l-7.5 8.57L23 22h-6.768l-5.296-6.93L4.8 22H1.54l8.026-9.176L1 2h6.93l4.78 6.32L18.244 2zm-1.184 18h1.84L7.05 4H5.07l11.99 16z"
                            )
                            val path = hb.c_2.Q(parser)
                            path.l(1)
                            scope.drawContext.transform.translate(left, top)
                            try {
                                val layer = scope.k0()
                                val savedSize = layer.q()
                                layer.j().f()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    DrawScope.Z(
                                        scope,
                                        path,
                                        ColorBridge.getWhite(),
                                        null,
                                        60
                                    )
                                } finally {
                                    layer.j().s()
                                    layer.D(savedSize)
                                }
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        3 -> {
                            val widthBits = (size shr 32).toInt()
                            // This icon is not square. It uses 55% of the width and 40% of the
                            // height, with separate unitX and unitY for a 24 x 18 grid. On a
                            // 100x100 canvas the box is 55 x 40, placed at (22.5, 30), with corner
                            // radii of 4 units on each axis.
                            val boxWidth = java.lang.Float.intBitsToFloat(widthBits) * 0.55f
                            val heightBits = (size and 0xFFFFFFFFL).toInt()
                            val boxHeight = java.lang.Float.intBitsToFloat(heightBits) * 0.4f
                            val unitX = boxWidth / 24.0f
                            val unitY = boxHeight / 18.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - boxWidth) / 2.0f
                            val top = (java.lang.Float.intBitsToFloat(heightBits) - boxHeight) / 2.0f
                            scope.drawContext.transform.translate(left, top)
                            try {
                                DrawScope.g0(
                                    scope,
                                    ColorBridge.Color(4294901760L),
                                    0L,
                                    (java.lang.Float.floatToRawIntBits(boxWidth).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(boxHeight).toLong() and 0xFFFFFFFFL)),
                                    (java.lang.Float.floatToRawIntBits(unitX * 4.0f).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(4.0f * unitY).toLong() and 0xFFFFFFFFL)),
                                    null,
                                    240
                                )
                                // The triangle points are (9.8, 5.5), (9.8, 12.5) and (15.8, 9) in
                                // grid units. That gives a vertical left edge and a right apex at
                                // y = 9, which is half of the 18-unit height.
                                val triangle = Path()
                                val startX = 9.8f * unitX
                                triangle.i(startX, 5.5f * unitY)
                                triangle.h(startX, 12.5f * unitY)
                                triangle.h(unitX * 15.8f, unitY * 9.0f)
                                triangle.e()
                                DrawScope.Z(scope, triangle, ColorBridge.getWhite(), null, 60)
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        4 -> {
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.62f
                            val unit = iconSize / 24.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            val accent = ColorBridge.Color(4294919424L)
                            scope.drawContext.transform.translate(left, top)
                            try {
                                val white = ColorBridge.getWhite()
                                val headRadius = unit * 9.0f
                                val headCenterXBits = java.lang.Float.floatToRawIntBits(12.0f * unit)
                                val eyeY = 13.0f * unit
                                // The operands of `or` are written in the other order here, but x
                                // = 12 units is still shifted into the high half and y = 13 units
                                // stays in the low half.
                                DrawScope.z(
                                    scope,
                                    white,
                                    headRadius,
                                    (java.lang.Float.floatToRawIntBits(eyeY).toLong() and 0xFFFFFFFFL)
                                        .or(headCenterXBits.toLong() shl 32),
                                    null,
                                    0,
                                    120
                                )
                                // The left eye's x is taken from headRadius, which equals 9 units.
                                // The eyes at x = 9 and x = 15 sit 3 units either side of the head
                                // center at 12. Changing headRadius also moves this eye.
                                val leftEye = (java.lang.Float.floatToRawIntBits(headRadius).toLong() shl 32)
                                    .or((java.lang.Float.floatToRawIntBits(eyeY).toLong() and 0xFFFFFFFFL))
                                val eyeRadius = unit * 1.2f
                                DrawScope.z(scope, accent, eyeRadius, leftEye, null, 0, 120)
                                DrawScope.z(
                                    scope,
                                    accent,
                                    eyeRadius,
                                    (java.lang.Float.floatToRawIntBits(15.0f * unit).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(eyeY).toLong() and 0xFFFFFFFFL)),
                                    null,
                                    0,
                                    120
                                )
                                // The smile path uses the same 24-unit grid and is drawn under the
                                // same scaling by unit as the paths above.
                                val parser = hb.c_2(20)
                                parser.M("M9 16 c1 0.8 2 1 3 1 s2 -0.2 3 -1")
                                val smile = hb.c_2.Q(parser)
                                val layer = scope.k0()
                                val savedSize = layer.q()
                                layer.j().f()
                                try {
                                    layer.transform.scale(unit, unit, androidx.compose.ui.geometry.Offset.Zero)
                                    DrawScope.Z(scope, smile, accent, Stroke(1.2f, 0.0f, 1, 0, null, 26), 52)
                                } finally {
                                    layer.j().s()
                                    layer.D(savedSize)
                                }
                                DrawScope.z(
                                    scope,
                                    white,
                                    unit * 1.5f,
                                    (java.lang.Float.floatToRawIntBits(18.5f * unit).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(unit * 6.5f).toLong() and 0xFFFFFFFFL)),
                                    null,
                                    0,
                                    120
                                )
                                DrawScope.w0(
                                    scope,
                                    white,
                                    (java.lang.Float.floatToRawIntBits(14.5f * unit).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(6.0f * unit).toLong() and 0xFFFFFFFFL)),
                                    (java.lang.Float.floatToRawIntBits(unit * 17.0f).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(unit * 6.2f).toLong() and 0xFFFFFFFFL)),
                                    eyeRadius,
                                    1,
                                    null,
                                    480
                                )
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        5 -> {
                            val widthBits = (size shr 32).toInt()
                            val iconSize = java.lang.Float.intBitsToFloat(widthBits) * 0.7f
                            val unit = iconSize / 24.0f
                            val left = (java.lang.Float.intBitsToFloat(widthBits) - iconSize) / 2.0f
                            val top =
                                (java.lang.Float.intBitsToFloat((size and 0xFFFFFFFFL).toInt()) - iconSize) / 2.0f
                            scope.drawContext.transform.translate(left, top)
                            try {
                                val white = ColorBridge.getWhite()
                                val faded = ColorBridge.copy(white, 0.1f)
                                // The ring has radius 10 around (12, 12) and spans 2 to 22 units.
                                // A faded filled disc is drawn first, then the white outline of
                                // width 1.4 units on top of it.
                                val radius = unit * 10.0f
                                val center = unit * 12.0f
                                DrawScope.z(
                                    scope,
                                    faded,
                                    radius,
                                    (java.lang.Float.floatToRawIntBits(center).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(center).toLong() and 0xFFFFFFFFL)),
                                    null,
                                    0,
                                    120
                                )
                                val centerOffset = (java.lang.Float.floatToRawIntBits(center).toLong() shl 32)
                                    .or((java.lang.Float.floatToRawIntBits(center).toLong() and 0xFFFFFFFFL))
                                val lineWidth = unit * 1.4f
                                DrawScope.z(
                                    scope,
                                    white,
                                    radius,
                                    centerOffset,
                                    Stroke(lineWidth, 0.0f, 0, 0, null, 30),
                                    0,
                                    104
                                )
                                val tickLength = unit * 2.0f
                                // Subtracting half the line width centers each tick on the 12-unit
                                // axis. The ticks run from 4 to 6 and from 18 to 20 units. The
                                // horizontal pair swaps the x/y values and the width/height
                                // values.
                                val tickStart = center - lineWidth / 2.0f
                                val near = 4.0f * unit
                                DrawScope.j0(
                                    scope,
                                    white,
                                    (java.lang.Float.floatToRawIntBits(tickStart).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(near).toLong() and 0xFFFFFFFFL)),
                                    (java.lang.Float.floatToRawIntBits(lineWidth).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(tickLength).toLong() and 0xFFFFFFFFL)),
                                    0.0f,
                                    null,
                                    null,
                                    120
                                )
                                val far = 18.0f * unit
                                DrawScope.j0(
                                    scope,
                                    white,
                                    (java.lang.Float.floatToRawIntBits(tickStart).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(far).toLong() and 0xFFFFFFFFL)),
                                    (java.lang.Float.floatToRawIntBits(lineWidth).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(tickLength).toLong() and 0xFFFFFFFFL)),
                                    0.0f,
                                    null,
                                    null,
                                    120
                                )
                                DrawScope.j0(
                                    scope,
                                    white,
                                    (java.lang.Float.floatToRawIntBits(near).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(tickStart).toLong() and 0xFFFFFFFFL)),
                                    (java.lang.Float.floatToRawIntBits(tickLength).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(lineWidth).toLong() and 0xFFFFFFFFL)),
                                    0.0f,
                                    null,
                                    null,
                                    120
                                )
                                DrawScope.j0(
                                    scope,
                                    white,
                                    (java.lang.Float.floatToRawIntBits(far).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(tickStart).toLong() and 0xFFFFFFFFL)),
                                    (java.lang.Float.floatToRawIntBits(tickLength).toLong() shl 32)
                                        .or((java.lang.Float.floatToRawIntBits(lineWidth).toLong() and 0xFFFFFFFFL)),
                                    0.0f,
                                    null,
                                    null,
                                    120
                                )
                                // The needle is a rhombus through (12, 7), (14, 12), (12, 17) and
                                // (10, 12). Its last x is taken from radius, which equals 10
                                // units, so changing the ring radius also reshapes the needle.
                                val needle = Path()
                                needle.i(center, 7.0f * unit)
                                needle.h(14.0f * unit, center)
                                needle.h(center, unit * 17.0f)
                                needle.h(radius, center)
                                needle.e()
                                DrawScope.Z(scope, needle, white, null, 60)
                            } finally {
                                scope.drawContext.transform.translate(-left, -top)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Unit
                }
                4 -> {
                    val request = target as gp.b_2
                    val builder = p1 as cq.c_2
                    builder.d(request.method)
                    kj.e_2.q0(
                        builder,
                        gq.b_2.c
                    )
                    val headers = builder.c
                    headers.P0(request.a())
                    // All entries from q() are sent in a single "Prefer" header, joined by commas.
                    headers.Q(
                        "Prefer",
                        request.q().joinToString(",")
                    )
                    val parameters = builder.a.j
                    val table = request.i()
                    val capacity = zq.c0_2.N(table.size)
                    val copied = LinkedHashMap<String, List<String>>(
                        capacity
                    )
                    // The copy keeps the table's iteration order, because LinkedHashMap preserves
                    // insertion order.
                    for (entry in table.entries) {
                        copied[entry.key] = listOf(entry.value)
                    }
                    rm.b_2.q0(
                        parameters.V as gq.d0_2,
                        gq.e0_2(copied, 0)
                    )
                    val body = request.s()
                    // A body and its type information are attached only when s() returns non-null.
                    // Otherwise the builder's body is left unchanged.
                    if (body != null) {
                        builder.d = body
                        val bodyClass = kotlinx.serialization.json.JsonElement::class
                        builder.b(android.support.v4.media.session.b_2.o0(
                            ur.j0_2.e0(bodyClass),
                            typeOf<kotlinx.serialization.json.JsonElement>(),
                            bodyClass
                        ))
                    }
                    // A profile header is added only when c1 returns false for e(). The two
                    // methods listed receive "Accept-Profile" and every other method receives
                    // "Content-Profile", both with the same value.
                    if (!request.e().isBlank()) {
                        val httpMethod = builder.b
                        if (httpMethod == gq.x_2.b || httpMethod == gq.x_2.f) {
                            builder.header("Accept-Profile", request.e())
                        } else {
                            builder.header("Content-Profile", request.e())
                        }
                    }
                    Unit
                }
                5 -> {
                    val handle = target as o2.i_2
                    val configuration = p1 as SemanticsConfiguration
                    val key = o2.z_2.c
                    val cursor = d2.o0_2.Cursor
                    val position = handle.a()
                    val middle = o2.x_2.Middle
                    configuration.h(
                        key,
                        o2.y(cursor, position, middle, true)
                    )
                    Unit
                }
                6 -> {
                    // Clamps the delta so the offset stays within [0, max]
                    val bounds = target as d2.y1_2
                    // Returns the delta that was actually applied. With offset 90, max 100 and
                    // delta 20, the sum 110 is reduced to a delta of 10, the offset ends at 100,
                    // and 10 is returned. With offset 30 and delta -100, the result is -30.
                    var floatValue = p1 as Float
                    val offset = bounds.a
                    val f = offset.k() + floatValue
                    val max = bounds.b
                    if (f > max.k()) {
                        floatValue = max.k() - offset.k()
                    } else if (f < 0.0f) {
                        floatValue = -offset.k()
                    }
                    offset.l(offset.k() + floatValue)
                    floatValue
                }
                7 -> {
                    target as dv.a_2
                    val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                    builder.annotations = emptyList()
                    Unit
                }
                8 -> {
                    val holder = target as PolymorphicSerializer<Any?>
                    val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                    builder.element(
                        "type",
                        hv.n1_2.b
                    )
                    builder.element(
                        "value",
                        kotlinx.serialization.descriptors.buildSerialDescriptor(
                            "kotlinx.serialization." +
                                "Polymorphic<" + holder.a.e() + ">",
                            fv.j.f,
                            *emptyArray<kotlinx.serialization.descriptors.SerialDescriptor>()
                        )
                    )
                    builder.annotations = emptyList()
                    Unit
                }
                9 -> {
                    val group = target as ItemGroup
                    val scope = p1 as LazyListIntervalContent
                    val items = group.items
                    // The count and both item callbacks come from the same list, so they always
                    // agree on the number of items.
                    scope.p(
                        items.size,
                        null,
                        ListItemProvider(1, items),
                        composableLambdaInstance(-1091073711, true, ListItemBuilder(1, items))
                    )
                    Unit
                }
                10 -> {
                    val holder = target as f3.c_2
                    val saver = holder.X
                    // Without a saver every value is reported as savable.
                    saver?.canBeSaved(p1) ?: true
                }
                11 -> {
                    val client = target as SharedPreferencesSettings
                    val config = p1 as AuthConfig
                    config.sessionManager = SettingsSessionManager(client)
                    config.alwaysAutoRefresh = true
                    config.autoLoadFromStorage = true
                    Unit
                }
                12 -> {
                    val layer = target as androidx.compose.ui.focus.FocusManager
                    layer.clearFocus()
                    Unit
                }
                13 -> {
                    val descriptor = target as fv.h_2
                    val intValue = p1 as Int
                    // The index must be valid for both f and g, or the lookup throws.
                    descriptor.f[intValue] + ": " + descriptor.g[intValue].a()
                }
                14 -> {
                    val observer = target as SnapshotStateObserver
                    // The whole read-create-record sequence runs under observer.g. Both !!
                    // operators throw if no current scope is set, so this must only run while i
                    // and its b are present.
                    synchronized(observer.g) {
                        val scopeMap = observer.i
                        val currentScope = scopeMap!!.b!!
                        val token = scopeMap.d
                        val values = scopeMap.c
                            ?: i1.c0_2().also {
                                scopeMap.c = it
                                scopeMap.f.m(currentScope, it)
                            }
                        scopeMap.c(p1, token, currentScope, values)
                    }
                    Unit
                }
                15 -> {
                    val manager = target as FeatureFlagManager
                    val filter = p1 as ip.j
                    // Sets the filter's name to "global_feature_flag" and filters on the manager's
                    // current version.
                    filter.a = "global_feature_flag"
                    val level = io.github.jan.supabase.postgrest.query.filter.FilterOperator.EQ
                    filter.a(manager.currentVersion, "version")
                    Unit
                }
                16 -> {
                    // Percent-encodes one byte
                    val builder = target as StringBuilder
                    val boxed = p1 as Byte
                    val byteValue = boxed
                    // Space is checked first, so it always becomes "%20" and never a literal byte,
                    // even if a set below contains it. Bytes found in either set are appended as
                    // characters, and all other bytes are encoded by h().
                    if (byteValue == 32.toByte()) {
                        builder.append("%20")
                    } else if (byteValue !in gq.a_2.a
                        && byteValue !in gq.a_2.c
                    ) {
                        builder.append(gq.a_2.h(byteValue))
                    } else {
                        builder.append(byteValue.toInt().toChar())
                    }
                    Unit
                }
                17 -> {
                    val holder = target as dv.a_2
                    val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                    val annotations = holder.c as (List<Annotation>)
                    builder.annotations = annotations
                    Unit
                }
                18 -> {
                    // The index must be valid for both e and i(), or the lookup throws.
                    target.let { serialDescriptor ->
                        p1.let { index ->
                            ((serialDescriptor as hv.a1_2).e)[
                                (index as Int)
                            ] +
                                ": " + serialDescriptor.i(
                                index
                            ).a()
                        }
                    }
                }
                19 -> {
                    val serializer = target as hv.o1_2
                    val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                    builder.element(
                        "first",
                        serializer.a.descriptor
                    )
                    builder.element(
                        "second",
                        serializer.b.descriptor
                    )
                    builder.element(
                        "third",
                        serializer.c.descriptor
                    )
                    Unit
                }
                20 -> {
                    val drawable = target as (Drawable)
                    val scope = p1 as DrawScope
                    val canvas = scope.k0().j()
                    // The bounds start at the origin and cover the scope's size. Float.toInt()
                    // truncates, so a width of 99.7 becomes 99.
                    drawable.setBounds(
                        0,
                        0,
                        java.lang.Float.intBitsToFloat(
                            (scope.f() shr 32).toInt()
                        ).toInt(),
                        java.lang.Float.intBitsToFloat(
                            (scope.f() and 0xFFFFFFFFL).toInt()
                        ).toInt()
                    )
                    drawable.draw(
                        p3.c_2.a(
                            canvas
                        )
                    )
                    Unit
                }
                21 -> {
                    val mood = target as MoodOption
                    val configuration =
                        p1 as SemanticsConfiguration
                    // Describes the option to accessibility services as "Mood: " followed by its
                    // label.
                    configuration.contentDescription = "Mood: " + mood.label
                    Unit
                }
                22 -> {
                    val channel = target as io.ktor.utils.io.k_2
                    val cause = p1 as Throwable?
                    if (cause != null) {
                        val valueBoolean = channel.j()
                        // Only a non-null cause reaches the channel, and only when j() reports
                        // false. A null cause leaves the channel untouched.
                        if (!valueBoolean) {
                            channel.a(cause)
                        }
                    }
                    Unit
                }
                23 -> {
                    val action = target as n1.w_2
                    action.invoke()
                    Unit
                }
                24 -> {
                    val node = target as j2.b_2
                    val scope = p1 as f2.a_2
                    node.v0.invoke(
                        scope,
                        node.currentValueOf(LocalContext)
                    )
                    Unit
                }
                25 -> {
                    val host = target as f2.a_2
                    (p1 as (f2.a_2) -> Unit)
                        .invoke(host)
                    Unit
                }
                26 -> {
                    val self = target as DispatchLambda
                    val node = p1 as androidx.compose.ui.node.TraversableNode
                    // The traversal key must only reach j2.a_2 nodes. Any other node type throws
                    // instead of being skipped.
                    if (node !is j2.a_2) {
                        throw IllegalStateException(
                            "TextContextMenuDataNode.TraverseKey key must only be attached to instances of " +
                                "TextContextMenuDataNode."
                        )
                    }
                    // Forwards the node's t0 to the wrapped callback and then returns true.
                    self.invoke(node.t0)
                    true
                }
                27 -> {
                    // Applies half of the drag delta to the horizontal offset
                    val goal = target as GoalActionHandler
                    var f = p1 as Float
                    val state = goal.state
                    // With offsetX 50 and a drag of 40, f becomes 40 * 0.5 + 50 = 70.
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
                        f.coerceIn(-160f, 160f)
                    } else {
                        f.coerceIn(0f, 160f)
                    }
                    // Each read of state.value is cast again, and the result is written back as a
                    // copy that changes only offsetX.
                    state.value = (
                        state.value as GoalItemState
                    ).copy(
                        offsetX = clamped
                    )
                    Unit
                }
                28 -> {
                    val encoder = target as jv.x_2
                    val node = p1 as kotlinx.serialization.json.JsonElement
                    encoder.M(
                        node,
                        zq.n_2.t0(
                            encoder.a_3
                        ) as String?
                    )
                    Unit
                }
                else -> {
                    val holder = target as k2.c_2
                    d.b_2(
                        9,
                        holder
                    )
                }
            }
}
