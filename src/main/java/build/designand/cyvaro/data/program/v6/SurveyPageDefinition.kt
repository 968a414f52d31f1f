/*
 * Serializable settings for one survey page, with optional choices, a fallback next page, a skip
 * condition and per-type limits.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

/**
 * Only id, title, type and userStateKey lack defaults, so decoding needs them.
 */
@Serializable
data class SurveyPageDefinition(
    val id: String,
    val title: String,
    val type: SurveyPageType,
    val userStateKey: String,
    val options: List<SurveyFlowOption> = emptyList(),
    val defaultNextPageId: String? = null,
    val showLanguageSelector: Boolean = false,
    val section: String? = null,
    val conditionalSkip: ConditionalSkip? = null,
    val subtitle: String? = null,
    val maxSelections: Int? = null,
    val sliderConfig: SliderConfig? = null,
)
