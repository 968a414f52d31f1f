/*
 * Checks how StreakLevel picks a level from the number of tasks done against a daily goal, how the
 * visible levels chain to their next level, and how fromValue treats a name.
 */
package build.designand.cyvaro.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StreakLevelTest {
    @Test
    fun theSurplusOverTheDailyGoalPicksTheLevel() {
        // With a goal of 3, two tasks give no level, 3 give REGULAR, 4 give GOLDEN and 9 give
        // LEGENDARY.
        assertNull(StreakLevel.levelForTaskCount(2, 3))
        assertEquals(StreakLevel.REGULAR, StreakLevel.levelForTaskCount(3, 3))
        assertEquals(StreakLevel.GOLDEN, StreakLevel.levelForTaskCount(4, 3))
        assertEquals(StreakLevel.LEGENDARY, StreakLevel.levelForTaskCount(9, 3))
        // Stepping up from golden skips the hidden diamond level.
        assertEquals(listOf(StreakLevel.GOLDEN, StreakLevel.LEGENDARY, null), StreakLevel.visibleEntries.map { it.nextLevel })
        // fromValue does not match "Golden" with this capitalization, so it returns null.
        assertNull(StreakLevel.fromValue("Golden"))
    }
}
