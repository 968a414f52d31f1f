package app.billing

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.user.UserRepository
import build.designand.cyvaro.notifications.notificationGroup.cancelFreeTrialReminderNotification
import kotlinx.coroutines.launch

/**
 * Holds the app's subscription status. The root screen reads it during composition, so a new
 * status swaps the screen; every write also goes to the shared [SubscriptionStatusHolder] that the
 * premium gate reads.
 */
class SubscriptionViewModel(
    val context: Context,
    private val userRepository: UserRepository,
    private val dayItemsRepository: DayItemRepository,
    private val subscriptionStatusHolder: SubscriptionStatusHolder,
) : ViewModel() {

    private val statusState = mutableStateOf(subscriptionStatusHolder.status)

    /** The local user record, kept in step with the database. */
    var currentUser: User? = null

    init {
        viewModelScope.launch {
            userRepository.getUser().collect { currentUser = it }
        }
    }

    val status: SubscriptionStatus
        get() = statusState.value

    fun getSubscriptionStatus(): SubscriptionStatus = statusState.value

    fun currentStatus(): SubscriptionStatus = statusState.value

    fun setStatus(newStatus: SubscriptionStatus) {
        Log.d(TAG, "status: ${statusState.value} -> $newStatus")
        subscriptionStatusHolder.status = newStatus
        statusState.value = newStatus
    }

    /**
     * A purchase came back from the store: the user is subscribed and the local user record
     * remembers how.
     */
    fun onProductPurchased(productId: String) {
        Log.d(TAG, "Product purchased: $productId")
        setStatus(SubscriptionStatus.SUBSCRIBED)
        viewModelScope.launch { userRepository.onUserSubscriptionStart(subscribeMethodOf(productId)) }
    }

    /**
     * Resolves the status from the store's own purchases, for a user the server has no status
     * for: an active purchase means SUBSCRIBED, anything else (no purchase, no store) INTRO.
     */
    fun checkLocalSubscriptionStatus(billingManager: BillingManager, onResult: (SubscriptionStatus) -> Unit) {
        billingManager.queryPurchases { hasPurchase, purchase ->
            val productId = purchase?.productId
            if (hasPurchase && productId != null) {
                Log.d(TAG, "Found valid subscription - productId: $productId")
                currentUser?.let { user ->
                    user.subscribeMethod = subscribeMethodOf(productId)
                    user.status = "subscribed"
                }
                cancelFreeTrialReminderNotification(context)
                onResult(SubscriptionStatus.SUBSCRIBED)
            } else {
                Log.d(TAG, "No active subscription found in the store")
                onResult(SubscriptionStatus.INTRO)
            }
        }
    }

    companion object {
        private const val TAG = "Rise [SubscriptionManager]"

        /**
         * The status the server's app_users.status gives: only an active subscription or lifetime
         * purchase is SUBSCRIBED; a user with no status starts at the intro.
         */
        @JvmStatic
        fun statusFromUser(user: AppUser?): SubscriptionStatus = when (user?.status) {
            "SUBSCRIPTION_ACTIVE", "LIFETIME_ACTIVE" -> SubscriptionStatus.SUBSCRIBED
            "FREE_USAGE_ACTIVE" -> SubscriptionStatus.FREE_USAGE_ACTIVE
            "EXPIRED" -> SubscriptionStatus.FREE_TRIAL_EXPIRED
            else -> SubscriptionStatus.INTRO
        }

        // Plans that are neither lifetime nor monthly are recorded as yearly.
        private fun subscribeMethodOf(productId: String): String = when {
            productId.contains("lifetime") -> "lifetime"
            productId.contains("monthly") -> "month"
            else -> "year"
        }
    }
}
