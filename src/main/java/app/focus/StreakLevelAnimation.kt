/*
 * Holds the inputs for one of two suspend animations. Each public constructor fixes caseIndex and
 * fills only the fields its case reads, leaving the rest null. Case 0 either runs
 * NotificationPrefsCoroutine over seven animatables or snaps them back to rest. Case 1 plays a
 * timed reveal on Compose state and then calls onFinish. The !! reads rely on that constructor
 * pairing, so a field missing for its case throws NullPointerException.
 */
package app.focus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.effects.FloatStateAnimation
import build.designand.cyvaro.data.model.StreakLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Two suspend bodies: case 0 resets or runs a set of animatables,
 * case 1 plays the streak level-up sequence on Compose states.
 */
internal class StreakLevelAnimation private constructor(
    private val caseIndex: Int,
    private val active: Boolean,
    private val level: StreakLevel? = null,
    private val onFinish: (() -> Unit)? = null,
    private val scaleValue: MutableFloatState? = null,
    private val alphaValue: MutableFloatState? = null,
    private val visibleState: MutableState<Boolean>? = null,
    private val levelState: MutableState<StreakLevel?>? = null,
    private val target: Animatable<Float, AnimationVector1D>? = null,
    private val progress: Animatable<Float, AnimationVector1D>? = null,
    private val alpha: Animatable<Float, AnimationVector1D>? = null,
    private val scale: Animatable<Float, AnimationVector1D>? = null,
    private val overlayAlpha: Animatable<Float, AnimationVector1D>? = null,
    private val overlayProgress: Animatable<Float, AnimationVector1D>? = null,
    private val offset: Animatable<Float, AnimationVector1D>? = null,
) {

    /**
     * Builds the level-up variant, so run takes the else branch.
     */
    constructor(
        active: Boolean,
        level: StreakLevel,
        onFinish: () -> Unit,
        scaleValue: MutableFloatState,
        alphaValue: MutableFloatState,
        visibleState: MutableState<Boolean>,
        levelState: MutableState<StreakLevel?>,
    ) : this(
        caseIndex = 1,
        active = active,
        level = level,
        onFinish = onFinish,
        scaleValue = scaleValue,
        alphaValue = alphaValue,
        visibleState = visibleState,
        levelState = levelState,
    )

    /**
     * Builds the animatable variant, so run takes case 0.
     */
    constructor(
        active: Boolean,
        target: Animatable<Float, AnimationVector1D>,
        progress: Animatable<Float, AnimationVector1D>,
        alpha: Animatable<Float, AnimationVector1D>,
        scale: Animatable<Float, AnimationVector1D>,
        overlayAlpha: Animatable<Float, AnimationVector1D>,
        overlayProgress: Animatable<Float, AnimationVector1D>,
        offset: Animatable<Float, AnimationVector1D>,
    ) : this(
        caseIndex = 0,
        active = active,
        target = target,
        progress = progress,
        alpha = alpha,
        scale = scale,
        overlayAlpha = overlayAlpha,
        overlayProgress = overlayProgress,
        offset = offset,
    )

    /**
     * The scope is used only by case 1, to launch the concurrent alpha fade-in.
     */
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                if (active) {
                    // coroutineScope suspends until the block and every child it starts have
                    // completed.
                    coroutineScope(
                        NotificationPrefsCoroutine(
                            target!!,
                            alpha!!,
                            progress!!,
                            scale!!,
                            overlayAlpha!!,
                            overlayProgress!!,
                            offset!!,
                        )
                    )
                } else {
                    // Snap everything back to its resting value
                    target!!.snapTo(1f)
                    // snapTo jumps straight to the value and cancels any animation running on that
                    // animatable.
                    progress!!.snapTo(0f)
                    alpha!!.snapTo(1f)
                    scale!!.snapTo(1f)
                    overlayAlpha!!.snapTo(0f)
                    overlayProgress!!.snapTo(0f)
                    // The resting offset is 8, not 0.
                    offset!!.snapTo(8f)
                }
            }
            else -> {
                // When inactive, case 1 does nothing and leaves every state as it is.
                if (active) {
                    // Scale starts at 0.01 to match the start value of the scale animation below.
                    scaleValue!!.floatValue = 0.01f
                    alphaValue!!.floatValue = 0f
                    visibleState!!.value = false
                    // The fade-in runs concurrently and is not awaited before the scale animation
                    // starts.
                    scope.launch { FloatStateAnimation(alphaValue, 3).run() }
                    delay(100)
                    // animate suspends for the full 1800 ms, updating scaleValue on each frame.
                    animate(
                        0.01f,
                        1f,
                        animationSpec = tween(1800, easing = FastOutLinearInEasing),
                    ) { value, _ -> scaleValue.floatValue = value }
                    // Waits a further 1620 ms, so visibleState turns true about 3520 ms after the
                    // start (100 + 1800 + 1620).
                    delay((1800 * 0.9).toLong())
                    visibleState.value = true
                    delay(300)
                    // Fades alpha out over 300 ms, which ends about 4120 ms in.
                    animate(
                        1f,
                        0f,
                        animationSpec = tween(300, easing = FastOutSlowInEasing),
                    ) { value, _ -> alphaValue.floatValue = value }
                    visibleState.value = false
                    // The new level is published only after the overlay is hidden.
                    levelState!!.value = level
                    delay(300)
                    scaleValue.floatValue = 0f
                    // Runs last, about 4420 ms in; if the coroutine is cancelled during any delay
                    // or animate, it is never reached.
                    onFinish!!()
                }
            }
        }
    }
}
