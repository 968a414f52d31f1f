/*
 * An item a user holds, with snake_case JSON names for the user, item, equip flag and timestamp
 * fields.
 */
package build.designand.cyvaro.data.model.quest

import java.util.UUID

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitting id draws a fresh random UUID on each construction, including on decode when the key is
 * absent.
 */
@Serializable
data class QuestItem(
    val id: String = UUID.randomUUID().toString(),
    @SerialName("user_id")
    val userId: String,
    @SerialName("item_id")
    val itemId: String,
    val level: Int = 1,
    val properties: List<QuestItemProperty> = emptyList(),
    val conditions: List<QuestItemCondition> = emptyList(),
    @SerialName("is_equipped")
    val isEquipped: Boolean = false,
    @SerialName("earned_at")
    val earnedAt: String? = null,
    @SerialName("equipped_at")
    val equippedAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
