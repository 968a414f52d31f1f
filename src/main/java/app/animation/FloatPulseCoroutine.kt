/*
 * Animates the shared Animatable to the target value with a tween of the given milliseconds,
 * suspending until the animation finishes or is cancelled.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun FloatPulseCoroutine(
    targetValue: Float,
    duration: Int,
    animation: Animatable<Float, AnimationVector1D>
) {
    animation.animateTo(targetValue = targetValue, animationSpec = tween(durationMillis = duration))
}
