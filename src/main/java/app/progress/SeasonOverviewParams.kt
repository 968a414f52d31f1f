package app.progress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Arguments of the get_season_overview RPC: the user's XP, the XP bounds of their division and how
 * many leaderboard rows to return.
 */
@Serializable
data class SeasonOverviewParams(
    @SerialName("p_overall_xp") val overallXp: Int,
    @SerialName("p_division_min_xp") val divisionMinXp: Int,
    @SerialName("p_division_max_xp") val divisionMaxXp: Int,
    @SerialName("p_limit") val limit: Int,
)
