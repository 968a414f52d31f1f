/*
 * Holds one A/B test assignment that links a user to a paywall variant and an onboarding variant,
 * read and written under snake_case keys; id may be null.
 */
package app.analytics3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ABTestingConfig (

    val id: Long?,

    @SerialName(value ="user_id")
    val userId: String,

    @SerialName(value ="paywall_variant_id")
    val paywallVariantId: String,

    @SerialName(value ="onboarding_variant_id")
    val onboardingVariantId: String
) {
    /**
     * Prints the snake_case serial key names rather than the Kotlin property names.
     */
    override fun toString(): String =
        "ABTestingConfig(id=$id, user_id=$userId, paywall_variant_id=$paywallVariantId, onboarding_variant_id=$onboardingVariantId)"
}
