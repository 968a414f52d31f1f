package app.progress

import kotlinx.serialization.Serializable

/**
 * New items default to zero progress, not completed and not claimed.
 */
@Serializable
data class WeeklyChallengeItem(
    val id: String,
    val taskKey: String,
    val title: String,
    val targetQuantity: Float,
    val currentQuantity: Float = 0f,
    val unit: String,
    val isCheckOnly: Boolean,
    val isCompleted: Boolean = false,
    val rewardXP: Int,
    val isClaimed: Boolean = false
)
