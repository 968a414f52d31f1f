package app.billing

/**
 * Data class for emitting premium paywall events
 */
data class ShowPremiumPaywallEvent(
    val featureId: String
)
