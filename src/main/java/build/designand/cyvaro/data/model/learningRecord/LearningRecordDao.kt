/*
 * Room generates the SQLite access code for learning_records from this interface: writes run as
 * suspend calls, and reads return Flows that emit again whenever the table changes.
 */
package build.designand.cyvaro.data.model.learningRecord

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

@Dao
interface LearningRecordDao {
  /**
   * A record whose id already exists replaces the old row whole, so fields not set on the new
   * object revert to their defaults.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertLearningRecord(learningRecord: LearningRecord)

  @Update
  suspend fun updateLearningRecord(learningRecord: LearningRecord)

  /**
   * Touches only progress; an id with no row changes nothing and raises no error.
   */
  @Query("UPDATE learning_records SET progress = :progress WHERE id = :id")
  suspend fun updateProgress(id: String, progress: Double)

  /**
   * All habit course records, finished or not (the Academy counts those with a completeDate).
   */
  @Query("SELECT * FROM learning_records WHERE type == 'habit_course'")
  fun getHabitCourseRecords(): Flow<List<LearningRecord>>

  @Query("SELECT * FROM learning_records")
  fun getAllLearningRecords(): Flow<List<LearningRecord>>

  /**
   * Rows of every other type, such as the default book, are kept.
   */
  @Query("DELETE FROM learning_records WHERE type == 'habit_course'")
  suspend fun deleteAllHabitCourseRecords()

  /**
   * Room stores the LocalDateTime through a type converter that must be registered on the
   * database.
   */
  @Query("UPDATE learning_records SET completeDate = :completeDate WHERE id == :id")
  suspend fun updateCompleteDate(id: String, completeDate: LocalDateTime?)
}
