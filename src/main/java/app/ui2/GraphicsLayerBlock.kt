/*
 * Sets graphics-layer properties from three State values, and the variant decides which property
 * each State drives. Every State value must be a Number, and it is converted to Float on each
 * read.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** Parameterised via variant for different graphicsLayer patterns. */
class GraphicsLayerBlock(val scaleState: State<*>, val progressState: State<*>, val alphaState: State<*>, val variant: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        when (variant) {
            0 -> {
                // Progress times 0.55, clamped to 0..1, scales the alpha state: progress 1 gives
                // 0.55, and progress 2 gives 1.1, clamped to 1.
                layer.scaleX = (scaleState.value as Number).toFloat(); layer.scaleY = (scaleState.value as Number).toFloat(); layer.alpha = (alphaState.value as Number).toFloat() * ((progressState.value as Number).toFloat() * 0.55f).coerceIn(0.0f, 1.0f)
            }
            1 -> {
                // With a factor of 0.385, progress 2 gives 0.77, and full opacity needs progress
                // of about 2.6.
                layer.scaleX = (scaleState.value as Number).toFloat(); layer.scaleY = (scaleState.value as Number).toFloat(); layer.alpha = (alphaState.value as Number).toFloat() * ((progressState.value as Number).toFloat() * 0.385f).coerceIn(0.0f, 1.0f)
            }
            2 -> {
                // scaleState drives rotation here, pivoting about the layer's top centre.
                layer.rotationZ = (scaleState.value as Number).toFloat(); layer.translationX = (progressState.value as Number).toFloat(); layer.alpha = (alphaState.value as Number).toFloat(); layer.transformOrigin = TransformOrigin(0.5f, 0f)
            }
            else -> {
                layer.scaleX = (scaleState.value as Number).toFloat(); layer.scaleY = (scaleState.value as Number).toFloat(); layer.translationY = (progressState.value as Number).toFloat(); layer.alpha = (alphaState.value as Number).toFloat()
            }
        }
    }
}
