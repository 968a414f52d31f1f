package app.progress

import kotlinx.serialization.Serializable

/**
 * A single row of streaks data.
 *
 * @property user_id The ID of the user who owns this data.
 * @property completion_records The user's completion records.
 * @property id Optional row ID.
 * @property created_at Optional creation timestamp.
 * @property updated_at Optional update timestamp.
 */
@Serializable
data class StreaksDataRow(
    val id: Int? = null,
    val user_id: String,
    val completion_records: StreaksData,
    val created_at: String? = null,
    val updated_at: String? = null
)
