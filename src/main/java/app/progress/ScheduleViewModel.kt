/*
 * Keeps schedulesState, an in-memory list of schedules, in step with a schedule repository. Each
 * mutating suspend method calls the repository first. All of them except deleteSchedule then patch
 * the list, matching entries by id.
 */
package app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

class ScheduleViewModel(
    internal val scheduleRepository: ScheduleRepository
) : ViewModel() {

    val schedulesState = MutableStateFlow<List<Schedule>>(emptyList())

    init {
        // observeSchedules runs on the IO dispatcher and is cancelled along with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            observeSchedules()
        }
    }

    suspend fun clearSchedules() {
        scheduleRepository.deleteAllSchedules()
        schedulesState.value = emptyList()
    }

    suspend fun deleteSchedule(id: UUID) {
        scheduleRepository.deleteSchedule(id)
    }

    suspend fun deleteSchedules(schedules: List<Schedule>) {
        // Ids are collected into a set first, so filtering the state costs one lookup per entry:
        // state [a,b,c] minus [b] leaves [a,c].
        val ids = schedules.map { it.id }.toSet()
        schedules.forEach { schedule ->
            scheduleRepository.deleteSchedule(schedule.id)
        }
        schedulesState.value = schedulesState.value.filterNot { it.id in ids }
    }

    suspend fun addSchedule(schedule: Schedule) {
        scheduleRepository.insertSchedule(schedule)
        // update reruns its lambda if the value changed meanwhile; an id already present leaves
        // the list unchanged, so re-adding never duplicates.
        schedulesState.update { current ->
            if (current.any { it.id == schedule.id }) current else current + schedule
        }
    }

    suspend fun addSchedules(schedules: ArrayList<Schedule>) {
        scheduleRepository.insertSchedules(schedules)
        val existingIds = schedulesState.value.map { it.id }.toSet()
        // Only ids absent from the current state are appended, but two new schedules sharing an id
        // in the argument are both appended.
        val newSchedules = schedules.filterNot { it.id in existingIds }
        if (newSchedules.isNotEmpty()) {
            schedulesState.value = schedulesState.value + newSchedules
        }
    }

    suspend fun updateSchedule(schedule: Schedule) {
        scheduleRepository.updateSchedule(schedule)
        // Replaces by id; a schedule not already listed is persisted but not added to the list.
        schedulesState.value = schedulesState.value.map { existing ->
            if (existing.id == schedule.id) schedule else existing
        }
    }

    suspend fun updateSchedules(schedules: List<Schedule>) {
        // Empty input skips the repository call as well.
        if (schedules.isEmpty()) return
        scheduleRepository.updateSchedules(schedules)
        // If the argument holds one id twice, the first occurrence wins.
        schedulesState.value = schedulesState.value.map { existing ->
            schedules.firstOrNull { it.id == existing.id } ?: existing
        }
    }
}
