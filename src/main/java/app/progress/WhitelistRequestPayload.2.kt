package app.progress

import kotlinx.serialization.Serializable

/**
 * The snake_case property names are used unchanged as the serialized keys.
 */
@Serializable
data class WhitelistRequestPayload(
    val user_id: String,
    val package_id: String
)
