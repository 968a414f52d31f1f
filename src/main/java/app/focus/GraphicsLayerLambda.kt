/*
 * Acts as a single untyped function whose behaviour is fixed at construction by caseIndex. Cases 0
 * to 7 cast the argument to GraphicsLayerScope and write alpha, scale or translation from the
 * animatable's current value. Any other index casts it to Density and returns a horizontal
 * IntOffset. The value is read on every call, so each invocation reflects the animation frame
 * current at that moment.
 */
package app.focus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Compose graphicsLayer / offset lambdas driven by a single animatable, selected by [caseIndex].
 */
internal class GraphicsLayerLambda(
    private val caseIndex: Int,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : (Any) -> Any {

    /**
     * Layer cases fall through to return Unit, while the offset case returns its IntOffset
     * directly; an argument of the wrong type fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        when (caseIndex) {
            0 -> with(p1 as GraphicsLayerScope) { translationX = animatable.value }
            1 -> with(p1 as GraphicsLayerScope) { translationX = animatable.value }
            2 -> with(p1 as GraphicsLayerScope) {
                alpha = animatable.value
                // Scale runs from 0.92 at value 0 to 1.0 at value 1, so a value of 0.5 gives 0.96.
                val s = 0.92f + animatable.value * 0.08f
                scaleX = s
                scaleY = s
            }
            3 -> with(p1 as GraphicsLayerScope) {
                alpha = animatable.value
                val s = 0.86f + animatable.value * 0.14f
                scaleX = s
                scaleY = s
                // The slide shrinks from 14 dp at value 0 to nothing at value 1, and multiplying
                // by density turns dp into pixels.
                translationX = (1f - animatable.value) * 14f * density
            }
            4 -> with(p1 as GraphicsLayerScope) {
                alpha = animatable.value
                translationX = (1f - animatable.value) * 12f * density
            }
            5 -> with(p1 as GraphicsLayerScope) {
                alpha = animatable.value
                translationX = (1f - animatable.value) * 12f * density
            }
            6 -> with(p1 as GraphicsLayerScope) { alpha = animatable.value }
            7 -> with(p1 as GraphicsLayerScope) { alpha = animatable.value }
            else -> return with(p1 as Density) { IntOffset(animatable.value.toInt(), 0) }
        }
        // Only the layer cases reach this line.
        return Unit
    }
}
