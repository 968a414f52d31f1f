/*
 * Holds a season-membership flag plus last-updated text for serialization.
 */
package build.designand.cyvaro.data.season

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both are required.
 */
@Serializable
data class UserMasterySeasonJoinUpdate(
    @SerialName("in_season")
    val inSeason: Boolean,
    @SerialName("last_updated")
    val lastUpdated: String,
)
