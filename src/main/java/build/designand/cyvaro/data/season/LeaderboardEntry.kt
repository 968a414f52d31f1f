/*
 * Serializable leaderboard entry, where the JSON key overallXP fills overallXp and profile and
 * both rank changes default to null when missing.
 */
package build.designand.cyvaro.data.season

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardEntry(
    val id: String,
    @SerialName("overallXP") val overallXp: Int,
    val profile: SeasonUserProfile? = null,
    val globalRankChange: Int? = null,
    val divisionRankChange: Int? = null,
)
