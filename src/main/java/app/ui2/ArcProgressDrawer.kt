package app.ui2

import app.theme.packed.Palette
import drawing.e_2
import drawing.i_2
import libbridge.ColorBridge

/**
 * Canvas drawer for progress indicators: mode 0 and the default mode draw a ring track with a
 * progress arc starting at -90 degrees, mode 1 draws a rounded bar.
 */
class ArcProgressDrawer(private val progress: Float, private val mode: Int, private val color: Long) : (e_2) -> Unit {

    /**
     * Mode 2 has no branch of its own, so this constructor always takes the else branch.
     */
    constructor(progress: Float, color: Long) : this(progress, 2, color)

    override fun invoke(scope: e_2) {
        when (mode) {
            0 -> {
                val strokeWidth = scope.h0(3f)
                val stroke = i_2(strokeWidth, 0.0f, 1, 0, null, 26)
                // Insetting by half the stroke keeps it inside the bounds; with a 3 stroke on a
                // 48-wide canvas the arc is 45 wide at offset 1.5.
                val inset = strokeWidth / 2
                val arcWidth = Float.fromBits((scope.f() shr 32).toInt()) - strokeWidth
                val arcHeight = Float.fromBits((scope.f() and 0xFFFFFFFFL).toInt()) - strokeWidth
                val arcSize = (arcWidth.toRawBits().toLong() shl 32) or (arcHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                val trackColor = ColorBridge.copy(Palette.trackColor, 0.1f)
                val trackTopLeft = (inset.toRawBits().toLong() and 0xFFFFFFFFL) or (inset.toRawBits().toLong() shl 32)
                e_2.E(scope, trackColor, 0.0f, 360.0f, trackTopLeft, arcSize, stroke, 832)
                // progress is not clamped here; 0.5 sweeps 180 degrees and values above 1 sweep
                // past a full turn.
                val sweep = progress * 360.0f
                val arcTopLeft = (inset.toRawBits().toLong() and 0xFFFFFFFFL) or (inset.toRawBits().toLong() shl 32)
                e_2.E(scope, color, -90.0f, sweep, arcTopLeft, arcSize, stroke, 832)
            }
            1 -> {
                val topLeft = (0.0f.toRawBits().toLong() and 0xFFFFFFFFL) or (0.0f.toRawBits().toLong() shl 32)
                val width = Float.fromBits((scope.f() shr 32).toInt())
                // Bar height is progress itself, not a share of the canvas; the corner radius of
                // progress/2 rounds the ends fully, e.g. 8 gives radius 4.
                val barSize = (width.toRawBits().toLong() shl 32) or (progress.toRawBits().toLong() and 0xFFFFFFFFL)
                val radius = progress / 2
                val cornerRadius = (radius.toRawBits().toLong() shl 32) or (0xFFFFFFFFL and radius.toRawBits().toLong())
                e_2.g0(scope, color, topLeft, barSize, cornerRadius, null, 240)
            }
            else -> {
                val trackColor = ColorBridge.copy(ColorBridge.getWhite(), 0.08f)
                val strokeWidth = 14f
                val trackStroke = i_2(scope.h0(strokeWidth), 0.0f, 1, 0, null, 26)
                val trackWidth = Float.fromBits((scope.f() shr 32).toInt())
                val trackHeight = Float.fromBits((scope.f() and 0xFFFFFFFFL).toInt())
                e_2.E(
                    scope, trackColor, -90.0f, 360.0f, 0L,
                    (trackWidth.toRawBits().toLong() shl 32) or (trackHeight.toRawBits().toLong() and 0xFFFFFFFFL),
                    trackStroke, 832,
                )
                // Unlike mode 0, the sweep is capped at one full turn, but negative progress
                // passes through unchanged.
                val sweep = minOf(progress, 1.0f) * 360.0f
                val arcStroke = i_2(scope.h0(strokeWidth), 0.0f, 1, 0, null, 26)
                val arcWidth = Float.fromBits((scope.f() shr 32).toInt())
                val arcHeight = Float.fromBits((scope.f() and 0xFFFFFFFFL).toInt())
                val arcSize = (arcWidth.toRawBits().toLong() shl 32) or (arcHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                e_2.E(scope, color, -90.0f, sweep, 0L, arcSize, arcStroke, 832)
            }
        }
    }
}
