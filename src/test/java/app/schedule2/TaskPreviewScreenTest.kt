package app.schedule2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The week preview (TaskPreviewCalendarV6): nothing in the program opens it but the developer
 * gallery's light sample, so this draws that sample; a tap on a day cell hands that cell on.
 */
@RunWith(RobolectricTestRunner::class)
class TaskPreviewScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aTappedDayCellIsHandedToTheCaller() {
        var tapped: TaskPreviewCellV6? = null
        compose.mainClock.autoAdvance = false
        compose.setContent { WeeksList(WEEKS, onCellClick = { tapped = it }) }
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithTag("stage-cell-wk0-d3").performClick()
        assertEquals(CellStage.Today, tapped?.stage)
        compose.onNodeWithTag("stage-cell-wk1-d2").performClick()
        assertEquals("wk1-d2" to true, tapped?.id to tapped?.isScheduled)
    }

    @Test
    fun theDayLabelsStandOverTheirColumns() {
        compose.mainClock.autoAdvance = false
        compose.setContent { WeeksList(WEEKS) }
        compose.mainClock.advanceTimeBy(500)
        // Each day label's centre stands over its column's cells (the header row's 2 dp padding aside).
        for ((label, cell) in listOf("Mo" to "stage-cell-wk0-d0", "Su" to "stage-cell-wk0-d6")) {
            val labelBounds = compose.onNodeWithText(label).getBoundsInRoot()
            val cellBounds = compose.onNodeWithTag(cell).getBoundsInRoot()
            assertEquals((cellBounds.left + cellBounds.right).value / 2, (labelBounds.left + labelBounds.right).value / 2, 3f)
        }
    }
}
