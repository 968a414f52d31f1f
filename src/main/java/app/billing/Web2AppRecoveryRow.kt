package app.billing

import kotlinx.serialization.Serializable

@Serializable
data class Web2AppRecoveryRow(
    val pre_transaction_id: String? = null,
    val stripe_customer_id: String? = null,
    val user_id: String? = null,
    val recovery_source: String? = null
)
