package app.devpanel

/**
 * Which store the developer panel makes the subscription flow use: the one the build decides
 * (ACTUAL), or Google Play or Stripe by force.
 */
enum class SubscriptionMode {
    ACTUAL,
    FORCE_GOOGLE_PLAY,
    FORCE_STRIPE
}
