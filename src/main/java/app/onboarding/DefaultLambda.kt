package app.onboarding

/**
 * The state of the onboarding view model's data sync (OnboardingFlowViewModel.syncStateFlow); it
 * starts IDLE.
 */
enum class DefaultLambda {
    IDLE,
}
