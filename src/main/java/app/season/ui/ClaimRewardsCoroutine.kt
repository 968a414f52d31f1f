/*
 * Builds a suspend block for a CoroutineScope that makes one logged rewards claim through the view
 * model and then calls onClaimed. An exception from the claim propagates and skips onClaimed.
 */
package app.season.ui

import android.util.Log
import app.progress.PastSeasonData
import app.rewards.SeasonPageViewModel
import kotlinx.coroutines.CoroutineScope

fun claimRewardsCoroutine(
    isPastSeason: Boolean,
    season: PastSeasonData?,
    seasonIndex: Int,
    rewardsClaimer: SeasonPageViewModel,
    onClaimed: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    // Claim rewards for whichever season is being reviewed
    if (isPastSeason && season != null) {
        Log.d("SeasonEndReviewDialog", "Claiming past season $seasonIndex rewards")
        rewardsClaimer.claimPastSeasonRewards(seasonIndex, season)
    } else {
        Log.d("SeasonEndReviewDialog", "Claiming current season rewards")
        // Also reached when isPastSeason is true but season is null.
        rewardsClaimer.claimSeasonEndRewards2()
    }
    onClaimed()
}
