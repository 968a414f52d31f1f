package app.featureflags

/**
 * Onboarding experiment variants; kind is the value stored under "onboardingVariant".
 */
enum class ExperimentVariant(val kind: String) {
    DEFAULT("default"),
    V4_GAMIFICATION("v4_gamification"),
    V5_1("v5_1")
}
