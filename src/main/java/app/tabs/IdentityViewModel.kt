package app.tabs

import androidx.lifecycle.ViewModel
import app.progress.IdentityManager
import app.settings2.HabitProofViewModel
import app.featureflags.DarkModeViewModel
import app.progress.ToolViewedManager

/**
 * Holds the shared managers plus identityManager, and the identity story's session that the
 * identity tab starts.
 */
class IdentityViewModel(
    val fullScreenCoverManager: HabitProofViewModel,
    val darkModeManager: DarkModeViewModel,
    val tabBarManager: VisibilityState,
    val toolViewedManager: ToolViewedManager,
    val identityManager: IdentityManager,
) : ViewModel() {
    val session = IdentityStorySession()
}
