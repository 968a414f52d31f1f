/*
 * Puts two option selectors in one column and records every key that either of them reports. The
 * first has no style and uses the shared options list. The second uses the Semi style and an
 * off/on list.
 */
package app.mood2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cyvaro.ui.ThemeStyle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The V6 segmented option selector: every option shows, a tapped cell reports its key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgressionOptionsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappedCellReportsItsKeyInEitherStyle() {
        val picked = mutableListOf<String>()
        compose.mainClock.autoAdvance = false
        compose.setContent {
            Column {
                // The selector is called directly with the current composer. The "+2 days/wk" text
                // from this list must show, and "gradual" is the preselected key.
                ProgressionOptions.optionSelector(
                    null, ProgressionOptions.options, "gradual", { picked += it }, null, currentComposer, 0, 1,
                )
                ProgressionOptions.optionSelector(
                    ThemeStyle.Semi, listOf(SegmentedControlItem("off", "Off", null), SegmentedControlItem("on", "On", null)),
                    "on", { picked += it }, null, currentComposer, 0, 0,
                )
            }
        }
        compose.onNodeWithText("+2 days/wk").assertExists()
        compose.onNodeWithText("Aggressive").performClick()
        compose.onNodeWithText("Off").performClick()
        // The keys are recorded in click order, one pick from each selector.
        assertEquals(listOf("aggressive", "off"), picked)
    }
}
