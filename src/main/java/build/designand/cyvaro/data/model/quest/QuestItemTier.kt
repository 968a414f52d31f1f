/*
 * Serializable item tiers; MASTER_RARE serializes as camelCase "masterRare", so renaming a
 * constant leaves its serialized name unchanged.
 */
package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class QuestItemTier {
    @SerialName("common")
    COMMON,

    @SerialName("rare")
    RARE,

    @SerialName("masterRare")
    MASTER_RARE,

    @SerialName("legendary")
    LEGENDARY,

    @SerialName("beginner")
    BEGINNER;
}
