/*
 * Wraps the generated quest under the single JSON key quest.
 */
package app.progress

import kotlinx.serialization.Serializable

@Serializable
data class GenerateQuestResponse(
    val quest: GenerateQuestResponseQuest
)
