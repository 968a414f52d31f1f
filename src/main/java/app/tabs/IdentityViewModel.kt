package app.tabs

import androidx.lifecycle.ViewModel
import app.progress.IdentityManager
import app.settings2.HabitProofViewModel
import app.featureflags.DarkModeViewModel
import app.progress.ToolViewedManager

/**
 * Holds the shared managers plus identityManager and defines no state or behaviour of its own.
 */
class IdentityViewModel(
    val fullScreenCoverManager: HabitProofViewModel,
    val darkModeManager: DarkModeViewModel,
    val tabBarManager: VisibilityState,
    val toolViewedManager: ToolViewedManager,
    val identityManager: IdentityManager,
) : ViewModel()
