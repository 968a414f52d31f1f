package build.designand.cyvaro

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.journal.NavigationState
import app.journal.NavigationViewModel
import app.strings.LocalizedStrings
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl

/**
 * Opens the settings page through the late-day popup's "Go to Settings", as the tests reach it.
 * The main screen closes a late-day popup whose condition (day 1 after 20:00) doesn't hold when its
 * activation checks run (on resume, and when the program day is refreshed), and under load those
 * checks can run after the test's push: the popup is then pushed again, until its button has
 * opened the settings page. Returns the popup stack ([singletons]' popup manager).
 */
internal fun ComposeTestRule.goToSettingsFromTheLateDayPopup(singletons: SingletonCImpl): NavigationViewModel {
    val popups = SingletonCImpl.getPopupManagerProvider(singletons).get() as NavigationViewModel
    val go = LocalizedStrings.format("Go to Settings")
    // The settings list's first row: the home page names its settings button "Settings" too.
    val settings = LocalizedStrings.format("Notifications")
    repeat(4) {
        runOnIdle { popups.push(NavigationState.LATE_DAY) }
        val opened = runCatching {
            waitUntil(5_000) { onAllNodesWithText(go).fetchSemanticsNodes().isNotEmpty() }
            onNodeWithText(go).performScrollTo().performClick()
            waitUntil(5_000) { onAllNodesWithText(settings).fetchSemanticsNodes().isNotEmpty() }
        }
        if (opened.isSuccess) return popups
    }
    throw AssertionError("the late-day popup did not open the settings page")
}
