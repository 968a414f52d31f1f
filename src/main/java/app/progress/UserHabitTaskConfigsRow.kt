/*
 * Holds one user's habit task settings as a serializable row; configurations and selected keys may
 * be absent.
 */
package app.progress

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class UserHabitTaskConfigsRow(
    val user_id: String,
    val configurations: JsonObject? = null,
    val selected_task_keys: List<String>? = null
)
