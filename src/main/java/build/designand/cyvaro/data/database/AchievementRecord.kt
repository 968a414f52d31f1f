package build.designand.cyvaro.data.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import tu.o_2
import zu.f_2

/**
 * unlocked_at and user_id are required when decoding. id is rebuilt from key and userId, never
 * read or written.
 */
@Serializable
data class AchievementRecord(
    val key: String,
    @Serializable(with = f_2::class) @SerialName("unlocked_at") val unlockedAt: o_2,
    @SerialName("user_id") val userId: String
) {
    // Identifier combines the achievement key and the user id
    @Transient
    val id: String = key + "-" + userId
}
