/*
 * Places children for RadialLayoutPolicy. The center child goes at the origin, and every other
 * child is centered on a circle of radiusDp around the middle of the square.
 */
package app.empathy.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class RadialPlacementBlock(
    private val centerPlaceable: Placeable,
    private val width: Int,
    private val radiusDp: Float,
    private val density: Density,
    private val placeables: ArrayList<
            Placeable>
) : Function1<Placeable.PlacementScope, Unit>
{ override operator fun invoke(placementScope: Placeable.PlacementScope) {
    with(placementScope) {
        centerPlaceable.placeRelative(0, 0, 0.0f)
        val center = width * 0.5f
        // The dp radius is converted to pixels with the same density the policy used for the
        // square size.
        val radiusPx = radiusDp * density.density
        // Each further child sits on the circle, 60 degrees apart, starting at the top.
        for ((index, placeable) in placeables.withIndex()) {
            // With sixty-degree steps, index 6 lands on index 0's spot, so a seventh bubble
            // overlaps the first.
            val angle = index.toDouble() * Math.PI / 3.0
            val x = center + (radiusPx * sin(angle)).toFloat()
            // The y term is subtracted because screen y grows downward. For example, with width
            // 600, radius 100dp and density 2, index 1 gives angle π/3 and x = 300 + 173 = 473, y
            // = 300 − 100 = 200.
            val y = center - (radiusPx * cos(angle)).toFloat()
            placeable.placeRelative(
                (x - placeable.width * 0.5f).roundToInt(),
                (y - placeable.height * 0.5f).roundToInt(), 0.0f
            )
        }
    }
}
}
