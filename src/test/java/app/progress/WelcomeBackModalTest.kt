/*
 * Renders welcomeBackContent from a WelcomeBackManager whose variant, progress snapshot and days
 * since last login are set directly, skipping maybeShowWelcomeBack. It then checks the texts the
 * screen shows and clicks the restart button. The compose clock is paused and moved forward by
 * hand, so the content is checked at a fixed point in time.
 */
package app.progress

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.strings.StringFormatter
import app.welcomeback.welcomeBackContent
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The welcome-back modal shows what the manager prepared and hands the restart choice back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeBackModalTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theModalShowsTheKeptProgressAndTheRestartChoice() {
        val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())
        // MainApp hands the application context to StringFormatter at start.
        StringFormatter.context = kit.context
        val welcome = WelcomeBackManager(kit.context, PreferencesHelper(kit.context), DayItemRepository(kit.db.dayItemDao()))
        // The modal reads these backing flows, so setting them is enough to fill it with known
        // values.
        welcome._variant.value = WelcomeBackVariant.TREATMENT_5DAY
        // The first number, 1234, is expected to appear as its own text node below.
        welcome._modalData.value = WelcomeBackProgressSnapshot(1234, 9, 4, 6)
        welcome._daysSinceLastLogin.value = 3
        val choices = mutableListOf<String>()
        // With auto-advance off, time only moves by the explicit 2000 ms step before the lookups.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            welcomeBackContent(welcome, onRestart = { choices += "restart" }, onContinue = { choices += "continue" })
        }
        compose.mainClock.advanceTimeBy(2_000)
        compose.onNodeWithText("1234").assertExists()
        compose.onNodeWithText("3 days left in your trial").assertExists()
        compose.onNodeWithText("You came back", substring = true).assertExists()
        // Only onRestart must fire, and only once.
        compose.onNodeWithTag("welcome-back-restart-button").performClick()
        assertEquals(listOf("restart"), choices)
        // Clears the shared formatter context so it does not leak into later tests.
        StringFormatter.context = null
    }
}
