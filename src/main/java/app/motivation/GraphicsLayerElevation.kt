package app.motivation

import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State

/** graphicsLayer block: the current [elevation] value is the shadow elevation, and the camera distance is 8 times the density. */
class GraphicsLayerElevation(
    private val density: Density,
    private val elevation: State<Float>,
    private val kind: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Both branches are identical. The camera distance is 8 times the density, so density 2.75
        // gives 22.
        when (kind) {
            0 -> {
                graphicsLayerScope.shadowElevation = elevation.value
                graphicsLayerScope.cameraDistance = density.density * 8f
            }
            else -> {
                graphicsLayerScope.shadowElevation = elevation.value
                graphicsLayerScope.cameraDistance = density.density * 8f
            }
        }
    }
}
