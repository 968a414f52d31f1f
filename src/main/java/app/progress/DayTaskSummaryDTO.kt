package app.progress

import kotlinx.serialization.Serializable

/**
 * Day summary split into to-do, skipped and completed lists; decoding requires all three.
 */
@Serializable
data class DayTaskSummaryDTO(val todo: List<String>, val skipped: List<String>, val completed: List<String>)
