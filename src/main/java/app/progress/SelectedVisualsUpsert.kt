/*
 * Serializable row holding a user's chosen icon, frame and banner. lastUpdated defaults to the
 * instant of construction, rendered as an ISO-8601 string.
 */
package app.progress

import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectedVisualsUpsert(
    @SerialName("user_id") val userId: String,
    val icon: String? = null,
    val frame: String? = null,
    val banner: String? = null,
    @SerialName("last_updated") val lastUpdated: String = Clock.System.now().toString(),
)
