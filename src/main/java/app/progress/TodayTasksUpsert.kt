package app.progress

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/** 업데이트 용 DTO */
@Serializable
internal data class TodayTasksUpsert(
    val userId: String,
    val todayTasks: Map<String, List<String>>,
    val lastUpdated: String = Clock.System.now().toString()
)
