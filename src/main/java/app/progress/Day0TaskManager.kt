package app.progress

import android.util.Log
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import java.util.UUID

object Day0TaskManager {
    val breatheTask = Day0TaskDefinition("deep-breathe", "Deep Breathing Exercise", "Take 10 slow, deep breaths to calm your mind.", 2f, 10)

    val meditateTask = Day0TaskDefinition("meditate", "5-min Meditation", "Find a quiet spot and focus on your breathing for 5 minutes.", 5f, 15)

    // Time-of-Day task - only one will be chosen
    val pushupTask = Day0TaskDefinition("pushup", "10 Push-Ups", "Drop and do 10 push-ups to get your blood flowing.", 10f, 10)

    val readTask = Day0TaskDefinition("read", "Read 5 Pages", "Read 5 pages of any book to wind down before bed.", 5f, 10)

    /**
     * Lists all four definitions, both time-of-day options included, though seeding uses only
     * three of them.
     */
    val presets: List<Day0TaskDefinition> = listOf(
        breatheTask,
        meditateTask,
        pushupTask,
        readTask
    )

    /**
     * Replaces every stored Day 0 item, so running it again never leaves duplicates. It always
     * inserts and returns exactly three items. Hours 18, 19 and 20 get push-ups; any other value,
     * including out-of-range ones, gets reading.
     */
    suspend fun seedDay0Tasks(repository: DayItemRepository, signupHour: Int): List<DayItem> {
        // Clean up any existing Day 0 items first
        val existingDay0Items = repository.getDayItemsByDay(0)
        // Skips the delete call when there is nothing to remove.
        if (existingDay0Items.isNotEmpty()) {
            repository.deleteDayItems(existingDay0Items)
            Log.d("Day0TaskManager", "Cleaned up ${existingDay0Items.size} existing Day 0 items")
        }
        
        // Select time-of-day task based on signup hour: evening signups get push-ups, all others reading
        val timeOfDayTask = if (signupHour in 18 until 21) pushupTask else readTask

        // Select specific tasks for Day 0
        val selectedTasks = listOf(breatheTask, meditateTask, timeOfDayTask)

        // Generate DayItems for selected tasks
        val dayItems = selectedTasks.map { task ->
            DayItem(
                id = UUID.randomUUID(),
                day = 0, // Day 0 for signup tasks
                taskId = task.id,
                instanceId = UUID.randomUUID(),
                programId = "Day0",
                status = "todo",
                xp = task.defaultXp,
                title = task.title,
                description = task.description,
                isStarter = true,
                tier = 1
            )
        }

        // Insert new Day 0 items
        repository.insertDayItems(dayItems)
        
        Log.d("Day0TaskManager", "Created ${dayItems.size} Day 0 tasks (signupHour=$signupHour)")
        return dayItems
    }
}
