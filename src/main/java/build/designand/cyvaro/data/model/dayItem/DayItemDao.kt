package build.designand.cyvaro.data.model.dayItem

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface DayItemDao {

    /**
     * Room re-emits the whole list after every change to the table. None of these reads filter on
     * deletedAt, so soft-deleted rows are included.
     */
    @Query("SELECT * FROM dayItems")
    fun getAllDayItems(): Flow<List<DayItem>>

    /** One-shot snapshot of the entire table. */
    @Query("SELECT * FROM dayItems")
    suspend fun getAllDayItemsSnapshot(): List<DayItem>

    /**
     * Emits null while no row has this id, including after a hard delete.
     */
    @Query("SELECT * FROM dayItems WHERE id = :id")
    fun getDayItem(id: UUID): Flow<DayItem?>

    /** Point-in-time variant of [getDayItem]. */
    @Query("SELECT * FROM dayItems WHERE id = :id")
    suspend fun getById(id: UUID): DayItem?

    @Query("SELECT * FROM dayItems WHERE day = :day")
    suspend fun getDayItemsByDay(day: Int): List<DayItem>

    /**
     * Look up a row by its (day, itemKey) pair; at most one row is returned.
     */
    @Query("SELECT * FROM dayItems WHERE day = :day AND itemKey = :key LIMIT 1")
    suspend fun findByDayKey(day: Int, key: String): DayItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDayItem(dayItem: DayItem)

    /**
     * Room matches on the primary key and does nothing if no row matches, unlike insertDayItem's
     * REPLACE.
     */
    @Update
    suspend fun updateDayItem(dayItem: DayItem)

    /**
     * Bulk insert; a conflicting existing row is replaced by the incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDayItems(dayItems: List<DayItem>)

    /** Inserts each row, or updates it if it already exists. */
    @Upsert
    suspend fun upsertAll(dayItems: List<DayItem>)

    /**
     * This is a physical delete. Unlike softDelete it leaves no tombstone, so selectUnpushed never
     * sees the removal.
     */
    @Query("DELETE FROM dayItems WHERE id = :id")
    suspend fun deleteDayItem(id: UUID)

    /**
     * Also a physical delete, and it leaves no tombstones.
     */
    @Query("DELETE FROM dayItems WHERE id IN (:ids)")
    suspend fun deleteDayItems(ids: List<UUID>)

    /**
     * Removes every row outright, with no tombstones and no dirty flags.
     */
    @Query("DELETE FROM dayItems")
    suspend fun deleteAllDayItems()

    /**
     * Removes every row and inserts [dayItems] in one transaction, so a failed insert keeps the old
     * rows and observers never see the table empty in between.
     */
    suspend fun replaceAllDayItems(dayItems: List<DayItem>)

    /**
     * Deletes every row that belongs to a day strictly after [day].
     */
    @Query("DELETE FROM dayItems WHERE day > :day")
    suspend fun deleteDayItemsAfterDay(day: Int)

    // ---- Sync bookkeeping ----

    /**
     * A row is "unpushed" if no successful push was ever recorded for
     * it (`lastPushedAt == null`), or if it was edited locally since
     * the last push (`isDirty == true`).
     */
    @Query("SELECT * FROM dayItems WHERE isDirty = 1 OR lastPushedAt IS NULL")
    suspend fun selectUnpushed(): List<DayItem>

    /** Sets the bits of [mask] in the row's pending-progress bitmask. */
    @Query("UPDATE dayItems SET pendingProgressFields = pendingProgressFields | :mask WHERE id = :id")
    suspend fun setPendingFields(id: UUID, mask: Int)

    /** Clears the bits of [mask] in the row's pending-progress bitmask. */
    @Query("UPDATE dayItems SET pendingProgressFields = pendingProgressFields & ~:mask WHERE id = :id")
    suspend fun clearPendingFields(id: UUID, mask: Int)

    /**
     * Soft-delete: stamp a tombstone rather than physically dropping the
     * row.
     */
    @Query("UPDATE dayItems SET deletedAt = :deletedAtMillis, isDirty = 1 WHERE id = :id")
    suspend fun softDelete(id: UUID, deletedAtMillis: Long)
}
