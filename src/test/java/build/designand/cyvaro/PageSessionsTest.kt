/*
 * Launches MainActivity for a subscribed app, taps the bottom tabs by test tag, and waits for
 * SessionTimeManager's log lines to show each page's session starting and the progress session
 * ending.
 */
package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** Switching to the progress and journey tabs starts each page's session, and leaving the progress tab ends its own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageSessionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Matches each captured message by prefix. The trailing space in each prefix keeps a longer
     * page name from matching.
     */
    private fun logged(start: String) = ShadowLog.getLogsForTag("SessionTimeManager").any { it.msg.startsWith(start) }

    @Test
    fun aTabSwitchStartsItsPagesSession() {
        subscribedApp()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            compose.onNodeWithTag("nav-tab-progress").performClick()
            compose.waitUntil(5_000) { logged("Started session: progress ") }
            compose.onNodeWithTag("nav-tab-journey").performClick()
            compose.waitUntil(5_000) { logged("Started session: journey_page ") }
            // This is checked after the journey tab is chosen, and like the other waits it fails
            // after 5 s.
            compose.waitUntil(5_000) { logged("Ended session: progress ") }
        }
    }
}
