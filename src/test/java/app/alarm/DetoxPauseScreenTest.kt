/*
 * Checks with Robolectric and the Compose test rule that the detox pause screen shows the time
 * elapsed since a start stamp. It also checks that pressing Continue and then the break button
 * reaches the third callback passed to DetoxPauseScreen. The string formatter is pointed at the
 * application context before each test and cleared after it, so the screen's texts resolve from
 * resources.
 */
package app.alarm

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.strings.StringFormatter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pausing a detox shows how long it has run, then offers the 15-minute break. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetoxPauseScreenTest {
    // As MainApp does: the screen's texts come from the string resources.
    @Before fun useTheAppStrings() { StringFormatter.context = ApplicationProvider.getApplicationContext() }
    @After fun dropTheAppStrings() { StringFormatter.context = null }

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun continueLeadsToTheBreakChoice() {
        var breaks = 0
        // With auto-advance off, recomposition and animation only go as far as the test's explicit
        // clock advances.
        compose.mainClock.autoAdvance = false
        // 3,725,500 ms is 1 h 2 min 5.5 s, so the text checked below, 01:02:05, drops the half
        // second.
        val startedAt = System.currentTimeMillis() - 3_725_500
        compose.setContent { DetoxPauseScreen(startedAt, {}, { breaks++ }, {}) }
        compose.mainClock.advanceTimeByFrame()

        compose.onNodeWithText("01:02:05").assertExists()
        compose.onNodeWithText("Continue").performClick()
        // 400 ms gives the break choice time to appear after Continue before it is clicked.
        compose.mainClock.advanceTimeBy(400)
        compose.onNodeWithText("15 Minute Break").performClick()
        compose.mainClock.advanceTimeByFrame()

        assertEquals(1, breaks)
    }
}
