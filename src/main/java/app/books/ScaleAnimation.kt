/*
 * Runs a scale animation on one Animatable, chosen by the variant number, and can be launched
 * directly as a coroutine body. Variants 0 to 3 snap to 0 or 1 and bounce back through a keyframe,
 * variant 4 tweens to 1, and any other variant shifts the value by scale instantly.
 */
package app.books

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import kotlinx.coroutines.CoroutineScope

class ScaleAnimation(private val scale: Float, private val variant: Int, private val animatable: Animatable<Float, AnimationVector1D>) :
    suspend (CoroutineScope) -> Unit {

    /** Launched as a coroutine body (SyncCoroutine): runs the animation. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (this.variant) {
            0 -> scaleIn(0f)
            1 -> scaleIn(1f)
            2 -> scaleIn(0f)
            3 -> scaleIn(1f)
            // The duration is scale in seconds converted to whole milliseconds, so scale 0.5 gives
            // a 500 ms tween.
            4 -> {
                this.animatable.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        easing = LinearOutSlowInEasing,
                        durationMillis = (scale * 1000).toInt()
                    )
                )
            }

            else -> setScale()
        }
    }

    // Snaps to the value, then runs a 280 ms keyframe bump back to it, peaking at 84 ms.
    private suspend fun scaleIn(initialValue: Float) {
        this.animatable.snapTo(initialValue)

        // Variants 1 and 3 bump to 1.06 for a positive scale and to 0.94 otherwise. Variants 0 and
        // 2 bump to scale times -3, so scale 0.02 dips to -0.06.
        if (this.variant == 1 || this.variant == 3) {
            this.animatable.animateTo(
                targetValue = initialValue,
                animationSpec = keyframes {
                    durationMillis = 280
                    (if (scale > 0f) 1.06f else .94f) at 84
                }
            )
        } else {
            this.animatable.animateTo(
                targetValue = initialValue,
                animationSpec = keyframes {
                    durationMillis = 280
                    (scale * -3f) at 84
                }
            )
        }
    }

    /**
     * Adds scale without animating, so repeated calls accumulate: 1.0 plus 0.1 twice gives 1.2.
     */
    private suspend fun setScale() {
        this.animatable.snapTo(animatable.value + scale)
    }

}
