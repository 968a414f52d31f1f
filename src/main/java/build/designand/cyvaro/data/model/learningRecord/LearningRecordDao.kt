package build.designand.cyvaro.data.model.learningRecord

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

@Dao
interface LearningRecordDao {
  @Insert
  suspend fun insertLearningRecord(learningRecord: LearningRecord)

  @Update
  suspend fun updateLearningRecord(learningRecord: LearningRecord)

  /**
   * An unknown id updates no row and raises no error.
   */
  @Query("UPDATE LearningRecord SET progress = :progress WHERE id = :id")
  suspend fun updateProgress(id: String, progress: Double)

  /**
   * All habit course records, finished or not (the Academy counts those with a completeDate).
   */
  @Query("SELECT * FROM LearningRecord WHERE type == 'habit'")
  fun getHabitCourseRecords(): Flow<List<LearningRecord>>

  @Query("SELECT * FROM LearningRecord")
  fun getAllLearningRecords(): Flow<List<LearningRecord>>

  /**
   * Deletes habit records, finished or not; other types stay.
   */
  @Query("DELETE FROM LearningRecord WHERE type == 'habit'")
  suspend fun deleteAllHabitCourseRecords()

  @Query("UPDATE LearningRecord SET completeDate = :completeDate WHERE id == :id")
  suspend fun updateCompleteDate(id: String, completeDate: LocalDateTime?)
}
