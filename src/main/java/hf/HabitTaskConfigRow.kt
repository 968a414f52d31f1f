package hf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A user_habit_task_configs row as HabitTaskManager.loadFromCloud reads it: every task's
 * configuration by key, and the user's ordered selection.
 */
@Serializable
data class HabitTaskConfigRow(
    @SerialName("user_id") val userId: String? = null,
    val configurations: JsonObject? = null,
    @SerialName("selected_task_keys") val selectedTaskKeys: List<String>? = null
)
