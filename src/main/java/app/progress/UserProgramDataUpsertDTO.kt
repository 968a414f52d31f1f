package app.progress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import tu.o

/**
 * Upsert-Payload für `user_program_data`; `updated_at` und `task_updated_at` sind optional.
 */
@Serializable
data class UserProgramDataUpsertDTO(
    @SerialName("updated_at")
    val updatedAt: o? = null,
    @SerialName("task_updated_at")
    val taskUpdatedAt: o? = null,
    @SerialName("program_data")
    val programData: Map<String, JsonElement>,
    @SerialName("today_skipped_tasks")
    val todaySkippedTasks: List<JsonElement>,
    @SerialName("today_todo_tasks")
    val todayTodoTasks: List<JsonElement>,
    @SerialName("today_completed_tasks")
    val todayCompletedTasks: List<JsonElement>,
    @SerialName("current_program_day")
    val currentProgramDay: Int,
    @SerialName("today_completion_rate")
    val todayCompletionRate: Float,
    @SerialName("user_id")
    val userId: String,
)
