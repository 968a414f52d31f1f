package build.designand.cyvaro.notifications.notificationGroup

import android.content.Context
import android.util.Log
import analytics.NotificationsAnalytics
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import dates.currentDate
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings.StringFormatter
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager

private const val TAG = "Rise [StreakNotifications]"

/**
 * Reschedules the streak notifications and logs `streak_notif_cancelled` for [day].
 *
 * @param startDate  Program start date, used for notification time calculations.
 */
fun onStreakEarned(
    context: Context,
    day: Int,
    dayItems: List<DayItem>,
    streaks: Int,
    streakFreezeCount: Int,
    startDate: LocalDate,
) {
    // Rescheduling runs first and may return early when recovery is disabled. The cancelled event
    // below is still logged in that case.
    scheduleStreakNotifications(context, startDate, dayItems, streaks, streakFreezeCount)

    // Signal that conditional streak notifications are now cancelled for this earned day.
    val userId = PreferencesHelper(context).getString("userId", null)
    // The analytics are sent fire-and-forget on IO so the caller is not blocked. userId is read
    // beforehand on the calling thread. The scope is not held, so nothing cancels it.
    CoroutineScope(Dispatchers.IO).launch {
        NotificationsAnalytics.trackEvent(
            eventName = "streak_notif_cancelled",
            params = EventParams(
                additional_params = listOf(
                    AdditionalParam("day", day.toString()),
                    AdditionalParam("streak_count", streaks.toString()),
                    AdditionalParam("platform", "android"),
                ),
            ),
            userId = userId,
            errorMessage = "Error sending streak notif cancelled event",
        )
        AnalyticsEvents.logEvent(
            "streak_notif_cancelled",
            mutableMapOf<String, Any>(
                "platform" to "android",
                "day" to day,
                "streak_count" to streaks
            ).apply {
                userId?.let { put("user_id", it) }
            }
        )
    }
}

/**
 * Schedules (or re-schedules) the streak-loss-recovery notification based on the
 * current program day (1..66).
 *
 * Recovery IDs for today through day 66 are cancelled first. If today's completed
 * tasks reach the streak threshold, one recovery notification is planted on
 * tomorrowDay + streakFreezeCount + 1 (if that is still within day 66).
 */
fun scheduleStreakNotifications(
    context: Context,
    startDate: LocalDate,
    dayItems: List<DayItem>,
    streaks: Int,
    streakFreezeCount: Int = 0,
) {
    // Both flags are read up front so the log line shows the tone even when recovery is off.
    val recoveryEnabled = StatsigManager.getStreakLossRecoveryEnabled()
    val recoveryTone    = StatsigManager.getStreakLossRecoveryTone()
    Log.d(TAG, "recoveryEnabled=$recoveryEnabled, streaks=$streaks, freezeCount=$streakFreezeCount")

    if (!recoveryEnabled) {
        Log.d(TAG, "No streak notifications to schedule (recoveryEnabled=false).")
        LocalNotificationScheduler.cancelNotificationRequests(context, (1..66).map { "rise-streak-loss-recovery-day$it" })
        return
    }

    val streakThreshold = StatsigManager.getStreakThreshold()
    val now = System.currentTimeMillis()
    val programStartDate = currentDate(startDate)

    val todayIndex = currentDate(LocalDate.now())

    // Compute the current day (1..66) from the date
    val todayDay = maxOf(1, minOf(66,
        java.time.temporal.ChronoUnit.DAYS.between(programStartDate, todayIndex).toInt() + 1
    ))

    Log.d(TAG, "currentDay=$todayDay, streakThreshold=$streakThreshold")

    // ── Cancel stale IDs for today through day 66 ───────────────────────────
    // The recovery day is today + 2 + freezeCount, so this range runs to day 66 to clear it
    // for any freeze count. With today 10 and freeze 2, the plant is day 14 = today+4.
    val cancelIds = (todayDay..66).map { "rise-streak-loss-recovery-day$it" }
    // Only ids up to day 66 are cancelled, the same cap used when planting.
    LocalNotificationScheduler.cancelNotificationRequests(context, cancelIds)

    // ── Rebuild ──────────────────────────────────────────────────────────────
    val requests = mutableListOf<NotificationRequest>()

    // Count today's tasks with status "completed" or "partial".
    val completedTodayCount = dayItems
        .filter { it.day == todayDay }
        .count { it.status == "completed" || it.status == "partial" }

    // Did the user earn today's streak increment?
    val earnedStreakToday = completedTodayCount >= streakThreshold

    Log.d(TAG, "todayCompleted=$completedTodayCount, todayStreakEarned=$earnedStreakToday")

    if (earnedStreakToday) {
        // ── A. Streak Loss Recovery ──
        val tomorrowDay = todayDay + 1
        if (tomorrowDay > 66) {
            Log.d(TAG, "tomorrowDay $tomorrowDay > 66, skipping.")
            // Returning early here also skips the analytics below. No request has been added by
            // this point.
            return
        }
        // Planted one day after tomorrow, shifted by one day per available freeze.
        val recoveryDay = tomorrowDay + streakFreezeCount + 1
        if (recoveryDay <= 66) {
            makeStreakLossRecoveryRequest(
                day = recoveryDay,
                startDate = startDate,
                streaks = streaks,
                streakThreshold = streakThreshold,
                tone = recoveryTone,
                now = now
            )?.let { requests.add(it) }
        }
    }

    // ── Schedule ─────────────────────────────────────────────────────────────
    if (requests.isNotEmpty()) {
        LocalNotificationScheduler.createNotificationRequests(context, requests)
        Log.d(TAG, "Scheduled ${requests.size} streak notifications.")

        // ── Analytics: fire once per scheduling call, not per request ──────────
        val userId = PreferencesHelper(context).getString("userId", null)
        var lossRecoveryCount = 0
        // Only requests with a recovery template are counted. Just those are added above, so the
        // count is 0 or 1.
        requests.forEach { request ->
            if (request.templateId?.contains("streak_loss_recovery") == true) lossRecoveryCount++
        }

        // Unlike onStreakEarned, these events are sent on the calling thread.
        if (lossRecoveryCount > 0) {
            NotificationsAnalytics.trackEvent(
                eventName = "streak_notif_scheduled",
                params = EventParams(
                    additional_params = listOf(
                        AdditionalParam("notification_type", "loss_recovery"),
                        AdditionalParam("count", lossRecoveryCount.toString()),
                        AdditionalParam("streak_count", streaks.toString()),
                        AdditionalParam("platform", "android"),
                    )
                ),
                userId = userId,
                errorMessage = "Error sending streak notif scheduled event",
            )
            AnalyticsEvents.logEvent(
                "streak_notif_scheduled",
                mutableMapOf<String, Any>(
                    "platform" to "android",
                    "notification_type" to "loss_recovery",
                    "count" to lossRecoveryCount,
                    "streak_count" to streaks,
                ).apply { userId?.let { put("user_id", it) } }
            )
        }
    }
}

