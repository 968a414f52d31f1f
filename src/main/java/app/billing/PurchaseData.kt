package app.billing

/**
 * Data class representing purchase information
 */
data class PurchaseData(
    val productId: String?,
    val transactionId: String?,
    val originalTransactionId: String?
)
