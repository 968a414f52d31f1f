/*
 * Serializable leaderboard row holding a user's id, name, optional picture, tier, sub-level,
 * overall XP, rank and a current-user flag.
 */
package app.progress

import kotlinx.serialization.Serializable

@Serializable
data class SeasonFinalLeaderboardEntry(
    val user_id: String,
    val username: String,
    val profile_picture: String?,
    val tier: String,
    val sub_level: String,
    val overall_xp: Int,
    val rank: Int,
    val is_current_user: Boolean
)
