/*
 * Launches the blink and reveal coroutines in the given scope without waiting for them. It then
 * polls wall-clock time about every 16 ms, moving progressState from 0 to 1 over a fixed 5000 ms
 * whatever totalDurationMs is.
 */
package app.effects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

suspend fun progressCoroutine(
	scope: CoroutineScope,
	stateOne: MutableFloatState,
	stateTwo: MutableFloatState,
	totalDurationMs: Long,
	stateThree: MutableFloatState,
	stateFour: MutableFloatState,
	stateFive: MutableFloatState,
	visibleState: MutableState<Any?>,
	progressState: MutableFloatState,
)
{
	val startTime = System.currentTimeMillis()
	scope.launch { blinkSequence(0, stateOne) }
	scope.launch { blinkSequence(1, stateOne) }
	scope.launch { blinkSequence(2, stateTwo) }
	scope.launch { revealCoroutine(totalDurationMs, stateThree, stateFour, stateFive, visibleState) }
	while (true)
	{
		val elapsed = System.currentTimeMillis() - startTime
		// For example, 2500 ms elapsed gives 0.5, and clamping keeps the value between 0 and 1.
		val r = (elapsed.toFloat() / 5000L).coerceIn(0f, 1f)
		progressState.floatValue = r
		if (elapsed >= 5000L) break
		delay(16)
	}
	// Sets the final value to exactly 1.
	progressState.floatValue = 1f
}
