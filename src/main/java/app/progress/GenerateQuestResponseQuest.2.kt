package app.progress

import kotlinx.serialization.Serializable

/**
 * Only taskKey has a default, so it alone may be missing from decoded input.
 */
@Serializable
data class GenerateQuestResponseQuest(
    val id: String,
    val questType: String,
    val pillarTheme: String,
    val level: Int,
    val target: Double,
    val taskKey: String? = null,
    val startedAt: String,
    val expiresAt: String,
    val difficulty: String,
    val restedBonus: Boolean
)
