package app.identity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import build.designand.cyvaro.analytics.EventParams

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

import app.accounts.GiftClaimManager

import app.billing.ProductPricingInfo
import app.billing.SubscriptionStatus

import app.featureflags.ExperimentVariant

import app.progress.ProgramDayManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import app.payment.PaymentViewModel

import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager

import analytics.IdentityStoryEvents

import pp.ResumeBlock

import app.ui.action.SurveyViewModel

import w1.ModifierParam

import y6.ActivityHook
import y6.HookParams

private const val TAG = "Rise [PaymentViewModel]"

suspend fun trackIdentityStoryNext(
    primary: String,
    secondary: String,
    index: Int,
    counter: Int,
    tertiary: String,
    quaternary: String
) {
    IdentityStoryEvents.sendIdentityStoryNavigation(index, counter, primary, secondary, "next")
    IdentityStoryEvents.sendIdentityStorySessionView(
        primary,
        secondary,
        counter,
        tertiary,
        quaternary
    )
}

suspend fun collectClaimedGifts(
    giftClaimManager: GiftClaimManager,
    claimed: MutableState<List<Int>>,
    selected: MutableState<Int>
) {
    val list = mutableListOf<Int>()
    // Keys 1..5 are checked in order, so the list is ascending and last() is the highest-numbered
    // claimed gift. An empty list leaves selected unchanged.
    for (i in 1..5) {
        val giftKey = "gift-rise-wallpaper-$i"
        if (giftClaimManager.isGiftClaimed(giftKey)) {
            list.add(i)
        }
    }
    claimed.value = list

    if (list.isNotEmpty()) {
        val lastClaimed = list.last()
        selected.value = lastClaimed
    }
}

suspend fun PaymentViewModel.purchaseProduct(
    activity: Activity,
    productId: String,
    onSuccess: (() -> Unit)?
) {
    // Every return path below resets this flag to false: the early active-subscription exit, the
    // billing failure, and the final line.
    _restoringState.value = true

    // Check if user already has active subscription
    val currentUser = authenticationManager.currentUser.value
    val userStatus = currentUser?.status

    // Statuses are compared as raw strings. With no signed-in user the status is null, so the
    // purchase goes ahead.
    if (userStatus == "LIFETIME_ACTIVE" || userStatus == "SUBSCRIPTION_ACTIVE") {
        Log.d(
            TAG,
            "User already has active subscription (status: $userStatus), triggering success"
        )
        // Marks the user as subscribed locally and calls onSuccess without opening the billing
        // flow.
        subscriptionManager.setStatus(SubscriptionStatus.SUBSCRIBED)
        _restoringState.value = false
        _selectedProductId.value = "You already have an active subscription."
        _showLimitedTimeOffer.value = true
        onSuccess?.invoke()
        return
    }

    // Track analytics for button click
    // Get onboarding variant for Statsig context
    val onboardingVariantId = featureFlagManager.getOnboardingVariant().kind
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

    AnalyticsEvents.logEvent(
        "paywall_button_click",
        EventParams(
            onboardingVariantId = onboardingVariantId,
            paywallVariantId = paywallVariantId,
            productId = productId,
            items = ArrayList()
        ),
        userId
    )

    // Track paywall button click in Statsig with analytics metadata
    val paywallClickMetadata = mapOf<String, String>(
        "platform" to "android",
        "onboarding_variant_id" to onboardingVariantId,
        "paywall_variant_id" to paywallVariantId,
        "product_id" to productId,
        "program_duration" to ProgramDayManager.DURATION.toString()
    )

    // Statsig metadata is all strings, so the program duration is converted to text.
    StatsigManager.logEvent("paywall_button_click", null, paywallClickMetadata)

    Log.d(TAG, "Payment button clicked for product: $productId, variant: $paywallVariantId")

    // Make sure products are loaded before purchasing
    if (storeManager.products.value.isEmpty()) {
        Log.w(TAG, "Products not loaded, fetching before purchase...")
        // Try to refresh products
        refreshProducts()
        // Wait a bit for products to load
        var attempts = 0
        // Waits at most 30 × 100 ms = 3 s and then goes on even if the list is still empty. The
        // product lookup below decides the outcome.
        while (storeManager.products.value.isEmpty() && attempts < 30) {
            kotlinx.coroutines.delay(100)
            attempts++
        }

        if (storeManager.products.value.isEmpty()) {
            Log.e(TAG, "Products still not loaded after waiting")
        }
    }

    // Ensure billing is connected first
    val billingReady = billingManager.connectWithRetry()

    if (!billingReady) {
        Log.e(TAG, "Billing not connected, cannot proceed with purchase")
        _selectedProductId.value = "Purchase temporarily unavailable. Please try again."
        _showLimitedTimeOffer.value = true
        _restoringState.value = false
        return
    }

    val productDetails = storeManager.getProductDetails(productId)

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
        // Shadows the parameter, so the cache is keyed by the id the store returned for these
        // details.
        val productId = productDetails.productId

        var pricingCached = false
        // Subscription pricing is tried first, from the first phase of the first offer. One-time
        // pricing is cached only when no subscription phase was found. Amounts are in micros, so a
        // price of 4.99 is stored as 4990000.
        if (productDetails.subscriptionOfferDetails?.isNotEmpty() == true) {
            // For subscription products
            val subscriptionOffer = productDetails.subscriptionOfferDetails?.first()
            val pricingPhase =
                subscriptionOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()
            pricingPhase?.let { phase ->
                val pricingInfo = ProductPricingInfo(
                    phase.priceCurrencyCode,
                    phase.priceAmountMicros
                )
                billingManager.productCache[productId] = pricingInfo
                Log.d("BillingManager", "Cached subscription pricing for $productId: ${phase.formattedPrice}")
                pricingCached = true
            }
        }
        if (!pricingCached) {
            // For one-time purchases, or subscriptions without a pricing phase
            val oneTimeOffer = productDetails.oneTimePurchaseOfferDetails
            oneTimeOffer?.let { phase ->
                val pricingInfo = ProductPricingInfo(
                    phase.priceCurrencyCode,
                    phase.priceAmountMicros
                )
                billingManager.productCache[productId] = pricingInfo
                Log.d("BillingManager", "Cached one-time purchase pricing for $productId: ${phase.formattedPrice}")
            }
        }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams.build()))
            .build()

        val billingResult =
            billingManager.billingClient.launchBillingFlow(activity, billingFlowParams)

        Log.d(TAG, "Purchase flow result: ${billingResult.responseCode}")

        // launchBillingFlow only reports whether the purchase screen could be started. The
        // purchase result is not returned here, so an OK code leaves no message and no onSuccess
        // call.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "Purchase flow failed: ${billingResult.debugMessage}")
            _selectedProductId.value = "Purchase could not be started. Please try again."
            _showLimitedTimeOffer.value = true
        }
    } else {
        Log.w(TAG, "Product details not found for: $productId")
        Log.e(TAG, "Available products: ${storeManager.products.value.map { it.productId }}")
        Log.e(TAG, "Billing connection state: ${billingManager.connectionStateFlow.value}")

        _selectedProductId.value = "Product information not available. Please try again later."
        _showLimitedTimeOffer.value = true
    }

    _restoringState.value = false
}

