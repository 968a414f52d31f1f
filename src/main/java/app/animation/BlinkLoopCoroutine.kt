package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.BlinkLoopCoroutine(
    count: Int,
    fadeInAnim: Animatable<Float, AnimationVector1D>,
    fadeInEasing: Easing,
    fadeOutEasing: Easing,
    scaleAnim: Animatable<Float, AnimationVector1D>
) {
    delay(300L)

    // At least one blink runs, even for a zero or negative count
    val range = IntRange(start = 0, endInclusive = count.coerceAtLeast(1) - 1)
    for (index in range) {
        // The scale animation runs alongside the fade-in and is awaited before fading out
        val scaleJob = launch { FloatPulseCoroutine(0.85f, 1500, scaleAnim) }
        fadeInAnim.animateTo(targetValue = 1.0f, animationSpec = tween(durationMillis = 1500, easing = fadeInEasing))
        // Fading out waits for both the fade-in and the scale pulse, so each blink takes about
        // 3000 ms.
        scaleJob.join()
        fadeInAnim.animateTo(targetValue = 0.0f, animationSpec = tween(durationMillis = 1500, easing = fadeOutEasing))
    }
}
