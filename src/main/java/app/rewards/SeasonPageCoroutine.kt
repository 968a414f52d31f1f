/*
 * Extension functions that drive the season page's state on SeasonPageViewModel. They mirror day
 * items from the repository, load season data once, force-refresh the leaderboard and reset the
 * season dialogs. They share the view model's mutable values (initialized, refreshing,
 * pendingDialog and the dialog visibility flags) and read seasonManager's ready and
 * participant-count flows. initialize takes a short path when season data is already ready: it
 * only fills a missing participant count and reloads the user profile.
 */
package app.rewards

import android.util.Log

import androidx.lifecycle.viewModelScope


import kotlinx.coroutines.launch
import io.sentry.android.core.SentryLogcatAdapter

/**
 * collect suspends the caller until the repository flow completes or is cancelled, so this needs
 * its own coroutine; each emitted list replaces dayItems whole.
 */
suspend fun SeasonPageViewModel.observeDayItems() {
    dayItemRepository.getAllDayItems().collect { items ->
        dayItems.value = items
    }
}

/**
 * prepareSeasonEndDialog completes before the other dialogs are hidden and pendingDialog returns
 * to none.
 */
suspend fun SeasonPageViewModel.resetSeasonDialogs() {
    prepareSeasonEndDialog()
    pastSeasonDialogVisible.value = false
    rankUpDialogVisible.value = false
    showTabBar()
    pendingDialog.value = null
}

suspend fun SeasonPageViewModel.initialize() {
    try {
        Log.d("Rise [SeasonPageViewModel]", "initialize() start, seasonManager.isLoaded=${seasonManager.seasonReadyFlow.value}")
        
        // On this path seasonManager.initialize is skipped and collectSeasonRewards is never
        // launched.
        if (seasonManager.seasonReadyFlow.value) {
            Log.d("Rise [SeasonPageViewModel]", "Season data already loaded, skipping redundant fetch")
            // Re-check if we need participants count if it's missing
            if (seasonManager.participantsCountFlow.value == null) {
                 Log.d("Rise [SeasonPageViewModel]", "Participant count is null, fetching overview")
                 seasonManager.loadSeasonOverview(masteryManager.overallXp(), force = false)
            }
            userProfileManager.loadCurrentUserProfile()
            initialized.value = true
            return
        }
        // Full path order: season manager first, then the user profile, then a non-forced overview
        // built from the current overall XP.
        seasonManager.initialize()
        
        userProfileManager.loadCurrentUserProfile()

        seasonManager.loadSeasonOverview(masteryManager.overallXp(), force = false)

        // Launched in viewModelScope, so initialize returns without waiting for reward collection,
        // and the collection ends with the view model.
        viewModelScope.launch {
            collectSeasonRewards()
        }
        
        initialized.value = true
        Log.d("Rise [SeasonPageViewModel]", "initialize() complete")
    } catch (e: Exception) {
        // Whichever step throws, the later steps are skipped. For example, a profile failure
        // leaves the overview unloaded and rewards uncollected, yet the page still becomes
        // initialized.
        SentryLogcatAdapter.e("Rise [SeasonPageViewModel]", "initialize() error", e)
        // Still show UI even if data loading fails
        initialized.value = true
    }
}

suspend fun SeasonPageViewModel.refreshLeaderboard() {
    // The finally block clears refreshing after success or a caught error alike; unlike
    // initialize, the overview load is forced.
    refreshing.value = true
    try {
        seasonManager.loadSeasonOverview(masteryManager.overallXp(), force = true)
    } catch (e: Exception) {
        SentryLogcatAdapter.e("Rise [SeasonPageViewModel]", "refreshLeaderboard error", e)
    } finally {
        refreshing.value = false
    }
}

/**
 * 测试用：显示赛季结束弹窗，使用当前赛季数据
 */
suspend fun SeasonPageViewModel.showSeasonEndDialogForTesting() {
    // Unlike resetSeasonDialogs, this hides the rank-up dialog before preparing and leaves
    // pastSeasonDialogVisible unchanged.
    rankUpDialogVisible.value = false
    prepareSeasonEndDialog()
    
    showTabBar()
    pendingDialog.value = null
    Log.d("Rise [SeasonPageViewModel]", "Season end dialog shown for testing (current season mode)")
}
