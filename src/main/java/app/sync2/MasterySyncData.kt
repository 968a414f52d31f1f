/*
 * Serializable mastery progress for sync: per-attribute mastery and task counts, rank records
 * keyed twice by string, total XP, and string-keyed integer metadata maps.
 */
package app.sync2

import build.designand.cyvaro.data.playerprogress.AttributeMasteryData
import build.designand.cyvaro.data.playerprogress.RankRecordDetails
import kotlinx.serialization.Serializable

@Serializable
public data class MasterySyncData (
    val attributeMastery: Map<String, AttributeMasteryData>,
    val attributeTaskCounts: Map<String, Int>,
    val rankRecords: Map<String, Map<String, RankRecordDetails>>,
    val totalXP: Int,
    val metaData: Map<String, Map<String, Int>>
)
