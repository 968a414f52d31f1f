package app.journal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Back stack of NavigationState. The last element is the top, which uiState mirrors.
 */
class NavigationViewModel : ViewModel() {
    private val _backStack = MutableStateFlow<List<NavigationState>>(emptyList())

    /** Which page opened the popup on top (SettingsMenuAction sets "settings" before SHARE_FEEDBACK). */
    @JvmField val currentScreen = MutableStateFlow("settings")


    val backStack get() = _backStack

    /** Where the popup on top was opened from (e.g. "day_animation"), set before its push. */
    val popupOrigin = MutableStateFlow<String?>(null)
    val currentScreenState = currentScreen.asStateFlow()

    /**
     * Derived state: Always mirrors the top of the stack or IDLE.
     */
    val uiState = _backStack
        .map { it.lastOrNull() ?: NavigationState.IDLE }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = NavigationState.IDLE
        )

    /**
     * Push a new state onto the stack
     */
    fun push(target: NavigationState) {
        // IDLE is what uiState reports for an empty stack, so it is never stored as an entry.
        if (target == NavigationState.IDLE) return

        val current = _backStack.value
        // Prevents stacking a screen that is already on the stack
        if (!current.contains(target)) {
            // Assigns a new list instead of mutating the old one, so the StateFlow sees a changed
            // value and emits.
            _backStack.value = current + target
        }
    }

    /**
     * Pop the current state.
     * @param force if true, pops the top screen even on flows that block a normal pop.
     */
    fun pop(force: Boolean = false) {
        val current = _backStack.value
        // An empty stack is left as it is, whether or not force is set.
        if (current.isEmpty()) return

        val top = current.last()


        // Screens on critical flows that a normal pop may not leave
        val exitOnNavigation = top == NavigationState.CHANGE_PROGRAM_DAY ||
                top == NavigationState.RESTART ||
                top == NavigationState.WELCOME_BACK_RESTART ||
                top == NavigationState.WELCOME_BACK_CELEBRATION


        // force skips the exitOnNavigation check, so only a forced pop can leave those four
        // screens.
        if (force) {
            // Forced Pop: Remove the last item regardless of the screen
            _backStack.value = current.dropLast(1)
        } else {
            if (exitOnNavigation) return // Block pop if the screen requires a specific exit

            // Standard Pop: Remove the last item
            _backStack.value = current.dropLast(1)
        }
    }
}
