/*
 * Carries the inputs for generating a quest as a serializable JSON body with snake_case keys.
 */
package app.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * programTasks encodes as a JSON array of ProgramTaskContext objects.
 */
@Serializable
data class GenerateQuestRequest(
    val level: Int,
    @SerialName("program_tasks") val programTasks: List<ProgramTaskContext>,
    @SerialName("attribute_ratings") val attributeRatings: Map<String, Int>,
    @SerialName("current_streak") val currentStreak: Int,
    @SerialName("active_quest_pillars") val activeQuestPillars: List<String>
)
