package app.analytics3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case keys map to camelCase properties. Id has no default, so decoding requires the key,
 * though it may be null.
 */
@Serializable
class ABTestingConfig(
    val id: Long?,
    @SerialName("user_id") val userId: String,
    @SerialName("paywall_variant_id") val paywallVariantId: String,
    @SerialName("onboarding_variant_id") val onboardingVariantId: String,
)
