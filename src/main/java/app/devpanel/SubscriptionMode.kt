package app.devpanel

/**
 * The dev panel's subscription back-end override (DevPanelManager.durationModeState): the
 * account's actual store, or Google Play or Stripe forced.
 */
enum class SubscriptionMode {
    ACTUAL,
    FORCE_GOOGLE_PLAY,
    FORCE_STRIPE,
}
