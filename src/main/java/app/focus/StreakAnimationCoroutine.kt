/*
 * Plays one of five fixed choreographies on two float animatables, chosen by caseIndex. Steps
 * handed to AnimationSequence are launched as child coroutines in the given scope, so they run
 * alongside the caller. Steps on firstAnimatable written inline are awaited in order, which makes
 * run suspend until they end. Cases 3 and the default only wait out a start delay, launch both
 * sequences and return at once.
 */
package app.focus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.animation.AnimationSequence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Suspend bodies that run in a coroutine scope and drive two animatables, selected by [caseIndex].
 */
internal class StreakAnimationCoroutine(
    private val caseIndex: Int,
    private val firstAnimatable: Animatable<Float, AnimationVector1D>,
    private val secondAnimatable: Animatable<Float, AnimationVector1D>,
) {

    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                scope.launch { AnimationSequence(secondAnimatable, 2).run() }
                // Overshoots to 1.35, eases back to 1.10 and settles at 1.0, taking 500 ms in
                // total while the launched sequence runs in parallel.
                firstAnimatable.animateTo(1.35f, tween(150))
                firstAnimatable.animateTo(1.10f, tween(150))
                firstAnimatable.animateTo(1.0f, tween(200))
            }
            1 -> {
                scope.launch { AnimationSequence(secondAnimatable, 3).run() }
                firstAnimatable.animateTo(0f, tween(260))
            }
            2 -> {
                // Nothing starts for the first 240 ms, and then the sequence and the 320 ms rise
                // begin together.
                delay(240)
                scope.launch { AnimationSequence(secondAnimatable, 4).run() }
                firstAnimatable.animateTo(1f, tween(320))
            }
            3 -> {
                delay(150)
                // The two sequences are launched together and are not awaited, so they keep
                // running in scope after run returns.
                scope.launch { AnimationSequence(firstAnimatable, 7).run() }
                scope.launch { AnimationSequence(secondAnimatable, 8).run() }
            }
            else -> {
                delay(200)
                scope.launch { AnimationSequence(firstAnimatable, 26).run() }
                scope.launch { AnimationSequence(secondAnimatable, 27).run() }
            }
        }
    }
}
