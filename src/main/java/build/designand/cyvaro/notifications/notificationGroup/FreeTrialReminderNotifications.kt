/*
 * Schedules and cancels the free-trial ending reminder, a single exact-date local notification
 * under a fixed id. Scheduling picks the date from the start date and trial length and sets 10:00
 * in the system default zone. It then cancels any request under that id, protected ones included,
 * before creating the new protected request. Cancelling removes the same id the same way and also
 * calls cancelTrialProgressNotifications.
 */
package build.designand.cyvaro.notifications.notificationGroup

import android.content.Context
import android.util.Log
import app.strings.LocalizedStrings
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

private const val TAG = "Rise [FreeTrialNotification]"

/**
 * Schedules the free trial ending reminder notification:
 * a single notification at 10:00, 2 days before the trial ends
 * (but at least one day after the start date).
 */
fun scheduleFreeTrialReminderNotification(
    context: Context,
    startDate: LocalDate,
    trialDays: Int = 7,
) {
    val notificationId = "rise-free-trial-reminder"
    // The reminder fires trialDays - 2 days after the start, but never before day 1: 7 gives day
    // 5, while 2 or less gives day 1.
    val dayDiff = maxOf(1, trialDays - 2)
    var notificationDate = startDate.plusDays(dayDiff.toLong())
    val notificationHour = 10

    val calendar = Calendar.getInstance()
    // This is midnight of the chosen date in the system default zone. The Calendar uses that same
    // default zone, so setting the hour below keeps the date.
    calendar.time = Date.from(
        notificationDate
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
    )
    // Milliseconds are already zero from the midnight instant, so the result is exactly
    // 10:00:00.000.
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, notificationHour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    val scheduledTimeMillis = calendar.timeInMillis

    // Month gets + 1 because Calendar months are zero-based, so the components read as a normal
    // calendar date.
    val localNotification = NotificationRequest(
        id = notificationId,
        timestamp = scheduledTimeMillis,
        title = LocalizedStrings.format("Your free trial is ending soon! ⏰"),
        body = LocalizedStrings.format("Make the most of your premium access. Explore all features before your trial ends."),
        mode = NotificationMode.EXACT_DATE,
        dateComponents = DateComponents(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1,
            day = calendar.get(Calendar.DAY_OF_MONTH),
            hour = notificationHour,
            minute = 0,
            second = 0,
        ),
        urgencyLevel = LocalNotificationScheduler.URGENCY_HIGHEST_PRIORITY,
        templateId = "free_trial_reminder",
        triggerType = "free_trial",
        copyVariant = "free_trial_reminder",
        isProtected = true,
    )

    val cancelNotificationIds = listOf(notificationId)
    // Cancelling first, with protected requests included, clears a pending reminder under this id
    // before the new one is created.
    LocalNotificationScheduler.cancelNotificationRequests(
        context, cancelNotificationIds, forceIncludeProtected = true
    )
    LocalNotificationScheduler.createNotificationRequests(
        context, listOf(localNotification)
    )

    Log.d(TAG, "Scheduled free trial reminder for $notificationDate")
}

/**
 * Cancels all free trial related notifications.
 */
fun cancelFreeTrialReminderNotification(context: Context) {
    LocalNotificationScheduler.cancelNotificationRequests(
        context,
        listOf("rise-free-trial-reminder"),
        forceIncludeProtected = true
    )
    cancelTrialProgressNotifications(context)
    Log.d(TAG, "Cancelled free trial reminder")
}
