/*
 * Holds one user's mastery progress as a serializable record: XP and task counts per attribute,
 * nested metadata and rank records, and timestamps. Every field except id is nullable and defaults
 * to null, so a payload missing those keys still decodes. xp turns a string attribute key into
 * that attribute's XP.
 */
package build.designand.cyvaro.data.playerprogress

import kotlinx.serialization.Serializable

/**
 * Property names carry no serial-name override, so the snake_case names are the serialized keys.
 */
@Serializable
data class MasteryUserXPData(
    val id: String,

    // XP Fields
    val total_xp: Int? = null,
    val overall_xp: Int? = null,
    val confidence_xp: Int? = null,
    val focus_xp: Int? = null,
    val discipline_xp: Int? = null,
    val strength_xp: Int? = null,
    val wisdom_xp: Int? = null,

    // Metadata
    val meta_data: Map<String, Map<String, Int>>? = null,

    // Statistics
    val overall_task_count: Int? = null,
    val confidence_task_count: Int? = null,
    val focus_task_count: Int? = null,
    val discipline_task_count: Int? = null,
    val strength_task_count: Int? = null,
    val wisdom_task_count: Int? = null,

    // Rank Record
    val rank_records: Map<String, Map<String, RankRecordDetails>>? = null,

    // Timestamps
    val last_updated: String? = null,
    val created_at: String? = null,
) {
    /**
     * Returns 0 both for an unknown key and for a null field, so callers cannot tell them apart.
     * The match is case-sensitive: xp("wisdom") with wisdom_xp null gives 0, and xp("Wisdom") also
     * gives 0.
     */
    fun xp(attributeKey: String): Int {
        return when (attributeKey) {
            "overall" -> overall_xp ?: 0
            "total" -> total_xp ?: 0
            "confidence" -> confidence_xp ?: 0
            "discipline" -> discipline_xp ?: 0
            "focus" -> focus_xp ?: 0
            "strength" -> strength_xp ?: 0
            "wisdom" -> wisdom_xp ?: 0
            else -> 0
        }
    }
}
