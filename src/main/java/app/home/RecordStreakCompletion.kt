/*
 * Records a program day as completed and updates the UI from the result. The day number becomes a
 * date, which is added once to the sorted finished-days list. The streak is then recalculated,
 * badges are checked, and data is synced before freezes are consumed or awarded. A first
 * completion that raised the streak, or that happens during the tutorial, can advance the
 * tutorial. It then shows the badge dialog or the streak dialog, or defers the streak dialog
 * behind a level-up.
 */
package app.home

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.composables2.ComposeHelpers as AppHelpers
import app.logging.LogUtils as DebugLog
import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.StreakLevel

/**
 * streakState here is the tutorial state, whose isActive flag and step choose the tutorial path;
 * level is only passed on to onShowStreakDialog.
 */
suspend fun recordStreakCompletion(viewModel: HomeViewModel, rawCurrentDayValue: MutableIntState, currentStreak: Int, requiredDays: Int, isFirstCompletion: Boolean, hasLeveledUpBefore: Boolean, onStreakRecovered: () -> kotlin.Unit, streakState: HomeTutorialState, showStreakDialog: MutableState<Boolean>, onShowStreakDialog: (Boolean, Any?, Boolean?, (() -> Unit)?) -> kotlin.Unit, level: Any?, showLevelUp: MutableState<Boolean>, onLevelUpAchieved: MutableState<StreakLevel?>, isStreakBoosted: MutableState<Boolean>) {
   val streaksManager = viewModel.streaksManager
   val authManager = viewModel.authenticationManager
   val completionDate = viewModel.programDayManager.dateForDay(rawCurrentDayValue.intValue)
   // Captured before the recalculation, so the later check can tell whether this completion raised
   // the streak.
   val previousStreakLevel = streaksManager.streak
   val streaksData = streaksManager.streakData
   Log.d("StreaksManager", "(recordCalendarDayCompletion) Attempting to record completion")
   Log.d("StreaksManager", "(recordCalendarDayCompletion) completionDate: $completionDate")
   // Today's highest task-done count never decreases here; it keeps the larger of the stored value
   // and the passed count.
   streaksManager.highestTaskDoneCountToday = maxOf(streaksManager.highestTaskDoneCountToday, currentStreak)
   // Matches by calendar date, so recording the same day twice leaves the list and its size
   // unchanged.
   val isDayAlreadyIncluded = streaksManager.finishedCalendarDays.any { it.toLocalDate() == completionDate }
   AppHelpers.logDebugFlag("(recordCalendarDayCompletion) exists in finishedCalendarDays? ", "StreaksManager", isDayAlreadyIncluded)
   if (!isDayAlreadyIncluded) {
      // Appending then sorting keeps the list in date order, and the same list is copied into
      // streaksData so both hold the same days.
      streaksManager.finishedCalendarDays = (streaksManager.finishedCalendarDays + CalendarDay.fromLocalDate(completionDate)).sorted()
      streaksData.finishedCalendarDays = streaksManager.finishedCalendarDays
      Log.d("StreaksManager", "Recorded completion for $completionDate. Total: ${streaksManager.finishedCalendarDays.size}")
   }
   // The streak is recalculated and mirrored into the stored data twice
   streaksManager.setStreak(streaksManager.calculateStreak())
   streaksData.streak = streaksManager.streak
   streaksManager.setStreak(streaksManager.calculateStreak())
   streaksData.streak = streaksManager.streak
   streaksManager.checkBadges()
   // Cloud sync is skipped without an authentication manager, while freeze consumption and
   // awarding below still receive the possibly null one.
   if (authManager != null) {
      streaksManager.syncToCloud(authManager)
   }
   streaksManager.checkAndConsumeStreakFreezes(authManager)
   // A streak freeze can only be earned once the day's done tasks reach the required number
   if (currentStreak >= requiredDays) {
      val freezeAwarded = streaksManager.awardStreakFreeze(authManager)
      if (freezeAwarded) {
            DebugLog.logValue(streaksManager.freezeCount, "Streak freeze awarded! Count: ", "Rise [HomePageView]")
      }
   }
   DebugLog.logValue(streaksManager.streak, "Streak updated: ", "Rise [HomePageView]")
   if (isFirstCompletion) {
      // Both values are read after the recalculation: a streak going from 3 to 4 passes, and so
      // does an unchanged streak while the tutorial is active.
      if (streaksManager.streak > previousStreakLevel || streakState.isActive) {
         val isActiveFinal = streakState.isActive
         // Advances the tutorial only from the streak step: step 4 goes to 5 in normal mode, and
         // step 3 goes to 4 in timeline mode.
         if (isActiveFinal && streakState.currentStep == if (!streakState.isTimelineMode) 4 else 3) {
            streakState.setStep(if (streakState.isTimelineMode) 4 else 5)
         }
         // A new badge (checkBadges above) raises the streak dialog flag instead of calling
         // onShowStreakDialog.
         if (streaksManager.newBadge != null) {
            showStreakDialog.value = true
         } else {
            // Opens the streak dialog directly only when no level-up is shown or pending; during
            // the tutorial it also passes a FeedbackTopic built from the tutorial state and 1.
            if (!DayItemActions.readBooleanState(showLevelUp) && onLevelUpAchieved.value == null) {
               onShowStreakDialog.invoke(true, level, streakState.isActive, if (streakState.isActive) FeedbackTopic(streakState, 1) else null as (()->kotlin.Unit)?)
            } else {
               // The boosted flag records that the streak dialog is still owed while the level-up
               // is in progress.
               isStreakBoosted.value = true
               Log.d("Rise [HomePageView]", "Level-up animation in progress, deferring streak continue dialog")
            }
         }
      }
   }
   // The freeze-awarded flag is cleared after each completion, so it affects one completion only.
   val isCurrentlyExempt = streaksManager.freezeAwarded
   if (isCurrentlyExempt) {
      streaksManager.freezeAwarded = false
   }
}
