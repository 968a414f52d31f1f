/*
 * Describes one survey answer option as a serializable immutable record.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

/**
 * Defaults let decoded input omit value, nextPageId and _tag.
 */
@Serializable
data class SurveyFlowOption(
    val id: String,
    val text: String,
    val value: Float = 0f,
    val nextPageId: String? = null,
    val _tag: String? = null
)
