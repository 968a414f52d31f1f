package app.motivation

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

/**
 * graphicsLayer block selected by [kind]: every kind sets [shadow] as the layer's shape,
 * kinds 0 and 1 also set its alpha to 0.5f.
 */
class GraphicsLayerBlock(private val shadow: Shape, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Kinds 0 and 1 set the same two values; any other kind sets only the shape and leaves the
        // alpha unchanged.
        when (kind) {
            0 -> {
                graphicsLayerScope.shape = shadow
                graphicsLayerScope.alpha = 0.5f
            }
            1 -> {
                graphicsLayerScope.shape = shadow
                graphicsLayerScope.alpha = 0.5f
            }
            else -> {
                graphicsLayerScope.shape = shadow
            }
        }
    }
}
