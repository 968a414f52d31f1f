package app.progress

import build.designand.cyvaro.manager.appData.DayTaskSummaryDTO
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Property names are serialized as written, so the snake_case names are the JSON keys. Both
 * timestamps may be omitted.
 */
@Serializable
data class UserProgramDataUpsertDTO(
    val updated_at: Instant? = null,
    val task_updated_at: Instant? = null,
    val program_data: MutableMap<String, DayTaskSummaryDTO>,
    val today_skipped_tasks: List<String>,
    val today_todo_tasks: List<String>,
    val today_completed_tasks: List<String>,
    val current_program_day: Int,
    val today_completion_rate: Float,
    val user_id: String
)
