/*
 * Serializable weekly challenge entry: fixed target, unit and XP reward, plus mutable progress,
 * completion and claim state.
 */
package build.designand.cyvaro.data.playerprogress

import kotlinx.serialization.Serializable

/**
 * Input missing currentQuantity, isCompleted or isClaimed decodes with zero or false defaults.
 */
@Serializable
data class WeeklyChallengeItem(

    val id: String,
    val taskKey: String,
    val title: String,
    val targetQuantity: Float,
    var currentQuantity: Float = 0f,
    val unit: String,
    val isCheckOnly: Boolean,
    var isCompleted: Boolean = false,
    val rewardXP: Int,
    var isClaimed: Boolean = false
)
