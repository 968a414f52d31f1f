/*
 * Checks DayEndHourDialog with a current hour of 21 and an earliest end of 20. One Decrease step
 * reaches 8PM and then disables the button. Confirm passes 20 to the confirm callback and
 * dismisses once.
 */
package app.daysettings

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Day End sheet: the hour steps down no further than the end of Day Start, and Confirm saves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DayEndHourDialogTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun hourStopsAtTheEarliestEndAndConfirmPassesItOn() {
        var confirmed: Int? = null
        var dismissed = 0
        // The clock is stepped by hand, so each advanceTimeBy lets the sheet settle before the
        // next check.
        compose.mainClock.autoAdvance = false
        // The test expects the dismiss callback to run exactly once after Confirm.
        compose.setContent { DayEndHourDialog(21, 20, { dismissed++ }, { confirmed = it }) }

        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("9PM").assertExists()
        compose.onNodeWithContentDescription("Decrease").performClick()
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("8PM").assertExists()
        compose.onNodeWithContentDescription("Decrease").assertIsNotEnabled()
        compose.onNodeWithText("Confirm").performClick()
        compose.mainClock.advanceTimeBy(1000)
        assertEquals(20, confirmed)
        assertEquals(1, dismissed)
    }
}
