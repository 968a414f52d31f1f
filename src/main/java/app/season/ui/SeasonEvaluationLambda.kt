/*
 * Runs two season checks for the season page when the given flag is true, and also provides a
 * helper that hides or shows the tab bar. The first check compares the current mastery tier with
 * the tier last recorded in user preferences. When the tier has risen, it fills the view model's
 * rank-up fields and makes its dialog visible. The second check launches the season-end overlay
 * when a season has ended and its review has not been shown. Both checks read live state from the
 * view model's season manager and its preference manager.
 */
package app.season.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.progress.SeasonManager
import app.rewards.SeasonPageViewModel
import build.designand.cyvaro.data.playerprogress.MasteryTier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

suspend fun evaluateSeasonState(viewModel: SeasonPageViewModel, stateFlow: MutableState<Boolean>) {
    val seasonManager = viewModel.seasonManager
    val userPreferenceManager = viewModel.userPreferenceManager
    // When the flag is false, neither check runs. The two checks are independent, so the
    // end-of-season check still runs when the user is not in a season.
    if (stateFlow.value) {
        // A null in-season value counts as not in season, because only an exact true passes.
        if (seasonManager.userInSeasonState.value != true) {
            Log.d("Rise [SeasonPageViewModel]", "evaluateSeasonRankUpAnimation: user not in season, skipping")
        } else {
            val tiersFlow = viewModel.masteryManager.overallLevelDefinition()
            val masteryState = tiersFlow
            val currentTier = masteryState.tier
            
            // With no current tier, nothing is logged or stored.
            if (currentTier != null) {
                val storedTierName = userPreferenceManager.getPreferences().lastShownSeasonRankUpTier
                
                // On a first visit, the current tier is recorded without showing a dialog, so any
                // later rise is measured from this point.
                if (storedTierName == null) {
                    userPreferenceManager.setLastShownSeasonRankUpTier(currentTier.displayName)
                    val displayName = currentTier.displayName
                    Log.d("Rise [SeasonPageViewModel]", "First visit, setting lastShownSeasonRankUpTier to $displayName")
                } else {
                    val storedTier = MasteryTier.Companion.fromName(storedTierName)
                    // A stored name that fromName cannot match is overwritten with the current
                    // tier, again without a dialog.
                    if (storedTier == null) {
                        userPreferenceManager.setLastShownSeasonRankUpTier(currentTier.displayName)
                        val name = currentTier.displayName
                        Log.d("Rise [SeasonPageViewModel]", "Invalid stored tier '$storedTierName', resetting to $name")
                    } else {
                        // Example: if the current tier ranks above the stored one, rankUpFrom gets
                        // the stored name, rankUpTo gets the current name, the dialog is shown and
                        // the current tier is stored. An equal or lower tier leaves the preference
                        // unchanged, so a drop followed by a climb back is not reported.
                        if (currentTier.isHigherThan(storedTier)) {
                            val storedName = storedTier.displayName
                            val currentName = currentTier.displayName
                            Log.d("Rise [SeasonPageViewModel]", "Tier jump detected: $storedName -> $currentName")
                            // rankUpFrom holds the previous stored tier and rankUpTo the new
                            // one.
                            viewModel.rankUpFrom.value = storedTier.displayName
                            viewModel.rankUpTo.value = currentTier.displayName
                            viewModel.rankUpDialogVisible.value = true
                            userPreferenceManager.setLastShownSeasonRankUpTier(currentTier.displayName)
                        } else {
                            val storedName2 = storedTier.displayName
                            val currentName2 = currentTier.displayName
                            Log.d("Rise [SeasonPageViewModel]", "No tier jump: stored=$storedName2, current=$currentName2")
                        }
                    }
                }
            }
        }
        // A null readiness value counts as not loaded.
        if (seasonManager.seasonReadyFlow.value != true) {
            Log.d("Rise [SeasonPageViewModel]", "evaluateSeasonEndOverlayTrigger: season not loaded, skipping")
        } else {
            val seasonNumber = seasonManager.getCurrentSeasonNumber()
            val currentSeason = seasonManager.currentSeason.value
            val endTimeStr = currentSeason?.endTime
            // Without an end time, or if parsing gives null, seasonEnd stays null and the overlay
            // is not shown.
            val seasonEnd = endTimeStr?.let { SeasonManager.parseInstant(it) }
            
            val lastShownSeason = userPreferenceManager.getPreferences().lastSeasonEndReviewShownSeason
            val now = Clock.System.now()
            
            // All conditions must hold: a positive season number, a known end time at or before
            // now, and a season number above the last one reviewed. Example: season 3 ended with
            // lastShownSeason 2 gives true, but lastShownSeason 3 gives false.
            val shouldShow = seasonNumber != null && seasonNumber > 0 &&
                           seasonEnd != null && now.compareTo(seasonEnd) >= 0 &&
                           seasonNumber > lastShownSeason
            
            if (shouldShow) {
                Log.d("Rise [SeasonPageViewModel]", "evaluateSeasonEndOverlayTrigger: season $seasonNumber ended and review not shown yet, presenting overlay")
                // The overlay call is launched on the IO dispatcher in the view model's scope, so
                // this function returns without waiting for it. This function does not write
                // lastSeasonEndReviewShownSeason itself.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.presentSeasonEndOverlay()
                }
            } else {
                Log.d("Rise [SeasonPageViewModel]", "evaluateSeasonEndOverlayTrigger: not showing (season=$seasonNumber end=$seasonEnd lastShown=$lastShownSeason)")
            }
        }
    }
}

/**
 * Hides the tab bar when the state is true and shows it when the state is false. The state is only
 * read here, never changed.
 */
suspend fun toggleTabBarVisibility(viewModel: SeasonPageViewModel, visibleState: MutableState<Boolean>) {
    val tabBarManager = viewModel.tabBarManager
    if (visibleState.value) {
        tabBarManager.hide()
    } else {
        tabBarManager.show()
    }
}
