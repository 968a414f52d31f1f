/*
 * Renders the dropdown closed and open under a paused clock and checks what each state shows. Both
 * tests share the two options. Only the second test opens the list and passes an onSelect that
 * records the pick.
 */
package app.mood2

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cyvaro.ui.ThemeStyle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The V6 dropdown: the trigger shows the chosen option, the open list reports a pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DropdownMenuV6Test {
    @get:Rule
    val compose = createComposeRule()

    private val options = listOf(
        DropdownMenuV6Option("us", "United States", "🇺🇸", null),
        DropdownMenuV6Option("jp", "Japan", "🇯🇵", "+81"),
    )

    @Test
    fun closedTriggerShowsTheSelectedLabelOrThePlaceholder() {
        compose.mainClock.autoAdvance = false
        compose.setContent {
            DropdownMenuV6(options, selectedId = "jp", style = ThemeStyle.Semi)
            // An id that matches no option leaves the trigger without a label, so the placeholder
            // shows. United States is absent because neither list is open.
            DropdownMenuV6(options, selectedId = "none", placeholder = "Pick a country")
        }
        compose.onNodeWithText("Japan").assertIsDisplayed()
        compose.onNodeWithText("Pick a country").assertIsDisplayed()
        compose.onNodeWithText("United States").assertDoesNotExist()
    }

    @Test
    fun openListMarksTheSelectedRowAndReportsThePick() {
        var picked: DropdownMenuV6Option? = null
        compose.mainClock.autoAdvance = false
        compose.setContent {
            // With expanded set, the list shows at once. The "Selected" mark belongs to the us
            // row, and a click on Japan must hand its option to onSelect.
            DropdownMenuV6(options, selectedId = "us", expanded = true, onSelect = { picked = it })
        }
        compose.onNodeWithContentDescription("Close menu").assertIsDisplayed()
        compose.onNodeWithContentDescription("Selected").assertIsDisplayed()
        compose.onNodeWithText("Japan").performClick()
        assertEquals("jp", picked?.id)
    }
}
