package app.users.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/** Update payload; null fields are omitted unless defaults are encoded. */
@Serializable
data class AppUsersUpdateParams(
    val email: String? = null,
    val platform: String? = null,
    @SerialName("invite_code") val inviteCode: String? = null,
    @SerialName("used_code") val usedCode: String? = null,
    @SerialName("code_redeem_at") val codeRedeemAt: Instant? = null,
    @SerialName("subscription_at") val subscriptionAt: Instant? = null,
    @SerialName("lifetime_at") val lifetimeAt: Instant? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("last_login_at") val lastLoginAt: Instant? = null,
    @SerialName("transaction_id") val transactionId: String? = null,
    @SerialName("original_transaction_id") val originalTransactionId: String? = null,
    @SerialName("product_id") val productId: String? = null,
    @SerialName("version") val version: String? = null,
    @SerialName("program_start_at") val programStartAt: Instant? = null,
)
