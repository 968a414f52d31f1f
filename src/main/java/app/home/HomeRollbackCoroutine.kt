/*
 * Runs two suspendable Home screen sequences. The first rolls a Hardmode program back to day one:
 * it animates the day counter down, resets the day and all item statuses, clears the penalty,
 * rebuilds notifications and then calls the caller's completion hook. The second grants a one-time
 * meditation reward near the end of a session and queues before-and-after XP toasts. Both read and
 * write Compose state objects that the caller owns.
 */
package app.home

import android.content.Context
import android.util.Log

import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.createAllNotificationRequests

import analytics.ToolAnalytics
import app.reward.ToolRewardManager
import app.toast.ToastQueue
import app.ui8.AttributeRatingToast
import app.ui8.totalXpToast
import build.designand.cyvaro.data.model.schedule.Schedule
import app.dimens.Attribute
import app.theme.ThemeColors
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import java.time.LocalDate
import kotlinx.coroutines.CancellationException

class HomeRollbackCoroutine {

    suspend fun rollbackToDayOne(context: Context, dayCounter: MutableIntState, _animatedDayCounter: MutableIntState, viewModel: HomeViewModel, _isRollbackTriggered: State<Boolean>, authUser: State<User?>, sharedNotificationSchedule: State<List<Schedule>>, onRollbackComplete: suspend () -> Unit) {
        // This return happens before the try block, so the finally step that clears the
        // rolling-back flag does not run when no rollback was triggered.
        if (!_isRollbackTriggered.value) return
        try {
            // 1) Animated regression down to day 1
            Log.d("HomePageView", "Hardmode rollback triggered – animating day decrement and clearing penalties…")
            val startDay = dayCounter.intValue
            if (startDay > 1) {
                var day = startDay
                while (day > 0) {
                    _animatedDayCounter.intValue = day
                    // The first and last frames hold for 80 ms and the frames in between for 50
                    // ms. For example, startDay 3 shows 3, 2 and 1 over 80 + 50 + 80 = 210 ms. The
                    // loop stops after showing 1.
                    val delayMs = if (day == startDay || day == 1) 80L else 50L
                    kotlinx.coroutines.delay(delayMs)
                    day--
                }
            }
            // Ensure regression is allowed for this controlled sequence
            viewModel.programDayManager.regressionAllowed = true
            // Move the current day back to 1 (no regression clamp) and update UI
            viewModel.programDayManager.setCurrentDay(1, resetDaySafety = false)
            dayCounter.intValue = 1

            // Reset all DayItems back to todo during rollback
            try {
                val allItems = viewModel.dayItemManager.getDayItems()
                if (allItems.isNotEmpty()) {
                    // Only status and completionDate change; every other field is copied as is.
                    val updatedItems = ArrayList(allItems.map { it.copy(status = "todo", completionDate = null) })
                    viewModel.dayItemManager.replaceDayItems(allItems, updatedItems)
                }
            } catch (e: Exception) {
                // A failed reset is only logged, so the rollback still clears the penalty,
                // rebuilds notifications and completes.
                Log.e("HomePageView", "Failed to reset DayItems to 'todo' during rollback: ${e.message}", e)
            }

            // 2) Clear persisted Hardmode penalty state
            viewModel.hardmodeManager.reset()

            // 3) Rebuild notifications for the new day 1
            authUser.value?.let { user ->
                val startDate: LocalDate = viewModel.authenticationManager.getProgramStartDate() ?: user.startDate ?: LocalDate.now()
                try {
                    Log.d("HomePageView", "Rebuilding notifications after rollback to day 1")
                    // The start date falls back from the stored program start date to the user's
                    // start date and then to today. Habit tasks are passed as empty and streaks as
                    // zero for the restarted program.
                    createAllNotificationRequests(context = context, user = user, startDate = startDate, dayItems = viewModel.dayItemManager.dayItems.value, schedules = sharedNotificationSchedule.value, habitTasksByKey = emptyMap(), streaks = 0)
                } catch (e: Exception) {
                    Log.e("HomePageView", "Failed to rebuild notifications: ${e.message}", e)
                }
            }

            // 4) Finish the rollback workflow
            onRollbackComplete()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels, and the finally block still
            // runs first.
            throw e
        } catch (e: Exception) {
            Log.e("HomePageView", "Rollback to day one failed: ${e.message}", e)
        } finally {
            // This runs on success, on failure and on cancellation once the trigger check has
            // passed.
            viewModel.hardmodeManager.setRollingBack(false)
        }
    }

