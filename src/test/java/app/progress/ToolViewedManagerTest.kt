/*
 * Checks that ToolViewedManager records a tool id only when it is a tracked id, and only the first
 * time. The stored list in UserPreferenceManager keeps the order of first views. A new manager
 * built on fresh preferences starts from the stored ids.
 */
package app.progress

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import hf.UserPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolViewedManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun onlyTrackedToolsCountAndEachOnlyOnce() {
        val preferences = UserPreferenceManager(context)
        val manager = ToolViewedManager(context, preferences)

        manager.markToolViewed("pomodoro")
        manager.markToolViewed("pomodoro")
        // An id outside the tracked set is ignored, and the repeated "pomodoro" above adds
        // nothing.
        manager.markToolViewed("unknown-tool")
        manager.markToolViewed("deep-breathe")
        // Runs pending main-looper work so the preference write has landed before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("pomodoro", "deep-breathe"), preferences.preferencesFlow.value.toolViewedIds)
        assertEquals(setOf("pomodoro", "deep-breathe"), manager.viewedToolIds.value)
        // A new manager starts from what was stored.
        assertEquals(2, ToolViewedManager(context, UserPreferenceManager(context)).viewedToolIds.value.size)
    }
}
