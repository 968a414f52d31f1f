/*
 * Checks the program statistics helpers over hand-made DayItem and Journey lists. getProgramStats
 * counts statuses and journal content, finds days with two done tasks and formats the elapsed
 * time. isProgramCompleted checks day 66. getScoreLineData builds a cumulative score line from
 * ScoreSystemManager.
 */
package build.designand.cyvaro.data.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics3.ScoreSystemManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.journey.Journey
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgramStatsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun statsCountStatusesJournalsAndDaysWithTwoDoneTasks() {
        val items = listOf(
            DayItem(day = 1, key = "read", status = "completed", quantity = 10f, currentQuantity = 10f),
            DayItem(day = 1, key = "journal", status = "partial"),
            DayItem(day = 2, key = "read", status = "completed", quantity = 10f, currentQuantity = 10f),
            DayItem(day = 2, key = "journal", status = "skipped"),
            DayItem(day = 3, key = "read", status = "todo"),
        )
        val journeys = listOf(
            Journey(mood = "Calm", text = "ok", imageId = "img"),
            Journey(mood = "Calm", vlogId = "v"),
            Journey(mood = "Happy", text = "fine"),
        )
        val start = Instant.fromEpochMilliseconds(0)
        // The end time of 90,061,000 ms after the start is 25 hours, 1 minute and 1 second.
        val stats = getProgramStats(context, null, items, journeys, start, Instant.fromEpochMilliseconds(90_061_000))
        assertEquals(5, stats.totalTaskCount)
        assertEquals(2, stats.completedTaskCount)
        assertEquals(1, stats.partialTaskCount)
        assertEquals(1, stats.skippedTaskCount)
        // Calm appears twice, more than any other mood.
        assertEquals("Calm", stats.journeyMoodAverage)
        assertEquals(1, stats.journeyPhotoCount)
        // The two journeys with text count, and the vlog-only one does not.
        assertEquals(2, stats.journeyJournalCount)
        // Day 1 has a completed and a partial task, so partial counts as done. Day 2's skipped
        // task keeps it out.
        assertEquals(1, stats.achievementCompletedDays)
        assertEquals("25:01:01", stats.totalTimeFormatted)
    }

    @Test
    fun programIsCompletedOnlyWhenEveryLastDayTaskIsDone() {
        // An empty list is not a completed program.
        assertFalse(isProgramCompleted(emptyList()))
        // A partial task on day 66 counts as done, and a skipped one does not.
        assertTrue(isProgramCompleted(listOf(DayItem(day = 66, status = "completed"), DayItem(day = 66, status = "partial"))))
        assertFalse(isProgramCompleted(listOf(DayItem(day = 66, status = "completed"), DayItem(day = 66, status = "skipped"))))
    }

    /** The score line starts at the base score and adds each done task's average score day by day. */
    @Test
    fun scoreLineAccumulatesDoneTasks() {
        val manager = ScoreSystemManager()
        // A completed run adds the average of run's score list.
        val runScore = manager.getScoreSystem()["run"]!!.average().toFloat()
        val line = getScoreLineData(manager, listOf(
            DayItem(day = 1, key = "run", status = "completed"),
            DayItem(day = 2, key = "run", status = "skipped"),
        ))
        // One base point plus one point for each of the 66 days.
        assertEquals(67, line.size)
        assertEquals(40f, line[0])
        // Day 1's completion first shows at index 2, so index 1 still holds the base.
        assertEquals(40f, line[1])
        assertEquals(40f + runScore, line[2], 0.001f)
        // Day 2 is skipped and later days have no items, so the line stays flat up to day 66.
        assertEquals(line[2], line[66])
    }
}
