/*
 * Checks that WeeklyChallengeManager keeps its state as a string in UserPreferenceManager and
 * shows it on its state flow. A new manager restores it, and the manager counts the days left
 * until endDate. Stored text that cannot be parsed falls back to the default state with zero days
 * left.
 */
package app.progress

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import hf.UserPreferenceManager
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeeklyChallengeManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aSavedChallengeIsObservedRestoredAndCountsItsRemainingDays() {
        val manager = WeeklyChallengeManager(context, UserPreferenceManager(context))
        // The end date is an ISO date three days ahead, so the days left come out as 3.
        val end = LocalDate.now().plusDays(3).toString()
        manager.saveState(WeeklyChallengeState(isUnlocked = true, weekId = "week-7", endDate = end))
        // Lets the posted preference update run before reading the flow.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("week-7", manager.getStateFlow().value.weekId)
        assertEquals(3, manager.getDaysRemaining())
        assertTrue(WeeklyChallengeManager(context, UserPreferenceManager(context)).loadState().isUnlocked)
    }

    @Test
    fun aCorruptStoredStateGivesTheDefaultChallenge() {
        val preferences = UserPreferenceManager(context)
        // Invalid JSON is written straight into preferences, skipping saveState.
        preferences.updatePreferences { it.copy(weeklyChallengeState = "{not json") }
        val manager = WeeklyChallengeManager(context, preferences)
        assertEquals(WeeklyChallengeState(), manager.loadState())
        // The default state gives 0 days remaining.
        assertEquals(0, manager.getDaysRemaining())
    }
}
