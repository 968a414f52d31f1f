package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

object DelayedStartCoroutine {

    // Animates to 1f; variant 0 starts at once, any other variant runs longer after a 40 ms delay.
    fun delayedStart(
        animatable: Animatable<Float, AnimationVector1D>,
        easing: Easing,
        variant: Int,
    ): suspend CoroutineScope.() -> Unit = {
        when (variant) {
            // Both end at 1f; variant 0 finishes after 320 ms, others after 460 ms (40 ms delay
            // plus 420 ms).
            0 -> animatable.animateTo(1.0f, tween(durationMillis = 320, easing = easing))
            else -> animatable.animateTo(1.0f, tween(420, 40, easing))
        }
    }
}
