/*
 * Serializable record of three strings, user_id, key and content, for kotlinx.serialization.
 */
package app.journal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsertUserSurvey(
    @SerialName("user_id") val user_id: String, val key: String, val content: String
)
