/*
 * Serializes a user ID and a package ID under the keys user_id and package_id.
 */
package app.progress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WhitelistRequestPayload(
    @SerialName("user_id")
    val userId: String,
    @SerialName("package_id")
    val packageId: String
)
