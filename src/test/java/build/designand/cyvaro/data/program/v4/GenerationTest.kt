/*
 * Checks v4 program generation. generateRoutine turns one selected habit into ten weekly entries
 * that rise in level and in the number of days. The getShowerRoutineEasy and getSleepRoutineEasy
 * stage builders are checked for title, quantity, weekday schedule and chained date ranges,
 * starting from a fixed date.
 */
package build.designand.cyvaro.data.program.v4

import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v4.tasks.getShowerRoutineEasy
import build.designand.cyvaro.data.program.v4.tasks.getSleepRoutineEasy
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class GenerationTest {
    @Test
    fun eachSelectedHabitGetsTenWeeksThatGrowInLevelAndDays() {
        // With shower at 2 and one selected key, there are ten weeks. The level starts at 2, rises
        // by one each week and stays at 10 for the last two.
        val weeks = generateRoutine(UserState(selectedKeys = listOf("shower"), shower = 2f))
        assertEquals(10, weeks.size)
        assertEquals(listOf(2, 3, 4, 5, 6, 7, 8, 9, 10, 10), weeks.map { it.level })
        // Weekdays 1..7 of the week, moved on by the shower offset; days count across the program.
        assertEquals(listOf(2, 5, 7), weeks[0].schedule)
        // The second week's days are program days between 8 and 14, not weekdays.
        assertEquals(listOf(9, 10, 12, 14), weeks[1].days)
        assertEquals("shower", weeks[9].key)
    }

    @Test
    fun theColdShowerRoutineStartsOnTheGivenDayAndTurnsItsDaysToWeekdays() {
        val start = LocalDate.of(2030, 1, 1) // a Tuesday, weekday index 2
        val stages = getShowerRoutineEasy(UserState(shower = 4f), start)
        val first = stages.first()
        assertEquals("Shower", first.category)
        assertEquals("Take a cold shower", first.title)
        // With shower at 4 the first stage runs on four weekdays.
        assertEquals(listOf(2, 3, 5, 6), first.schedule)
        assertEquals(1f, first.quantity)
        assertEquals(start, first.startDate)
        // Each stage ends on the date the next one starts, so the stages leave no gaps.
        assertEquals(stages[1].startDate, first.endDate)
        // The last stage ends 66 days after the start date.
        assertEquals(start.plusDays(66), stages.last().endDate)
    }

    @Test
    fun theSevenAmSleepStageCountsTheHoursBeforeSeven() {
        val third = getSleepRoutineEasy(UserState(sleep = 9f), LocalDate.of(2030, 1, 1))[2]
        assertEquals("Wake up at 7AM", third.title)
        // With sleep at 9, the third stage's quantity is 2.
        assertEquals(2f, third.quantity)
    }
}
