/*
 * Carries one pulled row's version, an optional deletion time in milliseconds and its raw JSON
 * text.
 */
package app.serializers

import kotlinx.serialization.Serializable

@Serializable
data class PulledRow(
    val version: Long,
    val deletedAtMillis: Long?,
    val rowJson: String,
)
