/*
 * A serializable task record; userId is encoded under the name user_id, and the other fields keep
 * their own names.
 */
package build.designand.cyvaro.data.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsertTaskRecord(
    val key: String,
    val subkey: String,
    @SerialName("user_id")
    val userId: String,
    val quantity: Float,
    val count: Float,
)
