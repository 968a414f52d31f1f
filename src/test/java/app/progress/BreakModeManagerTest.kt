/*
 * Starts a break from a state file, resumes it, and checks three things: the program day goes back
 * to the paused day, the break days are covered in the streak, and the break-off state is
 * persisted. The file is written before BreakModeManager is built, because the manager is expected
 * to find the break already on when it is constructed.
 */
package app.progress

import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.AppUser
import java.io.File
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A break survives a restart; resuming puts the program back on its paused day and bridges the streak over the break. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BreakModeManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun resumingRestoresThePausedDayAndMarksTheBreakDaysAsPaused() = runBlocking {
        // With the program start nine days back, the current day ends up well past 5, so restoring
        // day 5 is a visible change.
        kit.auth().persistAppUser(AppUser(id = "user-1", program_start_at = Clock.System.now() - 9.days))
        val days = kit.programDays()
        days.initializeCurrentDay()
        // 86,400,000 ms is one day, so this is three days before now.
        val pausedAt = System.currentTimeMillis() - 3 * 86_400_000L
        File(kit.context.filesDir, "break_mode_state.json")
            .writeText("""{"isBreakModeEnabled":true,"pausedAtDate":$pausedAt,"pausedAtProgramDay":5}""")
        val streaks = StreaksManager(kit.context)

        val breakMode = BreakModeManager(kit.context, days, streaks, kit.auth())
        assertTrue(breakMode.isBreakModeEnabled.value)
        breakMode.resumeProgram()

        assertEquals(5, days.currentDay.value)
        // The three days between pausedAt and now are the days added to freezeCoveredDays.
        assertEquals(3, streaks.freezeCoveredDays.size)
        // A fresh manager reads the file again and finds the break off, which shows resumeProgram
        // saved the change.
        assertFalse(BreakModeManager(kit.context, days, streaks, kit.auth()).isBreakModeEnabled.value)
    }
}
