package build.designand.cyvaro.notifications.notificationGroup

import android.content.Context
import android.util.Log
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import java.util.Calendar
import java.util.Date
import app.analytics5.StatsigManager

private const val TAG = "Rise [ActivationQuestNotif]"

/**
 * Schedules reminders for the Activation Quest, but only when the activation
 * quest variant is `quest_notifications`. Any other variant is a no-op.
 *
 * Scheduling rule: each notification fires at the time of day of [enrolledAt]
 * when that falls within 9-21h, otherwise at 19:00. One notification per day
 * D2..D7; days listed in [alreadyClaimedDays] are skipped.
 *
 * Idempotent: every call cancels all `rise-quest-day{N}` ids before
 * scheduling.
 */
fun scheduleActivationQuestNotifications(
    context: Context,
    enrolledAt: Date,
    alreadyClaimedDays: List<Int> = emptyList()
) {
    val variant = StatsigManager.getActivationQuestVariant()
    if (StatsigManager.getActivationQuestVariant() != "quest_notifications") {
        Log.d(TAG, "Skipping schedule — variant='$variant' (need 'quest_notifications')")
        return
    }

    Log.d(TAG, "Scheduling D2-D7 reminders — variant='${variant}', enrolledAt=$enrolledAt, alreadyClaimed=$alreadyClaimedDays")

    // Cancel first so a repeat call leaves no reminder for a day that is now claimed or already
    // past. The call is safe to repeat.
    LocalNotificationScheduler.cancelNotificationRequests(context, allQuestNotificationIds, true)

    // The hour 21 counts as in range, so times up to 21:59 are kept. For example, 14:05 gives
    // 14:05, while 22:30 or 08:15 gives 19:00.
    val (hour, minute) = clampQuestNotificationTime(enrolledAt)

    // Per-day copy for days 2..7.
    data class QuestCopy(val day: Int, val title: String, val body: String)
    val copy = listOf(
        QuestCopy(2, "Day 2 reward is unlocked 🎁",          "Tap 1 task to claim today's prize before midnight."),
        QuestCopy(3, "3 days, no broken chain",              "Knock out 1 task — your D3 reward is waiting in the quest."),
        QuestCopy(4, "Halfway through your 7-day quest 🎯",  "1 task today keeps the streak alive. Don't leave the reward on the table."),
        QuestCopy(5, "Day 5 reward is on you",               "You've shown up 4 days in a row. Tap 1 task to keep going."),
        QuestCopy(6, "1 day before your grand reward",        "Today + tomorrow → and the final 7-day prize is yours."),
        QuestCopy(7, "Last day. Wrap the quest.",            "1 final task and you claim everything. Don't stop here.")
    )

    val requests = ArrayList<NotificationRequest>()
    for (q in copy) {
        // Skip days that are already claimed.
        if (q.day in alreadyClaimedDays) continue
        // Action-day for day N is enrolledAt + (N-1) calendar days.
        // Skip notifications whose time at 'hour' has already passed.
        val result = makeComponents(hour, minute, enrolledAt, offsetDays = q.day - 1) ?: continue
        val (tsMs, comps) = result
        requests.add(
            NotificationRequest(
                id = questNotificationId(q.day),
                timestamp = tsMs,
                title = q.title,
                body = q.body,
                mode = NotificationMode.EXACT_DATE,
                dateComponents = comps,
                urgencyLevel = 95,
                templateId = "quest_day${q.day}",
                triggerType = "activation_quest",
                copyVariant = "d${q.day}",
                isProtected = true
            )
        )
    }

    // If every day is claimed or past, nothing is created, but the earlier reminders were still
    // cancelled above.
    if (requests.isNotEmpty()) {
        LocalNotificationScheduler.createNotificationRequests(context, requests)
        Log.d(TAG, "Scheduled ${requests.size} quest notifications at $hour:${"%02d".format(minute)}")
    }
}

/** Cancels the quest notification for [day]. */
fun cancelActivationQuestNotification(context: Context, day: Int) {
    // This removes only one day's reminder. The other days stay scheduled.
    LocalNotificationScheduler.cancelNotificationRequests(context, listOf(questNotificationId(day)), true)
    Log.d(TAG, "Cancelled quest notification for day $day")
}

/** Cancels every D2-D7 quest notification regardless of variant. */
fun cancelAllActivationQuestNotifications(context: Context) {
    LocalNotificationScheduler.cancelNotificationRequests(context, allQuestNotificationIds, true)
    Log.d(TAG, "Cancelled all quest notifications")
}

// === Internal helpers ===

/** All quest notification ids for D2..D7. */
private val allQuestNotificationIds = (2..7).map { questNotificationId(it) }

/**
 * Scheduling and cancelling must build the same id. A day outside 2..7 gives an id that is never
 * scheduled.
 */
private fun questNotificationId(day: Int): String = "rise-quest-day$day"

/** Returns (hour, minute) of [date] when its hour is within 9-21h, otherwise 19:00. */
private fun clampQuestNotificationTime(date: Date): Pair<Int, Int> {
    val cal = Calendar.getInstance().apply { time = date }
    val h = cal.get(Calendar.HOUR_OF_DAY)
    val m = cal.get(Calendar.MINUTE)
    if (h in 9..21) return h to m
    return 19 to 0
}

/** Builds (epochMs, DateComponents) for `enrolledAt + offsetDays` at local time `hour:minute`.
 *  Returns null if the resulting epoch is already in the past — caller skips that day. */
private fun makeComponents(
    hour: Int,
    minute: Int,
    enrolledAt: Date,
    offsetDays: Int
): Pair<Long, DateComponents>? {
    val cal = Calendar.getInstance().apply {
        time = enrolledAt
        // DAY_OF_YEAR arithmetic rolls into the next month or year, so Dec 31 + 1 becomes Jan 1.
        add(Calendar.DAY_OF_YEAR, offsetDays)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val epochMs = cal.timeInMillis
    // A time exactly equal to now counts as past and is also skipped.
    if (epochMs <= System.currentTimeMillis()) return null
    val comps = DateComponents(
        year = cal.get(Calendar.YEAR),
        month = cal.get(Calendar.MONTH) + 1,
        day = cal.get(Calendar.DAY_OF_MONTH),
        hour = hour,
        minute = minute,
        second = 0
    )
    return epochMs to comps
}
