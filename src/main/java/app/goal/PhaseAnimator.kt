/*
 * Steps a goal item's animation by writing into caller-supplied Compose states: runPhases moves
 * phase from IDLE to PHASE3 with a haptic pulse, and runScale settles scale and pulseScale; both
 * suspend.
 */
package app.goal

import android.content.Context
import androidx.compose.runtime.MutableState
import app.progress.MainQuestPrefs
import app.sync3.HapticStrength
import kotlinx.coroutines.delay
import app.haptics.SensoryFeedback

class PhaseAnimator(
    private val active: Boolean,
    private val animateIn: Boolean,
    private val phase: MutableState<BreathStep>,
    private val scale: MutableState<Float>,
    private val readyFlag: MutableState<Boolean>,
    private val pulseScale: MutableState<Float>,
    private val context: Context
) {
    suspend fun runPhases() {
        // Only an active animator starting at IDLE proceeds; an inactive one resets a non-idle
        // phase, and an active one past IDLE is left alone.
        if (!active || phase.value != BreathStep.IDLE) {
            if (!active && phase.value != BreathStep.IDLE) {
                phase.value = BreathStep.IDLE
            }
            return
        }

        // Animating in before readyFlag is set jumps straight to PHASE3, skipping haptics and
        // delays.
        if (animateIn && !readyFlag.value) {
            phase.value = BreathStep.PHASE3
            return
        }

        phase.value = BreathStep.READY
        SensoryFeedback.vibrate(context, HapticStrength.MEDIUM)
        // The full run takes about 16 + 400 + 600 = 1016 ms before PHASE3.
        delay(16)
        phase.value = BreathStep.PHASE1
        delay(400)
        phase.value = BreathStep.PHASE2
        delay(600)
        phase.value = BreathStep.PHASE3

        if (animateIn) {
            MainQuestPrefs.scope.value = false
        }
    }

    suspend fun runScale() {
        val idleScale = 1.0f
        val startScale = 1.3f
        if (!active) return
        if (!animateIn) {
            scale.value = idleScale
            return
        }
        delay(500)
        scale.value = idleScale
        pulseScale.value = startScale
    }
}
