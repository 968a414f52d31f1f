package app.progress

import kotlinx.serialization.Serializable

/**
 * Parsed draw reward response.
 */
@Serializable
internal data class DrawRewardResponse(
    val item: DrawRewardItem,
    val updatedPityCounter: Int,
    val rolledTier: String,
    val consecutiveCommons: Int,
)
