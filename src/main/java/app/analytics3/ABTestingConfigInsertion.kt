/*
 * Carries the same three user and variant strings as ABTestingConfig but has no id field, and all
 * three are required when decoding.
 */
package app.analytics3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ABTestingConfigInsertion(
    @SerialName(value = "user_id")
    val userId: String,

    @SerialName(value = "paywall_variant_id")
    val paywallVariantId: String,

    @SerialName (value = "onboarding_variant_id")
    val onboardingVariantId: String
) {
    /**
     * Uses the serial key names as labels, matching ABTestingConfig's output style.
     */
    override fun toString(): String =
        "ABTestingConfigInsertion(user_id=$userId, paywall_variant_id=$paywallVariantId, onboarding_variant_id=$onboardingVariantId)"
}
