/*
 * A serializable transcript word: its text and the time it starts.
 */
package build.designand.cyvaro.ui.components.transcript

import kotlinx.serialization.Serializable

@Serializable
data class TranscriptWord(
    val text: String,
    val startTime: Double
)
