/*
 * Room DAO for Journey rows. Reads come back as Flows or suspend lookups, and writes are suspend
 * calls. Rows with deletedAt set are hidden only from the list and by-day queries.
 */
package build.designand.cyvaro.data.model.journey

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface JourneyDao {
    @Query("SELECT * FROM Journey WHERE deletedAt IS NULL ORDER BY day")
    fun getAllJourneys(): Flow<List<Journey>>

    /**
     * This query does not filter on deletedAt, so an entry marked deleted is still returned by id.
     */
    @Query("SELECT * FROM Journey WHERE id = :id")
    fun getJourney(id: UUID): Flow<Journey>

    @Query("SELECT * FROM Journey WHERE day = :day AND deletedAt IS NULL")
    suspend fun getJourneyByDay(day: Int): Journey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJourney(journey: Journey)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJourneys(journeys: List<Journey>)

    @Update
    suspend fun updateJourney(journey: Journey)

    @Update
    suspend fun updateJourneys(journeys: List<Journey>)

    /**
     * Removes the row outright instead of setting deletedAt.
     */
    @Query("DELETE FROM Journey WHERE id = :id")
    suspend fun deleteJourney(id: UUID)

    @Query("DELETE FROM Journey")
    suspend fun deleteAllJourneys()
}
