/*
 * Models a season overview response: the user's standing, the participant count and the global and
 * division top lists. Every field is nullable and defaults to null, so a missing JSON key decodes
 * as null.
 */
package build.designand.cyvaro.data.season

import kotlinx.serialization.Serializable

@Serializable
data class SeasonOverviewRPCResponse(
    val userInSeason: Boolean? = null,
    val participantsCount: Int? = null,
    val userGlobalRank: Int? = null,
    val userDivisionRank: Int? = null,
    val globalTop: List<LeaderboardEntry>? = null,
    val divisionTop: List<LeaderboardEntry>? = null
)
