package build.designand.cyvaro.data.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer

/**
 * unlocked_at may be missing from the input; it then decodes as null.
 */
@Serializable
data class Achievement(
    val key: String,
    val image: Int,
    val title: String,
    val description: String,
    val condition: String,
    @Serializable(with = InstantIso8601Serializer::class) @SerialName("unlocked_at") val unlockedAt: Instant? = null
) {
    // Defaults to the key; serialized but not part of equality or copy
    val id: String = key
}
