package app.breath

import analytics.NotificationsAnalytics
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.calendar.SeasonEndReviewCoroutine
import app.progress.SeasonFinalLeaderboardEntry
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.font.FontWeight
import app.rewards.SeasonPageViewModel
import app.season.ui.ScopedLaunchLambda
import app.strings.LocalizedStrings
import app.analytics5.AnalyticsEvents
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams

/**
 * Analytics of the first-task nudge the deep-breathe task starts: the same event goes to the
 * custom endpoint and to Statsig, as the nudge's open, conversion and suppression events do; and
 * the season page's season-end review dialog.
 */
object BreathUi {
    /** Whether the app may use the camera (CameraCoroutine checks before a photo). */
    @JvmStatic
    fun hasCameraPermission(context: android.content.Context): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Whether the app may use the camera and the microphone (CameraCoroutine checks before a recording). */
    @JvmStatic
    fun hasCameraAndAudioPermission(context: android.content.Context): Boolean =
        hasCameraPermission(context) &&
            androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /**
     * The season-end review (restart lambda app/season/ui/KlDispatchLambda): first the podium
     * and the user's rank the view model prepared (prepareSeasonEndDialog, or for
     * [isPastSeasonMode] the final leaderboard of [pastSeason]), then the user's tier with the claim
     * button (ScopedLaunchLambda, which claims the season's frame and then runs [onDismiss]).
     * The view model's claim step moves between the two (onSeasonPageToggled).
     */
    @JvmStatic
    @Composable
    fun SeasonEndReviewDialog(viewModel: SeasonPageViewModel, onDismiss: () -> Unit, isPastSeasonMode: Boolean, pastSeason: Int) {
        val scope = rememberCoroutineScope()
        val title by viewModel.dialogTitle.collectAsState()
        val subtitle by viewModel.dialogSubtitle.collectAsState()
        val podium by viewModel.topThree.collectAsState()
        val rank by viewModel.userRank.collectAsState()
        val stepState = viewModel.claimStep.collectAsState()
        val step by stepState
        val pastData by viewModel.pastSeasonData.collectAsState()
        // On appear: a past season's final leaderboard (rank, tier and sub-level of each), or the
        // current season's overview (SeasonEndReviewCoroutine kind 1).
        val entries = remember { mutableStateOf<Any?>(emptyList<SeasonFinalLeaderboardEntry>()) }
        val loading = remember { mutableStateOf<Any?>(true) }
        LaunchedEffect(Unit, SeasonEndReviewCoroutine(isPastSeasonMode, pastSeason, viewModel, stepState, entries, loading, null) as suspend CoroutineScope.() -> Unit)
        AlertDialog(
            onDismissRequest = {},
            title = { Text(title) },
            text = {
                Column {
                    if (step == 0) {
                        Text(subtitle)
                        if (!isPastSeasonMode) podium.forEachIndexed { index, entry ->
                            Text("${index + 1}. ${entry.profile?.displayName ?: LocalizedStrings.format("Anonymous")}")
                        } else if (loading.value == true) Text(LocalizedStrings.format("Loading..."))
                        else (entries.value as List<SeasonFinalLeaderboardEntry>).forEach {
                            Text("${it.rank}. ${it.username} · ${it.tier} ${it.sub_level}".trim())
                        }
                        rank?.let { Text("#$it", fontWeight = FontWeight.Bold) }
                    } else {
                        val tier = if (isPastSeasonMode) pastData?.tier else viewModel.getCurrentLevel().tier?.displayName
                        tier?.let { Text(it, fontWeight = FontWeight.Bold) }
                    }
                }
            },
            confirmButton = {
                if (step == 0) {
                    TextButton(onClick = { viewModel.onSeasonPageToggled() }) { Text(LocalizedStrings.format("Continue")) }
                } else {
                    TextButton(onClick = { ScopedLaunchLambda(scope, isPastSeasonMode, pastData, pastSeason, viewModel, onDismiss).invoke() }) {
                        Text(LocalizedStrings.format("I want my rewards"))
                    }
                }
            },
        )
    }

    /** The nudge was triggered: path A (evening push) or B (next morning), at this local hour. */
    fun trackTaskNudge(userId: String?, path: String, hour: Int, copyVariant: String, nextTaskName: String?) {
        val params = listOfNotNull(
            AdditionalParam("path", path),
            AdditionalParam("local_hour", hour.toString()),
            AdditionalParam("copy_variant", copyVariant),
            nextTaskName?.let { AdditionalParam("next_task_name", it) },
            AdditionalParam("platform", "android"),
        )
        NotificationsAnalytics.trackEvent(
            "first_task_nudge_triggered",
            EventParams(additional_params = params),
            userId,
            "Error sending first task nudge triggered event",
        )
        val properties = mutableMapOf<String, Any>("platform" to "android", "path" to path, "local_hour" to hour, "copy_variant" to copyVariant)
        if (nextTaskName != null) properties["next_task_name"] = nextTaskName
        if (userId != null) properties["user_id"] = userId
        AnalyticsEvents.logEvent("first_task_nudge_triggered", properties)
    }

    /** The nudge's notification was queued to fire at [triggeredAt] (UTC, ISO-8601). */
    fun trackFirstTaskNudgeScheduled(notificationId: String, path: String, copyVariant: String, triggeredAt: String, delayMinutes: Int?) {
        val params = listOfNotNull(
            AdditionalParam("notification_id", notificationId),
            AdditionalParam("path", path),
            AdditionalParam("copy_variant", copyVariant),
            AdditionalParam("scheduled_for", triggeredAt),
            delayMinutes?.let { AdditionalParam("delay_minutes", it.toString()) },
            AdditionalParam("platform", "android"),
        )
        NotificationsAnalytics.trackEvent(
            "first_task_nudge_scheduled",
            EventParams(additional_params = params),
            null,
            "Error sending first task nudge scheduled event",
        )
        val properties = mutableMapOf<String, Any>(
            "platform" to "android", "notification_id" to notificationId, "path" to path,
            "copy_variant" to copyVariant, "scheduled_for" to triggeredAt,
        )
        if (delayMinutes != null) properties["delay_minutes"] = delayMinutes
        AnalyticsEvents.logEvent("first_task_nudge_scheduled", properties)
    }
}
