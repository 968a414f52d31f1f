/*
 * Renders OathScreen for House.Tide with a fixed line and counts calls of its sign callback while
 * stepping a paused clock. A second test checks that progressScreen shows the title and subtitle
 * it is passed.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.indicator.AnimationState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The oath: a tap speaks the line, and once it has been said over the hold time the oath is signed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OathScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingTheLineSpeaksItAndSignsTheOath() {
        var signed = 0
        val line = "I show up the day after the hard day."
        compose.mainClock.autoAdvance = false
        compose.setContent { OathScreen(House.Tide, line, { signed++ }, anim = AnimationState.Idle) }

        compose.mainClock.advanceTimeBy(500)
        // The heading is expected to show the house name in capitals.
        compose.onNodeWithText("THE OATH OF TIDE").assertExists()
        compose.onNodeWithText(line).performClick()
        // At 1,600 ms after the tap the hold time has not yet passed, so nothing is signed.
        // Another 2,000 ms, 3,600 ms in total, gives exactly one signing.
        compose.mainClock.advanceTimeBy(1600)
        assertEquals(0, signed)
        compose.mainClock.advanceTimeBy(2000)
        assertEquals(1, signed)
        // A second tap after signing, followed by 4,000 ms more, leaves the count at 1, so the
        // oath is signed only once.
        compose.onNodeWithText(line).performClick()
        compose.mainClock.advanceTimeBy(4000)
        assertEquals(1, signed)
    }

    @Test
    fun progressCardShowsTheTitleAndSubtitleItIsGiven() {
        compose.setContent { progressScreen(title = "Deep Work", subtitle = "FOCUS", progress = 0.5, chapters = 2, totalChapters = 3, modifier = Modifier) }

        compose.onNodeWithText("Deep Work").assertExists()
        compose.onNodeWithText("FOCUS").assertExists()
    }
}
