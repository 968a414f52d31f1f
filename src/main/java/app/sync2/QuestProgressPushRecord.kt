/*
 * Serializable record of a user's progress amount, status string and nullable completion time.
 */
package app.sync2

import kotlinx.serialization.Serializable

@Serializable
public data class QuestProgressPushRecord(
    val id: String,
    val userId: String,
    val currentProgress: Double,
    val status: String,
    val completedAt: String?,
    val updatedAt: String
)
