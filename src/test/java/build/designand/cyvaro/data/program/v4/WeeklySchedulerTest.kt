/*
 * Checks WeeklyScheduler.generateProgression. It turns a list of frequency levels into one list of
 * weekdays per level. The user's seed days stay fixed while the count grows or shrinks, and seeds
 * outside the week are rejected.
 */
package build.designand.cyvaro.data.program.v4

import org.junit.Assert.assertEquals
import org.junit.Test

class WeeklySchedulerTest {
    @Test
    fun progressionKeepsTheSeedDaysAndGrowsAndShrinksWithTheLevels() {
        val weeks = WeeklyScheduler.generateProgression(
            frequencyLevels = listOf(listOf(1, 2), listOf(1, 2, 3), listOf(1)),
            userSeed = setOf(1, 4),
        )
        // The first level has two entries and there are two seeds, so the first week is exactly
        // the seed days.
        assertEquals(listOf(1, 4), weeks[0])
        assertEquals(3, weeks[1].size)
        // Growing to three days keeps both seed days and adds one more.
        assert(weeks[1].containsAll(listOf(1, 4)))
        assertEquals(1, weeks[2].size)
    }

    @Test
    fun growingFromOneDaySpreadsTheDaysOverTheWeek() {
        val weeks = WeeklyScheduler.generateProgression(listOf(listOf(1, 2, 3)), setOf(1))
        // From the single seed 1, three days are spread as 1, 3 and 5 instead of being packed next
        // to each other.
        assertEquals(listOf(1, 3, 5), weeks[0])
    }

    @Test(expected = IllegalArgumentException::class)
    fun seedDaysOutsideTheWeekAreRefused() {
        // 8 is outside weekdays 1 to 7, so an IllegalArgumentException is expected.
        WeeklyScheduler.generateProgression(listOf(listOf(1)), setOf(8))
    }
}
