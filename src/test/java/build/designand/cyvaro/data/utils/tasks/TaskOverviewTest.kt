/*
 * Checks the task-overview helpers against hand-built day items: the list for one program day, the
 * week-over-week comparison, and the program-wide overview with unit conversion. StringFormatter's
 * shared context is set to the application context before each test and cleared after it, so
 * helpers that format text through it have a context and no test sees one left behind by another.
 * Each test builds its own items, so nothing carries between tests.
 */
package build.designand.cyvaro.data.utils.tasks

import androidx.test.core.app.ApplicationProvider
import app.featureflags.UnitFormatter
import app.strings.StringFormatter
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskOverviewTest {
    @Before
    fun setUp() {
        StringFormatter.context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun tearDown() {
        // The formatter's context is global, so clearing it stops the application context from
        // leaking into the next test class.
        StringFormatter.context = null
    }

    /** Today's list: one line per task of the day (breathing left out), with the streak up to that day. */
    @Test
    fun todaysTasksCarryTheirStreakAndLeaveOutBreathing() {
        // Reading is completed on days 1 and 2, partial on day 3 and completed on day 4; day 3
        // also holds a breathing item and a water item still to do.
        val items = listOf(
            DayItem(day = 1, key = "read", status = "completed", quantity = 10f),
            DayItem(day = 2, key = "read", status = "completed", quantity = 10f),
            DayItem(day = 3, key = "read", status = "partial", quantity = 10f),
            DayItem(day = 4, key = "read", status = "completed", quantity = 10f),
            DayItem(day = 3, key = "deep-breathe", status = "completed"),
            DayItem(day = 3, key = "water", status = "todo", quantity = 2f),
        )
        // No schedules are passed, so titles come from the items alone; asking for day 3 keeps
        // reading and water and leaves breathing out, which gives two lines.
        val overview = getDayTasksOverview(emptyList(), items, 3)
        assertEquals(2, overview.size)
        // Reading's streak is 3 on day 3, so the partial day counts and the completed day 4 does
        // not; water, still to do, has 0. The list keeps reading ahead of water.
        assertEquals(listOf(3, 0), overview.map { it.streaks })
    }

    /** A task's line takes the title its schedule gives it. */
    @Test
    fun todaysTaskTakesItsScheduleTitle() {
        val schedule = Schedule(key = "read", title = "Morning pages")
        // The item links to its schedule through scheduleId, and that link is how the schedule's
        // title reaches the line.
        val items = listOf(DayItem(day = 3, key = "read", scheduleId = schedule.id, quantity = 10f))
        assertEquals(listOf("Morning pages"), getDayTasksOverview(listOf(schedule), items, 3).map { it.title })
    }

    /** Weeks compare their per-day averages; for an avoidance habit fewer done days is the good way. */
    @Test
    fun weekComparisonUsesDailyAveragesAndFlipsForAvoidance() {
        // Days 1–7 log 10 pushups and days 8–14 log 15, so week 1 averages 10 a day and week 2
        // averages 15.
        val pushups = (1..14).map { day ->
            DayItem(day = day, key = "pushup", status = "completed", quantity = if (day <= 7) 10f else 15f)
        }
        // Week 2 against week 1 is (15 − 10) / 10 = +50%, a rise, and so it counts as positive.
        val week2 = calculateWeekComparison(2, "pushup", pushups)
        assertEquals(true, week2.isComparisonPositive)
        assertEquals(true, week2.comparisonText!!.startsWith("+50"))

        val week1 = calculateWeekComparison(1, "pushup", pushups)
        // Week 1 has no earlier week to compare with, so the text and the sign are both null.
        assertNull(week1.comparisonText)
        assertNull(week1.isComparisonPositive)

        // Week 1 has seven done days; in week 2 only the even days 8, 10, 12 and 14 are done. The
        // test relies on "smoke" being an avoidance habit, so four done days against seven counts
        // as positive.
        val smoking = (1..14).map { day ->
            DayItem(day = day, key = "smoke", status = if (day <= 7 || day % 2 == 0) "completed" else "skipped")
        }
        assertEquals(true, calculateWeekComparison(2, "smoke", smoking).isComparisonPositive)
    }

    /** The program overview shows screen time as the hours saved against the user's daily target. */
    @Test
    fun overviewShowsSavedScreenTimeHours() {
        val items = listOf(
            DayItem(day = 1, key = "screentime", status = "completed", quantity = 120f),
            DayItem(day = 2, key = "screentime", status = "completed", quantity = 120f),
        )
        // The target is 180 minutes a day and each of the two days logs 120, which saves 60
        // minutes a day, or 120 minutes in all, shown as "2 hrs".
        val overview = getOverallTaskOverviewWithUnitConversion(
            items, UserState(screentime = 180f), UnitFormatter(ApplicationProvider.getApplicationContext())
        )
        // The overview holds one entry, the screen-time value.
        assertEquals(listOf("2 hrs"), overview.values.toList())
    }
}
