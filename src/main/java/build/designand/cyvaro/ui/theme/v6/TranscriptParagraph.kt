/*
 * A serializable transcript paragraph: its start time plus its list of words.
 */
package build.designand.cyvaro.ui.theme.v6

import kotlinx.serialization.Serializable

@Serializable
data class TranscriptParagraph(
    val startTime: Double,
    val words: List<TranscriptWord>
)
