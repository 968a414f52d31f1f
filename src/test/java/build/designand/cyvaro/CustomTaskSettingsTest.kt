package build.designand.cyvaro

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.billing.SubscriptionStatus
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.model.user.User
import hf.HabitTaskManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the program's start: a subscribed user on the settings page opens the custom task
 * row, picks a pillar, names the task and adds it; the task stands in the app's habit task store
 * under its custom key, with the pillar's category, and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomTaskSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val kit by lazy { BackEndKit() }

    @After
    fun stop() = kit.stop()

    private fun tap(text: String) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performScrollTo().performClick()
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun theCustomTaskRowsSheetAddsANamedTaskToTheStore() {
        startedApp("hasSeenLateDayPopup")
        runBlocking {
            kit.signInGuest()
            kit.component.userViewModel().insertUser(User(startDate = LocalDate.now().minusDays(3)))
        }
        kit.component.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        androidx.test.core.app.ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            compose.goToSettingsFromTheLateDayPopup(kit.component)
            tap(LocalizedStrings.format("Custom Tasks"))
            tap(LocalizedStrings.format("Focus"))
            // The pillar's hint names its task category and rating.
            compose.onNodeWithText("Completing productivity tasks will improve your focus rating", substring = true).assertExists()
            compose.onNode(hasSetTextAction()).performTextInput("Read Books!")
            tap(LocalizedStrings.format("Add task"))
            val store = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHabitTaskManagerProvider(kit.component).get() as HabitTaskManager
            assertTrue(kit.waitFor { store.getHabitTask("custom_read_books") != null })
            assertEquals("productivity", store.getHabitTask("custom_read_books")!!.category)
            assertEquals("Read Books!", store.getHabitTask("custom_read_books")!!.stringTemplates["task_title"])
            // Saved, the sheet gives the settings list back.
            compose.waitUntil(5_000) { compose.onAllNodesWithText(LocalizedStrings.format("Custom Tasks")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
