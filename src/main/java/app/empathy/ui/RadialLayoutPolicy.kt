/*
 * Measures a fixed square layout whose first child fills the square and whose remaining children
 * are measured at their natural size. Actual positioning is handed to RadialPlacementBlock.
 */
package app.empathy.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

class RadialLayoutPolicy(
    private val radiusDp: Float,
    private val density: Density
) : MeasurePolicy
{ override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    // The size ignores incoming constraints and is always 300dp in pixels, so a density of 2.0
    // gives 600px.
    val sizePx = (this@RadialLayoutPolicy.density.density * 300.0f).roundToInt()
    // At least one child is required, because an empty list throws here.
    val center = measurables[0]
    val centerPlaceable = center.measure(Constraints.fixed(sizePx, sizePx))
    val bubbles = measurables.drop(1)
    val placeables = ArrayList<Placeable>(bubbles.size)
    for (measurable in bubbles) {
        // Empty Constraints() are unbounded, so each bubble takes whatever size it wants.
        placeables.add(measurable.measure(Constraints()))
    }
    val centerPlacementBlock = RadialPlacementBlock(centerPlaceable, sizePx, radiusDp, this@RadialLayoutPolicy.density,
        placeables)
    // Placement runs later in the layout pass, when Compose invokes the block.
    return layout(sizePx, sizePx, emptyMap(), centerPlacementBlock)
}
}
