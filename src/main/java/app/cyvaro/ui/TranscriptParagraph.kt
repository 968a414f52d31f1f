/*
 * A serializable paragraph of timed transcript words.
 */
package app.cyvaro.ui

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.UUID

@Serializable
data class TranscriptParagraph(
    val startTime: Double,
    val words: List<TranscriptWord>,
) {
    /**
     * Not serialized, so each instance, including decoded ones and copies, gets a new random id.
     */
    @Transient
    val id: UUID = UUID.randomUUID()
}
