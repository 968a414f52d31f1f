/*
 * Checks that RoutinesManager lets the morning ritual and the night recap show once per day,
 * including recap windows that run past midnight and one set to an AM time.
 */
package app.journal

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.DailyTime
import build.designand.cyvaro.data.DayRecapPreference
import build.designand.cyvaro.data.DayRecapPreferenceStorage
import java.time.LocalDateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoutinesManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun eachRitualShowsOncePerDayInsideItsWindow() {
        val routines = RoutinesManager.getInstance(context)
        // getInstance returns a shared manager whose marks are stored, so each test resets them
        // first.
        routines.resetAllRituals(context)
        val morning = LocalDateTime.of(2026, 1, 5, 8, 0)

        // Late evening falls outside the morning window, while 8:00 falls inside it.
        assertFalse(routines.shouldShowMorningRitual(4, LocalDateTime.of(2026, 1, 5, 22, 0)))
        assertTrue(routines.shouldShowMorningRitual(4, morning))
        routines.markMorningRitualTriggered(4)
        assertFalse(routines.shouldShowMorningRitual(4, morning))

        // The default recap time is 9 PM; its window runs to 4 AM the next day.
        val ninePm = DayRecapPreference()
        // An hour before the recap time is too early, and half past one the next night is still
        // inside the window.
        assertFalse(routines.shouldShowNightRecap(4, LocalDateTime.of(2026, 1, 5, 20, 0), ninePm))
        assertTrue(routines.shouldShowNightRecap(4, LocalDateTime.of(2026, 1, 6, 1, 30), ninePm))
        routines.markNightRitualTriggered(context, 4)
        // With the ritual marked for 4, the stored preference's window stays closed even at 22:00.
        assertFalse(routines.shouldShowNightRecap(4, LocalDateTime.of(2026, 1, 5, 22, 0), DayRecapPreferenceStorage(context).load()))

        // Resetting clears both marks, so each ritual shows again at the same times.
        routines.resetAllRituals(context)
        assertTrue(routines.shouldShowMorningRitual(4, morning))
        assertTrue(routines.shouldShowNightRecap(4, LocalDateTime.of(2026, 1, 5, 22, 0), DayRecapPreferenceStorage(context).load()))
    }

    @Test
    fun anAmRecapTimeOpensItsWindowInTheNightAfter() {
        val routines = RoutinesManager.getInstance(context)
        routines.resetAllRituals(context)
        val oneAm = DayRecapPreference(DailyTime(1, 0, true))

        // A 1 AM recap is not yet open on the evening before it; half past one falls inside its
        // window and seven o'clock falls after it.
        assertFalse(routines.shouldShowNightRecap(4, LocalDateTime.of(2026, 1, 5, 22, 0), oneAm))
        assertTrue(routines.shouldShowNightRecap(4, LocalDateTime.of(2026, 1, 6, 1, 30), oneAm))
        assertFalse(routines.shouldShowNightRecap(4, LocalDateTime.of(2026, 1, 6, 7, 0), oneAm))
    }
}
