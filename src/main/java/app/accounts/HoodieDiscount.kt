/*
 * Serializable record of a user's discount code and its creation instant, where used defaults to
 * false when absent.
 */
package app.accounts

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class HoodieDiscount(
    public val user_id: String,
    public val code: String,
    public val created_at: Instant,
    public val used: Boolean = false
)
