/*
 * Routes values from onboarding screens into OnboardingFlowViewModel. Depending on the fixed
 * selector, the value is stored as the new UserState, used as a name for a background
 * ViewModelTask before advancing, used as a navigation target, used as a confidence level that may
 * adjust the selected program, or saved as branch survey answers. Selector 9 writes pendingEvents,
 * which ProgramSetupAction later reads as its survey responses.
 */
package app.analytics

import androidx.lifecycle.viewModelScope
import app.tasks.ViewModelTask
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v6.V6ProgramParams
import kotlinx.coroutines.launch
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingPage

/**
 * One callback type serves several call sites. The selector picks the branch, and value must have
 * that branch's type or the cast throws ClassCastException.
 */
class OnboardingCallback(
    private val selector: Int,
    private val viewModel: OnboardingFlowViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.selector) {
            0 -> {
                val newState = value as UserState
                viewModel.updateUserState(newState)
            }
            1 -> {
                val name = value as String
                // The task is launched in viewModelScope and runs on its own, and goToNextPage is
                // called right away without waiting for it.
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, name))
                viewModel.goToNextPage()
            }
            2 -> {
                val page = value as OnboardingPage
                viewModel.navigateTo(page)
            }
            3 -> {
                val newState = value as UserState
                viewModel.updateUserState(newState)
            }
            4 -> {
                val newState = value as UserState
                viewModel.updateUserState(newState)
            }
            5 -> {
                val name = value as String
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, name))
                viewModel.goToNextPage()
            }
            6 -> {
                val page = value as OnboardingPage
                viewModel.navigateTo(page)
            }
            7 -> {
                val newState = value as UserState
                viewModel.updateUserState(newState)
            }
            8 -> {
                val strength = value as String
                // Any other string, whether a known level or not, goes into the adjustment path.
                if (strength != "manageable") {
                    // A null selectedGoal skips the adjustment and the sync but still advances the
                    // page.
                    val program = viewModel.selectedGoal.value as V6ProgramParams?
                    if (program != null) {
                        build.designand.cyvaro.data.program.v6.V6AutoConfig.applyConfidenceAdjustment(
                            confidenceLevelId = strength,
                            habitTaskManager = viewModel.habitTaskManager,
                            program = program,
                        )
                        viewModel.refreshSyncState(forceSync = true)
                    }
                }
                // "manageable" → normal flow, no adjustment
                viewModel.goToNextPage()
            }
            9 -> {
                val qualityResponses = value as Map<String, Any?>
                // The same map goes both to pendingEvents in memory and to persisted preferences.
                viewModel.pendingEvents.value = qualityResponses
                viewModel.onboardingPreferences.saveBranchAnswers(qualityResponses)
            }
            else -> {
                // Reached for selector 10 and for any selector not listed above, including
                // negative ones.
                val page = value as OnboardingPage
                viewModel.navigateTo(page)
            }
        }
    }
}
