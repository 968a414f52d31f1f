/*
 * Runs one timed change on a float state, picked by variant: delays followed by direct writes, or
 * a tween whose frames go through FloatStateUpdater. The call returns only once that change ends.
 */
package app.effects

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import app.animation.state.FloatStateUpdater
import kotlinx.coroutines.delay
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.runtime.MutableFloatState

suspend fun blinkSequence(variant: Int, target: MutableFloatState) = when (variant)
{
	0 ->
	{
		val cycleDuration = 5_000L
		// A fifth of the 5000 ms cycle, so 3 is written after 1000 ms.
		val durationMs = (cycleDuration * 0.2f).toLong()
		delay(durationMs)
		target.floatValue = 3f
	}

	1 ->
	{
		val cycleDuration = 5_000L
		// Half the cycle, 2500 ms, so when run beside variant 0 this reset to 0 lands last.
		val durationMs = (cycleDuration * 0.5f).toLong()
		delay(durationMs)
		target.floatValue = 0f
	}

	2 ->
	{
		delay(1000L)
		target.floatValue = 1f
		delay(3000L)
		target.floatValue = 0f
	}

	3 -> animate(0f, 1f, animationSpec = tween(300, easing = LinearOutSlowInEasing), block = FloatStateUpdater(target, 6))



	4 -> animate(0f, 1f, animationSpec = tween(400, easing = FastOutSlowInEasing), block = FloatStateUpdater(target, 9))


	else -> animate(1f, 0f, animationSpec = tween(300, easing = LinearOutSlowInEasing), block = FloatStateUpdater(target, 10))
}
