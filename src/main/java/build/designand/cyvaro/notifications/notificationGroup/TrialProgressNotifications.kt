/*
 * Plans a free-trial notification sequence of up to eight local notifications, one for each day
 * key D1 through D8, all at fixed local times counted from the trial start date.
 * scheduleTrialProgressNotifications first checks the experiment flag. When the flag is off it
 * hands off to the single-reminder path and returns. When it is on, it cancels every ID in
 * trialProgressIds and then builds each request through makeScheduledDateComponents, which drops
 * any trigger that is not in the future. It passes whatever survives to LocalNotificationScheduler
 * in one batch. Because it cancels before it schedules, calling it again replaces the sequence
 * instead of duplicating it.
 */
package build.designand.cyvaro.notifications.notificationGroup

import app.analytics5.StatsigManager
import android.content.Context
import android.util.Log
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

private const val TAG = "Rise [TrialProgress]"

/** Default trial length in days. */
const val TRIAL_PROGRESS_DEFAULT_DAYS = 7

// Each scheduled request carries:
//   - campaignId: the per-day dayId ("d1".."d8")
//   - variantId: "trial_progress_day{N}"
//   - cohortId: "free_trial"

private val trialProgressIds = listOf(
    "rise-trial-progress-day1",
    "rise-trial-progress-day2",
    "rise-trial-progress-day3",
    "rise-trial-progress-day4",
    "rise-free-trial-reminder",  // D5
    "rise-trial-progress-day6",
    "rise-trial-progress-day7",
    "rise-trial-progress-day8"
)

/**
 * Cancel any previously-scheduled trial-progress notifications.
 */
fun cancelTrialProgressNotifications(context: Context) {
    // Uses the same trialProgressIds list that the scheduler builds requests from, so this clears
    // every sequence ID, including D5's differently named one.
    LocalNotificationScheduler.cancelNotificationRequests(
        context = context,
        ids = trialProgressIds,
        forceIncludeProtected = true
    )
    Log.d(TAG, "Cancelled trial progress notifications")
}

/**
 * Compose the (epoch ms, local components) pair for a notification scheduled `daysFromStart`
 * days after [trialStartAsLocalDate] at [hour]:[minute] local time. Returns null if the resolved
 * trigger is in the past — the caller should skip adding the request.
 */
