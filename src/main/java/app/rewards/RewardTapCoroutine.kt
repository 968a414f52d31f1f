/*
 * Decides what a tap on the rewards button opens, and logs when a trial-guidance banner copy is
 * shown. The tap handler walks forward from the last reviewed season stored in preferences. If it
 * finds a past season with data, it shows that season's dialog. Otherwise it records the scan as
 * done and opens the standard rewards dialog. The logging helper sends one event to two analytics
 * sinks.
 */
package app.rewards

import android.util.Log
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun SeasonPageViewModel.handleRewardButtonTap(onOpenRewardsDialog: () -> Unit) {
    val currentSeason = seasonManager.getCurrentSeasonNumber()
    // Without a current season there is nothing to scan, so the rewards dialog is queued as
    // pending instead of opened.
    if (currentSeason == null) {
        setPendingDialog(SeasonPageDialog.REWARDS)
        return
    }
    
    // Get the last season for which we showed the review dialog from preferences
    val lastSeasonEndReviewShownSeason = userPreferenceManager.getPreferences().lastSeasonEndReviewShownSeason
    
    // Check all seasons from lastSeasonEndReviewShownSeason + 1 up to currentSeason - 1
    val seasonsToCheck = (lastSeasonEndReviewShownSeason + 1) until currentSeason
    // The range excludes currentSeason: with last shown 3 and current 6 it checks 4 and 5, and
    // with last shown 5 it is empty.
    for (season in seasonsToCheck) {
        try {
            val info = seasonManager.fetchPastSeasonData(season)
            if (info != null) {
                // Show end-of-season dialog
                viewModelScope.launch {
                    showPastSeasonDialog(season, info)
                }
                // Returning here skips the preference write and the standard dialog. The dialog is
                // launched separately, so this function returns before the dialog appears.
                return
            }
        } catch (e: Exception) {
            // A season whose fetch fails is logged and skipped, and the scan goes on to the next
            // season.
            Log.e("Rise [SeasonPageViewModel]", "handleRewardButtonTap: error fetching season $season: ${e.message}", e)
        }
    }
    
    // No unclaimed past season rewards found, update the preference to current season - 1
    if (!seasonsToCheck.isEmpty()) {
        // The write happens only when the range was non-empty, so the stored value never moves
        // backwards. A season whose fetch threw is also covered by this write.
        userPreferenceManager.setLastSeasonEndReviewShownSeason(currentSeason - 1)
    }
    
    // Open standard Rewards dialog
    onOpenRewardsDialog()
}

fun SeasonPageViewModel.logTrialGuidanceBannerCopyShown(
    dayTitle: String,
    taskKey: String,
    timeBucket: Int,
    day: Int,
    copyType: String,
    variantIndex: Int,
    screenName: String
) {
    AnalyticsEvents.sendEvent(
        "trial_guidance_banner_copy_shown",
        EventParams(
            additional_params = listOf(
                AdditionalParam(key = "platform", value = "android"),
                AdditionalParam(key = "copy_text", value = dayTitle),
                AdditionalParam(key = "task_key", value = taskKey),
                AdditionalParam(key = "time_bucket", value = timeBucket.toString()),
                AdditionalParam(key = "day", value = day.toString()),
                AdditionalParam(key = "copy_type", value = copyType),
                AdditionalParam(key = "variant_index", value = variantIndex.toString())
            )
        ),
        screenName
    )
    // Statsig gets only task key, day, copy type and variant index. Platform, copy text and time
    // bucket go only to AnalyticsEvents.
    StatsigManager.logEvent(
        eventName = "trial_guidance_banner_copy_shown",
        value = null,
        metadata = mapOf(
            "task_key" to taskKey,
            "day" to day.toString(),
            "copy_type" to copyType,
            "variant_index" to variantIndex.toString()
        )
    )
}
