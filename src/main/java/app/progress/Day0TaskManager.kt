package app.progress

import android.util.Log
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import java.util.UUID

object Day0TaskManager {
    val breatheTask = Day0TaskDefinition(2f, 10, "deep-breathe", "Deep Breathing Exercise", "Take 10 slow, deep breaths to calm your mind.")

    val meditateTask = Day0TaskDefinition(5f, 15, "meditate", "5-min Meditation", "Find a quiet spot and focus on your breathing for 5 minutes.")

    // Time-of-Day task - only one will be chosen
    val pushupTask = Day0TaskDefinition(10f, 10, "pushup", "10 Push-Ups", "Drop and do 10 push-ups to get your blood flowing.")

    val readTask = Day0TaskDefinition(5f, 10, "read", "Read 5 Pages", "Read 5 pages of any book to wind down before bed.")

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
                key = task.key,
                scheduleId = UUID.randomUUID(),
                category = "Day0",
                status = "todo",
                quantity = task.quantity,
                title = task.title,
                desc = task.description,
                level = 1
            )
        }

        // Insert new Day 0 items
        repository.insertDayItems(dayItems)
        
        Log.d("Day0TaskManager", "Created ${dayItems.size} Day 0 tasks (signupHour=$signupHour)")
        return dayItems
    }
}
