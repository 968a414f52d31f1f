/*
 * Suspending Room queries over the quest item catalog table: reads filtered by tier and position
 * or by id, a full read, and a bulk upsert.
 */
package build.designand.cyvaro.data.model.quest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestItemCatalogDao {
    @Query("SELECT * FROM quest_item_catalog WHERE tier = :tier AND position = :position")
    suspend fun getByTierAndPosition(tier: String, position: String): List<QuestItemCatalogEntity>

    /**
     * Returns null when no row has this itemId, which is the primary key.
     */
    @Query("SELECT * FROM quest_item_catalog WHERE itemId = :itemId")
    suspend fun getById(itemId: String): QuestItemCatalogEntity?

    @Query("SELECT * FROM quest_item_catalog")
    suspend fun getAll(): List<QuestItemCatalogEntity>

    /**
     * With REPLACE, rows whose itemId already exists are overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<QuestItemCatalogEntity>)
}
