/*
 * Holds the managers that a progress screen works with. It also turns the repository's day items
 * into a StateFlow bound to the ViewModel's scope.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import app.analytics3.MasteryLevelManager
import hf.HabitTaskManager
import app.featureflags.DarkModeViewModel
import app.progress.BreakModeManager
import app.progress.ProgramDayManager
import app.billing.AuthenticationManager
import app.progress.UserViewModel
import app.progress.StreaksManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class ProgressViewModel(
    val masteryLevelManager: MasteryLevelManager,
    val habitTaskManager: HabitTaskManager,
    val darkModeManager: DarkModeViewModel,
    val breakModeManager: BreakModeManager,
    val programDayManager: ProgramDayManager,
    val authenticationManager: AuthenticationManager,
    val userManager: UserViewModel,
    val streaksManager: StreaksManager,
    dayItemRepository: DayItemRepository
) : ViewModel() {

    /**
     * With SharingStarted.Lazily, the repository flow is collected from the first subscriber until
     * viewModelScope is cancelled. Until its first value arrives, readers see emptyList(), which
     * looks the same as having no items.
     */
    val dayItems = dayItemRepository.getAllDayItems()
        .stateIn(viewModelScope, SharingStarted.Lazily, initialValue = emptyList())
}
