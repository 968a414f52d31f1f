package app.payment

import analytics.PageOpenAnalytics
import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics5.StatsigManager
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.StoreManager
import app.billing.SubscriptionViewModel
import app.events.FacebookEvents
import app.featureflags.FeatureFlagManager
import app.identity.PaywallSuspendTask
import app.progress.ProgramDayManager
import app.progress.UserViewModel
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import com.facebook.appevents.AppEventsLogger
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.contents.TTViewContentEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import io.sentry.android.core.SentryLogcatAdapter

class PaymentViewModel(
    val storeManager: StoreManager,
    val billingManager: BillingManager,
    val subscriptionManager: SubscriptionViewModel,
    val authenticationManager: AuthenticationManager,
    val featureFlagManager: FeatureFlagManager,
    userManager: UserViewModel
) : ViewModel() {

    private val _isRestoring = MutableStateFlow(false)
    val isRestoring = _isRestoring.asStateFlow()

    private val _selectedProductId = MutableStateFlow("")
    val selectedProductId = _selectedProductId.asStateFlow()

    private val _isLimitedOffer85OffActive = MutableStateFlow(false)
    val isLimitedOffer85OffActive = _isLimitedOffer85OffActive.asStateFlow()

    private val _yearlyProductId = MutableStateFlow("")
    val yearlyProductId = _yearlyProductId.asStateFlow()

    private val _isYearlyDiscountActive = MutableStateFlow(false)
    val isYearlyDiscountActive = _isYearlyDiscountActive.asStateFlow()


    /**
     * sendPaywallPageView falls back to this value when it gets no explicit argument.
     */
    var fromFeature: String? = null // Track which feature led user to paywall

    init {
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: isLimitedOffer85OffActive = ${featureFlagManager.isLimitedOffer85OffActive.value}")
        // The yearly product id is copied once at construction. Nothing in this class writes it
        // again.
        _yearlyProductId.value = featureFlagManager.getYearlyProductId()
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: selectedProductId = ${_yearlyProductId.value}")
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: monthly = ${featureFlagManager.getMonthlyProductId()}")
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: yearly = ${featureFlagManager.getYearlyProductId()}")
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: yearlyDiscount = ${featureFlagManager.getYearlyDiscountProductId()}")
    }

    private fun currentOnboardingVariantId(): String = featureFlagManager.getOnboardingVariant().kind

    fun refreshProducts() {
        viewModelScope.launch { PaymentStateCoroutine(1, this@PaymentViewModel).run() }
    }

    fun purchaseProduct(activity: Activity, productId: String, onSuccess: () -> Unit) {
        viewModelScope.launch(block = PaywallSuspendTask(this, onSuccess, productId, activity, null))
    }

    fun restorePurchases(onSuccess: () -> Unit) {
        _isRestoring.value = true

        Log.d("Rise [PaymentViewModel]", "Restore purchase triggered, variant: m12_yd24_y49_y3dft69")

        // isRestoring stays true and onSuccess waits until queryPurchases invokes this callback.
        billingManager.queryPurchases { _, _ ->
            _isRestoring.update { false }
            onSuccess.invoke()
        }
    }

    /**
     * Log paywall view event - use this to track when user actually sees the paywall
     */
    fun sendPaywallPageView(fromFeatureParam: String? = null) {
        // An explicit argument wins. Passing null falls back to the fromFeature property.
        val fromFeatureValue = fromFeatureParam ?: fromFeature  // Use passed parameter if provided, else instance variable
        val userId = authenticationManager.currentUser.value?.id
        // Get all experiment IDs for comprehensive tracking
        val onboardingVariantId = currentOnboardingVariantId()
        // This is the same fixed variant string logged by restorePurchases. Change both together.
        val paywallVariantId = "m12_yd24_y49_y3dft69"

        Log.d("PaywallAnalytics", """
            [PaywallAnalytics] sendPaywallPageView called
              - variant: standard
              - onboardingVariantId: $onboardingVariantId
              - paywallVariantId: $paywallVariantId
              - userId: ${userId ?: ""}
              - fromFeature: ${fromFeatureValue ?: "nil"}
        """.trimIndent())

        val additionalParams = mutableListOf<AdditionalParam>()
        // premium_feature_id is added only when a source feature is known. The Statsig metadata
        // below follows the same rule with the same key.
        if (fromFeatureValue != null) {
            additionalParams.add(AdditionalParam("premium_feature_id", fromFeatureValue))
        }

        val eventParams = EventParams(
            onboarding_variant_id = currentOnboardingVariantId(),
            paywall_variant_id = paywallVariantId,
            additional_params = additionalParams
        )
        // userId may be null here when no user is signed in.
        PageOpenAnalytics.INSTANCE.trackPageOpen("paywall", userId, eventParams)

        // The map is mutable so premium_feature_id can be added after it is built.
        val mapOfPairs = mutableMapOf(
            "platform" to "android",
            "onboarding_variant_id" to currentOnboardingVariantId(),
            "paywall_variant_id" to paywallVariantId,
            "program_duration" to ProgramDayManager.lastProgramDuration.toString()
        )

        // Add fromFeature if available (for tracking which feature led to paywall)
        if (fromFeatureValue != null) {
            mapOfPairs["premium_feature_id"] = fromFeatureValue
        }

        StatsigManager.logEvent("paywall_page_view", metadata = mapOfPairs)

        fun facebookSeenButton() {
            val logger = FacebookEvents.logger
            // Without a logger the function returns early, so neither the user id task nor
            // paywall_seen runs.
            if (logger == null) {
                SentryLogcatAdapter.w("FacebookEvents", "[Meta Event] Facebook logger not initialized, skipping paywall_seen event")
                return
            }

            // The user id goes to Meta only when it is non-null and non-empty. Without one,
            // paywall_seen is still logged below.
            userId?.takeIf { it.isNotEmpty() }?.let { uid ->
                AppEventsLogger.setUserID(uid)
            }
            Log.d("FacebookEvents", "[Meta Event] Sending paywall_seen event")

            logger.logEvent("paywall_seen")

        }
        // This runs once per page view, after the page-open and Statsig events.
        facebookSeenButton()

        // TikTok Events - Track paywall seen (mapped to TTViewContentEvent)
        fun tikTokSeenButton() {
            Log.d("TikTokEvents", "[TikTok Event] Sending ViewContent (paywall_seen) event")
            TikTokBusinessSdk.trackTTEvent(TTViewContentEvent.newBuilder().build())
        }
        tikTokSeenButton()

        Log.d(
            "Rise [PaymentViewModel]",
            "Tracking paywall view with variant: $paywallVariantId, fromFeature: $fromFeatureValue"
        )
    }

}
