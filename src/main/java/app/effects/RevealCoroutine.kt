package app.effects

import kotlinx.coroutines.delay
import w2.b1_2
import w2.x0_2

suspend fun revealCoroutine(
	durationMs: Long,
	fromState: b1_2,
	toState: b1_2,
	pulseState: b1_2,
	revealState: x0_2,
)
{
	delay(durationMs)

	fromState.l(0f)
	toState.l(1f)
	pulseState.l(1f)
	// revealState becomes true 300 ms after the states swap.
	delay(300L)
	revealState.setValue(true)
}
