package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.progress.JourneyViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * On the journey tab a reached day's journal action opens the journal entry editor; Save
 * stores the day's journey, and editing it again updates that journey instead of adding another;
 * the day's mood action sets that journey's mood.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JourneyJournalEntryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun write(text: String) {
        compose.onNodeWithTag("journey-journal-1").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("journal-entry-field").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("journal-entry-field").performTextReplacement(text)
        compose.onNodeWithTag("journal-entry-save").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("journal-entry-editor").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aDaysJournalEntryIsWrittenAndEditedFromTheJourneyTab() {
        val singletons = subscribedApp()
        val journeys = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getJourneyManagerProvider(singletons).get() as JourneyViewModel
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("nav-tab-journey").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("journey-journal-1").fetchSemanticsNodes().isNotEmpty() }
            write("Walked before work")
            write("Walked before work, then read")
            compose.waitUntil(5_000) { journeys.journeys.value.any { it.text == "Walked before work, then read" } }
            assertEquals(listOf("Walked before work, then read"), journeys.journeys.value.filter { it.day == 1 }.map { it.text })
            // The day's mood action opens its mood circles; the one tapped becomes the entry's mood.
            compose.onNodeWithTag("journey-mood-1").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("journey-mood-picker").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("journey-mood-option-Sad").performClick()
            // The day's row shows the stored mood.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Mood \uD83D\uDE14").fetchSemanticsNodes().isNotEmpty() }
            assertEquals(listOf("Walked before work, then read" to "Sad"), journeys.journeys.value.filter { it.day == 1 }.map { it.text to it.mood })
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("journey-mood-picker").fetchSemanticsNodes().isEmpty() }
        }
    }
}
