package app.onboarding

/**
 * The program categories; OnboardingFlows pairs each with its default habit ids.
 */
enum class ProgramCategory {
    ESSENTIAL,
    SPIRITUAL,
    STRENGTH,
    KNOWLEDGE,
}
