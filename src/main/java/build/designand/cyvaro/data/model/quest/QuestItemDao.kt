/*
 * Reads and writes rows of the quest_items table through Room, with every query scoped to one
 * user_id; writes take whole entities.
 */
package build.designand.cyvaro.data.model.quest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface QuestItemDao {
    /**
     * Sorted by position, then tier within each position.
     */
    @Query("SELECT * FROM quest_items WHERE user_id = :userId ORDER BY position ASC, tier ASC")
    suspend fun getAll(userId: String): List<QuestItemEntity>

    /**
     * Matches only rows whose state is exactly the string 'equipped'.
     */
    @Query("SELECT * FROM quest_items WHERE user_id = :userId AND state = 'equipped'")
    suspend fun getEquipped(userId: String): List<QuestItemEntity>

    @Query("SELECT * FROM quest_items WHERE user_id = :userId AND position = :position ORDER BY tier ASC")
    suspend fun getByPosition(userId: String, position: String): List<QuestItemEntity>

    /**
     * Rows whose key conflicts with an existing row overwrite it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<QuestItemEntity>)

    @Update
    suspend fun update(item: QuestItemEntity)
}
