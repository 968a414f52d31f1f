/*
 * Checks the program calendar helpers. getCurrentDay counts days that roll over at 4 AM and stop
 * at 66. getDatesForWeek and getProgramDayForDate map calendar dates to program days, with week 10
 * holding only the last three days.
 */
package build.designand.cyvaro.data.utils

import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

class ProgramDayWeekInfoTest {
    /**
     * Turns a local 2024 time in the system zone into an Instant, so the 4 AM boundary is tested
     * in local time.
     */
    private fun at(month: Int, day: Int, hour: Int) = Instant.fromEpochMilliseconds(
        LocalDateTime.of(2024, month, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    )

    @Test
    fun theProgramDayChangesAtFourInTheMorning() {
        val start = at(3, 1, 9)
        // 3 AM on the next calendar day is still day 1. At 5 AM the same morning it is day 2.
        assertEquals(1, getCurrentDay(date = start, nowInstant = at(3, 2, 3)))
        assertEquals(2, getCurrentDay(date = start, nowInstant = at(3, 2, 5)))
        // About three months after the start, the day stops at 66.
        assertEquals(66, getCurrentDay(date = start, nowInstant = at(6, 1, 12)))
    }

    @Test
    fun weekTenHoldsOnlyTheLastThreeProgramDays() {
        val start = LocalDate.of(2024, 3, 1)
        val week10 = getDatesForWeek(10, start)
        // Nine full weeks cover days 1 to 63, which leaves 64 to 66 for week 10.
        assertEquals(listOf(64, 65, 66), week10.map { getProgramDayForDate(it, start) })
        // A date before the start has no program day.
        assertEquals(null, getProgramDayForDate(start.minusDays(1), start))
    }
}
