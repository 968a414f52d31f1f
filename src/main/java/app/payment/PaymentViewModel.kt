/*
 * Runs the paywall: it fetches products, launches Play Billing purchases, restores purchases and
 * reports paywall views and clicks to analytics. Purchase and restore raise isRestoring as a busy
 * flag and lower it when they finish. Outcomes the user must see are written as text into
 * selectedProductId together with isLimitedOffer85OffActive set true, and dismissPurchaseMessage
 * clears both. launchPurchase works in a fixed order: an already-active check, click analytics, a
 * wait for products, a billing connection, price caching and finally the billing flow.
 * sendPaywallPageView sends one view to the page-open tracker, Statsig, Facebook and TikTok.
 */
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
import app.analytics5.AnalyticsEvents
import app.billing.ProductPricingInfo
import app.billing.SubscriptionStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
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

/**
 * Log tag for the purchase flow; the init, restore and page-view logs spell out the same text
 * inline.
 */
private const val TAG = "Rise [PaymentViewModel]"

/**
 * The managers are public properties; the purchase path reads products, the billing connection,
 * the signed-in user and feature flags from them.
 */
class PaymentViewModel(
    val storeManager: StoreManager,
    val billingManager: BillingManager,
    val subscriptionManager: SubscriptionViewModel,
    val authenticationManager: AuthenticationManager,
    val featureFlagManager: FeatureFlagManager,
    userManager: UserViewModel
) : ViewModel() {

    /**
     * Busy flag for purchase and restore: launchPurchase sets it on entry and lowers it on each of
     * its three return paths, and restore lowers it in the queryPurchases callback.
     */
    private val _isRestoring = MutableStateFlow(false)
    val isRestoring = _isRestoring.asStateFlow()

    // The purchase message the paywall shows while isLimitedOffer85OffActive holds (the pair
    // ResetStateAction kind 1 clears, as dismissPurchaseMessage does).
    private val _selectedProductId = MutableStateFlow("")
    val selectedProductId = _selectedProductId.asStateFlow()

    /**
     * Serves as the show flag for that message: launchPurchase sets it true right after writing
     * each message text.
     */
    private val _isLimitedOffer85OffActive = MutableStateFlow(false)
    val isLimitedOffer85OffActive = _isLimitedOffer85OffActive.asStateFlow()

    /**
     * Set once in init from the feature flags; nothing else in this class writes it.
     */
    private val _yearlyProductId = MutableStateFlow("")
    val yearlyProductId = _yearlyProductId.asStateFlow()

    private val _isYearlyDiscountActive = MutableStateFlow(false)
    val isYearlyDiscountActive = _isYearlyDiscountActive.asStateFlow()


    /**
     * Read by sendPaywallPageView only when no feature is passed in; while null,
     * premium_feature_id is left out of both analytics payloads.
     */
    var fromFeature: String? = null // Track which feature led user to paywall

    /**
     * Only the yearly product ID assignment has an effect; the other lines just log the flag and
     * product IDs.
     */
    init {
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: isLimitedOffer85OffActive = ${featureFlagManager.isLimitedOffer85OffActive.value}")
        _yearlyProductId.value = featureFlagManager.getYearlyProductId()
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: selectedProductId = ${_yearlyProductId.value}")
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: monthly = ${featureFlagManager.getMonthlyProductId()}")
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: yearly = ${featureFlagManager.getYearlyProductId()}")
        Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] initializeSelectedProduct: yearlyDiscount = ${featureFlagManager.getYearlyDiscountProductId()}")
    }

    /**
     * Not cached, so sendPaywallPageView makes a separate call for its log line and each payload.
     */
    private fun currentOnboardingVariantId(): String = featureFlagManager.getOnboardingVariant().kind

    fun refreshProducts() {
        // Launches and returns at once, so launchPurchase polls storeManager.products afterwards
        // instead of waiting on this call.
        viewModelScope.launch { PaymentStateCoroutine(1, this@PaymentViewModel).run() }
    }

    fun purchaseProduct(activity: Activity, productId: String, onSuccess: () -> Unit) {
        // onSuccess is only invoked by the already-subscribed shortcut, never after the billing
        // flow is launched.
        viewModelScope.launch { launchPurchase(activity, productId, onSuccess) }
    }

    private suspend fun launchPurchase(
        activity: Activity,
        productId: String,
        onSuccess: (() -> Unit)?
    ) {
        // Raised before any check; every return below lowers it again.
        _isRestoring.value = true

        // Check if user already has active subscription
        val currentUser = authenticationManager.currentUser.value
        val userStatus = currentUser?.status

        // Only these two status strings count as active; any other status or a missing user goes
        // on to the purchase. Active users are marked subscribed, shown a message and handed to
        // onSuccess instead of seeing the billing sheet.
        if (userStatus == "LIFETIME_ACTIVE" || userStatus == "SUBSCRIPTION_ACTIVE") {
            Log.d(
                TAG,
                "User already has active subscription (status: $userStatus), triggering success"
            )
            subscriptionManager.setStatus(SubscriptionStatus.SUBSCRIBED)
            _isRestoring.value = false
            _selectedProductId.value = "You already have an active subscription."
            _isLimitedOffer85OffActive.value = true
            onSuccess?.invoke()
            return
        }

        // Track analytics for button click
        // Get onboarding variant for Statsig context
        val onboardingVariantId = featureFlagManager.getOnboardingVariant().kind
        // Fixed variant label, the same one sendPaywallPageView and restorePurchases use.
        val paywallVariantId = "m12_yd24_y49_y3dft69"
        val userId = authenticationManager.currentUser.value?.id

        Log.d("PaywallAnalytics", """
            [PaywallAnalytics] sendPaymentButtonClickEvent called
              - variant: standard
              - eventType: paywall_button_click
              - productId: $productId
              - onboardingVariantId: $onboardingVariantId
              - paywallVariantId: $paywallVariantId
              - userId: ${userId ?: ""}
              - stripeWebCheckout: nil
              - fromFeature: nil
        """.trimIndent())

        // The click is sent to AnalyticsEvents and Statsig before any step that can fail, so it is
        // counted even when no purchase starts.
        AnalyticsEvents.sendEvent(
            "paywall_button_click",
            EventParams(
                onboarding_variant_id = onboardingVariantId,
                paywall_variant_id = paywallVariantId,
                product_id = productId
            )
        )

        // Track paywall button click in Statsig with analytics metadata
        val paywallClickMetadata = mapOf<String, String>(
            "platform" to "android",
            "onboarding_variant_id" to onboardingVariantId,
            "paywall_variant_id" to paywallVariantId,
            "product_id" to productId,
            "program_duration" to ProgramDayManager.lastProgramDuration.toString()
        )

        StatsigManager.logEvent("paywall_button_click", null, paywallClickMetadata)

        Log.d(TAG, "Payment button clicked for product: $productId, variant: $paywallVariantId")

        // Make sure products are loaded before purchasing
        if (storeManager.products.value.isEmpty()) {
            Log.w(TAG, "Products not loaded, fetching before purchase...")
            // Try to refresh products
            refreshProducts()
            // Wait a bit for products to load
            var attempts = 0
            // Polls every 100 ms for at most 30 rounds, about 3 seconds, stopping as soon as any
            // product appears. Example: products arriving at 450 ms end the loop at the check
            // after the fifth delay, around 500 ms.
            while (storeManager.products.value.isEmpty() && attempts < 30) {
                kotlinx.coroutines.delay(100)
                attempts++
            }

            // An empty list is only logged; the flow carries on and getProductDetails below then
            // decides the outcome.
            if (storeManager.products.value.isEmpty()) {
                Log.e(TAG, "Products still not loaded after waiting")
            }
        }

        // Ensure billing is connected first
        val billingReady = billingManager.connectWithRetry()

        // When connectWithRetry reports failure the user gets a retry message and no billing flow
        // is launched.
        if (!billingReady) {
            Log.e(TAG, "Billing not connected, cannot proceed with purchase")
            _selectedProductId.value = "Purchase temporarily unavailable. Please try again."
            _isLimitedOffer85OffActive.value = true
            _isRestoring.value = false
            return
        }

        val productDetails = storeManager.getProductDetails(productId)

        // A null result, for example an ID missing from the loaded products, falls to the else
        // branch with its own message.
        if (productDetails != null) {
            Log.d(TAG, "Found product: ${productDetails.productId}, launching purchase flow")

            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)

            // Set the offer token of the first subscription offer, if any
            productDetails.subscriptionOfferDetails?.first()?.offerToken?.let {
                productDetailsParams.setOfferToken(it)
            }

            // Extract and cache pricing information before starting purchase
            val billingManager = billingManager
            // Shadows the parameter with the ID from the returned product details, which keys the
            // pricing cache.
            val productId = productDetails.productId

            var pricingCached = false
            // Subscription pricing comes from the first offer's first pricing phase; prices stay
            // in micros, so 4.99 is stored as 4990000.
            if (productDetails.subscriptionOfferDetails?.isNotEmpty() == true) {
                // For subscription products
                val subscriptionOffer = productDetails.subscriptionOfferDetails?.first()
                val pricingPhase =
                    subscriptionOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()
                pricingPhase?.let { phase ->
                    val pricingInfo = ProductPricingInfo(
                        priceCurrencyCode = phase.priceCurrencyCode,
                        priceAmountMicros = phase.priceAmountMicros
                    )
                    billingManager.productCache[productId] = pricingInfo
                    Log.d("BillingManager", "Cached subscription pricing for $productId: ${phase.formattedPrice}")
                    pricingCached = true
                }
            }
            // Also reached for a subscription whose first offer has no pricing phase; if there is
            // no one-time offer either, nothing is cached.
            if (!pricingCached) {
                // For one-time purchases, or subscriptions without a pricing phase
                val oneTimeOffer = productDetails.oneTimePurchaseOfferDetails
                oneTimeOffer?.let { phase ->
                    val pricingInfo = ProductPricingInfo(
                        priceCurrencyCode = phase.priceCurrencyCode,
                        priceAmountMicros = phase.priceAmountMicros
                    )
                    billingManager.productCache[productId] = pricingInfo
                    Log.d("BillingManager", "Cached one-time purchase pricing for $productId: ${phase.formattedPrice}")
                }
            }

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams.build()))
                .build()

            // launchBillingFlow only opens the purchase sheet; its result says whether the sheet
            // started, not whether the user paid, and nothing here waits for the purchase outcome.
            val billingResult =
                billingManager.billingClient.launchBillingFlow(activity, billingFlowParams)

            Log.d(TAG, "Purchase flow result: ${billingResult.responseCode}")

            // Any response other than OK, including a user or service error at launch, shows a
            // retry message.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, "Purchase flow failed: ${billingResult.debugMessage}")
                _selectedProductId.value = "Purchase could not be started. Please try again."
                _isLimitedOffer85OffActive.value = true
            }
        } else {
            Log.w(TAG, "Product details not found for: $productId")
            Log.e(TAG, "Available products: ${storeManager.products.value.map { it.productId }}")
            Log.e(TAG, "Billing connection state: ${billingManager.connectionState.value}")

            _selectedProductId.value = "Product information not available. Please try again later."
            _isLimitedOffer85OffActive.value = true
        }

        // Reached after a launch, a failed launch or missing product details; the busy flag is
        // lowered in all three cases.
        _isRestoring.value = false
    }

    /** The purchase message's OK: the message is closed and emptied. */
    fun dismissPurchaseMessage() {
        _isLimitedOffer85OffActive.value = false
        _selectedProductId.value = ""
    }

    fun restorePurchases(onSuccess: () -> Unit) {
        _isRestoring.value = true

        Log.d("Rise [PaymentViewModel]", "Restore purchase triggered, variant: m12_yd24_y49_y3dft69")

        // Both callback arguments are ignored, so onSuccess runs whenever queryPurchases calls
        // back, whatever it found.
        billingManager.queryPurchases { _, _ ->
            _isRestoring.update { false }
            onSuccess.invoke()
        }
    }

    /**
     * Log paywall view event - use this to track when user actually sees the paywall
     */
    fun sendPaywallPageView(fromFeatureParam: String? = null) {
        // An explicit argument wins: passing "x" reports "x" even if fromFeature holds something
        // else, while passing nothing falls back to fromFeature.
        val fromFeatureValue = fromFeatureParam ?: fromFeature  // Use passed parameter if provided, else instance variable
        val userId = authenticationManager.currentUser.value?.id
        // Get all experiment IDs for comprehensive tracking
        val onboardingVariantId = currentOnboardingVariantId()
        val paywallVariantId = "m12_yd24_y49_y3dft69"

        Log.d("PaywallAnalytics", """
            [PaywallAnalytics] sendPaywallPageView called
              - variant: standard
              - onboardingVariantId: $onboardingVariantId
              - paywallVariantId: $paywallVariantId
              - userId: ${userId ?: ""}
              - fromFeature: ${fromFeatureValue ?: "nil"}
        """.trimIndent())

        // premium_feature_id is added only when a feature is known, keeping this list and the
        // Statsig map in step.
        val additionalParams = mutableListOf<AdditionalParam>()
        if (fromFeatureValue != null) {
            additionalParams.add(AdditionalParam("premium_feature_id", fromFeatureValue))
        }

        val eventParams = EventParams(
            onboarding_variant_id = currentOnboardingVariantId(),
            paywall_variant_id = paywallVariantId,
            additional_params = additionalParams
        )
        // userId may be null here when no user is signed in; it is passed through unchanged.
        PageOpenAnalytics.INSTANCE.trackPageOpen("paywall", userId, eventParams)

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

        // Statsig gets the same variant and feature values as the page-open event plus platform
        // and program duration.
        StatsigManager.logEvent("paywall_page_view", metadata = mapOfPairs)

        // Skips the Meta event with a warning while FacebookEvents.logger is null; otherwise a
        // non-empty user ID is set on AppEventsLogger, which stays set for later events, before
        // logging paywall_seen.
        fun facebookSeenButton() {
            val logger = FacebookEvents.logger
            if (logger == null) {
                SentryLogcatAdapter.w("FacebookEvents", "[Meta Event] Facebook logger not initialized, skipping paywall_seen event")
                return
            }

            userId?.takeIf { it.isNotEmpty() }?.let { uid ->
                AppEventsLogger.setUserID(uid)
            }
            Log.d("FacebookEvents", "[Meta Event] Sending paywall_seen event")

            logger.logEvent("paywall_seen")

        }
        facebookSeenButton()

        // TikTok Events - Track paywall seen (mapped to TTViewContentEvent)
        fun tikTokSeenButton() {
            Log.d("TikTokEvents", "[TikTok Event] Sending ViewContent (paywall_seen) event")
            // TikTok receives the paywall view as a ViewContent event with no content fields set.
            TikTokBusinessSdk.trackTTEvent(TTViewContentEvent.newBuilder().build())
        }
        tikTokSeenButton()

        Log.d(
            "Rise [PaymentViewModel]",
            "Tracking paywall view with variant: $paywallVariantId, fromFeature: $fromFeatureValue"
        )
    }

}
