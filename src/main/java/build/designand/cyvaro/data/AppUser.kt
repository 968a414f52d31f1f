/*
 * Holds one user record as a kotlinx-serializable value, with its timestamps typed as Instant.
 */
package build.designand.cyvaro.data

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other property defaults to null, so decoding input that lacks those
 * keys still succeeds. status alone is var, so it can be reassigned after construction while the
 * rest stay fixed.
 */
@Serializable
data class AppUser(
    val id: String,
    val version: String? = null,
    val created_at: Instant? = null,
    val last_login_at: Instant? = null,
    val email: String? = null,
    val platform: String? = null,
    val invite_code: String? = null,
    val used_code: String? = null,
    val code_redeem_at: Instant? = null,
    val subscription_at: Instant? = null,
    val lifetime_at: Instant? = null,
    var status: String? = null,
    val product_id: String? = null,
    val transaction_id: String? = null,
    val original_transaction_id: String? = null,
    val program_start_at: Instant? = null,
    val stripe_customer_id: String? = null,
    val language: String? = null,
    val subscription_status: String? = null
)
