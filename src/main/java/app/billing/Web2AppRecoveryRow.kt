/*
 * Serializable record of a recovery entry: a pre-transaction id, customer id, user id and source,
 * each mapped to a snake_case name and defaulting to null.
 */
package app.billing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Web2AppRecoveryRow(
    @SerialName("pre_transaction_id") val preTransactionId: String? = null,
    @SerialName("stripe_customer_id") val stripeCustomerId: String? = null,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("recovery_source") val recoverySource: String? = null
)
