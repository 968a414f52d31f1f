/*
 * Steps one breathing round through Compose state that the caller passes in as MutableState
 * holders, writing them in order with delay pauses between writes. A full BreathingCycle takes
 * 18000 ms (1500 + 7500 + 7500 + 1500) before onFinished runs. Cancelling the coroutine during a
 * delay skips the remaining steps and the callback.
 */
package app.breathing

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun BreathingCycle(
    phaseText: MutableState<String>,
    isBreathing: MutableState<Boolean>,
    cycleCount: MutableState<Int>,
    onFinished: () -> Unit
) {
        phaseText.value = "Ready..."
        isBreathing.value = false
        cycleCount.value = 1
        delay(1500)

        // Breathing in phase
        phaseText.value = "Breathing in"
        isBreathing.value = true
        cycleCount.value = 1
        delay(7500)

        // Breathing out phase only if the phase is still breathing in
        if (phaseText.value == "Breathing in") {
            phaseText.value = "Breathing out"
            cycleCount.value = 1
        }
        // This wait runs even when the breathing-out label was skipped, so the round length does
        // not change.
        delay(7500)

        // Rest phase
        phaseText.value = "Relax..."
        isBreathing.value = false
        delay(1500)

        onFinished()
    }
suspend fun BreathingCycleReset(
    isBreathing: MutableState<Boolean>,
    isActive: MutableState<Boolean>,
    cycleCount: MutableState<Int>,
    onFinished: () -> Unit
) {
        isBreathing.value = false
        isActive.value = false
        delay(250)
        onFinished()
        // The count is set to 0 only after onFinished returns, so the callback still reads the
        // previous count.
        cycleCount.value = 0
    }
