package app.progress

import kotlinx.serialization.Serializable

/**
 * Request payload for quest generation.
 */
@Serializable
data class GenerateQuestRequest(
    val level: Int,
    val programTasks: List<ProgramTaskContext>,
    val attributeRatings: Map<String, Int>,
    val currentStreak: Int,
    val activeQuestPillars: List<String>
)