/**
 * Builds a copy tuple (title, body) for a recovery notification at position [day].
 */
private fun streakLossRecoveryMessage(day: Int, streaks: Int, tasksNeeded: Int, tone: String): Pair<String, String> {
    // This picks singular or plural wording. A value of 1 gives "1 task", and 3 gives "3 tasks".
    val tasksTodayText = if (tasksNeeded == 1) StringFormatter.format("1 task") else StringFormatter.format("%1\$d tasks", tasksNeeded)
    return if (tone == "harsh") {
        val variants = listOf(
            StringFormatter.format("Your streak is gone") to StringFormatter.format("You had %1\$d days. Now zero. Prove this wasn't just a phase — %2\$s today.", streaks, tasksTodayText),
            StringFormatter.format("Streak reset to 0") to StringFormatter.format("That %1\$d-day streak? Gone. Only one question left: do you show up today?", streaks),
            StringFormatter.format("Back to zero") to StringFormatter.format("Day %1\$d of 66. The streak fell but your program didn't. Open the app.", day)
        )
        // The copy rotates by day number. Day 5 picks index 5 % 3 = 2, the third variant.
        variants[day % variants.size]
    } else {
        val variants = listOf(
            StringFormatter.format("Fresh start today") to StringFormatter.format("Your %1\$d-day streak reset, but %2\$d days of effort don't vanish. %3\$s to start again.", streaks, streaks, tasksTodayText),
            StringFormatter.format("Day 1 of your next streak") to StringFormatter.format("You're on Day %1\$d of 66. The streak is a number — the habits are still yours. Let's go.", day),
            StringFormatter.format("Your comeback starts now") to StringFormatter.format("You built a %1\$d-day streak once. That means you can do it again. Start with %2\$s.", streaks, tasksTodayText)
        )
        variants[day % variants.size]
    }
}

/**
 * Builds the streak-loss-recovery [NotificationRequest] for the given [day] number at 9:00.
 * Returns null if the scheduled date-time is already in the past.
 */
private fun makeStreakLossRecoveryRequest(
    day: Int,
    startDate: LocalDate,
    streaks: Int,
    streakThreshold: Int,
    tone: String,
    now: Long,
): NotificationRequest? {
    // Day 1 maps to startDate itself, so day N is startDate + (N-1).
    val date = startDate.plusDays((day - 1).toLong())
    val cal = Calendar.getInstance().apply {
        time = Date.from(
            date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        )
        set(Calendar.HOUR_OF_DAY, 9)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    val timeStamp = cal.timeInMillis

    // The caller passes now, which is read once per scheduling call, so every request is checked
    // against the same instant.
    if (timeStamp <= now) return null

    // streakThreshold is passed as tasksNeeded, so the copy asks for the threshold number of
    // tasks.
    val (title, body) = streakLossRecoveryMessage(day, streaks, streakThreshold, tone)
    return NotificationRequest(
        id = "rise-streak-loss-recovery-day$day",
        timestamp = timeStamp,
        title = title,
        body = body,
        mode = NotificationMode.EXACT_DATE,
        dateComponents = DateComponents(
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH) + 1,
            day = cal.get(Calendar.DAY_OF_MONTH),
            hour = 9,
            minute = 0,
            second = 0,
        ),
        urgencyLevel = 13,
        templateId = "streak_loss_recovery_$tone",
        triggerType = "streak_notification",
        copyVariant = tone,
    )
}
