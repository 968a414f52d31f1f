package app.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.math.pow

/**
 * Runs the progress animation on mount:
 * 1. Below 66, sets the progress to 66 and eases it down step by step towards the start value,
 *    then restores the start value and pauses
 * 2. Otherwise sets the progress to 66 and pauses
 * 3. Animates the animatable to 1
 */
internal class ProgressAnimation(
    val startProgress: Int,
    val animatable: Animatable<Float, AnimationVector1D>,
    val state: MutableIntState,
) {
    suspend fun runAnimation() {
        val target = 66
        var current = startProgress

        if (current < target) {
            val steps = target - current
            val totalDuration = 1200L

            for (i in 0 until steps) {
                // Quadratic ease-out of the cumulative time offset: with start 62 (4 steps) the
                // offsets are 0, 525, 900 and 1125 ms.
                val progress = 1.0 - (1.0 - i / steps.toDouble()).pow(2)
                val delayMs = (progress * totalDuration).toLong()
                val prevProgress = if (i > 0) {
                    val prev = i - 1
                    1.0 - (1.0 - prev / steps.toDouble()).pow(2)
                } else {
                    0.0
                }
                val prevDelayMs = if (i > 0) {
                    (prevProgress * totalDuration).toLong()
                } else {
                    0L
                }
                // Sleeping the gap between consecutive offsets gives 0, 525, 375 and 225 ms, so
                // the countdown speeds up and totals under 1200 ms.
                val sleepMs = (delayMs - prevDelayMs).coerceAtLeast(0)

                delay(sleepMs)
                // Shows 66 down to startProgress + 1; the exact start value is set after the loop.
                state.intValue = target - i
            }

            delay(50)
            state.intValue = startProgress
            delay(500)
        } else {
            state.intValue = target
            delay(500)
        }

        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 400),
        )
    }
}
