/*
 * Room row for one catalog item, keyed by itemId; every column except lastSyncedAt is non-null
 * text.
 */
package build.designand.cyvaro.data.model.quest

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This table name must match the one used in the DAO's queries.
 */
@Entity(tableName = "quest_item_catalog")
data class QuestItemCatalogEntity(
    @PrimaryKey val itemId: String,
    val position: String,
    val tier: String,
    val setId: String,
    val title: String,
    val description: String,
    val backStory: String,
    val asset2dUrl: String,
    val asset3dGlbUrl: String,
    val asset3dUsdzUrl: String,
    val lastSyncedAt: Long? = null
)
