/*
 * Extensions that empty both the schedule repository and its state, or mirror every repository
 * emission into state.
 */
package app.progress

suspend fun ScheduleViewModel.clearSchedules() {
     scheduleRepository.deleteAllSchedules()
    schedulesState.value = emptyList()
}

suspend fun ScheduleViewModel.observeSchedules() {
    scheduleRepository.getAllSchedules().collect { schedules -> schedulesState.value = schedules }
}
