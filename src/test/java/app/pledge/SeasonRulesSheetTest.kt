package app.pledge

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The season rules sheet: leaving the season takes a second tap, and an armed leave lapses after 3 s. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w420dp-h2400dp")
class SeasonRulesSheetTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun leavingTheSeasonNeedsASecondTapWithinThreeSeconds() {
        var left = 0
        compose.mainClock.autoAdvance = false
        compose.setContent { SeasonRulesSheet(onLeaveSeason = { left++ }) }
        compose.mainClock.advanceTimeBy(100)

        compose.onNodeWithText("01 · HOW XP WORKS").assertExists()
        compose.onNodeWithText("LEAVE SEASON").performClick()
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("TAP AGAIN TO CONFIRM").assertExists()
        assertEquals(0, left)
        // No second tap within 3 s: the button disarms, and the next tap only arms it again.
        compose.mainClock.advanceTimeBy(3_100)
        compose.onNodeWithText("LEAVE SEASON").performClick()
        compose.mainClock.advanceTimeBy(100)
        assertEquals(0, left)
        compose.onNodeWithText("TAP AGAIN TO CONFIRM").performClick()
        assertEquals(1, left)
        // The confirming tap disarms the button, so a further tap only arms it again.
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("LEAVE SEASON").performClick()
        assertEquals(1, left)
    }
}
