/*
 * Runs one of three payment-screen background jobs against a PaymentViewModel, chosen by the kind
 * passed in at construction. Kind 0 waits 300 ms and then sets the subscription status to
 * onboarding. Kind 1 asks the store for subscription products whose monthly, yearly and
 * yearly-discount ids come from the feature flag manager. Any other kind checks whether the user
 * already has access. It first refreshes the app user and trusts a recognised plan status from the
 * database, returning early. Only when there is no such status does it query the store's
 * purchases. The class holds no state beyond its two constructor values.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.util.Log
import app.billing.SubscriptionStatus
import kotlinx.coroutines.delay
import app.analytics5.StatsigManager

class PaymentStateCoroutine(
    private val kind: Int,
    private val viewModel: PaymentViewModel,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                delay(300)
                viewModel.subscriptionManager.setStatus(SubscriptionStatus.ONBOARDING)
            }
            1 -> {
                val fm = viewModel.featureFlagManager
                val isLimitedOffer85OffActive = fm.isLimitedOffer85OffActive.value

                Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] fetchProducts: isLimitedOffer85OffActive = $isLimitedOffer85OffActive")

                // Because these ids go into a set, the store is asked for a product only once when
                // two flag-selected ids are equal.
                val productIds = setOf(
                    fm.getMonthlyProductId(),
                    fm.getYearlyProductId(),
                    fm.getYearlyDiscountProductId()
                )
                Log.d("Rise [PaymentViewModel]", "[LIMITED_OFFER_DEBUG] fetchProducts: product IDs = $productIds")

                viewModel.storeManager.fetchProducts(
                    productIds = productIds,
                    productType = "subs"
                )
            }
            else -> {
                viewModel.authenticationManager.fetchAppUser(null)
                // The flow is read after fetchAppUser completes. A null user or a null status
                // skips straight to the store query.
                val appUser = viewModel.authenticationManager.appUserFlow.value
                val dbPlanStatus = appUser?.status
                if (dbPlanStatus != null) {
                    // Any status string other than the three listed also falls through to the
                    // store query.
                    when (dbPlanStatus) {
                        "FREE_USAGE_ACTIVE" -> {
                            Log.d("Rise [PaymentViewModel]", "Database shows free usage active, bypassing paywall")
                            viewModel.subscriptionManager.setStatus(SubscriptionStatus.FREE_USAGE_ACTIVE)
                            return
                        }
                        "LIFETIME_ACTIVE", "SUBSCRIPTION_ACTIVE" -> {
                            Log.d("Rise [PaymentViewModel]", "Database shows active subscription ($dbPlanStatus), bypassing paywall")
                            viewModel.subscriptionManager.setStatus(SubscriptionStatus.SUBSCRIBED)
                            viewModel.billingManager.resetHomeTutorial()
                            StatsigManager.logEvent("paywall_auto_subscription_detected", null, mapOf(
                                "source" to "database",
                                "status" to dbPlanStatus,
                                "platform" to "android"
                            ))
                            return
                        }
                    }
                }
                viewModel.billingManager.queryPurchases { found, purchase ->
                    // A purchase the store still holds counts as the one just made.
                    if (found) {
                        // A found purchase whose product id is null is ignored.
                        purchase?.productId?.let {
                            Log.d("Rise [PaymentViewModel]", "Google Play purchase found ($it), bypassing paywall")
                            viewModel.viewModelScope.launch {
                                viewModel.subscriptionManager.onProductPurchased(it)
                                viewModel.billingManager.resetHomeTutorial()
                            }
                        }
                    }
                }
            }
        }
    }
}
