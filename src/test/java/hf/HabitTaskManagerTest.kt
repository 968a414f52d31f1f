/*
 * Tests HabitTaskManager over the application context: ten weekly levels of schedules from a start
 * date, the rules for program day one, score attributes through ScoreSystemManager, custom habits,
 * the serialized cloud format, difficulty changes, and the switch to miles through UnitFormatter.
 * Each test builds a fresh manager, and the keys passed to setSelectedTaskKeys decide what
 * generateSchedules returns.
 */
package hf

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics3.ScoreSystemManager
import app.dimens.Attribute
import app.featureflags.ImageStylePreferences
import app.featureflags.UnitFormatter
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.HabitKind
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HabitTaskManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private fun manager() = HabitTaskManager(UnitFormatter(context), ImageStylePreferences(context))

    @Test
    fun theProgramGetsTenWeeksOfTheSelectedHabitsAndOneDayOneBreathing() {
        val manager = manager()
        manager.setSelectedTaskKeys(listOf("water", "read"))
        val start = LocalDate.of(2026, 1, 5)

        // The selected habits come back with breathing added.
        val schedules = HabitTaskManager.generateSchedules(manager, start)

        assertEquals(setOf("water", "read", "deep-breathe"), schedules.map { it.key }.toSet())
        // Water has one schedule per weekly level, 1 through 10, in order.
        assertEquals((1..10).toList(), schedules.filter { it.key == "water" }.map { it.level })
        val breathe = schedules.single { it.key == "deep-breathe" }
        // Breathing falls on day 1 only.
        assertEquals(listOf(1), breathe.days)
        // Every schedule spans the start date to 70 days later, ten weeks.
        assertTrue(schedules.all { it.startDate == start && it.endDate == start.plusDays(70) })
        // Week k covers program days 7k-6 .. 7k.
        schedules.filter { it.key == "water" }.forEach { s ->
            assertTrue(s.days.all { it in ((s.level!! - 1) * 7 + 1)..(s.level!! * 7) })
        }
    }

    @Test
    fun aDailyHabitOutsideTheDayOneSetSkipsTheFirstDay() {
        val manager = manager()
        val keys = listOf("water", "read", "gym", "run", "meditate", "journal", "study")
        manager.setSelectedTaskKeys(keys)
        val schedules = HabitTaskManager.generateSchedules(manager, LocalDate.of(2026, 1, 5))
        val firstDay = schedules.filter { it.level == 1 && 1 in it.days }.map { it.key }.toSet()
        // With seven habits at "easy", getDay1Tasks picks the day-one set. Any level-1 schedule
        // that covers day 1 must belong to that set or be breathing.
        val dayOne = build.designand.cyvaro.data.program.v5.getDay1Tasks(keys.mapNotNull { manager.getHabitTask(it) }, "easy")
            .map { it.taskKey }.toSet() + "deep-breathe"
        assertTrue(dayOne.containsAll(firstDay))
    }

    @Test
    fun aWeeklyHabitOnDayOneOutsideTheDayOneSetKeepsItsLaterWeeks() {
        val manager = manager()
        val keys = listOf("water", "read", "gym", "run", "meditate", "journal", "study")
        manager.setSelectedTaskKeys(keys)
        val dayOne = build.designand.cyvaro.data.program.v5.getDay1Tasks(keys.mapNotNull { manager.getHabitTask(it) }, "easy").map { it.taskKey }
        // Picks the first selected habit that is not in the day-one set.
        val task = manager.tasksByKey.getValue(keys.first { it !in dayOne })
        task.frequencyBoundsByDifficulty = emptyMap()
        task.frequencyRange = build.designand.cyvaro.data.program.IntRange(1, 1)
        // Cleared bounds, a 1..1 range and offset 0 make this a once-a-week habit whose week-one
        // day is day 1. Since it is not in the day-one set, week one is dropped and weeks 2–10
        // remain.
        task.weekdayOffset = 0
        val schedules = HabitTaskManager.generateSchedules(manager, LocalDate.of(2026, 1, 5))
        assertEquals((2..10).toList(), schedules.filter { it.key == task.taskKey }.map { it.level })
    }

    @Test
    fun scoreAttributesFollowTheHabitsPillarsAndFallBackToOverall() {
        val manager = manager()
        val scores = ScoreSystemManager()
        val pillars = manager.getContributingPillars("water")
        // Each pillar name is matched to an Attribute entry, ignoring case, and repeats are
        // removed before the comparison.
        val expected = pillars.map { p -> Attribute.entries.first { it.name.equals(p, ignoreCase = true) } }
        assertEquals(expected.distinct(), scores.attributesFor("water"))
        // An unknown key falls back to OVERALL alone.
        assertEquals(listOf(Attribute.OVERALL), scores.attributesFor("no-such-habit"))
    }

    private fun custom(title: String, quantity: Float?) = HabitTaskManager.createCustomTask(
        "custom_1", title, listOf("focus", "wisdom"), 3, quantity != null, quantity, 2f, "pages",
        null, null, null, null, null, null, null, null, null, 7, null, null, null, null,
    )

    @Test
    fun aCustomHabitIsAddedScheduledAndRemovedAgain() {
        val manager = manager()
        val task = custom("No sugar", null)
        // Without a quantity, the habit is an avoidance one of kind CHECK_ONLY, and its category
        // comes out as "wisdom", the second pillar given.
        assertTrue(task.isAvoidanceTask)
        assertEquals(HabitKind.CHECK_ONLY, task.kind)
        assertEquals("wisdom", task.category)

        manager.addCustomTask(task)
        manager.setSelectedTaskKeys(listOf("custom_1", "water"))
        assertTrue(HabitTaskManager.generateSchedules(manager, LocalDate.of(2026, 1, 5)).any { it.key == "custom_1" })

        // Deleting a built-in key leaves that habit in place.
        manager.deleteCustomTask("water")
        assertTrue("water" in manager.tasksByKey)
        manager.deleteCustomTask("custom_1")
        assertNull(manager.tasksByKey["custom_1"])
        // Deleting the custom habit removes it from the tasks and from the selection.
        assertFalse("custom_1" in manager.selectedTaskKeys)
    }

    @Test
    fun aQuantityHabitProgressesByItsIncrementAndSurvivesTheCloudFormat() {
        val task = custom("Read", 10f)
        assertEquals(HabitKind.QUANTITY, task.kind)
        // Starting at 10 and rising by 2 across ten weekly levels gives 10 + 9 × 2 = 28.
        assertEquals(28f, task.targetQuantity)

        // A round trip through the cloud format keeps the kind, the starting quantity, the pillars
        // and the text templates.
        val back = HabitTaskManager.deserializeHabitTask(HabitTaskManager.serializeHabitTask(task), "custom_1")
        assertEquals(task.kind, back.kind)
        assertEquals(task.initialQuantity, back.initialQuantity)
        assertEquals(task.contributingPillars, back.contributingPillars)
        assertEquals(task.stringTemplates, back.stringTemplates)
    }

    @Test
    fun aDifficultyChangeReachesEveryHabit() {
        val manager = manager()
        manager.addCustomTask(custom("Read", 10f))
        manager.setProgressionDifficultyForAll(Difficulty.HARD)
        // The custom habit moves to HARD along with the built-in ones.
        assertTrue(manager.tasksByKey.values.all { it.progressionDifficulty == Difficulty.HARD })

        manager.updateInitialFrequency(5, "no-such-habit")
        // Updating an unknown key does not create it.
        assertNull(manager.tasksByKey["no-such-habit"])
    }

    @Test
    fun switchingToMilesRelabelsDistanceHabitsAndIsRemembered() {
        val units = UnitFormatter(context)
        val manager = HabitTaskManager(units, ImageStylePreferences(context))
        // Idling the main looper lets the manager's queued setup finish before the unit switch.
        shadowOf(Looper.getMainLooper()).idle()

        units.setKmToMilesEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()

        // The distance habit is relabelled miles, while water keeps "L".
        assertEquals("miles", manager.tasksByKey["run"]!!.unit)
        assertEquals("L", manager.tasksByKey["water"]!!.unit)
        // A new formatter reads the switch as on, so the setting is stored.
        assertTrue(UnitFormatter(context).kmToMilesEnabledFlow.value)
        // 5 km is about 3.107 miles, shown to one decimal as "3.1".
        assertEquals("3.1", units.formatDistance(5f))
    }
}
