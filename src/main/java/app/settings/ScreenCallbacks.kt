/*
 * Dispatches screen side effects on MainViewModel by integer kind. The effects are showing or
 * hiding the tab bar tied to a DisposableEffect's disposal, bulk deletion of day items, saving a
 * user state, and setting the full-screen cover source.
 */
package app.settings

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import app.progress.UserStateViewModel
import kotlinx.coroutines.launch
import app.home3.MainViewModel

class ScreenCallbacks(
    val kind: Int,
    val mainViewModel: MainViewModel
) {
    /**
     * arg must match the kind's expected type (DisposableEffectScope, List<DayItem>, UserState or
     * String), otherwise the cast throws ClassCastException.
     */
    operator fun invoke(arg: Any?): Any = when (kind) {
        0 -> (arg as DisposableEffectScope).onDispose { mainViewModel.tabBarManager.show() }
        1 -> {
            mainViewModel.tabBarManager.hide()
            (arg as DisposableEffectScope).onDispose { mainViewModel.tabBarManager.show() }
        }
        2 -> {
            (arg as List<DayItem>).forEach { dayItem ->
                mainViewModel.dayItemManager.launchDeleteDayItem(dayItem.id, "completed")
            }
        }
        3 -> {
            val localUserState = arg as UserState
            val userStateManager: UserStateViewModel = mainViewModel.userStateManager
            // The insert runs in the user state view model's own scope, so invoke returns before
            // it finishes.
            userStateManager.viewModelScope.launch {
                userStateManager.insertUserState(localUserState)
            }
            Unit
        }
        else -> {
            val screenName = arg as String
            val fullScreenCoverRouter = mainViewModel.fullScreenCoverManager
            fullScreenCoverRouter.setSource(screenName)
            Unit
        }
    }
}
