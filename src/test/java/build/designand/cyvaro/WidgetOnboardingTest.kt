package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.journal.NavigationState
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.model.user.User
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent
import manager.UserPreferenceManagerHolder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The settings page's "Install our widget" row puts the widget onboarding
 * (NavigationState.WIDGET_ONBOARDING) on the main view model's popup stack; the popup shows how to
 * add the widget over the small widget's previews and marks the beginner quest's widget step seen,
 * and "Got it" takes it off the stack.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetOnboardingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theSettingsRowShowsTheWidgetOnboardingAndGotItClosesIt() {
        val component = subscribedApp()
        runBlocking { component.userViewModel().insertUser(User(startDate = LocalDate.now())) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            val popups = compose.goToSettingsFromTheLateDayPopup(component)
            compose.onNodeWithText(LocalizedStrings.format("Install our widget")).performScrollTo().performClick()
            val title = LocalizedStrings.format("How to add the widget")
            compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
            compose.waitForIdle()
            val preferences = UserPreferenceManagerHolder.instance!!.getPreferences()
            assertTrue(preferences.beginnerQuestSeenWidgetOnboarding)
            assertTrue(WidgetOnboardingEvent.SHOWN in preferences.widgetOnboardingEvents)
            compose.onNodeWithText(LocalizedStrings.format("Got it")).performScrollTo().performClick()
            compose.waitForIdle()
            assertEquals(NavigationState.IDLE, popups.uiState.value)
            assertEquals(0, compose.onAllNodesWithText(title).fetchSemanticsNodes().size)
        }
    }
}
