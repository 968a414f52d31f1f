package app.pledge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.cyvaro.ui.SemanticPalettes
import app.cyvaro.ui.ThemeStyle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun brutalistRuleListShowsItsOffsetShadow() {
        lateinit var view: View
        compose.setContent {
            view = LocalView.current
            Box(Modifier.testTag("rules").width(200.dp).background(Color.Red)) {
                RuleList(listOf(RuleItem("1", "Complete daily tasks.")), ThemeStyle.Brutalist)
            }
        }
        val bounds = compose.onNodeWithTag("rules").fetchSemanticsNode().boundsInRoot
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        val right = bounds.right.toInt() - 1
        // The card stops short of the top-right corner, and the shadow fills the bottom-right one.
        assertEquals(Color.Red.toArgb(), bitmap.getPixel(right, bounds.top.toInt()))
        assertEquals(SemanticPalettes.lightSemanticColors.fg.toArgb(), bitmap.getPixel(right, bounds.bottom.toInt() - 1))
    }
}
