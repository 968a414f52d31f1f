/*
 * Serializable bundle pairing achievement records with task records, so both lists encode and
 * decode together.
 */
package app.progress

import build.designand.cyvaro.data.database.AchievementRecord
import build.designand.cyvaro.data.database.TaskRecord
import kotlinx.serialization.Serializable

@Serializable
data class AchievementCacheData(
    val achievementRecords: List<AchievementRecord>,
    val taskRecords : List<TaskRecord>
)
