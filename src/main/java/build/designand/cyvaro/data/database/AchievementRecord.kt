/*
 * Records when a user unlocked an achievement, serialized with snake_case field names and ISO 8601
 * timestamps.
 */
package build.designand.cyvaro.data.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer

/**
 * The Transient id is left out of the serialized form and is recomputed from key and userId.
 */
@Serializable
data class AchievementRecord(
    val key: String,
    @Serializable(with = InstantIso8601Serializer::class) @SerialName("unlocked_at") val unlockedAt: Instant,
    @SerialName("user_id") val userId: String
) {
    // Identifier combines the achievement key and the user id
    @Transient
    val id: String = key + "-" + userId
}
