/*
 * Drives profile setup in the order name, category, optional icon, goal; each call saves one value
 * and sets the shared step state.
 */
package app.season.ui

import androidx.compose.runtime.MutableState
import app.profile.availableIcons
import app.rewards.SeasonPageViewModel
import build.designand.cyvaro.data.userProfile.UnlockableType
import kotlinx.coroutines.CoroutineScope

// Saves one setup step from the entered value, then advances to the next step; kind selects the step.
class SeasonPageSuspendAction(
    private val viewModel: SeasonPageViewModel,
    private val input: MutableState<String>,
    private val step: MutableState<Int>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The step changes only after the save returns, so a thrown save leaves it unchanged.
        when (kind) {
            0 -> {
                viewModel.userProfileManager.updateProfile(displayName = input.value.trim())
                step.value = 1
            }
            1 -> {
                viewModel.userProfileManager.updateProfile(category = input.value)
                // Skips the icon step when no icons are available, jumping from 1 straight to 3.
                step.value = if (availableIcons(viewModel).isEmpty()) 3 else 2
            }
            2 -> {
                viewModel.userProfileManager.unlock(UnlockableType.ICON, input.value)
                step.value = 3
            }
            else -> {
                // Kinds outside 0 to 2 land here; name and goal are trimmed, category and icon are
                // not.
                viewModel.userProfileManager.updateProfile(goal = input.value.trim())
                step.value = 4
            }
        }
    }
}
