/*
 * Runs a preview composable held in StyleTokens.buttonStyle and checks that a tap on a date cell
 * moves the selection from 19 to 13.
 */
package app.mood2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The V6 previews run through their lambda holders: the date strip keeps today selected until a tap moves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreviewScreensTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun dateStripPreviewMovesTheSelectionOnTap() {
        val holder = StyleTokens.buttonStyle
        compose.mainClock.autoAdvance = false
        // The holder is invoked as a plain function with the current composer and a zero argument.
        // It sits inside setContent so that a composition is active.
        compose.setContent { holder.invoke(currentComposer, 0) }
        compose.onNodeWithText("19").assertIsSelected()
        compose.onNodeWithText("13").assertIsNotSelected().performClick()
        // One frame is enough for the new selection to be recomposed while the clock is paused.
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("13").assertIsSelected()
        compose.onNodeWithText("19").assertIsNotSelected()
    }
}
