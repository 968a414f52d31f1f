/*
 * Schedules or clears a single local reminder notification for trial guidance from the debug
 * panel; id 0 schedules and any other id clears. Each path updates the notification scheduler, the
 * "trial_guidance" shared preferences and the optional TrialGuidanceState in the same order. It
 * then reports a status line through statusUpdater and passes the refresh counter to
 * LogStringBuilder.increment.
 */
package app.debug

import android.content.Context
import app.home.TrialGuidanceState
import kotlin.collections.listOf as singletonListOf
import app.pillars.LogStringBuilder
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import androidx.compose.runtime.MutableIntState

class TrialGuidanceReminderAction(
    val `$context`: Context,
    val `$reminderState`: TrialGuidanceState?,
    val `$statusUpdater`: (String) -> Unit,
    val `$refreshTrigger`: MutableIntState,
    val `$id`: Int,
) : () -> Unit {
    override fun invoke() {
        when (`$id`) {
            0 -> {
                // One day from now
                val triggerAt = System.currentTimeMillis() + 86400000L
                // The offset 86,400,000 ms is 24 × 60 × 60 × 1000, so triggerAt lies 24 hours
                // after the click on the wall clock.
                val request = NotificationRequest(
                            "rise-trial-guidance-reminder",
                            triggerAt,
                            "You showed up yesterday. Do it again?",
                            "One task is all it takes.",
                            NotificationMode.DELAY_TIME,
                            triggerType = "trial_guidance",
                        )
                val scheduler = LocalNotificationScheduler
                val list = singletonListOf(request)
                val context = `$context`
                scheduler.createNotificationRequests(context, list)
                // Mode 0 is Context.MODE_PRIVATE; apply() writes asynchronously, so the flag may
                // not be on disk yet when the status line appears.
                context.getSharedPreferences("trial_guidance", 0)
                .edit()
                .putBoolean("reminder_set", true)
                .apply()
                // When no state object was supplied, the safe call skips the in-memory update, and
                // only the scheduler and the preferences change.
                `$reminderState`?.setReminderSet(true)
                `$statusUpdater`.invoke("\uD83D\uDCC5 Real reminder scheduled for tomorrow")
                LogStringBuilder.increment(`$refreshTrigger`, 1)
            }
            else -> {
                // Cancelling is keyed on the "trial_guidance" trigger type that the scheduling
                // branch sets, not on the request identifier. Both preference keys are removed
                // rather than set to false.
                LocalNotificationScheduler.cancelByTriggerType(`$context`, "trial_guidance")
                `$context`.getSharedPreferences("trial_guidance", 0)
                .edit()
                .remove("reminder_set")
                .remove("reminder_dismissed")
                .apply()
                `$reminderState`?.setReminderSet(false)
                `$reminderState`?.setReminderDismissed(false)
                `$statusUpdater`.invoke("\u274C Cleared reminder state + cancelled")
                LogStringBuilder.increment(`$refreshTrigger`, 1)
            }
        }
    }
}
