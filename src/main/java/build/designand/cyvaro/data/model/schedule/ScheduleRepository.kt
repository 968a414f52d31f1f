/*
 * Passes schedule reads and writes straight through to the DAO, so callers work with one object.
 * Each write is a suspend call. Reads come either as a live Flow or as a one-time list.
 */
package build.designand.cyvaro.data.model.schedule

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class ScheduleRepository(private val scheduleDao: ScheduleDao) {

    suspend fun insertSchedule(schedule: Schedule) {
        scheduleDao.insertSchedule(schedule)
    }

    suspend fun insertSchedules(schedules: List<Schedule>) {
        scheduleDao.insertSchedules(schedules)
    }

    suspend fun updateSchedule(schedule: Schedule) {
        scheduleDao.updateSchedule(schedule)
    }

    suspend fun updateSchedules(schedules: List<Schedule>) {
        scheduleDao.updateSchedules(schedules)
    }

    suspend fun deleteSchedule(id: UUID) {
        scheduleDao.deleteSchedule(id)
    }

    suspend fun deleteSchedules(ids: List<UUID>) {
        scheduleDao.deleteSchedules(ids)
    }

    suspend fun deleteAllSchedules() {
        scheduleDao.deleteAllSchedules()
    }

    fun getAllSchedules(): Flow<List<Schedule>> {
       return scheduleDao.getAllSchedules()
    }

    /**
     * Takes only the first list the Flow emits and then stops collecting, so the caller gets a
     * single snapshot instead of ongoing updates.
     */
    suspend fun getCurrentSchedules(): List<Schedule> {
        return getAllSchedules().first()
    }
}
