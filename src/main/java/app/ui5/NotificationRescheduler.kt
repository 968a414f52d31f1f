/*
 * Keeps pending local notifications in line with pairs of boolean flags, one pair per notification
 * group, by cancelling or recreating requests through the notification helpers. When a group's
 * first flag is true and its second false, that group's request ids are built from fixed patterns
 * and cancelled. When the first is false and the second true, that group is scheduled again. Task
 * reminder ids and times are read from the current preferences value at call time, not from the
 * constructor. The motivational group is rebuilt on every run, after all other steps.
 */
package app.ui5

import android.content.Context
import app.ui.streak.scheduleReminders
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.notificationGroup.createProgramDailyNotifications
import build.designand.cyvaro.notifications.notificationGroup.rebuildAllMotivationalNotifications
import build.designand.cyvaro.notifications.notificationGroup.scheduleStreakNotifications
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import kotlinx.coroutines.CoroutineScope
import manager.UserPreferenceManagerHolder
import java.time.LocalDate

class NotificationRescheduler(
    private val programRemindersEnabled: Boolean,
    private val programRemindersScheduled: Boolean,
    private val context: Context,
    private val recapEnabled: Boolean,
    private val recapScheduled: Boolean,
    private val motivationalCheckEnabled: Boolean,
    private val motivationalCheckScheduled: Boolean,
    private val streakRecoveryEnabled: Boolean,
    private val streakRecoveryScheduled: Boolean,
    private val taskRemindersEnabled: Boolean,
    private val taskRemindersScheduled: Boolean,
    private val user: User,
    private val startDate: LocalDate,
    private val programDays: List<DayItem>,
    private val completedDays: List<Schedule>,
    private val currentStreak: Int,
    private val longestStreak: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the object run as a suspend lambda over a scope, but the scope is unused and reschedule
     * runs straight through in the caller's coroutine context.
     */
    override suspend fun invoke(p1: CoroutineScope) = reschedule()

    fun reschedule() {
        if (programRemindersEnabled && !programRemindersScheduled) {
            val programDayIds = (1..66).map { "rise-program-day$it" }
            LocalNotificationScheduler.cancelNotificationRequests(context, programDayIds)
        }
        
        if (recapEnabled && !recapScheduled) {
            val recapIds = (1..66).map { "rise-program-day$it-recap" }
            LocalNotificationScheduler.cancelNotificationRequests(context, recapIds)
        }
        
        if (motivationalCheckEnabled && !motivationalCheckScheduled) {
            val checkIds = (1..66).map { "rise-motiv-progress-check$it" }
            LocalNotificationScheduler.cancelNotificationRequests(context, checkIds)
        }
        
        if (streakRecoveryEnabled && !streakRecoveryScheduled) {
            // This range runs from 1 to 70, while the three groups above use 1 to 66.
            val recoveryIds = (1..70).map { "rise-streak-loss-recovery-day$it" }
            LocalNotificationScheduler.cancelNotificationRequests(context, recoveryIds)
        }
        
        if (taskRemindersEnabled && !taskRemindersScheduled) {
            // A missing holder instance or flow falls back to an empty map, so no ids are built.
            val prefs = UserPreferenceManagerHolder.instance?.preferencesFlow?.value
            val taskReminderTimes = prefs?.taskReminderTimes ?: emptyMap()
            
            // One id per task, day offset and reminder slot
            val reminderIds = taskReminderTimes.keys.flatMap { taskKey ->
                (0..7).flatMap { dayOffset ->
                    (0..29).map { index ->
                        "task-reminder-$taskKey-$dayOffset-$index"
                    }
                }
            }
            // Each task key yields 8 day offsets times 30 slots, so 240 ids; two keys give 480,
            // and no keys skip the cancel call entirely.
            if (reminderIds.isNotEmpty()) {
                LocalNotificationScheduler.cancelNotificationRequests(context, reminderIds)
            }
        }
        
        // Either the program pair or the recap pair matching leads to one call of the same
        // builder.
        if ((!programRemindersEnabled && programRemindersScheduled) || (!recapEnabled && recapScheduled)) {
            createProgramDailyNotifications(
                context,
                user,
                startDate = startDate,
                dayItems = programDays,
                schedules = completedDays
            )
        }
        
        if (!streakRecoveryEnabled && streakRecoveryScheduled) {
            scheduleStreakNotifications(context, startDate, programDays, currentStreak, longestStreak)
        }
        
        if (!taskRemindersEnabled && taskRemindersScheduled) {
            val prefs = UserPreferenceManagerHolder.instance?.preferencesFlow?.value
            val taskReminderTimes = prefs?.taskReminderTimes ?: emptyMap()
            // Each task id is passed twice to scheduleReminders, together with its stored reminder
            // times.
            taskReminderTimes.forEach { (taskId, reminderTimes) ->
                scheduleReminders(context, taskId, taskId, reminderTimes)
            }
        }
        
        // Runs regardless of any flag, even on runs where the motivational ids were cancelled
        // above.
        rebuildAllMotivationalNotifications(context, user, startDate, programDays, currentStreak)
    }
}
