/*
 * Checks two helpers over DayItem lists: getProgressList, which builds text lines per goal, and
 * calculateTaskStreak, which counts unbroken done days up to a given day.
 */
package build.designand.cyvaro.data.program

import build.designand.cyvaro.data.model.dayItem.DayItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgramProgressTest {
    @Test
    fun progressLinesFollowTheGoalOrderAndCountPartialDays() {
        val items = listOf(
            DayItem(day = 1, key = "run", status = "completed", quantity = 3f),
            DayItem(day = 2, key = "run", status = "partial", quantity = 3f, currentQuantity = 1.5f),
            DayItem(day = 2, key = "sleep", status = "completed"),
            DayItem(day = 3, key = "sleep", status = "skipped"),
        )
        // The sleep line comes first even though run items come first in the list. Only day 2's
        // completed sleep counts, since day 3 is skipped. Day 2's partial run still adds to the
        // run total.
        assertEquals(listOf("1 days woke up early", "4 km ran"), getProgressList(items, currentDay = 3))
    }

    @Test
    fun aStreakEndsAtTheFirstMissedDay() {
        val items = (1..5).map { DayItem(day = it, key = "read", status = if (it == 2) "skipped" else "completed") }
        // Day 2 is skipped, so counting back from day 5 covers days 5, 4 and 3, which gives 3.
        assertEquals(3, calculateTaskStreak(items, 5))
        // Day 6 has no item, so the streak counted from there is 0.
        assertEquals(0, calculateTaskStreak(items, 6))
    }
}
