package app.ui2

import android.graphics.DashPathEffect
import app.cyvaro.ui.SemanticColorsV6
import drawing.e_2
import drawing.i_2
import libbridge.ColorBridge
import androidx.compose.ui.graphics.toComposePathEffect

// Draws dashed guide lines or a dashed outline; offsets are packed as (x bits << 32) | y bits.
class DashedCanvasDrawer(private val palette: SemanticColorsV6, private val mode: Int) : (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        when (mode) {
            0 -> {
                val color = ColorBridge.copy(palette.fg, 0.18f)
                // scope.f() packs width in the high 32 bits and height in the low 32.
                val height = Float.fromBits((scope.f() and 0xFFFFFFFFL).toInt())
                val divisor = 2f
                // The line runs across the vertical middle; height 40 gives start (0, 20) and end
                // (width, 20).
                val start = (0.0f.toRawBits().toLong() shl 32) or
                    ((height / divisor).toRawBits().toLong() and 0xFFFFFFFFL)
                val width = Float.fromBits((scope.f() shr 32).toInt())
                val halfHeight = Float.fromBits((scope.f() and 0xFFFFFFFFL).toInt()) / divisor
                val end = (width.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                val strokeWidth = scope.h0(1f)
                val dash = 3f
                // Dash and gap both pass through scope.h0, unlike modes 3 and else, which use raw
                // 6/6 intervals and a raw 1.0 stroke.
                val intervals = floatArrayOf(scope.h0(dash), scope.h0(dash))
                val effect = DashPathEffect(intervals, 0.0f)
                e_2.w0(scope, color, start, end, strokeWidth, 0, effect.toComposePathEffect(), 464)
            }
            1 -> {
                val color = ColorBridge.copy(palette.fg, 0.35f)
                val strokeWidth = scope.h0(1.5f)
                // Dashes are 4 on and 3 off after h0, with a 1.5 stroke passed through h0.
                val intervals = floatArrayOf(scope.h0(4f), scope.h0(3f))
                val effect = DashPathEffect(intervals, 0.0f)
                val pathEffect = effect.toComposePathEffect()
                e_2.j0(scope, color, 0L, 0L, 0.0f, i_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14), null, 110)
            }
            2 -> {
                val color = ColorBridge.copy(palette.fg, 0.1f)
                // Vertical centre line from (width/2, 0) to (width/2, height); width 100 puts it
                // at x = 50.
                val start = ((Float.fromBits((scope.f() shr 32).toInt()) / 2.0f).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val halfWidth = Float.fromBits((scope.f() shr 32).toInt()) / 2.0f
                val height = Float.fromBits((scope.f() and 0xFFFFFFFFL).toInt())
                val end = (halfWidth.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                val strokeWidth = scope.h0(1f)
                val dash = 3f
                val intervals = floatArrayOf(scope.h0(dash), scope.h0(dash))
                val effect = DashPathEffect(intervals, 0.0f)
                e_2.w0(scope, color, start, end, strokeWidth, 0, effect.toComposePathEffect(), 464)
            }
            3 -> {
                val color = ColorBridge.copy(palette.fg, 0.18f)
                // Line along the top edge from (0, 0) to (width, 0).
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val end = (Float.fromBits((scope.f() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val effect = DashPathEffect(floatArrayOf(6.0f, 6.0f), 0.0f)
                e_2.w0(scope, color, start, end, 1.0f, 0, effect.toComposePathEffect(), 464)
            }
            else -> {
                // Same top-edge line as mode 3, differing only in the first argument to Color.copy (0.3
                // versus 0.18).
                val color = ColorBridge.copy(palette.fg, 0.3f)
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val end = (Float.fromBits((scope.f() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val effect = DashPathEffect(floatArrayOf(6.0f, 6.0f), 0.0f)
                e_2.w0(scope, color, start, end, 1.0f, 0, effect.toComposePathEffect(), 464)
            }
        }
    }
}
