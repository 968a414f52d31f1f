package app.effects

import app.ui8.coerceInFloat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import w2.b1_2
import w2.x0_2

suspend fun progressCoroutine(
	scope: CoroutineScope,
	stateOne: b1_2,
	stateTwo: b1_2,
	totalDurationMs: Long,
	stateThree: b1_2,
	stateFour: b1_2,
	stateFive: b1_2,
	visibleState: x0_2,
	progressState: b1_2,
)
{
	val startTime = System.currentTimeMillis()
	// These launched jobs are not awaited, so reveal may outlast this function.
	scope.launch { blinkSequence(0, stateOne) }
	scope.launch { blinkSequence(1, stateOne) }
	scope.launch { blinkSequence(2, stateTwo) }
	scope.launch { revealCoroutine(totalDurationMs, stateThree, stateFour, stateFive, visibleState) }
	while (true)
	{
		val elapsed = System.currentTimeMillis() - startTime
		// Progress always spans 5000 ms, whatever totalDurationMs is; 2500 ms elapsed gives 0.5.
		val r = (elapsed.toFloat() / 5000L).coerceInFloat(0f, 1f)
		progressState.l(r)
		if (elapsed >= 5000L) break
		// Roughly one update per 60 Hz frame.
		delay(16)
	}
	progressState.l(1f)
}
