/*
 * After durationMs, sets fromState to 0 and toState and pulseState to 1, then sets revealState to
 * true 300 ms later.
 */
package app.effects

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

suspend fun revealCoroutine(
	durationMs: Long,
	fromState: MutableFloatState,
	toState: MutableFloatState,
	pulseState: MutableFloatState,
	revealState: MutableState<Any?>,
)
{
	delay(durationMs)

	fromState.floatValue = 0f
	toState.floatValue = 1f
	pulseState.floatValue = 1f
	delay(300L)
	revealState.value = true
}
