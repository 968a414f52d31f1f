/*
 * Carries a user's mastery XP totals, per-attribute task counts and rank records as one record
 * that kotlinx.serialization encodes and decodes, keyed by its snake_case property names.
 */
package build.designand.cyvaro.data.playerprogress

import kotlinx.serialization.Serializable

/**
 * Only meta_data has a default (null), so input may omit it while every other property must be
 * present.
 */
@Serializable
data class MasteryUserXPUpdate(
    val total_xp: Int,
    val overall_xp: Int,
    val confidence_xp: Int,
    val focus_xp: Int,
    val discipline_xp: Int,
    val strength_xp: Int,
    val wisdom_xp: Int,

    val meta_data: Map<String, Map<String, Int>>? = null,

    val overall_task_count: Int,
    val confidence_task_count: Int,
    val focus_task_count: Int,
    val discipline_task_count: Int,
    val strength_task_count: Int,
    val wisdom_task_count: Int,
    val rank_records: Map<String, Map<String, RankRecordDetails>>,
    val last_updated: String
)
