package app.analytics3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same keys as ABTestingConfig but without id, and every field must be present when decoding.
 */
@Serializable
class ABTestingConfigInsertion(
    @SerialName("user_id") val userId: String,
    @SerialName("paywall_variant_id") val paywallVariantId: String,
    @SerialName("onboarding_variant_id") val onboardingVariantId: String,
)
