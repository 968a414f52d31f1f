/*
 * Graphics-layer block that sets full opacity on any layer it is applied to.
 */
package app.breathing2

import androidx.compose.ui.graphics.GraphicsLayerScope

object OpaqueGraphicsLayerBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = 1f
    }
}
