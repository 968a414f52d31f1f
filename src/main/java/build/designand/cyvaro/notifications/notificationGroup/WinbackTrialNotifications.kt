/*
 * Schedules a short re-engagement series of local notifications during a trial, with the copy
 * chosen by a welcome-back experiment variant. winbackMessages maps each variant to fixed day
 * offsets, local times and localized copy. scheduleTrialWinbackSequence returns early when the
 * variant has no threshold. Otherwise it cancels the inactive-reminder and winback IDs, turns each
 * message into an EXACT_DATE request dated from today, and submits them all together. Each request
 * ID comes from its day offset, so one variant's requests replace another's on the same offset.
 */
package build.designand.cyvaro.notifications.notificationGroup

import android.content.Context
import android.util.Log
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import app.progress.WelcomeBackVariant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import app.strings.LocalizedStrings.format as localized

private const val TAG = "Rise [WinbackTrial]"

// IDs are `rise-winback-trial-day{N}`, N being the message's day offset; the variant
// axis lives in `variantId` (`winback_trial_v{1,2}_d{N}`).

private fun winbackMessages(variant: WelcomeBackVariant, trialDaysLeft: Int): List<WinbackMessage> = when (variant) {
    // Offsets 1, 2 and 3. trialDaysLeft goes into the first title unclamped, unlike in the 3-day
    // arm.
    WelcomeBackVariant.TREATMENT_5DAY ->
        listOf(
            WinbackMessage(
                dayOffset = 1,
                hour = 9,
                minute = 0,
                title = localized("Your trial is still ticking — %d days left.", trialDaysLeft),
                body = localized("One small task today keeps you on track 🌱"),
            ),
            WinbackMessage(
                dayOffset = 2,
                hour = 19,
                minute = 30,
                title = localized("Tomorrow's another chance."),
                body = localized("Your goal is still here. We're rooting for you."),
            ),
            WinbackMessage(
                dayOffset = 3,
                hour = 9,
                minute = 0,
                title = localized("Want a fresh start? 🌅"),
                body = localized("Your XP and streaks are safe. Tap to restart your program."),
            ),
        )
    // Offsets 2, 4 and 5. The last title clamps trialDaysLeft to at least 1, so an input of 0 or a
    // negative value still reads "1 days left".
    WelcomeBackVariant.TREATMENT_3DAY ->
        listOf(
            WinbackMessage(
                dayOffset = 2,
                hour = 9,
                minute = 0,
                title = localized("Your goal is still waiting."),
                body = localized("One task today is all it takes."),
            ),
            WinbackMessage(
                dayOffset = 4,
                hour = 19,
                minute = 30,
                title = localized("Halfway through your trial."),
                body = localized("Your habits are still here. Come back when ready."),
            ),
            WinbackMessage(
                dayOffset = 5,
                hour = 9,
                minute = 0,
                title = localized("%d days left in your trial.", trialDaysLeft.coerceAtLeast(1)),
                body = localized("Restart now to make every day count."),
            ),
        )
    // Produces no messages, so requests would be empty.
    WelcomeBackVariant.CONTROL -> emptyList()
}

/**
 * Runs in a fixed order: the early return, then the cancel, then build and submit.
 */
fun scheduleTrialWinbackSequence(context: Context, variant: WelcomeBackVariant, trialDaysLeft: Int) {
    // kind is used as the copyVariant on every request and in the log line.
    val label = variant.kind
    // The control arm, without a threshold, schedules nothing.
    if (variant.threshold == null) return

    // Thirteen IDs: inactive-reminder days 1 to 8 plus winback days 1 to 5. The winback range
    // covers every offset either variant uses.
    val cancelIds = (1..8).map { "rise-inactive-reminder-day$it" } + (1..5).map { "rise-winback-trial-day$it" }
    LocalNotificationScheduler.cancelNotificationRequests(context, cancelIds)

    val messages = winbackMessages(variant, trialDaysLeft)
    // Offsets count from the day of this call, not from the trial start. Calling on different days
    // therefore shifts the whole series.
    val today = LocalDate.now()
    val requests = messages.map { msg ->
        val zoned = today.plusDays(msg.dayOffset.toLong())
            .atStartOfDay(ZoneId.systemDefault())
        // Starts from local midnight of the target date and overwrites the hour, minute and second
        // with the message's time.
        val calendarDate = Calendar.getInstance().apply {
            time = Date.from(zoned.toInstant())
            set(Calendar.HOUR_OF_DAY, msg.hour)
            set(Calendar.MINUTE, msg.minute)
            set(Calendar.SECOND, 0)
        }
        // The ID and template both come from dayOffset. For example, TREATMENT_5DAY at offset 2
        // yields "rise-winback-trial-day2" and template "winback_trial_v2_d2". TREATMENT_3DAY maps
        // to v1 and every other variant maps to v2.
        NotificationRequest(
            id = "rise-winback-trial-day${msg.dayOffset}",
            timestamp = calendarDate.timeInMillis,
            title = msg.title,
            body = msg.body,
            mode = NotificationMode.EXACT_DATE,
            dateComponents = DateComponents(
                year = calendarDate.get(Calendar.YEAR),
                month = calendarDate.get(Calendar.MONTH) + 1,
                day = calendarDate.get(Calendar.DAY_OF_MONTH),
                hour = msg.hour,
                minute = msg.minute,
                second = 0,
            ),
            urgencyLevel = 10,
            templateId = "winback_trial_v${if (variant == WelcomeBackVariant.TREATMENT_3DAY) 1 else 2}_d${msg.dayOffset}",
            triggerType = "trial_winback",
            copyVariant = label,
            false,
        )
    }
    // All requests go to the scheduler in one call, with no filtering of past triggers.
    LocalNotificationScheduler.createNotificationRequests(context, requests)
    Log.d(TAG, "Scheduled ${requests.size} winback push(es) — variant=$label trialDaysLeft=$trialDaysLeft")
}
