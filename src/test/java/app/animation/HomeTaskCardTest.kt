/*
 * Renders TaskCard for a skipped "water" item with streak 3 and 10 XP. It checks the Skipped
 * badge, the "3 day" and "+10XP" labels, and that a click on the box reaches onToggle once.
 */
package app.animation

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home task card badges a skipped task, labels streak and XP, and hands a tap on its box to onToggle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTaskCardTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun skippedCardShowsBadgeAndLabelsAndToggles() {
        // The shared manager is cleared, so the card renders without one left behind by another
        // test.
        globalHabitTaskManager = null
        var toggles = 0
        val item = DayItem(key = "water", status = "skipped", quantity = 2f)
        // The counter is read without advancing frames, so onToggle has to run directly from the
        // click.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            TaskCard(item, streak = 3, xp = 10, isProgram = false, isCurrent = false, onClick = {}, onToggle = { toggles++ })
        }
        compose.onNodeWithText("Skipped").assertExists()
        compose.onNodeWithText("3 day").assertExists()
        compose.onNodeWithText("+10XP").assertExists()
        // The box's tag is "home-v2-task-check-" followed by the item's key.
        compose.onNodeWithTag("home-v2-task-check-water").performClick()
        assertEquals(1, toggles)
    }
}
