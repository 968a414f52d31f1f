package build.designand.cyvaro

import app.analytics3.MasteryLevelManager
import app.home3.MainViewModel
import io.sentry.android.core.SentryLogcatAdapter

suspend fun refreshWidgetsOnStartup(activity: MainActivity) {
    MainActivity.refreshWidgets(activity)
}

/**
 * Seeds the cloud mastery row from the local state when sync found none.
 */
suspend fun seedMasteryRowFromLocal(masteryLevelManager: MasteryLevelManager) {
    // Logs the local totalXP before the upload, so the seeded value is on record.
    SentryLogcatAdapter.w("MasteryLevelManager", "No cloud mastery row after sync — seeding from local state (totalXP: ${masteryLevelManager.totalXp})")
    masteryLevelManager.saveToSupabase()
}

/**
 * Runs each step in turn; a failing step is ignored and the next one still runs.
 */
suspend fun syncStartupManagers(mainViewModel: MainViewModel) {
    // Exceptions are swallowed without logging. The function returns normally even if every step
    // fails.
    try {
        mainViewModel.userManager.deleteAllUsers()
    } catch (e: Exception) {
    }
    try {
        mainViewModel.userStateManager.deleteAllUserStates()
    } catch (e: Exception) {
    }
    try {
        mainViewModel.dayItemManager.deleteAllDayItems()
    } catch (e: Exception) {
    }
    try {
        mainViewModel.scheduleManager.clearSchedules()
    } catch (e: Exception) {
    }
    try {
        mainViewModel.journeyManager.clearJourneys()
    } catch (e: Exception) {
    }
}
