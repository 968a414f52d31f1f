/*
 * Serializable record of a user's item equip state with nullable equippedAt time.
 */
package app.sync2

import kotlinx.serialization.Serializable

@Serializable
public data class QuestItemPushRecord(
    val id: String,
    val userId: String,
    val itemId: String,
    val isEquipped: Boolean,
    val equippedAt: String?,
    val updatedAt: String
)
