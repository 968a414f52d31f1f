/*
 * Serializable generic wrapper pairing any payload with its last-updated time, kept as a string.
 */
package app.progress

import kotlinx.serialization.Serializable

@Serializable
data class SyncSnapshot<T>(
    val data: T,
    val lastUpdatedAt: String
)
