/*
 * Holds the three managers passed to its constructor as read-only properties and adds no logic of
 * its own.
 */
package app.settings

import androidx.lifecycle.ViewModel
import app.featureflags.DarkModeViewModel
import app.progress.ProgramSnapshotManager
import app.progress.UserStateViewModel

class HomeViewModel(
    val darkModeManager: DarkModeViewModel,
    val userStateManager: UserStateViewModel,
    val programSnapshotManager: ProgramSnapshotManager,
) : ViewModel()
