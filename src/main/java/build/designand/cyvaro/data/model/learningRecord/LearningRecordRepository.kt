/*
 * Forwards each call unchanged to LearningRecordDao, so callers get the same suspend writes and
 * live Flow reads without touching Room directly.
 */
package build.designand.cyvaro.data.model.learningRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

class LearningRecordRepository(private val learningRecordDao: LearningRecordDao) {
  suspend fun insertLearningRecord(learningRecord: LearningRecord) {
    learningRecordDao.insertLearningRecord(learningRecord)
  }

  suspend fun updateProgress(id: String, progress: Double) {
    learningRecordDao.updateProgress(id, progress)
  }

  /**
   * Collectors receive a fresh list after each change to the table, not only once.
   */
  fun getHabitCourseRecords(): Flow<List<LearningRecord>> {
    return learningRecordDao.getHabitCourseRecords()
  }

  fun getAllLearningRecords(): Flow<List<LearningRecord>> = learningRecordDao.getAllLearningRecords()

  /**
   * Afterwards getHabitCourseRecords emits an empty list until new habit records are inserted.
   */
  suspend fun deleteAllHabitCourseRecords() {
    learningRecordDao.deleteAllHabitCourseRecords()
  }

  /**
   * Null clears the date, so a habit record no longer counts as a completed lesson.
   */
  suspend fun updateCompleteDate(id: String, completeDate: LocalDateTime?) {
    learningRecordDao.updateCompleteDate(id, completeDate)
  }
}
