/*
 * Applies the value held in selection to the user profile, choosing what to save by index: 0 saves
 * the banner, 1 the country flag, 2 the frame, and any other value the icon. A null or empty
 * selection saves nothing, but onComplete is still called in every branch.
 */
package app.season.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.rewards.SeasonPageViewModel
import app.rewards.refreshLeaderboard
import build.designand.cyvaro.data.userProfile.UnlockableType
import kotlinx.coroutines.launch

class UnlockableAction(
    val viewModel: SeasonPageViewModel,
    val onComplete: () -> Unit,
    val selection: MutableState<String?>,
    val index: Int
) {
    suspend operator fun invoke() {
        if (index == 0) {
            if (!selection.value.isNullOrEmpty()) viewModel.userProfileManager.updateSelectedUnlockable(
                UnlockableType.BANNER, selection.value
            )
            onComplete()
        } else if (index == 1) {
            if (!selection.value.isNullOrEmpty()) viewModel.userProfileManager.updateProfileFields(
                countryFlag = selection.value
            )
            onComplete()
        } else if (index == 2) {
            if (!selection.value.isNullOrEmpty()) {
                viewModel.userProfileManager.updateSelectedUnlockable(
                    UnlockableType.FRAME, selection.value
                )
                // Only frame and icon changes refresh the leaderboard. The refresh is launched in
                // the view model's scope, so invoke does not wait for it and onComplete may run
                // before it finishes.
                viewModel.viewModelScope.launch { viewModel.refreshLeaderboard() }
            }
            onComplete()
        } else {
            if (!selection.value.isNullOrEmpty()) {
                viewModel.userProfileManager.updateSelectedUnlockable(
                    UnlockableType.ICON, selection.value
                )
                viewModel.viewModelScope.launch { viewModel.refreshLeaderboard() }
            }
            onComplete()
        }

    }
}
