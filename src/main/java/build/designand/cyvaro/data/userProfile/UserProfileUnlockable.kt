/*
 * Serializable unlockable entry where only id is required; receivedDate stays raw text under the
 * key received_date.
 */
package build.designand.cyvaro.data.userProfile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileUnlockable(
    val id: String,
    val title: String? = null,
    val condition: String? = null,
    @SerialName("received_date") val receivedDate: String? = null
)
