package app.compose3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A task's insights come from its catalog block (aliases lead to the category's block; a
 * task with none gets the generic block), and the resolver fills the task's tokens into a text.
 */
class TaskCatalogTest {
    @Test
    fun anAliasFindsItsCategoryAndAnUnknownTaskTakesTheGenericBlock() {
        val gym = TaskCatalog.findTask("Gym")!!
        assertEquals("run", gym.taskKey)
        assertEquals("Running Rewires Your Brain", gym.facts.first().headline)
        assertEquals(HabitStack("run"), gym.actions[1].type)

        assertNull(TaskCatalog.findTask("Journal"))
        val journal = TaskCatalog.createTask("journal")
        assertEquals(SetReminder("journal"), journal.actions.last().type)
        assertEquals(3, journal.missedGuidance.size)

        val resolve = TaskInsightResolver("Journal", "10 min", 3, 0)
        assertEquals("Journal: 10 min after 3 misses", resolve("{task_name}: {current_target} after {miss_count} misses"))
    }
}
