/*
 * Serializable upsert payload for a user profile with snake_case keys; every field except user_id
 * and last_updated defaults to null, and last_updated is stamped with the current instant at
 * construction.
 */
package app.progress

import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileUpsert(
    @SerialName("user_id") val userId: String,
    val streak: Int? = null,
    val level: Int? = null,
    @SerialName("xp_boost") val xpBoost: Double? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("current_program_day") val currentProgramDay: Int? = null,
    val goal: String? = null,
    @SerialName("country_flag") val countryFlag: String? = null,
    @SerialName("last_updated") val lastUpdated: String = Clock.System.now().toString()
)
