/*
 * A serializable transcript paragraph: its start time plus the words it holds.
 */
package build.designand.cyvaro.ui.components.transcript

import kotlinx.serialization.Serializable

@Serializable
data class TranscriptParagraph(
    val startTime: Double,
    val words: List<TranscriptWord>
)
