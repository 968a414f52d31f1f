package app.ui6

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * graphicsLayer block that writes one value into the layer.
 *
 * @param mode 0 = alpha, 1 = scale (X+Y), any other = translationX
 */
internal class GraphicsLayerBlock(
    private val mode: Int,
    private val alpha: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // One property per call; any mode besides 0 or 1, negatives included, writes translationX.
        when (mode) {
            0 -> scope.alpha = alpha
            1 -> {
                scope.scaleX = alpha
                scope.scaleY = alpha
            }
            else -> scope.translationX = alpha
        }
    }
}
