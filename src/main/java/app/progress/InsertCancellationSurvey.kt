package app.progress

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Nullable fields lack defaults, so decoding requires them, even as null; keys match property
 * names.
 */
@Serializable
data class InsertCancellationSurvey(
    val user_id: String,
    val primary_reason: String,
    val additional_feedback: String?,
    // Always sent, but must still be present when decoding
    @Required
    val platform: String = "android",
    val onboarding_variant_id: String?,
    val paywall_variant_id: String?
)
