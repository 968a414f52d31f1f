package app.billing

/**
 * Where the user stands with the program and its subscription; MainActivity's root picks its
 * screen from it. LOADING until the start-up sequence resolves the status.
 */
enum class SubscriptionStatus {
    LOADING,
    INTRO,
    ONBOARDING,
    WIDGET_ONBOARDING,
    FREE_TRIAL_ACTIVE,
    FREE_TRIAL_EXPIRED,
    FREE_USAGE_ACTIVE,
    SUBSCRIBED,
    CHURNED_REACTIVATION,
    RESET_TRANSITION,
    RESET_ACHIEVEMENT,
}
