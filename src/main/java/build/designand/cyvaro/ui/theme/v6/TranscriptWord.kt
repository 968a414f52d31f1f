/*
 * A serializable transcript word, holding its text and its start time.
 */
package build.designand.cyvaro.ui.theme.v6

import kotlinx.serialization.Serializable

@Serializable
data class TranscriptWord(
    val text: String,
    val startTime: Double
)
