/*
 * Tests StreaksManager by writing its JSON save file straight into filesDir, then building a
 * manager and loading it. This lets the streak and badge logic run on chosen finished and paused
 * days. Days are counted back from currentDate(LocalDate.now()), so the results do not depend on
 * the calendar date the tests run on. Further tests check that the day's highest task count
 * survives a save and reload, and that a second streak freeze cannot be earned on the same day.
 */
package app.progress

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.CalendarDay
import dates.currentDate
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreaksManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * daysAgo(0) is the app's notion of today, so every stored day lines up with what
     * calculateStreak treats as today.
     */
    private fun daysAgo(n: Long) = CalendarDay.fromLocalDate(currentDate(LocalDate.now()).minusDays(n))

    private fun storeDays(finished: List<CalendarDay>, paused: List<CalendarDay>) {
        // Only the finished and paused lists vary between tests; the other fields are fixed so
        // they play no part in the streak.
        val data = LocalPersistenceData(
            currentDay = 9, streak = 0, taskCompleted = 0, finishedCalendarDays = finished,
            achievedBadges = emptyMap(), isInitialized = true, challengeStartDate = null,
            currentTargetChallenge = null, pausedCalendarDays = paused,
        )
        // The file name has to be the one loadFromFile reads, or the manager would start empty.
        File(context.filesDir, "streaks_manager_data.json")
            .writeText(Json.encodeToString(LocalPersistenceData.serializer(), data))
    }

    @Test
    fun aPausedDayBridgesTheStreakWithoutCountingAndTheSevenDayBadgeFollows() {
        // Finished today and the 7 days before it except 2 days ago, which was paused.
        storeDays((0L..7L).filter { it != 2L }.map(::daysAgo), listOf(daysAgo(2)))
        val streaks = StreaksManager(context)
        streaks.loadFromFile()

        val streak = streaks.calculateStreak()
        // Worked case: days 0, 1, 3, 4, 5, 6 and 7 are finished, which makes seven. Paused day 2
        // joins them but adds nothing, so the streak is 7 and not 8.
        assertEquals(7, streak)
        // The streak is stored first so that checkBadges judges the new value of 7. The badge is
        // reported as 7 and stored under the string key "7".
        streaks.setStreak(streak)
        streaks.checkBadges()
        assertEquals(7, streaks.newBadge)
        assertTrue(streaks.achievedBadges.containsKey("7"))
    }

    @Test
    fun aStreakEndsWhenNeitherTodayNorYesterdayIsFinished() {
        // The latest finished day is two days ago, so the run is broken and counts as 0.
        storeDays(listOf(daysAgo(2), daysAgo(3)), emptyList())
        val streaks = StreaksManager(context)
        streaks.loadFromFile()
        assertEquals(0, streaks.calculateStreak())
    }

    @Test
    fun todaysHighestTaskCountSurvivesARestart() {
        val before = StreaksManager(context)
        before.highestTaskDoneCountToday = 4
        // Saved by one instance and loaded by a fresh one, so the value has to come from the file.
        before.saveToFile()

        val after = StreaksManager(context)
        after.loadFromFile()
        assertEquals(4, after.highestTaskDoneCountToday)
    }

    @Test
    fun onlyOneFreezeIsEarnedADay() = runBlocking {
        val streaks = StreaksManager(context)
        // The first award of the day succeeds, the second is refused, and the count rises only
        // once.
        assertTrue(streaks.awardStreakFreeze(null))
        assertFalse(streaks.awardStreakFreeze(null))
        assertEquals(1, streaks.freezeCount)
    }
}
