/*
 * Decodes a generated quest and keeps startedAt and expiresAt as raw strings without parsing them.
 */
package app.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only taskKey has a null default, so its key may be absent, while every other key is required
 * when decoding.
 */
@Serializable
data class GenerateQuestResponseQuest(
    val id: String,
    @SerialName("quest_type") val questType: String,
    @SerialName("pillar_theme") val pillarTheme: String,
    val level: Int,
    val target: Double,
    @SerialName("task_key") val taskKey: String? = null,
    @SerialName("started_at") val startedAt: String,
    @SerialName("expires_at") val expiresAt: String,
    val difficulty: String,
    @SerialName("rested_bonus") val restedBonus: Boolean
)
