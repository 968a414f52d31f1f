package hf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The user_preferences column of an app_users row, as UserPreferenceManager.fetchFromCloud reads
 * it.
 */
@Serializable
data class UserPreferencesRow(
    @SerialName("user_preferences") val userPreferences: JsonObject? = null
)