suspend fun applyOnboardingDeepLink(
    viewModel: SurveyViewModel,
    panel: MutableIntState,
    threshold: Int,
    result: MutableState<Any?>,
    onComplete: () -> Unit
) {
    delay(200)
    // Each call below the threshold advances the panel by exactly one and clears the result. The
    // variant override happens only once the threshold is reached.
    if (panel.intValue < threshold) {
        panel.intValue += 1
        result.value = null
    } else {
        val featureFlagManager = viewModel.featureFlagManager
        val variant = ExperimentVariant.V4_GAMIFICATION
        Log.d("Rise [FeatureFlagManager]", "Updating onboarding variant: $variant")
        val flagOverrides = featureFlagManager.flagOverrides
        val updated = flagOverrides.value.toMutableMap()
        updated["onboardingVariant"] = "v4_gamification"
        // Only persist and sync when the variant actually changed
        if (updated != flagOverrides.value) {
            flagOverrides.value = updated
            featureFlagManager.saveFlagOverrides()
            // Cancels any sync still running so that only the newest overrides are pushed.
            featureFlagManager.syncJob?.cancel()
            featureFlagManager.syncJob = featureFlagManager.scope.launch {
                featureFlagManager.syncFlagsToCloud()
            }
            Log.d(
                "Rise [FeatureFlagManager]",
                "Onboarding variant updated from deep link and syncing to cloud"
            )
        }
        onComplete()
    }
}

suspend fun collectNearestIndex(
    modifier: ModifierParam,
    index: Int,
    items: List<*>,
    hostView: android.view.View,
    onSelect: (Int) -> Unit
) {
    snapshotFlow {
        val visible = modifier.layoutInfo.visibleItemsInfo
        // With no visible items this emits null, which filterNotNull drops.
        if (visible.isEmpty()) null
        else {
            // Picks the item whose midpoint is nearest the viewport centre. For example, with a
            // viewport of 0–1000 the centre is 500, and an item at offset 450 with size 100 has
            // midpoint 500, a distance of 0.
            val center = (modifier.layoutInfo.viewportStartOffset +
                    modifier.layoutInfo.viewportEndOffset) / 2
            visible.minByOrNull { kotlin.math.abs((it.offset + it.size / 2) - center) }?.index
        }
    }
        .filterNotNull()
        .collect { idx ->
            if (idx != index && idx in items.indices) {
                hostView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                onSelect(idx)
            }
        }
}

suspend fun attachActivityHook(hook: ActivityHook, scope: CoroutineScope, context: Context, counter: Int, bundle: Bundle?) {
    hook.attach(scope, context)
    val config = hook.loadConfig()
    // Runs only when no config value is loaded. The tagged variant below runs unconditionally.
    if (config.value == null) {
        config.runner.runWithTimeout(
            androidx.room.c_2(context, HookParams(counter), config, bundle, ResumeBlock(bundle, null, 7), null)
        )
    }
}

suspend fun attachActivityHookWithTag(hook: ActivityHook, scope: CoroutineScope, context: Context, counter: Int, tag: String?) {
    hook.attach(scope, context)
    val config = hook.loadConfig()
    config.runner.runWithTimeout(
        androidx.room.c_2(context, HookParams(counter), config, null, ResumeBlock(tag, null, 8), null)
    )
}
