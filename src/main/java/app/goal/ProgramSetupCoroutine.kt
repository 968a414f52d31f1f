/*
 * Applies the onboarding choice between a short program and the regular one, then drives the
 * matching entry animation and reveal. run reads the stored program metadata or a fresh default,
 * sets the short-program fields, builds the mini program when it is chosen, and writes the record
 * back.
 */
package app.goal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.onboarding.OnboardingFlowViewModel
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ProgramSetupCoroutine(
    private val viewModel: OnboardingFlowViewModel,
    private val isForTwoWeeks: Boolean
) {
    suspend fun run() {
        val repo = viewModel.programMetaDataRepository
        // first takes only the current stored value, so this runs once rather than collecting
        // later updates.
        val existing = repo.getProgramMetaData().first() ?: ProgramMetaData()
        existing.miniProgram = isForTwoWeeks
        existing.miniProgramDuration = if (isForTwoWeeks) 7 else 0
        if (isForTwoWeeks) {
            existing.programDuration = 7
            viewModel.buildMiniProgram()
        }
        repo.insertProgramMetaData(existing)
    }

    suspend fun animateSequence(anim1: Animatable<Float, *>, anim2: Animatable<Float, *>) {
        if (isForTwoWeeks) {
            anim1.snapTo(0f)
            anim2.snapTo(0f)
            // The two animations run one after the other at 800 ms each, about 1600 ms in total;
            // in the other mode both are only reset to 0.
            coroutineScope { anim1.animateTo(1f, tween(800, easing = FastOutSlowInEasing)) }
            anim2.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
        } else {
            anim1.snapTo(0f)
            anim2.snapTo(0f)
        }
    }

    /**
     * In short mode showB appears 300 ms before showA; otherwise only showA is set.
     */
    suspend fun revealAfterDelay(showA: MutableState<Boolean>, showB: MutableState<Boolean>) {
        if (!isForTwoWeeks) {
            showA.value = true
        } else {
            showB.value = true
            kotlinx.coroutines.delay(300)
            showA.value = true
        }
    }
}
