/*
 * Season-page helpers: a scan that stages the dialog for the earliest past season with data in the
 * view model's state, notification scheduling held until Statsig is initialised, an animated list
 * scroll, and a task-highlight analytics event. The scan covers the same range as the tap handler
 * but writes observable state instead of launching the dialog. It never changes the stored
 * last-reviewed season.
 */
package app.rewards

import android.content.Context
import android.util.Log
import app.analytics3.AnalyticsManager
import app.analytics5.StatsigManager
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.notifications.notificationGroup.scheduleTrialProgressNotifications
import app.coroutines.i1_2
import androidx.compose.foundation.lazy.LazyListState
import y1.r0_2

suspend fun SeasonPageViewModel.checkForUnclaimedPastSeasonRewards() {
    try {
        val currentSeason = seasonManager.getCurrentSeasonNumber()
        // A season of zero or below is treated like no season, and all dialog state is left as it
        // was.
        if (currentSeason == null || currentSeason <= 0) {
            Log.d("Rise [SeasonPageViewModel]", "checkForUnclaimedPastSeasonRewards: no current season")
            return
        }

        // Get the last season for which we showed the review dialog from preferences
        val lastSeasonEndReviewShownSeason = userPreferenceManager.repository.preferences.value.lastSeasonEndReviewShownSeason

        // Iterate through ALL seasons from lastSeasonEndReviewShownSeason + 1 up to currentSeason - 1
        // This ensures we check every season that hasn't had its end review shown yet
        val seasonsToCheck = (lastSeasonEndReviewShownSeason + 1) until currentSeason

        Log.d("Rise [SeasonPageViewModel]", "🔍 checkForUnclaimedPastSeasonRewards:")
        Log.d("Rise [SeasonPageViewModel]", "  - lastSeasonEndReviewShownSeason from preferences: $lastSeasonEndReviewShownSeason")
        Log.d("Rise [SeasonPageViewModel]", "  - currentSeason: $currentSeason")
        Log.d("Rise [SeasonPageViewModel]", "  - Will check seasons: ${if (seasonsToCheck.isEmpty()) "none (range is empty)" else seasonsToCheck.toString()}")

        // Fetches run one at a time in ascending order, so the earliest unreviewed season with
        // data wins. An exception here ends the whole scan in the outer catch.
        for (season in seasonsToCheck) {
            val data = seasonManager.fetchPastSeasonData(season)
            if (data != null) {
                // Season and data are set before preparePastSeasonDialog runs, and the pending
                // flag is raised last. Observers of pastSeasonDialogPending therefore see the data
                // already in place, and the dialog restarts at step 0.
                pastSeasonDialogSeason.value = season
                pastSeasonDialogData.value = data
                preparePastSeasonDialog(season, data)
                pastSeasonDialogPending.value = true
                pastSeasonDialogStep.value = 0
                Log.d("Rise [SeasonPageViewModel]", "✅ Found unclaimed season: $season tier=${data.tier}, showing dialog")
                return
            }
        }
        // When nothing is found, the staged season and data are cleared, but pastSeasonDialogStep
        // keeps its value.
        pastSeasonDialogSeason.value = null
        pastSeasonDialogData.value = null
        pastSeasonDialogPending.value = false
        Log.d("Rise [SeasonPageViewModel]", "ℹ️ No unclaimed past season rewards found")
    } catch (e: Exception) {
        // If the failure comes after season and data were set but before the pending flag, those
        // values stay set and pending is unchanged.
        Log.e("Rise [SeasonPageViewModel]", "❌ checkForUnclaimedPastSeasonRewards error: ${e.message}", e)
    }
}

suspend fun SeasonPageViewModel.scheduleTrialProgressNotificationsAsync(
    context: Context,
    startDate: java.time.LocalDate,
    startDay: Int,
    startRepeatFrom: Int
) {
    // Suspends until Statsig reports that it is initialised, so scheduling starts only after that.
    StatsigManager.awaitInitialized()
    scheduleTrialProgressNotifications(context, startDate, startDay, startRepeatFrom)
}

// Animates the scroll to [index] within this scroll scope
suspend fun i1_2.scrollToItemAnimated(state: LazyListState, index: Int, offset: Int) {
    r0_2.a(w1.o_2(this, state, 0), index, offset, 100, state.f.value.i)
}

fun SeasonPageViewModel.logTrialGuidanceHighlighted(
    taskKey: String,
    tier: Int,
    day: Int,
    timeBucket: Int,
    screenName: String
) {
    AnalyticsManager.sendEvent(
        "trial_guidance_task_highlighted",
        EventParams(
            additional_params = listOf(
                AdditionalParam(name = "platform", value = "android"),
                AdditionalParam(name = "task_key", value = taskKey),
                AdditionalParam(name = "tier", value = tier.toString()),
                AdditionalParam(name = "day", value = day.toString()),
                AdditionalParam(name = "time_bucket", value = timeBucket.toString())
            )
        ),
        screenName
    )
    // Statsig receives only task key, tier and day. Platform and time bucket go only to
    // AnalyticsManager.
    StatsigManager.logEvent(
        eventName = "trial_guidance_task_highlighted",
        value = null,
        metadata = mapOf(
            "task_key" to taskKey,
            "tier" to tier.toString(),
            "day" to day.toString()
        )
    )
}
