/*
 * Lists the six equipment slots an item can occupy; each constant serializes under its lowercase
 * SerialName rather than its Kotlin name.
 */
package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class QuestItemPosition {
    @SerialName("weapon")
    WEAPON,

    @SerialName("helmet")
    HELMET,

    @SerialName("earring")
    EARRING,

    @SerialName("armor")
    ARMOR,

    @SerialName("shield")
    SHIELD,

    @SerialName("shoes")
    SHOES;
}
