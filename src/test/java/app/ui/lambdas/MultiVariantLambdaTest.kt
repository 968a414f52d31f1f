/*
 * Builds three MultiVariantLambda instances, for modes 0 to 2, and invokes each one directly
 * inside setContent, passing currentComposer and 0. The test then clicks each label once and
 * expects the three clicks to add up to three taps.
 */
package app.ui.lambdas

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each mode draws its button with the label, and a tap runs the action once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiVariantLambdaTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun everyModeShowsTheLabelAndRunsTheAction() {
        var taps = 0
        rule.mainClock.autoAdvance = false
        rule.setContent {
            for (mode in 0..2) {
                // The action ends with an explicit Unit, so the lambda returns Unit rather than
                // the Int from taps++.
                MultiVariantLambda(0, 0, mode, Modifier, "Go $mode", { taps++; Unit }).invoke(currentComposer, 0)
            }
        }
        // All three clicks happen before the assertion, so a mode that ran its action twice, or
        // not at all, would change the total away from 3.
        for (mode in 0..2) rule.onNodeWithText("Go $mode").performClick()
        assertEquals(3, taps)
    }
}
