/*
 * Builds debug panel sections for the first-task nudge and for event buttons. The nudge readout
 * gathers several sources into one monospaced text block: experiment flags from StatsigManager,
 * stored trigger fields from PreferencesHelper, the opened time from the activity's nudge manager,
 * and the queued evening and morning notifications from LocalNotificationScheduler. Every value is
 * a plain local read during composition with no remembered state, so the readout reflects storage
 * only as of the latest recomposition.
 */
package app.debug

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.MainActivity
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import app.analytics5.StatsigManager
import app.ui.DevPanelButton
import app.theme.AppColors
/**
 * Shows the first-task nudge experiment state: flags, stored trigger data and queued notifications.
 */
@Composable
fun AnimatedVisibilityScope.DebugNudgeSection(context: Context) {
    val prefs = PreferencesHelper(context)
    val enabled = StatsigManager.isFirstTaskNudgeEnabled()
    val copyVariant = StatsigManager.getFirstTaskNudgeCopyVariant()
    val triggered = prefs.getBoolean(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGERED)
    val path = prefs.getString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_PATH)
    val nextTaskName = prefs.getString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_NEXT_TASK_NAME)
    val triggerTime = prefs.getLong(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGER_TIME)

    // The `as?` cast yields null when the context is not a MainActivity, for example a wrapped
    // context, and the chain then leaves `nudgeManager` null.
    val nudgeManager = (context as? MainActivity)?.behavioralNotificationManager?.getFirstTaskNudge()
    // The nudge counts as opened only for a positive timestamp; a null manager, a null core or a
    // value of 0 all give false.
    val opened = nudgeManager?.getCore()?.openedAtMillis?.let { it > 0L } ?: false

    // A notification counts as queued if its exact id appears in either the scheduled list or the
    // pending list; the morning check below uses the same rule.
    val queuedEvening = LocalNotificationScheduler.getScheduledNotifications()
        .any { it.id == "rise-first-task-nudge-evening" } ||
        LocalNotificationScheduler.getPendingNotifications()
            .any { it.id == "rise-first-task-nudge-evening" }

    val queuedMorning = LocalNotificationScheduler.getScheduledNotifications()
        .any { it.id == "rise-first-task-nudge-morning" } ||
        LocalNotificationScheduler.getPendingNotifications()
            .any { it.id == "rise-first-task-nudge-morning" }

    // Integer division truncates to whole minutes: a trigger 150,000 ms ago gives 150000 / 60000 =
    // 2, shown as "2m ago". A trigger time later than the current clock gives a negative count.
    val triggerTimeStr = if (triggered && triggerTime > 0) {
        val diffMin = ((System.currentTimeMillis() - triggerTime) / 60_000).toInt()
        "${diffMin}m ago"
    } else {
        "—"
    }

    Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
        Text(
            text = buildString {
                append("Experiment: ")
                append(if (enabled) "✅ ON" else "❌ OFF")
                append("  ·  Copy: $copyVariant")
                append("\nTriggered: ")
                append(if (triggered) "✅" else "—")
                append("  ·  Path: ${path ?: "—"}")
                append("  ·  Next task: ${nextTaskName ?: "—"}")
                append("\nTrigger age: $triggerTimeStr")
                append("  ·  Opened: ")
                append(if (opened) "✅" else "—")
                append("\nQueued: evening ")
                append(if (queuedEvening) "✅" else "—")
                append("  ·  morning ")
                append(if (queuedMorning) "✅" else "—")
            },
            color = AppColors.TextSecondary,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
            lineHeight = 14.sp
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = "Clear nudge state",
            modifier = Modifier.clickable { },
            color = AppColors.Accent,
            fontSize = 11.sp
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.DebugTrialButtons(context: Context) {
    DevPanelButton(text = "Send StartTrial") {}
    DevPanelButton(text = "Send Purchase") {}
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.DebugSdkButtons(context: Context) {
    DevPanelButton(text = "Re-init SDK") {}
    DevPanelButton(text = "Fire LaunchApp") {}
    DevPanelButton(text = "Fire Registration") {}
    DevPanelButton(text = "Fire CompleteTutorial") {}
    DevPanelButton(text = "Fire StartTrial") {}
    DevPanelButton(text = "Fire Purchase") {}
}
