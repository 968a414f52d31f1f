/*
 * Moves a scroll model toward the float target in targetRef, and repeats while the continue flag
 * is true. Each pass compares the AnimatedValue in valueHolder with that target. When the state is
 * not returning and the gap is at least threshold, it applies one threshold-sized step to the
 * model and then animates the rest linearly over a duration taken from the gap and scale.
 * Otherwise it applies the whole gap at once. The Ref holders are passed on to the frame callbacks
 * and to shouldContinue, so all of them read the same values.
 */
package app.coroutines

import app.animation.MultiActionLambda
import app.animation2.AnimatedValue
import app.animation2.EasingCurves
import app.animation2.animateValueTo
import app.animation2.copyAnimatedValue
import app.animation2.tweenSpec
import app.callbacks.CallbackLambda
import app.math.roundFloatToInt
import app.scrolling.ModelHolder
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

internal suspend fun AnimateToTargetLoop(
    targetRef: Ref.FloatRef,
    valueHolder: Ref.ObjectRef<Any?>,
    stateHolder: Ref.ObjectRef<Any?>,
    threshold: Float,
    animator: ModelHolder,
    scale: Float,
    spec: ScrollController,
    scope: ScrollSession,
) {
    // A Ref rather than a local var, so the frame callback built below holds the same flag;
    // starting true makes the loop run at least once.
    val optimizationFlag = Ref.BooleanRef()
    optimizationFlag.element = true
    var delayMs = 0

    while (optimizationFlag.element) {
        // Cleared first, so the loop ends unless something sets it again during this pass.
        optimizationFlag.element = false

        // valueHolder must hold an AnimatedValue and stateHolder a TargetState, or these casts
        // throw.
        val k2 = valueHolder.element as AnimatedValue
        val currentVal = (k2.valueState.value as Number).toFloat()
        val difference = targetRef.element - currentVal

        // stateHolder.element is Any?, so we need to handle the type
        val returnStateStr = (stateHolder.element as TargetState).isReturning

        if (!returnStateStr) {
            if (!(abs(difference) < threshold)) {
                val direction = sign(difference)
                val stepSize = direction * threshold

                animator.applyDelta(scope, stepSize)

                val currentK2 = valueHolder.element as AnimatedValue
                val nextVal = (currentK2.valueState.value as Number).toFloat() + stepSize
                val newK2 = copyAnimatedValue(currentK2, nextVal)
                valueHolder.element = newK2

                // Duration in ms is the remaining gap divided by scale, rounded and capped at 100:
                // a gap of 250 with scale 10 gives 25 ms.
                delayMs = roundFloatToInt(abs(targetRef.element - (newK2.valueState.value as Number).toFloat()) / scale)
                if (delayMs > 100) {
                    delayMs = 100
                }

                val animated = valueHolder.element as AnimatedValue
                val target = targetRef.element
                val onFrame = CallbackLambda(animator, stateHolder, targetRef, spec, optimizationFlag, 11)
                val previous = Ref.FloatRef()
                previous.element = (animated.valueState.value as Number).toFloat()
                animateValueTo(
                    animated,
                    target,
                    tweenSpec(delayMs, easing = EasingCurves.linear),
                    true,
                    MultiActionLambda(previous, animator, scope, onFrame, 9),
                )
                // Only when the flag is still false after the animation is shouldContinue asked,
                // with a wait of 50 minus the duration; 25 ms of animation leaves 25.
                if (!optimizationFlag.element) {
                    optimizationFlag.element =
                        animator.shouldContinue(stateHolder, targetRef, spec, valueHolder, 50L - delayMs)
                }
            } else {
                // The gap is below threshold, so the whole difference goes in one delta and no
                // animation runs.
                animator.applyDelta(scope, difference)
                optimizationFlag.element =
                    animator.shouldContinue(stateHolder, targetRef, spec, valueHolder, 50L)
            }
        } else {
            // While returning, the gap is applied at once whatever its size.
            animator.applyDelta(scope, difference)
            optimizationFlag.element =
                animator.shouldContinue(stateHolder, targetRef, spec, valueHolder, 50L)
        }
    }
}
