package app.settings

import app.billing.SubscriptionStatus
import app.home3.MainViewModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.datetime.Instant

/**
 * Resets the program (the settings sheet's "Start a new program"): as the sheet tells the
 * user, the current program (its day items, schedules and journeys since the user's start date) is
 * saved as a past program ending on the current program day, then emptied; the user, achievements
 * and rating stay. RESET_TRANSITION then brings up the onboarding in reset mode (Navigation), which
 * builds the new program, as a start with no day items does (AppStartupCoroutine).
 */
suspend fun resetProgram(viewModel: MainViewModel) {
    val start = viewModel.userManager.currentUser.value?.startDate ?: LocalDate.now()
    viewModel.programSnapshotManager.createProgram(
        startedAt = Instant.fromEpochMilliseconds(start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()),
        totalCycles = viewModel.programDayManager.getCurrentDay(),
        weeks = viewModel.scheduleManager.schedulesState.value,
        days = viewModel.journeyManager.journeys.value,
        tasks = viewModel.dayItemManager.dayItems.value,
    )
    viewModel.dayItemManager.deleteAllDayItems()
    viewModel.scheduleManager.clearSchedules()
    viewModel.journeyManager.clearJourneys()
    viewModel.subscriptionManager.setStatus(SubscriptionStatus.RESET_TRANSITION)
}
