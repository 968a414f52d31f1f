/*
 * Holds one user's quest as a serializable record: progress measured against a target, its status,
 * an optional reward and timestamps as nullable strings, defaulting to a random UUID id, zero
 * progress and ACTIVE.
 */
package build.designand.cyvaro.data.model.quest

import app.dimens.Attribute as PillarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Kotlinx serialization encodes these properties under their SerialName keys, so renaming a
 * property leaves its encoded name unchanged.
 */
@Serializable
data class Quest(
    val id: String = UUID.randomUUID().toString(),
    @SerialName("user_id") val userId: String,
    @SerialName("quest_type") val questType: QuestType,
    @SerialName("pillar_theme") val pillarTheme: PillarTheme,
    val level: Int,
    val target: Double,
    @SerialName("current_progress") val currentProgress: Double = 0.0,
    @SerialName("task_key") val taskKey: String? = null,
    val status: QuestStatus = QuestStatus.ACTIVE,
    @SerialName("reward_item_id") val rewardItemId: String? = null,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null
) {
    /** currentProgress / target, capped at 1.0; 0.0 when target isn't positive */
    fun getProgressFraction(): Double {
        // For example, progress 15 against target 10 gives 1.0, and a zero target skips the
        // division entirely.
        return if (target > 0) minOf(currentProgress / target, 1.0) else 0.0
    }
}
