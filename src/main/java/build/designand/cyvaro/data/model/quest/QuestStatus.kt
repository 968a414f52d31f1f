/*
 * Quest lifecycle states; REWARD_CLAIMED serializes as snake_case "reward_claimed", unlike the
 * tier value "masterRare".
 */
package build.designand.cyvaro.data.model.quest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class QuestStatus {
    @SerialName("active")
    ACTIVE,

    @SerialName("completed")
    COMPLETED,

    @SerialName("expired")
    EXPIRED,

    @SerialName("reward_claimed")
    REWARD_CLAIMED;
}
