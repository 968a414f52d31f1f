/*
 * Builds a fixed series of re-engagement reminders, one per day at 09:00 local time, starting
 * tomorrow. The public entry point assembles eight title/body pairs: a randomly chosen opener
 * followed by seven fixed follow-ups. It passes them to the private scheduler, which turns each
 * list position into a day offset and an identifier. The scheduler cancels those identifiers, then
 * registers the new exact-date requests. Identifiers depend only on position, so every run uses
 * the same set of ids.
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
import java.util.Random
import build.designand.cyvaro.data.program.v5.localizedString as localized

private const val TAG = "Rise [Notifications]"

// Schedules one notification per message on consecutive days, starting tomorrow at 9 AM.
// Avoids immediate spam by not sending on the same day this is called.
private fun scheduleInactiveReminderMessages(
    context: Context,
    messages: List<Pair<String, String>>,
    copyVariant: String = "control",
) {
    val requests = mutableListOf<NotificationRequest>()
    val identifiersToCancel = mutableListOf<String>()

    // Base on today; each message gets its own identifier
    val today = LocalDate.now()

    // Index 0 becomes day 1, so eight messages give ids ending day1 through day8 and dates from
    // tomorrow to eight days out. An empty list schedules nothing, but both scheduler methods are
    // still called with empty lists.
    messages.forEachIndexed { index, message ->
        val day = index + 1
        val identifier = "rise-inactive-reminder-day$day"
        identifiersToCancel.add(identifier)

        // Target date = tomorrow + (day-1)
        val date = today.plusDays(day.toLong())

        // Compose 09:00 local time
        val calendar =
            Calendar.getInstance().apply {
                // The LocalDate becomes midnight in the device's default zone and is then set to
                // 09:00:00. Calendar.getInstance uses the same default zone, so the hour lands at
                // 9 local time. Milliseconds stay zero from midnight.
                time = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
                set(Calendar.HOUR_OF_DAY, 9)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
        val triggerTime = calendar.timeInMillis
        // Calendar.MONTH counts from 0, so the +1 turns January into 1. The components describe
        // the same 09:00 moment as triggerTime.
        val dateComponents =
            DateComponents(
                year = calendar.get(Calendar.YEAR),
                month = calendar.get(Calendar.MONTH) + 1,
                day = calendar.get(Calendar.DAY_OF_MONTH),
                hour = 9,
                minute = 0,
                second = 0,
            )
        requests.add(
            NotificationRequest(
                id = identifier,
                timestamp = triggerTime,
                title = message.first,
                body = message.second,
                mode = NotificationMode.EXACT_DATE,
                dateComponents = dateComponents,
                urgencyLevel = 10,
                templateId = "inactive_reminder_day$day",
                triggerType = "re_engagement",
                copyVariant = copyVariant,
            ),
        )
    }

    // Cancelling the same identifiers right before creating clears any requests a previous run
    // left under them.
    LocalNotificationScheduler.cancelNotificationRequests(context, identifiersToCancel)
    LocalNotificationScheduler.createNotificationRequests(context, requests)
    Log.d(TAG, "Scheduled ${requests.size} inactivity reminder notifications.")
}

/**
 * When the user is on a free trial and the trial-progress flag is on, this returns before the
 * private scheduler runs. Nothing is cancelled in that case, so reminders from an earlier run are
 * left as they were.
 */
fun scheduleSevenDayInactiveReminderSequence(
    context: Context,
    isOnFreeTrial: Boolean = false,
) {
    // Don't schedule re-engagement during the free trial when trial progress notifications are enabled
    if (isOnFreeTrial && StatsigManager.isTrialProgressNotificationsEnabled()) return
    // A coin flip picks one of two openers for day 1. Both openers and all follow-ups go through
    // localized before they are scheduled.
    val day1 = if (Random().nextBoolean()) "🌱 Ready to take one small step today?".localized() to "Open the app, choose one tiny action, and celebrate the win.".localized() else "You already know what matters to you.".localized() to "Let's turn that into one simple habit today. You've got this. ✨".localized()

    // Re-engagement messages for the following days
    val reEngagementVariants =
        listOf(
            "It's okay to pause. ⏳".localized() to "When you're ready, open the app and take one small step back into your rhythm.".localized(),
            "Your journey is still here for you.".localized() to "It's been a couple of days since your last check-in. Come back for a quick reset—just a few moments is enough.".localized(),
            "Progress is built on tiny, consistent steps. 📈".localized() to "Take 2 minutes now to check in and plan your next small win.".localized(),
            "Rest is part of growth. 😌".localized() to "If you've been resting, beautiful. When you're ready, come back and take the next gentle step.".localized(),
            "You can restart quietly, any time. 🤫".localized() to "No pressure, no drama—just reopen the app and continue where you left off.".localized(),
            "Future-you will be glad you stayed with it. 🙌".localized() to "A 1-minute check-in today keeps your habit streak—and your momentum—alive.".localized(),
            "We'll give you some space for now. 💭".localized() to "Whenever you're ready, just open the app—your program and your next small step will be waiting.".localized(),
        )

    val messages = buildList {
        add(day1)
        addAll(reEngagementVariants)
    }

    // No copyVariant is passed, so every request carries "control".
    scheduleInactiveReminderMessages(context, messages)
}
