/*
 * Holds suspend tasks the main screen runs. Two of them wait briefly and then open the week recap
 * cover or, for non-premium users only, the share feedback popup. The third upserts program data
 * from the current day and the current day items.
 */
package app.home3

import analytics.InterviewTracker
import android.util.Log
import app.dispatch.CommonUtils
import app.journal.NavigationState
import app.progress.UserProgramDataManager
import kotlinx.coroutines.delay

suspend fun weekRecapTask(mainViewModel: MainViewModel) {
    delay(400L)
    mainViewModel.fullScreenCoverManager.setSource("week_recap")
}

suspend fun shareFeedbackTask(mainViewModel: MainViewModel) {
    delay(300L)
    if (!InterviewTracker.isPremiumUser) {
        val popupManager = mainViewModel.popupManager
        // The origin is written before the popup is pushed.
        popupManager.popupOrigin.value = "day_animation"
        popupManager.push(NavigationState.SHARE_FEEDBACK)
    }
}

suspend fun upsertProgramDataTask(mainViewModel: MainViewModel) {
    try {
        Log.d("MainScreen", "Attempting to upsert user program data on app launch...")
        UserProgramDataManager.upsertUserProgramData(mainViewModel.authenticationManager, mainViewModel.programDayManager.getCurrentDay(), mainViewModel.dayItemManager.dayItems.value, false)
        Log.d("MainScreen", "Successfully upserted user program data.")
    } catch (e: Exception) {
        // Failures are logged and swallowed, so the caller carries on as if the upsert had
        // finished.
        CommonUtils.logError("Failed to upsert user program data: ", e.localizedMessage, "MainScreen", e)
    }
}
