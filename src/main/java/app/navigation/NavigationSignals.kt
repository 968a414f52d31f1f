package app.navigation

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One-shot navigation requests raised outside the composition (intents, notifications) and
 * consumed by the root navigation.
 */
object NavigationSignals {
    /**
     * Set when the app is opened to show the screen blocker; the root navigation clears it once
     * it has navigated.
     */
    val navigateToScreenBlocker = MutableStateFlow(false)
}
