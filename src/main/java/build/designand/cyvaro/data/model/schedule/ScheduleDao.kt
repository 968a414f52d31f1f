/*
 * Reads, writes and deletes Schedule rows; reads return Flows that emit again when the table
 * changes.
 */
package build.designand.cyvaro.data.model.schedule

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
interface ScheduleDao {
    @Query("SELECT * FROM Schedule")
    fun getAllSchedules(): Flow<List<Schedule>>

    @Query("SELECT * FROM Schedule WHERE id=:id")
    fun getSchedule(id: UUID): Flow<Schedule?>

    /**
     * REPLACE fires on the key plus startDate primary key, so a schedule sharing both with a
     * stored row overwrites it, whatever its id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSchedule(schedule: Schedule)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSchedules(schedules: List<Schedule>)

    /**
     * Matches rows by key and startDate, not by id.
     */
    @Update
    suspend fun updateSchedule(schedule: Schedule)

    @Update
    suspend fun updateSchedules(schedules: List<Schedule>)

    /**
     * Deletes every row with this id, since id is not unique.
     */
    @Query("DELETE FROM Schedule WHERE id=:id")
    suspend fun deleteSchedule(id: UUID)

    @Query("DELETE FROM Schedule WHERE id IN (:ids)")
    suspend fun deleteSchedules(ids: List<UUID>)

    @Query("DELETE FROM Schedule")
    suspend fun deleteAllSchedules()
}
