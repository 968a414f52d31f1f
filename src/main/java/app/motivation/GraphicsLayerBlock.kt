package app.motivation

import androidx.compose.ui.graphics.GraphicsLayerScope
import p3.o_2

/**
 * graphicsLayer block selected by [kind]: every kind passes [shadow] to g,
 * kinds 0 and 1 also pass 0.5f to a.
 */
class GraphicsLayerBlock(private val shadow: o_2, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Kinds 0 and 1 make the same two calls; any other kind calls only g and leaves a
        // unchanged.
        when (kind) {
            0 -> {
                graphicsLayerScope.g(shadow)
                graphicsLayerScope.a(0.5f)
            }
            1 -> {
                graphicsLayerScope.g(shadow)
                graphicsLayerScope.a(0.5f)
            }
            else -> {
                graphicsLayerScope.g(shadow)
            }
        }
    }
}
