/*
 * Flat record of one owned quest item; properties and conditions are raw strings, and times are
 * Long values.
 */
package build.designand.cyvaro.data.model.quest

data class QuestItemEntity(
    val id: String,
    val userId: String,
    val itemId: String,
    val level: Int,
    val properties: String,
    val conditions: String,
    val isEquipped: Boolean,
    val earnedAt: Long,
    val equippedAt: Long? = null,
    val updatedAt: Long? = null,
)
