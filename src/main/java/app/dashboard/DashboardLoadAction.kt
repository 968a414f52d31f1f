/*
 * Runs dashboard loads through managers held by DashboardViewModel. These are a feature flag sync
 * on the IO dispatcher, an achievement check over the first emitted day items (which can run after
 * a delay), and a lookup of an unclaimed past season reward.
 */
package app.dashboard

import app.featureflags.FeatureFlagSyncCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class DashboardLoadAction(private val viewModel: DashboardViewModel) {
    suspend fun loadFeatureFlags() {
        withContext(Dispatchers.IO) {
            FeatureFlagSyncCoroutine(viewModel.featureFlagManager, 3)(this)
        }
    }
    suspend fun loadAchievements() {
        // first() suspends until the repository's flow emits once, then checks only that snapshot.
        val dayItems = viewModel.dayItemRepository.getAllDayItems()

        // Check for new achievements
        viewModel.achievementManager.checkNewAchievementRecords(dayItems.first(),viewModel.programDayManager.getProgramDuration())
    }
    suspend fun loadAchievementsDelayed() {
        // Load data only after 5 seconds
        delay(5000)
        withContext(Dispatchers.IO) {
            loadAchievements()
        }
    }

    suspend fun loadSeasonReward(): Pair<*, *>? {
        // A null season number, or one of 0 or less, yields null without asking for rewards.
        val currentSeason = viewModel.seasonManager.getCurrentSeasonNumber()?:return null
        if (currentSeason > 0) {
            val eligibleReward = viewModel.seasonManager.checkForUnclaimedPastSeasonRewards(
                currentSeason,
                viewModel.userPreferenceManager.preferencesFlow.value.lastSeasonEndReviewShownSeason
            )
                return eligibleReward
        }
        return null
    }
}
