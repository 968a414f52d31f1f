/*
 * Decides, when the main screen starts, whether to rebuild local notifications, and schedules the
 * related reminders. The non-suspend entry resolves the program start date, reads the opt-in
 * preference and permission, and launches the suspend check on IO. It then schedules streak
 * notifications, trial progress notifications for active trials and a daily limit. The suspend
 * check rebuilds only when the scheduler holds nothing or the content version has changed. It
 * keeps a single delayed rebuild job in the shared job map under one key.
 */
package app.home3

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.analytics5.StatsigManager
import app.background.DelayedActionCoroutine
import app.billing.AuthenticationManager
import app.tasks3.CoroutineScopeHolder
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.applyDailyNotificationLimit
import build.designand.cyvaro.notifications.hasRequiredNotificationPermissions
import build.designand.cyvaro.notifications.notificationGroup.scheduleStreakNotifications
import build.designand.cyvaro.notifications.notificationGroup.scheduleTrialProgressNotifications
import build.designand.cyvaro.notifications.prepareNotificationContentVersion
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun scheduleNotifications(context: Context,preferences: SharedPreferences,userPrefersNotifications: Boolean,hasPermission: Boolean,user: User,today: LocalDate,pendingDayItems: List<*>,scheduledDayItems: List<*>,thresholdDays: Int) {
    // Suspends until StatsigManager reports that it is initialized, so nothing below runs before
    // that.
    StatsigManager.awaitInitialized()
    prepareNotificationContentVersion(context)
    // Both versions default to 0, so when neither is stored the content does not count as stale.
    val currentVersion: Int = preferences.getInt("notificationContentVersion", 0)
    val lastRebuildVersion: Int = preferences.getInt("notificationLastRebuiltVersion", 0)
    val isStale: Boolean
    // For example, content version 3 with last rebuild 2 marks the content stale and forces a
    // rebuild even if the scheduler already holds entries.
    if (currentVersion != lastRebuildVersion) {
        isStale = true
    } else {
        isStale = false
    }
    val localNotificationScheduler: LocalNotificationScheduler = LocalNotificationScheduler
    val pendingEmpty: Boolean = localNotificationScheduler.pendingNotifications.isEmpty()
    val scheduledEmpty: Boolean = localNotificationScheduler.scheduledNotifications.isEmpty()
    Log.d("Rise [handleScheduledNotifications]", "LocalNotificationScheduler.pendingNotifications.count = " + localNotificationScheduler.pendingNotifications.size)
    Log.d("Rise [handleScheduledNotifications]", "LocalNotificationScheduler.scheduledNotifications.count = " + localNotificationScheduler.scheduledNotifications.size)
    Log.d("Rise [handleScheduledNotifications]", "userPrefersNotifications = " + userPrefersNotifications)
    Log.d("Rise [handleScheduledNotifications]", "hasPermission = " + hasPermission)
    Log.d("Rise [handleScheduledNotifications]", "isStale = " + isStale + " (version " + lastRebuildVersion + " -> " + currentVersion + ')')
    // For example, with pending empty, scheduled non-empty and equal versions, scheduling is
    // skipped. If the user opted out or permission is missing, it is skipped regardless of
    // staleness.
    if (((pendingEmpty && scheduledEmpty) || isStale) && userPrefersNotifications && hasPermission) {
        Log.d("Rise [handleScheduledNotifications]", "Scheduling notifications...")
        val startDelay = 3.toDuration(DurationUnit.SECONDS)
        // currentVersion is handed to the task, and this function itself never writes
        // notificationLastRebuiltVersion.
        val task = RebuildNotificationsTask(context, user, today, pendingDayItems, scheduledDayItems, thresholdDays, preferences, currentVersion, null)
        // Cancel any earlier scheduling job so only the latest one runs.
        val jobs: ConcurrentHashMap<String, Job> = CoroutineScopeHolder.jobs
        jobs["check-and-schedule-notification"]?.cancel()
        // The new job is stored under the same key, so the next call cancels it if it is still
        // running. The 3-second duration and the task are passed to DelayedActionCoroutine.
        jobs["check-and-schedule-notification"] = CoroutineScopeHolder.scope.launch(block = DelayedActionCoroutine(startDelay, task, null, 3))
        return
    }
    Log.d("Rise [handleScheduledNotifications]", "Skipping notification scheduling. Conditions not met.")
}

/**
 * The main screen's notification pass at its start (moved here from MainView in
 * app/home3/MainViewHelpers.kt): the task notifications through the rebuild above, and with
 * preference and permission the streak, trial and daily-limit steps.
 */
fun scheduleNotifications(
    context: Context,
    authManager: AuthenticationManager,
    user: User?,
    list: List<DayItem>,
    list1: List<Schedule>,
    currentDay: Int,
    streak: Int,
    scope: CoroutineScope
) {
    // With no user nothing is scheduled, not even streak notifications.
    if (user == null) return
    val cloudProgramStartDate: LocalDate? =
        authManager.getProgramStartDate()
    // The resolved start date is passed to the suspend check as its today argument and to the
    // streak step.
    val startDate = cloudProgramStartDate
        ?: user.startDate
        ?: LocalDate.now()
    // Day items and schedules must both be non-empty, otherwise every step below is skipped.
    if (list.isNotEmpty() && list1.isNotEmpty()) {
        val prefs = context.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
        // Missing preference counts as opted in. Settings keeps it through PreferencesHelper.
        val userNotificationPreference = PreferencesHelper(context).getBoolean("userNotificationPreference", true)
        val hasPermission = hasRequiredNotificationPermissions(context)

        // The launch returns at once, so the streak, trial and limit steps below run without
        // waiting for the rebuild check. currentDay is passed in as thresholdDays.
        scope.launch(Dispatchers.IO) {
            scheduleNotifications(
                context,
                prefs,
                userNotificationPreference,
                hasPermission,
                user,
                startDate,
                list,
                list1,
                currentDay
            )
        }

        // These steps are gated by the same opt-in and permission values read above, whether or
        // not the rebuild ran.
        if (userNotificationPreference && hasPermission) {
            scheduleStreakNotifications(context, startDate, list, streak)

            // Trial notifications need both a trial start date and a status equal to
            // freeTrialActive.
            if (user.freeTrialStartDate != null && user.status == "freeTrialActive") {
                // Trial length is the day difference between expiry and start; for example, epoch
                // days 19000 to 19014 give 14. Without an expiry date the length is 7.
                val trialDays =
                    if (user.freeTrialExpireDate != null)
                        (user.freeTrialExpireDate!!.toEpochDay() - user.freeTrialStartDate!!.toEpochDay()).toInt()
                    else
                        7

                val trialStartDate = user.freeTrialStartDate!!
                scope.launch(Dispatchers.IO) {
                    scheduleTrialProgressNotifications(context, trialStartDate, trialDays, streak)
                }
            }

            // This is called on the current thread right after the trial job is launched, without
            // waiting for that job.
            applyDailyNotificationLimit(
                context,
                StatsigManager.getNotificationDailyLimit()
            )
        }
    }
}
