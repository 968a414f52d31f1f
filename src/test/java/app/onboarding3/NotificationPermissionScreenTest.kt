package app.onboarding3

import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.strings.StringFormatter
import build.designand.cyvaro.data.PreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The onboarding's notification step: "Stay on track" is saved as the hour reminder setting, and
 * while it is on without notification access, Next does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationPermissionScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun stayOnTrackIsSavedAndBlocksNextUntilNotificationsAreAllowed() {
        val prefs = PreferencesHelper(ApplicationProvider.getApplicationContext())
        // The app sets this at start; the screen's texts resolve through it.
        StringFormatter.context = ApplicationProvider.getApplicationContext()
        var nexts = 0
        compose.mainClock.autoAdvance = false
        compose.setContent { NotificationPermissionScreen(onNext = { nexts++ }, modifier = Modifier) }

        compose.onNodeWithText("Stay on track").performClick()
        compose.mainClock.advanceTimeBy(500)
        assertTrue(prefs.getBoolean("notificationStayOnTrackEnabled", false))
        compose.onNodeWithText("Reminders").assertExists()
        compose.onNodeWithText("Next").performClick()
        assertEquals(0, nexts)

        compose.onNodeWithText("Stay on track").performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Next").performClick()
        assertEquals(1, nexts)
    }
}
