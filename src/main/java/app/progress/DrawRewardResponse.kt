/*
 * Decodes the result of a reward draw, with one DrawRewardItem nested under the item key.
 */
package app.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The pityCounter property reads its value from the JSON key updated_pity_counter.
 */
@Serializable
data class DrawRewardResponse(
    val item: DrawRewardItem,
    @SerialName("updated_pity_counter") val pityCounter: Int,
    @SerialName("rolled_tier") val rolledTier: String,
    @SerialName("consecutive_commons") val consecutiveCommons: Int
)
