/*
 * Wraps the Google Play Billing client so the app can connect, query subscription products and
 * purchases, and act on completed purchases. The init block builds the client with a purchase
 * listener and starts the connection at once. The connection progress is tracked in a shared state
 * flow: startConnection and its listener write it, while connectWithRetry waits on it and can
 * reset it. Purchases from the listener, and purchases found by restorePurchases, both tell the
 * subscription store and record the purchase through auth on a background scope.
 * queryProductDetails first waits for a connection and then suspends until the store answers.
 */
package app.billing

import android.content.Context
import android.util.Log
import app.featureflags.FeatureFlagManager
import build.designand.cyvaro.data.PreferencesHelper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Manages the Google Play Billing connection, product queries and purchases.
 *
 * Notifies SubscriptionViewModel of purchase events.
 */
class BillingManager(
    private val context: Context,
    private val productStore: SubscriptionViewModel,
    private val auth: AuthenticationManager,
    private val productRepository: FeatureFlagManager
) {
    /**
     * Starts as DISCONNECTED. startConnection moves it to CONNECTING, and its listener moves it to
     * CONNECTED, ERROR or DISCONNECTED. connectWithRetry also writes it, both to sync it with
     * isReady and to force retries.
     */
    private val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionState: StateFlow<ConnectionState> = _connectionState.asStateFlow()
    /**
     * Holds the last failure text: either a response code name from setup or the retry-exhausted
     * message. It is only ever set inside this class.
     */
    private val _errorState = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = _errorState.asStateFlow()

    private var lastProductId: String? = null

    val billingClient: BillingClient

    /**
     * The SupervisorJob keeps one failing launched job, such as a recordPurchase call, from
     * cancelling the other jobs on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val productCache = mutableMapOf<String, Any?>()

    init {
        // The listener acts only on OK results. Any other response code delivered here, user
        // cancellation included, is dropped without handling.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult: BillingResult, purchases: List<Purchase>? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases?.forEach { purchase ->
                        // A purchase the store has not had acknowledged is refunded after three
                        // days, so it is acknowledged first and handled once the store answers.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                            // The acknowledgment result code is only logged; handlePurchase runs
                            // after the callback in either case.
                            this.billingClient.acknowledgePurchase(params) { ackResult ->
                                android.util.Log.d("Nova [BillingManager]", "Acknowledge result: ${ackResult.responseCode}")
                                handlePurchase(purchase)
                            }
                        } else {
                            // Purchases that are already acknowledged or not yet PURCHASED (for
                            // example PENDING) come here; handlePurchase then returns early for
                            // anything not PURCHASED.
                            handlePurchase(purchase)
                        }
                    }
                }
            }
            .build()

        // Connecting from init means connectionState is already CONNECTING by the time the object
        // is handed out.
        startConnection()
    }

    /**
     * Queries active subscription purchases: the callback gets whether a completed purchase was
     * found, and its data.
     */
    public fun queryPurchases(callback: (Boolean, PurchaseData?) -> Unit): Unit {
        // Only subscriptions are queried, so one-time in-app products are never reported here.
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
            val purchase = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // A failed query and a list with no PURCHASED entry both yield (false, null). Pending
            // purchases therefore count as not found. Only the first purchased entry, and its
            // first product id, are passed on.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
                callback(false, null)
            } else {
                callback(true, PurchaseData(purchase.products.firstOrNull(), purchase.orderId, purchase.purchaseToken))
            }
        }
    }

    /**
     * Restores an active subscription from the store: a purchase found is handled like a new one
     * (the subscription store is told and the purchase recorded); the callback gets the message
     * to show either way.
     */
    public fun restorePurchases(onResult: (String) -> Unit): Unit {
        // A found purchase with a null product id is reported as nothing to restore. Unlike
        // handlePurchase, restoring does not reset the home tutorial.
        queryPurchases { found, purchaseData ->
            val productId = purchaseData?.productId
            if (found && productId != null) {
                productStore.onProductPurchased(productId)
                // Recording is launched in the background, so onResult fires without waiting for
                // it to finish or checking whether it failed.
                scope.launch { auth.recordPurchase(productId, purchaseData) }
                onResult("Your purchase has been restored.")
            } else {
                onResult("No active subscription was found to restore.")
            }
        }
    }

    /**
     * The timeout is split evenly across attempts with integer division. With the defaults, 10_000
     * / 3 gives 3333 ms per attempt; adding two 500 ms pauses puts the worst case near 11 s.
     * Returns true as soon as the flow reports CONNECTED, otherwise the final isReady answer.
     */
    public suspend fun connectWithRetry(timeout: Long = 10_000, attempts: Int = 3): Boolean {
        // isReady is checked first, and the flow is corrected to CONNECTED if it lags behind the
        // client.
        if (billingClient.isReady) {
            if (_connectionState.value != ConnectionState.CONNECTED) {
                _connectionState.value = ConnectionState.CONNECTED
            }
            return true
        }

        // The flow already reporting CONNECTED is accepted even though isReady was false.
        if (_connectionState.value == ConnectionState.CONNECTED) {
            return true
        }
        val per = timeout / attempts
        for (i in 0 until attempts) {
            android.util.Log.d("Nova [BillingManager]", "Connection attempt ${i + 1}/$attempts")
            // A connection already in CONNECTING is left to finish; startConnection would return
            // early in that state anyway.
            if (_connectionState.value == ConnectionState.DISCONNECTED || _connectionState.value == ConnectionState.ERROR) {
                startConnection()
            }
            val hit = try {
                withTimeout(per) {
                    // Because a StateFlow replays its current value, first returns at once if the
                    // state is already CONNECTED.
                    connectionState.first { it == ConnectionState.CONNECTED }
                }
                true
            } catch (_: TimeoutCancellationException) {
                false
            }
            if (hit) {
                // The state is re-read because the listener may have changed it after first
                // returned.
                if (_connectionState.value == ConnectionState.CONNECTED) {
                    android.util.Log.d("Nova [BillingManager]", "Connected on attempt ${i + 1}")
                    return true
                }
            } else {
                SentryLogcatAdapter.w("Nova [BillingManager]", "Connection attempt ${i + 1} timed out after ${per}ms")
            }
            // Forcing DISCONNECTED between attempts makes the next loop call startConnection even
            // if the previous one is still CONNECTING. After the last attempt there is no reset
            // and no pause.
            if (i < attempts - 1) {
                _connectionState.value = ConnectionState.DISCONNECTED
                delay(500)
            }
        }
        val ready = billingClient.isReady
        if (ready) {
            android.util.Log.d("Nova [BillingManager]", "Connected via isReady fallback")
            _connectionState.value = ConnectionState.CONNECTED
        } else {
            SentryLogcatAdapter.e("Nova [BillingManager]", "Billing connection failed after $attempts attempts")
            // errorState is only set when isReady is still false after every attempt.
            _errorState.value = "Connection failed after $attempts attempts"
        }
        return ready
    }

    public fun handlePurchase(purchase: Purchase): Unit {
        // Non-completed purchases return here, so nothing is reported to the store or recorded.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            android.util.Log.d("Nova [BillingManager]", "Purchase not completed yet (state: ${purchase.purchaseState})")
            return
        }

        // The purchase token is stored as originalTransactionId, and only the first product id of
        // the purchase is kept.
        val purchaseData = PurchaseData(
            productId = purchase.products.firstOrNull(),
            transactionId = purchase.orderId,
            originalTransactionId = purchase.purchaseToken
        )

        // Notify subscription store of new purchase
        purchaseData.productId?.let { id ->
            productStore.onProductPurchased(id)

            // Reset any home screen tutorial progress after a successful purchase
            resetHomeTutorial()

            // The store notification and the tutorial reset run on the caller's thread; only
            // recording is moved to the IO scope. A purchase with no product id skips all three.
            scope.launch { auth.recordPurchase(id, purchaseData) }
        }
    }

    /**
     * Returns the product details list exactly as the store callback delivers it, typed as Any?.
     * The billing result code is not passed back, so callers see only the list.
     */
    public suspend fun queryProductDetails(productIds: List<String>, productType: String): Any? {
        android.util.Log.d("Nova [BillingManager]", "queryProductDetails called with ${productIds.size} products: $productIds")

        // The query goes ahead even when no connection was confirmed; the only effect of failure
        // is a warning.
        val connected = connectWithRetry(10_000, 3)
        if (!connected) {
            val state = _connectionState.value
            val isReady = billingClient.isReady
            SentryLogcatAdapter.w("Nova [BillingManager]", "Connection not confirmed (state: $state), but will try query anyway (isReady=$isReady)")
        }

        // suspendCoroutine turns the async callback into a suspend result; the callback resumes it
        // exactly once with the list.
        return suspendCoroutine { continuation ->
            val productList = productIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            }

            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            android.util.Log.d("Nova [BillingManager]", "Querying Google Play for products...")
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                continuation.resume(productDetailsList)
            }
        }
    }

    /**
     * Clears the persisted home screen tutorial flags.
     */
    public fun resetHomeTutorial(): Unit {
        // Four writes mark the tutorial as unseen, reset the max step and crash-loop counter to 0,
        // and set the manual-reset flag to true.
        val prefsHelper = PreferencesHelper(context)
        prefsHelper.saveBoolean("hasSeenHomeScreenFirstTutorial", false)
        prefsHelper.saveInt("homeTutorialMaxStepReached", 0)
        prefsHelper.saveInt("homeTutorialCrashLoopAttempts", 0)
        prefsHelper.saveBoolean("homeTutorialManuallyReset", true)
        android.util.Log.d("Nova [BillingManager]", "Reset home tutorial and post-payment flags")
    }

    public fun startConnection(): Unit {
        // This guard stops a second connect while one is in flight. From CONNECTED or ERROR,
        // however, the client is asked to connect again.
        if (_connectionState.value == ConnectionState.CONNECTING) {
            android.util.Log.d("Nova [BillingManager]", "BillingClient connection already in progress")
            return
        }

        _connectionState.value = ConnectionState.CONNECTING
        android.util.Log.d("Nova [BillingManager]", "Starting BillingClient connection...")

        val listener = object : BillingClientStateListener {
            // A non-OK setup stores the response code's name in errorState, for example
            // SERVICE_UNAVAILABLE.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    _connectionState.value = ConnectionState.CONNECTED
                } else {
                    _connectionState.value = ConnectionState.ERROR
                    _errorState.value = billingResponseName(billingResult.responseCode)
                }
            }

            // Variant 1 waits 3 s and reconnects only if the state is still DISCONNECTED, so a
            // connection started in the meantime is not doubled.
            override fun onBillingServiceDisconnected() {
                _connectionState.value = ConnectionState.DISCONNECTED
                scope.launch { ConnectRetryAction(this@BillingManager, 1).run() }
            }
        }

        billingClient.startConnection(listener)
    }

    /**
     * Maps response codes to readable names for errorState. Codes not listed come out as UNKNOWN
     * followed by the number in parentheses.
     */
    private fun billingResponseName(code: Int): String {
        return when (code) {
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingClient.BillingResponseCode.ERROR -> "ERROR"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingClient.BillingResponseCode.NETWORK_ERROR -> "NETWORK_ERROR"
            else -> "UNKNOWN($code)"
        }
    }
}
