/*
 * Sets a graphics layer's alpha from a card state value: kind 0 dims to 0.3 at RIGHT, any other
 * kind dims at LEFT, otherwise alpha is 1.
 */
package app.content

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerAlphaLambda(val targetValue: CardStateValue, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (kind) {
            0 -> graphicsLayer.alpha = if (targetValue == CardStateValue.RIGHT) 0.3f else 1.0f
            else -> graphicsLayer.alpha = if (targetValue == CardStateValue.LEFT) 0.3f else 1.0f
        }
    }
}
