package app.reminders

import android.content.Context
import android.util.Log
import app.strings.LocalizedStrings
import app.time.RiseTimeZone
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import java.time.LocalDate
import java.time.ZoneId

/**
 * The Day 1 start reminder of the day-ready screen (as the day-0 completion's schedule step does
 * it): a notification at [hour]:00 of [date], wall-clock time in the app's time zone; a time
 * already past schedules nothing.
 */
fun scheduleProgramStartReminder(context: Context, date: LocalDate, hour: Int) {
    val reminder = date.atTime(hour, 0)
    val millis = reminder.atZone(ZoneId.of(RiseTimeZone.get(context).id)).toInstant().toEpochMilli()
    if (millis <= System.currentTimeMillis()) return
    val request = NotificationRequest(
        id = "rise-day0-day1-start",
        timestamp = millis,
        title = LocalizedStrings.format("Day 1 has begun. Your life reset starts now. \uD83D\uDD25"),
        body = LocalizedStrings.format("Your journey is officially underway. Open Rise and crush your first day."),
        mode = NotificationMode.EXACT_DATE,
        dateComponents = DateComponents(year = reminder.year, month = reminder.monthValue, day = reminder.dayOfMonth, hour = hour, minute = 0),
    )
    LocalNotificationScheduler.createNotificationRequests(context, listOf(request))
    Log.d("Day0CompletionView", "Scheduled Day 1 start reminder at $hour:00")
}
