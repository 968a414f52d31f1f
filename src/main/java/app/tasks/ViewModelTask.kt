package app.tasks

import app.onboarding.OnboardingFlowViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The onboarding's referral-code step, run on the view model's scope while the flow moves on: the
 * code the user typed on the referral page is written to the user's row as the code they used.
 */
class ViewModelTask(
    private val viewModel: OnboardingFlowViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authenticationManager.updateUsedCodeAndEmail(code, null)
    }
}
