/*
 * Serializable record pairing a user id with a name and a creation instant.
 */
package app.accounts

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class HallOfFame(
    public val user_id: String,
    public val name: String,
    public val created_at: Instant
)
