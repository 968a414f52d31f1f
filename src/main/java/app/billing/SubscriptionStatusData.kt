package app.billing

/**
 * Subscription status together with its product and transaction ids.
 */
data class SubscriptionStatusData(
    val status: SubscriptionStatus,
    val productId: String?,
    val transactionId: String?,
    val originalTransactionId: String?
)
