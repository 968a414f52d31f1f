/*
 * Serializable row holding an id, overall XP and a season flag, mapped from snake_case column
 * names.
 */
package app.progress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserMasteryLevelRow(
    val id: String,
    @SerialName("overall_xp") val overallXp: Int,
    @SerialName("in_season") val inSeason: Boolean
)
