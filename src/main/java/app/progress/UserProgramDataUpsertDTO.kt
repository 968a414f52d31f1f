package app.progress

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Upsert-Payload für `user_program_data`; `updated_at` und `task_updated_at` sind optional.
 */
@Serializable
data class UserProgramDataUpsertDTO(
    @SerialName("updated_at")
    val lastTaskSeenAt: Instant? = null,
    @SerialName("task_updated_at")
    val lastTaskUpdatedAt: Instant? = null,
    @SerialName("program_data")
    val dayTaskSummary: Map<String, DayTaskSummaryDTO>,
    @SerialName("today_skipped_tasks")
    val skippedToday: List<String>,
    @SerialName("today_todo_tasks")
    val todoToday: List<String>,
    @SerialName("today_completed_tasks")
    val completedToday: List<String>,
    @SerialName("current_program_day")
    val programDay: Int,
    @SerialName("today_completion_rate")
    val completionRate: Float,
    @SerialName("user_id")
    val userId: String,
)
