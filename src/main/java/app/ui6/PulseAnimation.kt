package app.ui6

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * Pulse animation: ring fill, progress commit, bloom and settle.
 *
 * Phase 1 (560 ms): ease-out curve fills the ring.
 * Phase 2 (70 ms): delay after the progress value is set.
 * Phase 3 (700 ms): overshooting curve for the bloom.
 * Phase 4 (1600 ms): the fade animatable runs to its end value.
 *
 * Respects reduced-motion: skips all animations, immediately sets the progress target.
 *
 * @param reduceMotion true = skip animation, set progressState instantly
 * @param progressState progress value to update
 * @param targetStep value written to progressState
 * @param pulseScale animated to 1 in phase 1
 * @param pulseBounce animated to 1 in phase 3
 * @param fadeOut animated to 1 in phase 4
 */
public suspend fun pulseAnimation(
    reduceMotion: Boolean,
    progressState: MutableIntState,
    targetStep: Int,
    pulseScale: Animatable<Float, *>,
    pulseBounce: Animatable<Float, *>,
    fadeOut: Animatable<Float, *>,
) {
    // Each animateTo suspends until it ends, so phases run in sequence: 560 + 70 + 700 + 1600 =
    // 2930 ms, with progress written at 560 ms. Cancelling during phase 1 leaves progressState
    // unchanged. With reduceMotion the three animatables are never touched and keep their current
    // values.
    if (reduceMotion) {
        // Respect accessibility: skip all animations, set progress instantly
        progressState.intValue = targetStep
    } else {
        // Phase 1: ring fill
        pulseScale.animateTo(
            targetValue = 1f,
            animationSpec = tween(560, easing = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)),
        )
        // Phase 2: commit progress value
        progressState.intValue = targetStep
        // Phase 2: tiny delay for visual tactile feel
        delay(70)
        // Phase 3: bloom with overshoot
        pulseBounce.animateTo(
            targetValue = 1f,
            animationSpec = tween(700, easing = CubicBezierEasing(0.2f, 1.6f, 0.3f, 1f)),
        )
        // Phase 4: settle
        fadeOut.animateTo(
            targetValue = 1f,
            animationSpec = tween(1600, easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)),
        )
    }
}
