/*
 * Implements a suspend block over a CoroutineScope, so an instance can be passed straight to a
 * coroutine launcher. Invoking it derives a target value and an animation spec from caseIndex,
 * then suspends while the animator moves to that target.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Runs one of several fixed animations on the animator, picked by caseIndex.
final class AnimationSequenceLambda(private val animator: Animatable<Float, AnimationVector1D>, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        // Only cases 0, 1, 3 and 4 animate to 1; case 2 and any out-of-range index, such as 7,
        // animate back to 0.
        val targetValue = if (caseIndex == 2 || caseIndex !in 0..4) 0.0f else 1.0f
        val animationSpec: AnimationSpec<Float> = when (caseIndex) {
            0 -> tween(300)
            1 -> tween(400)
            2 -> tween(400)
            // Positional arguments give a damping ratio of 0.8 and a stiffness of 300.
            3 -> spring(0.8f, 300.0f)
            4 -> tween(200)
            else -> spring()
        }
        // Suspends until the animation finishes or the calling coroutine is cancelled.
        animator.animateTo(targetValue, animationSpec)
    }
}
