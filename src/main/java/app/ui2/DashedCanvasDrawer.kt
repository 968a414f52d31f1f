/*
 * Draws a single dashed line or outline into a DrawScope, using the palette's fg color at an alpha
 * that depends on the mode. Mode 0 draws a horizontal line across the vertical middle, mode 1
 * draws a dashed border around the whole area, mode 2 draws a vertical line through the horizontal
 * center, and mode 3 and every other mode draw a line along the top edge. Each endpoint is built
 * by unpacking the width or height from packSize and repacking the point for packedOffset.
 */
package app.ui2

import android.graphics.DashPathEffect
import app.cyvaro.ui.SemanticColorsV6
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.unit.dp

// Draws dashed guide lines or a dashed outline; offsets are packed as (x bits << 32) | y bits.
class DashedCanvasDrawer(private val palette: SemanticColorsV6, private val mode: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> {
                val color = palette.fg.copy(alpha = 0.18f)
                // scope.size packs to width in the high 32 bits and height in the low 32.
                val height = Float.fromBits((packSize(scope.size) and 0xFFFFFFFFL).toInt())
                val divisor = 2f
                // Start is (0, height/2) and end is (width, height/2): for a 200x40 area, the line
                // runs from (0,20) to (200,20).
                val start = (0.0f.toRawBits().toLong() shl 32) or
                    ((height / divisor).toRawBits().toLong() and 0xFFFFFFFFL)
                val width = Float.fromBits((packSize(scope.size) shr 32).toInt())
                val halfHeight = Float.fromBits((packSize(scope.size) and 0xFFFFFFFFL).toInt()) / divisor
                val end = (width.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                val strokeWidth = scope.run { 1f.dp.toPx() }
                val dash = 3f
                // Dash and gap are both converted from dp, unlike modes 3 and else, which use raw
                // 6/6 intervals and a raw 1.0 stroke.
                val intervals = floatArrayOf(scope.run { dash.dp.toPx() }, scope.run { dash.dp.toPx() })
                // The dash effect is an android.graphics DashPathEffect converted for Compose, and
                // a phase of 0 starts the line with a full dash.
                val effect = DashPathEffect(intervals, 0.0f)
                scope.drawLine(color, packedOffset(start), packedOffset(end), strokeWidth, pathEffect = effect.toComposePathEffect())
            }
            1 -> {
                // This outline uses a higher alpha than the guide lines in modes 0, 2 and 3.
                val color = palette.fg.copy(alpha = 0.35f)
                val strokeWidth = scope.run { 1.5f.dp.toPx() }
                // Dashes are 4 on and 3 off in dp, with a 1.5dp stroke.
                val intervals = floatArrayOf(scope.run { 4f.dp.toPx() }, scope.run { 3f.dp.toPx() })
                val effect = DashPathEffect(intervals, 0.0f)
                val pathEffect = effect.toComposePathEffect()
                // With no topLeft or size, drawRect covers the whole scope, and the stroke is
                // centered on the edge, so half of its width falls outside the bounds.
                scope.drawRect(color, style = Stroke(strokeWidth, pathEffect = pathEffect))
            }
            2 -> {
                val color = palette.fg.copy(alpha = 0.1f)
                // Start is (width/2, 0) and end is (width/2, height): for a 200x40 area, the line
                // runs from (100,0) to (100,40).
                val start = ((Float.fromBits((packSize(scope.size) shr 32).toInt()) / 2.0f).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val halfWidth = Float.fromBits((packSize(scope.size) shr 32).toInt()) / 2.0f
                val height = Float.fromBits((packSize(scope.size) and 0xFFFFFFFFL).toInt())
                val end = (halfWidth.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                val strokeWidth = scope.run { 1f.dp.toPx() }
                val dash = 3f
                val intervals = floatArrayOf(scope.run { dash.dp.toPx() }, scope.run { dash.dp.toPx() })
                val effect = DashPathEffect(intervals, 0.0f)
                scope.drawLine(color, packedOffset(start), packedOffset(end), strokeWidth, pathEffect = effect.toComposePathEffect())
            }
            3 -> {
                val color = palette.fg.copy(alpha = 0.18f)
                // Both y values are 0, so the line runs from (0,0) to (width,0) along the top
                // edge.
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val end = (Float.fromBits((packSize(scope.size) shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                // Because these intervals and the stroke are in pixels, the dashes look shorter on
                // denser screens, unlike the dp-based dashes of modes 0 to 2.
                val effect = DashPathEffect(floatArrayOf(6.0f, 6.0f), 0.0f)
                scope.drawLine(color, packedOffset(start), packedOffset(end), 1.0f, pathEffect = effect.toComposePathEffect())
            }
            else -> {
                // Same top-edge line as mode 3, differing only in the first argument to Color.copy (0.3
                // versus 0.18).
                val color = palette.fg.copy(alpha = 0.3f)
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val end = (Float.fromBits((packSize(scope.size) shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val effect = DashPathEffect(floatArrayOf(6.0f, 6.0f), 0.0f)
                scope.drawLine(color, packedOffset(start), packedOffset(end), 1.0f, pathEffect = effect.toComposePathEffect())
            }
        }
    }
}
