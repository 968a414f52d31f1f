package app.progress

import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 업데이트 용 DTO */
@Serializable
internal data class TodayTasksUpsert(
    @SerialName("user_id") val userId: String,
    @SerialName("today_tasks") val todayTasks: Map<String, List<String>>,
    @SerialName("last_updated") val lastUpdated: String = Clock.System.now().toString()
)
