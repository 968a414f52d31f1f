package app.actions

import java.util.UUID

/**
 * Information about a top-performing task
 */
data class TopTaskInfo(
    val id: UUID = UUID.randomUUID(),
    val taskKey: String?,
    val taskTitle: String?,
    val completionCount: Int,
    val totalQuantity: Float?,
    val unit: String?,
    val displayText: String
)
