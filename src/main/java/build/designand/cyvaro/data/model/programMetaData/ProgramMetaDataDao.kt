/*
 * Room queries for program metadata: a live read of undeleted rows, an insert that replaces on
 * conflict, an update, and a full wipe.
 */
package build.designand.cyvaro.data.model.programMetaData

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ProgramMetaDataDao {
    /**
     * Emits null when no undeleted row exists; if several match, only one reaches the Flow.
     */
    @Query("SELECT * FROM program_meta_data WHERE deletedAt IS NULL")
    fun getProgramMetaData(): Flow<ProgramMetaData?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProgramMetaData(programMetaData: ProgramMetaData)

    @Update
    suspend fun updateProgramMetaData(programMetaData: ProgramMetaData)

    /**
     * Removes every row, soft-deleted ones included.
     */
    @Query("DELETE FROM program_meta_data")
    suspend fun deleteAll()
}
