/*
 * Maps an integer kind to one fixed animation run on a shared Animatable. The class can be passed
 * anywhere a suspend (CoroutineScope) -> Unit is expected, such as a coroutine launch; invoke
 * forwards to run, which casts the controller once and dispatches to a top-level runSequence
 * function. Each function suspends until its last animateTo returns, so the steps inside one
 * function play strictly in order. Several functions snap the value first so that their keyframe
 * path starts from a known point, whatever value an earlier animation left behind.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.ui.geometry.Offset

/**
 * Runs runSequence[kind] on [controller], in place through [run] or launched as a coroutine body.
 * Kind 28 needs an Offset animatable, every other kind a Float one; kinds above 29 run 29.
 */
class AnimationSequence(
    private val controller: Animatable<*, *>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes null for completion, so callers that have no continuation can use the kind alone.
     */
    constructor(controller: Animatable<*, *>, kind: Int) : this(controller, null, kind)

    /**
     * The scope is ignored, so the animation runs in the calling coroutine and stops when that
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // The cast is unchecked because of type erasure, so it does not itself fail for the Offset
        // kind; that branch recasts the original controller.
        val value = controller as Animatable<Float, AnimationVector1D>
        // The else branch also receives negative kinds, not only those above 29.
        when (kind) {
            0 -> runSequence0(value)
            1 -> runSequence1(value)
            2 -> runSequence2(value)
            3 -> runSequence3(value)
            4 -> runSequence4(value)
            5 -> runSequence5(value)
            6 -> runSequence6(value)
            7 -> runSequence7(value)
            8 -> runSequence8(value)
            9 -> runSequence9(value)
            10 -> runSequence10(value)
            11 -> runSequence11(value)
            12 -> runSequence12(value)
            13 -> runSequence13(value)
            14 -> runSequence14(value)
            15 -> runSequence15(value)
            16 -> runSequence16(value)
            17 -> runSequence17(value)
            18 -> runSequence18(value)
            19 -> runSequence19(value)
            20 -> runSequence20(value)
            21 -> runSequence21(value)
            22 -> runSequence22(value)
            23 -> runSequence23(value)
            24 -> runSequence24(value)
            25 -> runSequence25(value)
            26 -> runSequence26(value)
            27 -> runSequence27(value)
            28 -> runSequence28(controller as Animatable<Offset, AnimationVector2D>)
            else -> runSequence29(value)
        }
    }
}

suspend fun runSequence0(controller: Animatable<Float, AnimationVector1D>) {
    // Holds the current value for 300 ms, then moves to 1 over 1000 ms with tween's default
    // easing.
    delay(300L)
    controller.animateTo(1f, tween(1000))
}

suspend fun runSequence1(controller: Animatable<Float, AnimationVector1D>) {
    // The value overshoots to 1.18, falls back to 1.06, then settles at 1, taking 700 ms in total.
    controller.animateTo(1.18f, tween(245, easing = LinearOutSlowInEasing))
    controller.animateTo(1.06f, tween(245, easing = LinearOutSlowInEasing))
    controller.animateTo(1f, tween(210, easing = LinearOutSlowInEasing))
}

suspend fun runSequence2(controller: Animatable<Float, AnimationVector1D>) {
    // The value dips to -1 and returns to 0 in two 150 ms steps.
    controller.animateTo(-1.0f, tween(150))
    controller.animateTo(0.0f, tween(150))
}

suspend fun runSequence3(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(-6f,tween(260))
}

suspend fun runSequence4(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(0f,tween(320))
}

suspend fun runSequence5(controller: Animatable<Float, AnimationVector1D>) {
    // TweenSpec takes a duration and then a delay, so this starts after 120 ms and ends at 480 ms;
    // kind 6 uses a 180 ms delay and ends at 540 ms.
    controller.animateTo(1f,TweenSpec(360, 120, FastOutSlowInEasing))
}

suspend fun runSequence6(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1f,TweenSpec(360, 180, FastOutSlowInEasing))
}

suspend fun runSequence7(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1f,tween(300))
}

suspend fun runSequence8(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1f,tween(300))
}

suspend fun runSequence9(controller: Animatable<Float, AnimationVector1D>) {
    // Snapping first fixes the keyframe path at 0 → -8 at 220 ms → 4 at 385 ms → 0 at 550 ms, a
    // swing on each side.
    controller.snapTo(0f)
    controller.animateTo(0f,keyframes{
        durationMillis=550
        -8f at 220
        4f at 385
    })
}

suspend fun runSequence10(controller: Animatable<Float, AnimationVector1D>) {
    // The path is 1 → 1.08 at 220 ms → back to 1 at 550 ms.
    controller.snapTo(1f)
    controller.animateTo(1f,keyframes{
        durationMillis=550
        1.08f at 220
    })
}

suspend fun runSequence11(controller: Animatable<Float, AnimationVector1D>) {
    // The path is 1 → 1.18 at 240 ms → 0.96 at 420 ms → 1 at 600 ms.
    controller.snapTo(1f)
    controller.animateTo(1f,keyframes{
        durationMillis=600
        1.18f at 240
        0.96f at 420
    })
}

suspend fun runSequence12(controller: Animatable<Float, AnimationVector1D>) {
    // Jumps to -30 and slides back to 0 in 250 ms.
    controller.snapTo(-30f)
    controller.animateTo(0f,tween(250))
}

suspend fun runSequence13(controller: Animatable<Float, AnimationVector1D>) {

    // The path is 0 → 1.3 at 250 ms → settling at 1 at 500 ms.
    controller.snapTo(0f)
    controller.animateTo(1f,keyframes{
        durationMillis=500
        1.3f at 250
    })
}

suspend fun runSequence14(controller: Animatable<Float, AnimationVector1D>) {
    // The path is -1.2 → 0 at 385 ms, held at 0 until 700 ms, then back to -1.2 at 800 ms.
    controller.snapTo(-1.2f)
    controller.animateTo(-1.2f,keyframes{
        durationMillis=800
        0.0f at 385
        0.0f at 700
    })
}

suspend fun runSequence15(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1f,tween(400, easing = FastOutSlowInEasing))
}

suspend fun runSequence16(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(0.5f,tween(400, easing = FastOutSlowInEasing))
}

suspend fun runSequence17(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1f,tween(200))
}

suspend fun runSequence18(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1.3f,tween(200))
}

suspend fun runSequence19(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1f,tween(200))
}

suspend fun runSequence20(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1f,tween(200))
}

suspend fun runSequence21(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(0f,tween(500, easing = FastOutSlowInEasing))
}

suspend fun runSequence22(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1f,tween(200, easing = FastOutSlowInEasing))
}

suspend fun runSequence23(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(1.2f,tween(200, easing = FastOutSlowInEasing))
}

suspend fun runSequence24(controller: Animatable<Float, AnimationVector1D>) {
    // With no spec given, animateTo uses Animatable's default spring.
    controller.animateTo(0f)
}

suspend fun runSequence25(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(0f)
}

suspend fun runSequence26(controller: Animatable<Float, AnimationVector1D>) {
    // Damping 0.75 with stiffness 15 gives a slight overshoot and a slow settle toward 0.
    controller.animateTo(0f,spring(0.75f,15f))
}

suspend fun runSequence27(controller: Animatable<Float, AnimationVector1D>) {
    controller.animateTo(0f,spring(0.75f,15f))
}

suspend fun runSequence28(controller: Animatable<Offset, AnimationVector2D>) {
    // The default spring brings both offset axes back to zero together.
    controller.animateTo(Offset.Zero,spring())
}

suspend fun runSequence29(controller: Animatable<Float, AnimationVector1D>) {
    // Damping 0.6 with stiffness 300 settles much faster than the stiffness-15 springs and bounces
    // more.
    controller.animateTo(1f,spring(0.6f,300f))
}
