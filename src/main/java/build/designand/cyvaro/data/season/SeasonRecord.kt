/*
 * Holds one season row, with snake_case JSON keys mapped to camelCase properties. Times stay raw
 * strings, and no field has a default, so a missing key makes decoding fail.
 */
package build.designand.cyvaro.data.season

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeasonRecord(
    val id: Long,
    @SerialName("created_at")
    val createdAt: String,
    val season: Long,
    @SerialName("start_time")
    val startTime: String,
    @SerialName("end_time")
    val endTime: String,
    @SerialName("is_current")
    val isCurrent: Boolean
)
