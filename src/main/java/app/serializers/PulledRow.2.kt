package app.serializers

import kotlinx.serialization.Serializable

/**
 * The row stays raw JSON text, so decoding a PulledRow never parses it.
 */
@Serializable
data class PulledRow(
    val version: Long,
    val deletedAtMillis: Long?,
    val rowJson: String
)
