/*
 * Holds one decoded word and its start time; id is random per instance and never serialized.
 */
package app.transcript

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TranscriptWord(
    val text: String,
    val startTime: Double,
) {
    @Transient
    val id: UUID = UUID.randomUUID()
}
