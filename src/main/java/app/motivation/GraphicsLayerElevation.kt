package app.motivation

import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State

/** graphicsLayer block: passes the current [elevation] value to i and 8 times the density to c. */
class GraphicsLayerElevation(
    private val density: Density,
    private val elevation: State<Float>,
    private val kind: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Both branches are identical. The c value is 8 times the density, so density 2.75 gives
        // 22.
        when (kind) {
            0 -> {
                graphicsLayerScope.i(elevation.value)
                graphicsLayerScope.c(density.density * 8f)
            }
            else -> {
                graphicsLayerScope.i(elevation.value)
                graphicsLayerScope.c(density.density * 8f)
            }
        }
    }
}
