package app.transcript

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TranscriptParagraph(
    val startTime: Double,
    val words: List<TranscriptWord>
) {
    /**
     * This value is regenerated on every construction or decode. It is left out of serialization
     * and is not stable across it.
     */
    @Transient
    val uuid: UUID = UUID.randomUUID()

    /**
     * Finds the index of the last word starting at or before the given time.
     * Returns null if no word starts at or before it.
     */
    fun findWordIndexAt(time: Double): Int? {
        return words.indices.lastOrNull { words[it].startTime <= time }
    }
}
