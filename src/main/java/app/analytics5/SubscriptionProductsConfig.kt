package app.analytics5

/**
 * The store product ids the paywall offers on one platform, as set in the Statsig
 * `subscription_products` config; FeatureFlagManager falls back to its own defaults.
 */
data class SubscriptionProductsConfig(
    val monthly: String,
    val yearly: String,
    val yearlyDiscount: String,
    val yearlyTrial3d: String,
)
