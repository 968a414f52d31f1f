/*
 * Writes a schedule to the repository, then patches the in-memory list to match without reloading
 * it.
 */
package app.progress

import build.designand.cyvaro.data.model.schedule.Schedule

suspend fun ScheduleViewModel.insertScheduleIntoState(schedule: Schedule) {
    scheduleRepository.insertSchedule(schedule)
    val schedules = schedulesState.value
    // Skips the append when an entry with the same id exists, so ids stay unique in state.
    if (schedules.map { it.id }.toSet().contains(schedule.id)) return
    schedulesState.value = schedulesState.value + schedule
}


suspend fun ScheduleViewModel.updateScheduleInState(schedule: Schedule) {
     scheduleRepository.updateSchedule(schedule)
    // Replaces entries by id; an unknown id leaves the list unchanged.
    schedulesState.value = schedulesState.value.map { if (it.id == schedule.id) schedule else it }
}
