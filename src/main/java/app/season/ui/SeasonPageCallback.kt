/*
 * Invoked with the old and new tiers, it opens the view model's rank-up dialog and logs the
 * change.
 */
package app.season.ui

import android.util.Log
import app.rewards.SeasonPageViewModel
import build.designand.cyvaro.data.playerprogress.MasteryTier

class SeasonPageCallback(private val viewModel: SeasonPageViewModel) : (MasteryTier, MasteryTier) -> Unit {
    override fun invoke(previousTier: MasteryTier, newTier: MasteryTier) {
        // Trigger rank up dialog for testing
        viewModel.rankUpFrom.value = previousTier.displayName
        viewModel.rankUpTo.value = newTier.displayName
        viewModel.rankUpDialogVisible.value = true

        Log.d("Rise [SeasonPageViewModel]", "Season rank up dialog shown for testing: ${previousTier.displayName} -> ${newTier.displayName}")
    }
}
