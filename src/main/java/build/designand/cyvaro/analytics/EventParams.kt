/*
 * Holds optional event details, each defaulting to null.
 */
package build.designand.cyvaro.analytics

/**
 * additional_params defaults to an empty list rather than null, so callers need no null check.
 */
data class EventParams(
    val feature_id: String? = null,
    val count: Int? = null,
    val session_time: Double? = null,
    val session_open_time: String? = null,
    val onboarding_variant_id: String? = null,
    val paywall_variant_id: String? = null,
    val product_id: String? = null,
    val original_transactional_id: String? = null,
    val program_day: Int? = null,
    val additional_params: List<AdditionalParam> = emptyList()
)
