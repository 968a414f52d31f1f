package app.billing

/**
 * The one shared subscription status: SubscriptionViewModel writes it, PremiumFeatureManager reads
 * it to decide premium access.
 */
class SubscriptionStatusHolder {
    @Volatile
    var status: SubscriptionStatus = SubscriptionStatus.LOADING
}
