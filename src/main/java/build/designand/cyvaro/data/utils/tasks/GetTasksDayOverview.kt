package build.designand.cyvaro.data.utils.tasks

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.calculateTaskStreak
import build.designand.cyvaro.data.program.v5.generateTaskTitle

/**
 * Each history covers days up to and including the given day, sorted ascending, so the streak
 * never sees later days.
 */
fun getDayTasksOverview(schedules: List<Schedule>, dayItems: List<DayItem>, day: Int): List<DayTaskOverview> {

    // Create a map of all tasks up to the given day grouped by key
    val allTasksUpToDay = dayItems
        .filter { it.day <= day }
        .groupBy { it.key }
        .mapValues { (_, tasks) -> tasks.sortedBy { it.day } }

    // Get tasks for the specific day
    val tasksForDay = dayItems.filter { it.day == day }

    return tasksForDay
        .filter { it.key != "deep-breathe" } // Filter out the deep-breathe task
        .map { task ->
            // Get all tasks with this key up to the current day
            val taskHistoryForKey = allTasksUpToDay[task.key] ?: emptyList()

            // Calculate streak for this task
            val streak = calculateTaskStreak(taskHistoryForKey, day)

            // The task's schedule gives the title; without one it comes from key and quantity.
            val title = schedules.find { it.id == task.scheduleId }?.title ?: generateTaskTitle(task.key, task.quantity, null)

            DayTaskOverview(
                title = title,
                streaks = streak
            )
        }

}
