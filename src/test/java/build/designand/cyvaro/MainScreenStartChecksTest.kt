package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.journal.HardmodeFailure
import app.journal.HardmodeFailureType
import app.journal.HardmodeManager
import app.journal.RoutinesManager
import app.progress.ProgramDayManager
import build.designand.cyvaro.data.model.user.User
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * What the main screen checks as it starts: the morning ritual runs once for the program
 * day (its sound, and the day marked); hard mode's failure check, where a past day's
 * penalty reps left undone give the first warning; answered, the same penalty next time resets the
 * program to day one. The start-date sync: the device's program start goes to the account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenStartChecksTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    private fun programDays(singletons: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl) =
        DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager

    @Test
    fun theMorningRitualRunsOnceForTheDay() {
        // The ritual runs between 6:00 and 20:59 local time: the device's zone puts it at 10:00.
        val zone = TimeZone.getDefault()
        var offset = 10 - ZonedDateTime.now(ZoneOffset.UTC).hour
        if (offset < -12) offset += 24
        if (offset > 14) offset -= 24
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        try {
            val days = programDays(subscribedApp(*emptyArray()))
            val routines = RoutinesManager.getInstance(app)
            routines.resetAllRituals(app)
            ActivityScenario.launch(MainActivity::class.java).use {
                compose.waitUntil(5_000) { days.currentDay.value == 1 && routines.hasMorningRitualTriggered(1) }
                // Marked for the day: the next check leaves it alone.
                assertFalse(routines.shouldShowMorningRitual(1))
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anUnfinishedPenaltyGivesTheFirstHardModeWarning() {
        val singletons = subscribedApp(*emptyArray())
        // Some days into the program (the day boundary decides which), in hard mode, with the day
        // before's penalty reps still to do.
        singletons.userViewModel().currentUser.value = User(startDate = LocalDate.now().minusDays(3))
        val days = programDays(singletons)
        runBlocking { days.initializeCurrentDay(force = true) }
        val today = days.getCurrentDay()
        assertTrue(today > 1)
        val hardmode = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHardmodeManagerProvider(singletons).get() as HardmodeManager
        hardmode.enableHardMode()
        hardmode.addDailyReps(today - 1)
        assertNull(hardmode.failureStateFlow.value)

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { hardmode.failureStateFlow.value != null }
            assertEquals(HardmodeFailure(HardmodeFailureType.FIRST_WARNING, null), hardmode.failureStateFlow.value)
            // The warning's card is answered; it counts, so the same penalty left undone is
            // next time a failure: its card resets the program, back to day one.
            compose.onNodeWithText("I understand").performClick()
            compose.waitUntil(5_000) { hardmode.failureStateFlow.value == null }
            hardmode.refresh()
            assertEquals(HardmodeFailure(HardmodeFailureType.UNFINISHED_PAST_PENALTY, today - 1), hardmode.failureStateFlow.value)
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Penalty Not Completed").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Continue").performClick()
            compose.waitUntil(5_000) { days.getCurrentDay() == 1 && hardmode.failureStateFlow.value == null }
            assertEquals(emptyList<Int>(), hardmode.activeDaysFlow.value)
        }
    }

    @Test
    fun theDevicesProgramStartGoesToTheAccount() {
        val kit = BackEndKit()
        try {
            val userId = runBlocking { kit.signInGuest() }
            val singletons = subscribedApp(*emptyArray())
            val start = LocalDate.now().minusDays(5)
            singletons.userViewModel().currentUser.value = User(startDate = start)
            ActivityScenario.launch(MainActivity::class.java).use {
                assertTrue(kit.waitFor {
                    val startAt = kit.rows("app_users", "id", userId).single()["program_start_at"]?.toString()?.trim('"')
                    startAt != null && startAt != "null" && Instant.parse(startAt).atZone(ZoneId.systemDefault()).toLocalDate() == start
                })
            }
        } finally {
            kit.stop()
        }
    }
}
