package build.designand.cyvaro.data.database

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tu.o_2
import zu.f_2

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
    @Serializable(with = f_2::class) @SerialName("unlocked_at") val unlockedAt: o_2? = null
) {
    // Defaults to the key; serialized but not part of equality or copy
    val id: String = key
}
