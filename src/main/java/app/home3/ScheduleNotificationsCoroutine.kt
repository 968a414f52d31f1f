package app.home3

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.analytics5.StatsigManager
import app.background.DelayedActionCoroutine
import app.tasks3.CoroutineScopeHolder
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.prepareNotificationContentVersion
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Rebuilds local notifications only when both queues are empty or the content version has changed,
 * and only if the user wants notifications and has granted permission.
 */
suspend fun scheduleNotifications(context: Context,preferences: SharedPreferences,userPrefersNotifications: Boolean,hasPermission: Boolean,user: User,today: LocalDate,pendingDayItems: List<*>,scheduledDayItems: List<*>,thresholdDays: Int) {
    // Runs before the content version is prepared and read.
    StatsigManager.awaitInitialized()
    prepareNotificationContentVersion(context)
    // Both keys default to 0, so if neither key is stored the content counts as up to date.
    val currentVersion: Int = preferences.getInt("notificationContentVersion", 0)
    val lastRebuildVersion: Int = preferences.getInt("notificationLastRebuiltVersion", 0)
    val isStale: Boolean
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
    // Preference and permission are required even when the content is stale.
    if (((pendingEmpty && scheduledEmpty) || isStale) && userPrefersNotifications && hasPermission) {
        Log.d("Rise [handleScheduledNotifications]", "Scheduling notifications...")
        val startDelay = 3.toDuration(DurationUnit.SECONDS)
        // Hands the task the version read above rather than reading it again later.
        val task = RebuildNotificationsTask(context, user, today, pendingDayItems, scheduledDayItems, thresholdDays, preferences, currentVersion, null)
        // Cancel any earlier scheduling job so only the latest one runs.
        val jobs: ConcurrentHashMap<String, Job> = CoroutineScopeHolder.jobs
        jobs["check-and-schedule-notification"]?.cancel()
        // The task starts only after the 3-second delay, so a repeat call within that window
        // replaces it before it runs.
        jobs["check-and-schedule-notification"] = CoroutineScopeHolder.scope.launch(block = DelayedActionCoroutine(startDelay, task, null, 3))
        // Returns early so the skip message is logged only when nothing was scheduled.
        return
    }
    Log.d("Rise [handleScheduledNotifications]", "Skipping notification scheduling. Conditions not met.")
}
