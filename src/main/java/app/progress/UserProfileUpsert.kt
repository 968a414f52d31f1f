package app.progress

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/**
 * Optional fields default to null. lastUpdated is stamped when the object is built.
 */
@Serializable
data class UserProfileUpsert(
    val userId: String,
    val streak: Int? = null,
    val level: Int? = null,
    val xpBoost: Double? = null,
    val displayName: String? = null,
    val currentProgramDay: Int? = null,
    val goal: String? = null,
    val countryFlag: String? = null,
    val lastUpdated: String = Clock.System.now().toString()
)
