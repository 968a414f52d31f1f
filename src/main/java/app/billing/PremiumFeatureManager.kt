package app.billing

import android.util.Log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PremiumFeatureManager(
    private val subscriptionStatusHolder: SubscriptionStatusHolder
) {
    // Flow for emitting premium paywall events from anywhere
    private val _premiumEvents = MutableSharedFlow<ShowPremiumPaywallEvent>(replay = 1, extraBufferCapacity = 5)
    val premiumEventFlow: SharedFlow<ShowPremiumPaywallEvent> = _premiumEvents.asSharedFlow()

    init {
        // Every construction overwrites the shared instance, so the last one created wins.
        instance = this
        Log.d("Rise [PremiumFeatureManager]", "PremiumFeatureManager initialized")
    }

    // Runs the action for premium users, otherwise requests the paywall
    fun executePremiumAction(feature: FeatureEvent, action: () -> Unit) {
        val analyticsId = feature.featureId
        Log.d("Rise [PremiumFeatureManager]", "executePremiumAction called - featureId: $analyticsId, isPremium: ${isPremium()}, status: ${subscriptionStatusHolder.status}")

        if (isPremium()) {
            // User is premium, allow access
            Log.d("Rise [PremiumFeatureManager]", "User is premium, executing action")
            action()
        } else {
            // User is not premium, emit event to show paywall
            Log.d("Rise [PremiumFeatureManager]", "User is NOT premium, emitting showPaywallEvent")
            val paywallEvent = ShowPremiumPaywallEvent(featureId = analyticsId)
            // With replay 1 and 5 extra slots, tryEmit does not suspend. It drops the event only
            // when the buffer is full, and a late collector still receives the latest event.
            _premiumEvents.tryEmit(paywallEvent)
        }
    }

    // Method to check if user is premium
    fun isPremium(): Boolean {
        // Only SUBSCRIBED and FREE_TRIAL_ACTIVE count as premium. Every other status gets the
        // paywall.
        return subscriptionStatusHolder.status == SubscriptionStatus.SUBSCRIBED || subscriptionStatusHolder.status == SubscriptionStatus.FREE_TRIAL_ACTIVE
    }

    companion object {
        // Singleton accessor
        @Volatile
        var instance: PremiumFeatureManager? = null
    }
}