private fun makeScheduledDateComponents(
    trialStartAsLocalDate: LocalDate,
    daysFromStart: Long,
    hour: Int,
    minute: Int
): Pair<Long, DateComponents>? {
    // LocalDate arithmetic rolls over month and year ends. For example, Jan 30 plus 2 days gives
    // Feb 1, so offsets never produce an invalid day.
    val targetDate = trialStartAsLocalDate.plusDays(daysFromStart)
    // Uses the device's current default zone, so the same start date resolves to different
    // instants if the zone changes between calls.
    val zoned = targetDate.atStartOfDay(ZoneId.systemDefault())
    val calendarDate = Calendar.getInstance().apply {
        // The calendar starts at local midnight of the target date and then has its time fields
        // overwritten. The date part therefore stays the target day, and only hour:minute:00.000
        // changes.
        time = Date.from(zoned.toInstant())
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val epochMillis = calendarDate.timeInMillis
    // Uses a strict future test, so a trigger equal to now is also dropped. For example, a trial
    // starting today that is scheduled at 21:00 loses D1, which is set for 20:00 today.
    if (epochMillis <= System.currentTimeMillis()) return null
    // Built from the calendar after the time was set, so year, month and day describe the same
    // instant as epochMillis.
    val components = DateComponents(
        year = calendarDate.get(Calendar.YEAR),
        // Calendar.MONTH is 0-indexed; DateComponents.month is 1-indexed.
        month = calendarDate.get(Calendar.MONTH) + 1,
        day = calendarDate.get(Calendar.DAY_OF_MONTH),
        hour = hour,
        minute = minute,
        second = 0
    )
    // first holds the trigger in epoch ms, used as the request timestamp. second holds the
    // matching local fields, used for EXACT_DATE mode.
    return epochMillis to components
}

/**
 * Schedule the trial-progress sequence.
 *
 * @param trialDays trial length in days. Defaults to [TRIAL_PROGRESS_DEFAULT_DAYS].
 * @param streaks current consecutive-day streak. D5 picks streak copy for 3+,
 *   generic trial-ending copy otherwise.
 */
fun scheduleTrialProgressNotifications(
    context: Context,
    startDate: LocalDate,
    trialDays: Int = TRIAL_PROGRESS_DEFAULT_DAYS,
    streaks: Int = 0
) {
    // With the experiment off, only the single free trial reminder is scheduled.
    if (!StatsigManager.isTrialProgressNotificationsEnabled()) {
        Log.d(TAG, "Experiment disabled — falling back to single free trial reminder")
        scheduleFreeTrialReminderNotification(context, startDate, trialDays)
        return
    }

    // Cancel any previously-scheduled trial-progress IDs to make this idempotent.
    LocalNotificationScheduler.cancelNotificationRequests(
        context = context,
        ids = trialProgressIds,
        forceIncludeProtected = true
    )

    // Collects all surviving requests so they reach the scheduler in a single call at the end.
    val requests = mutableListOf<NotificationRequest>()

    // D1
    makeScheduledDateComponents(startDate, daysFromStart = 0, hour = 20, minute = 0)?.let {
        // D1 fires at 20:00 on the start day itself (offset 0). It has no trialDays gate, only the
        // future check.
        requests += NotificationRequest(
            id = "rise-trial-progress-day1",
            timestamp = it.first,
            title = "Day 1 — locked in 🎯",
            body = "You did something today most people just think about. See you tomorrow.",
            mode = NotificationMode.EXACT_DATE,
            dateComponents = it.second,
            urgencyLevel = 90,
            templateId = "trial_progress_day1",
            triggerType = "free_trial",
            copyVariant = "d1",
            true
        )
    }

    // D2 — skip if trialDays < 2.
    if (trialDays >= 2) {
        // Offset 1 at 09:00, the morning after the start day.
        makeScheduledDateComponents(startDate, daysFromStart = 1, hour = 9, minute = 0)?.let {
            requests += NotificationRequest(
                id = "rise-trial-progress-day2",
                timestamp = it.first,
                title = "Day 2 — back for more?",
                body = "Yesterday wasn't a fluke. Open your program.",
                mode = NotificationMode.EXACT_DATE,
                dateComponents = it.second,
                urgencyLevel = 85,
                templateId = "trial_progress_day2",
                triggerType = "free_trial",
                copyVariant = "d2",
                true
            )
        }
    }

    // D3 — skip if trialDays < 3.
    if (trialDays >= 3) {
        // Offset 2 at 12:00, the third calendar day of the trial.
        makeScheduledDateComponents(startDate, daysFromStart = 2, hour = 12, minute = 0)?.let {
            requests += NotificationRequest(
                id = "rise-trial-progress-day3",
                timestamp = it.first,
                title = "3 days down. Feeling it yet?",
                body = "You're actually doing this. Keep going.",
                mode = NotificationMode.EXACT_DATE,
                dateComponents = it.second,
                urgencyLevel = 90,
                templateId = "trial_progress_day3",
                triggerType = "free_trial",
                copyVariant = "d3",
                true
            )
        }
    }

    // D4 — skip if trialDays < 4.
    if (trialDays >= 4) {
        // Offset 3 at 18:00. Trials of 4 days or more always get D1 to D4 when those times are
        // still ahead.
        makeScheduledDateComponents(startDate, daysFromStart = 3, hour = 18, minute = 0)?.let {
            requests += NotificationRequest(
                id = "rise-trial-progress-day4",
                timestamp = it.first,
                title = "4 days in. Halfway there.",
                body = "Most people quit by now. You're still here.",
                mode = NotificationMode.EXACT_DATE,
                dateComponents = it.second,
                urgencyLevel = 85,
                templateId = "trial_progress_day4",
                triggerType = "free_trial",
                copyVariant = "d4",
                true
            )
        }
    }

    // D5 — two days before the trial's last day, clamped to the start day.
    // Copy branches on streak:
    //   - streak >= 3: streak preservation
    //   - streak <  3: generic trial-ending copy
    makeScheduledDateComponents(startDate, daysFromStart = (trialDays - 3).coerceAtLeast(0).toLong(), hour = 10, minute = 0)?.let {
        // Copy and copyVariant both test streaks >= 3, so they always agree. For example, streaks
        // = 5 gives the title "5 days straight 🔥" and "d5_streak", while 2 gives the generic copy
        // and "d5_no_streak".
        val copy = if (streaks >= 3) {
            Pair(
                "$streaks days straight 🔥",
                "Your free trial ends in 2 days. Your streak doesn't have to."
            )
        } else {
            Pair(
                "Your trial ends in 2 days",
                "Still time to build your streak before it ends."
            )
        }
        // D5 has no trialDays gate. With trialDays = 7 it lands on offset 4 at 10:00. With
        // trialDays = 2 the offset clamps from -1 to 0, so it fires at 10:00 on the start day,
        // before D1.
        requests += NotificationRequest(
            id = "rise-free-trial-reminder",
            timestamp = it.first,
            title = copy.first,
            body = copy.second,
            mode = NotificationMode.EXACT_DATE,
            dateComponents = it.second,
            urgencyLevel = LocalNotificationScheduler.URGENCY_HIGHEST_PRIORITY,
            templateId = "trial_progress_day5",
            triggerType = "free_trial",
            copyVariant = if (streaks >= 3) "d5_streak" else "d5_no_streak",
            true
        )
    }

    // D6 — skip if trialDays < 6.
    if (trialDays >= 6) {
        // Offset trialDays - 2, at 19:00. For a 7-day trial that is offset 5, the second-to-last
        // trial day.
        makeScheduledDateComponents(startDate, daysFromStart = (trialDays - 2).toLong(), hour = 19, minute = 0)?.let {
            requests += NotificationRequest(
                id = "rise-trial-progress-day6",
                timestamp = it.first,
                title = "Your trial ends tomorrow",
                body = "Whatever you've built this week — you can keep it going.",
                mode = NotificationMode.EXACT_DATE,
                dateComponents = it.second,
                urgencyLevel = 95,
                templateId = "trial_progress_day6",
                triggerType = "free_trial",
                copyVariant = "d6",
                true
            )
        }
    }

    // D7 — skip if trialDays < 7.
    if (trialDays >= 7) {
        // Offset trialDays - 1, the trial's last day. A 7-day trial gives offset 6 at 10:00.
        makeScheduledDateComponents(startDate, daysFromStart = (trialDays - 1).toLong(), hour = 10, minute = 0)?.let {
            requests += NotificationRequest(
                id = "rise-trial-progress-day7",
                timestamp = it.first,
                title = "Trial ends today",
                body = "Your program is still here. Don't let it end here.",
                mode = NotificationMode.EXACT_DATE,
                dateComponents = it.second,
                urgencyLevel = 98,
                templateId = "trial_progress_day7",
                triggerType = "free_trial",
                copyVariant = "d7",
                true
            )
        }
    }

    // D8 — the day after the trial's last day.
    makeScheduledDateComponents(startDate, daysFromStart = trialDays.toLong(), hour = 10, minute = 0)?.let {
        // Offset trialDays, at 10:00, with no length gate. For a 7-day trial that is offset 7, and
        // for a 3-day trial it is offset 3.
        requests += NotificationRequest(
            id = "rise-trial-progress-day8",
            timestamp = it.first,
            title = "Your progress is still here",
            body = "Everything you built is still here. Come back and keep it.",
            mode = NotificationMode.EXACT_DATE,
            dateComponents = it.second,
            urgencyLevel = 92,
            templateId = "trial_progress_day8",
            triggerType = "free_trial",
            copyVariant = "d8",
            true
        )
    }

    // If every trigger was already past, nothing is created. The cancel above has still run, so
    // the net effect is clearing the old sequence.
    if (requests.isNotEmpty()) {
        LocalNotificationScheduler.createNotificationRequests(context, requests)
        Log.d(TAG, "Scheduled ${requests.size} trial progress notifications")
    }
}
