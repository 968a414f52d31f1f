/*
 * Serializable record of one past sign-in: email, optional provider and last-used time in
 * milliseconds.
 */
package app.accounts

import kotlinx.serialization.Serializable

@Serializable
data class PreviousAccount(
    val email: String,
    val provider: String?,
    val lastUsed: Long,
)