    suspend fun rewardMeditation(toolRewardManager: ToolRewardManager, toastQueue: ToastQueue, _showMeditationCompletePopup: MutableState<Boolean>, _meditationSessionId: State<String>, _meditationDuration: State<Int>, meditationRewardTriggered: MutableState<Boolean>, _meditationTotalSeconds: State<Double>, _meditationElapsedSeconds: State<Double>) {
        // Only reward once, when the session is within 5 seconds of its end
        if (!(_meditationTotalSeconds.value > 0.0) || !(_meditationElapsedSeconds.value > 0.0) || !(_meditationTotalSeconds.value - _meditationElapsedSeconds.value <= 5.0) || meditationRewardTriggered.value || _meditationSessionId.value.isEmpty()) {
            // The reward waits until at most 5 seconds remain. For example, a total of 600 and an
            // elapsed time of 596 leaves 4 and goes on, while 590 returns. An empty session id or
            // an already set flag also returns.
            return
        }
        // The flag is set before any suspension, so a repeated call for the same session exits at
        // the guard.
        meditationRewardTriggered.value = true
        // Analytics are recorded before the duplicate check, so they fire even for a session that
        // was already rewarded.
        ToolAnalytics.trackToolSession("meditation", "session_ended", mapOf("minutes" to (_meditationDuration.value / 60).toString()))
        val previousMeditationXp: Int = toolRewardManager.masteryLevelManager.totalXp
        val previousWisdomXp: Int = toolRewardManager.getStoredCount("wisdom")
        val previousConfidenceXp: Int = toolRewardManager.getStoredCount("confidence")
        // Integer division: 119 seconds gives 1 minute, and 59 seconds gives 0, which skips the XP
        // grant.
        val minutesCompleted: Int = _meditationDuration.value / 60
        val sessionId: String = _meditationSessionId.value
        val prefsHelper: PreferencesHelper = toolRewardManager.preferences
        val key: String = toolRewardManager.meditationRewardedSessionsKey
        val stored: String = prefsHelper.getString(key, "") ?: ""
        // Rewarded session ids are stored as one comma-joined string, and membership is checked
        // against its split parts.
        if (stored.split(",").contains(sessionId)) {
            Log.d("ToolRewardManager", "Meditation session already rewarded: $sessionId")
        } else {
            if (minutesCompleted > 0) {
                val sessions: MutableList<String> = (prefsHelper.getString(key, "") ?: "").split(",").filter { it.isNotEmpty() }.toMutableList()
                sessions.add(sessionId)
                // Keep only the most recent 100 rewarded sessions
                prefsHelper.saveString(key, (if (sessions.size > 100) sessions.takeLast(100) else sessions).joinToString(","))
                val dimensions: List<Attribute> = listOf(Attribute.WISDOM, Attribute.CONFIDENCE)
                // The grant is a fixed 25 XP however many minutes were completed.
                toolRewardManager.masteryLevelManager.addXp("meditate", dimensions, 25, true)
                Log.d("ToolRewardManager", "Rewarded XP for meditation: $minutesCompleted mins")
            }
        }
        val totalMeditationXp: Int = toolRewardManager.masteryLevelManager.totalXp
        val newWisdomXp: Int = toolRewardManager.getStoredCount("wisdom")
        val newConfidenceXp: Int = toolRewardManager.getStoredCount("confidence")
        // The toasts and the popup below are shown even when no XP was added. In that case they
        // show the readings taken before and after this block.
        toastQueue.enqueue(ThemeColors.xpColor) { totalXpToast(previousMeditationXp, totalMeditationXp) }
        toastQueue.enqueue(ThemeColors.attributeColor) { AttributeRatingToast(Attribute.WISDOM, previousWisdomXp, newWisdomXp) }
        kotlinx.coroutines.delay(50L)
        toastQueue.enqueue(ThemeColors.attributeColor) { AttributeRatingToast(Attribute.CONFIDENCE, previousConfidenceXp, newConfidenceXp) }
        _showMeditationCompletePopup.value = true
    }
}
