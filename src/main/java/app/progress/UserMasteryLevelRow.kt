package app.progress

import kotlinx.serialization.Serializable

/**
 * A serializable row with a user's overall XP and whether they are in season.
 */
@Serializable
data class UserMasteryLevelRow(
    val id: String,
    val overallXp: Int,
    val inSeason: Boolean
)
