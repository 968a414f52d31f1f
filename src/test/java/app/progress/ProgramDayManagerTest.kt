/*
 * Drives ProgramDayManager through the kit's in-memory database and unreachable back end. It
 * covers counting the current day from the program start date, refusing day regressions, turning a
 * mini program into the full 66 days, extending a program, and running day zero. Each test seeds
 * metadata, schedules and day items straight into the repositories, calls one manager operation,
 * then reads the repositories back. kit.programDays() shares the kit's database, so the manager's
 * writes are what the assertions see.
 */
package app.progress

import androidx.test.core.app.ApplicationProvider

import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgramDayManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun theDayCountsFromTheCloudStartDateAndANoRegressWriteKeepsIt() = runBlocking {
        // The program started four days ago, so the current day lands on 4 or 5.
        kit.auth().persistAppUser(AppUser(id = "user-1", program_start_at = Clock.System.now() - 4.days))
        val days = kit.programDays()

        days.initializeCurrentDay()
        val today = days.currentDay.value
        // Day 5, or day 4 while the clock is still before the day boundary.
        assertTrue("day $today", today in 4..5)
        // No metadata is stored in this test, and the expected duration is 66.
        assertEquals(66, days.getProgramDuration())

        // With resetDaySafety on, the move back to day 2 is refused and the day stays where it
        // was.
        days.setCurrentDay(2, resetDaySafety = true)
        assertEquals(today, days.currentDay.value)
        // With the safety off, the same move is applied.
        days.setCurrentDay(2, resetDaySafety = false)
        assertEquals(2, days.currentDay.value)
        // Even with the safety off, day 0 is not accepted, so the day stays at 2.
        days.setCurrentDay(0, resetDaySafety = false)
        assertEquals(2, days.currentDay.value)
    }

    /** Going from the mini to the full program keeps what is done and schedules the rest up to day 66. */
    @Test
    fun theFullProgramKeepsTheDoneDaysAndSchedulesTheRest() = runBlocking {
        val days = kit.programDays()
        val meta = ProgramMetaDataRepository(kit.db.programMetaDataDao())
        // A seven-day mini program whose schedule runs to day 90, past the full length, with days
        // 1 and 2 completed.
        meta.insertProgramMetaData(ProgramMetaData(programDuration = 7, isMiniProgram = true, miniProgramDuration = 7))
        ScheduleRepository(kit.db.scheduleDao()).insertSchedule(Schedule(key = "run", days = (1..90).toList()))
        val items = DayItemRepository(kit.db.dayItemDao())
        items.insertDayItems(listOf(DayItem(day = 1, key = "run", status = "completed"), DayItem(day = 2, key = "run", status = "completed")))

        days.transitionMiniToFull()

        assertEquals(66, meta.getProgramMetaData().first()!!.programDuration)
        assertEquals(false, days.isMiniProgram())
        val after = items.getCurrentDayItems()
        // After the transition there is exactly one item per day from 1 to 66; schedule days past
        // 66 get none.
        assertEquals((1..66).toList(), after.map { it.day }.sorted())
        assertEquals(listOf("completed"), after.filter { it.status != "todo" }.map { it.status })
    }

    /** Extending on day 10 of 66 to 90 days keeps days 11 to 66 and adds 67 to 90. */
    @Test
    fun extendingTheProgramKeepsTheDaysUpToTheOldEnd() = runBlocking {
        val days = kit.programDays()
        ProgramMetaDataRepository(kit.db.programMetaDataDao()).insertProgramMetaData(ProgramMetaData(programDuration = 66))
        ScheduleRepository(kit.db.scheduleDao()).insertSchedule(Schedule(key = "run"))
        val items = DayItemRepository(kit.db.dayItemDao())
        items.insertDayItems((1..66).map { DayItem(day = it, key = "run") })
        // The current day is 10 of a 66-day program that has a run item on every day.
        days.setCurrentDay(10, resetDaySafety = false)

        days.extendProgram(90)

        // Extending to 90 must leave one item for each day from 1 to 90, with no gap or duplicate
        // around the old end at 66.
        assertEquals((1..90).toList(), items.getCurrentDayItems().map { it.day }.sorted())
    }

    /** Day 0 shows as the preparation day until the next morning's start, and completing it ends it. */
    @Test
    fun dayZeroRunsUntilTheNextMorningStart() = runBlocking {
        val days = kit.programDays()
        // A fresh metadata object that activateDay0 and completeDay0 fill in place; the assertions
        // read its fields after each call.
        val meta = ProgramMetaData()
        days.activateDay0(meta)
        assertTrue(days.isDay0Active())
        assertEquals(0, days.currentDay.value)
        // The target start date lies after the moment day zero started.
        assertTrue(meta.day0TargetStartDate!! > meta.day0StartedAt!!)

        days.completeDay0(meta)
        assertEquals(false, days.isDay0Active())
        // completeDay0 stamps day0CompletedAt and turns day zero off.
        assertTrue(meta.day0CompletedAt != null)
    }
}
