package app.progress

import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Cloud-side preferences blob plus its updated_at timestamp.
 */
@Serializable
internal data class CloudPreferenceResponse(
    @SerialName("user_preferences") val userPreferences: JsonObject? = null,
    @SerialName("user_preferences_updated_at") @Contextual val userPreferencesUpdatedAt: Instant? = null
)
