/*
 * Adds a user-added habit task to a single program week on the view model's coroutine scope. After
 * checking the shared habit task manager and the task, it clamps frequency and quantity into the
 * difficulty's bounds and generates a v5 schedule for the week. It then narrows the days to those
 * from the current day on and drops days that already hold an item with the task's key. Only when
 * days remain does it store a schedule trimmed to those days and insert one to-do DayItem per day,
 * each pointing at that schedule's id.
 */
package app.habit

import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.IntRange
import build.designand.cyvaro.data.program.v5.generateScheduleForWeek_v5
import app.ui.shared.globalHabitTaskManager as habitTaskManager
import kotlinx.coroutines.launch
import java.util.UUID

fun ScheduleViewModel.AddExtraTaskToWeek(
    currentDay: Int,
    weekNumber: Int,
    quantityOverride: Float?,
    frequencyOverride: Int?,
    taskKey: String,
includeCurrentDay: Boolean = false
) {

    viewModelScope.launch {
        try {
            // Zero means there is no current day. The day filter then keeps every non-negative
            // day, and the current-day insertion is skipped.
            val actualDayToUse = if (includeCurrentDay) currentDay else 0

            val manager = habitTaskManager
            if (manager == null) {
                println("[editScheduleAndItems] HabitTaskManager not available")
                return@launch
            }
            val habitTask = manager.getHabitTask(taskKey)
            if (habitTask == null) {
                println("[editScheduleAndItems] Could not find HabitTask for key '$taskKey'")
                return@launch
            }

            val difficulty = habitTask.progressionDifficulty
            val freqRange = habitTask.frequencyBoundsByDifficulty[difficulty] ?: IntRange(2, 7)
            val qtyRange = habitTask.quantityBoundsByDifficulty[difficulty] ?: FloatRange(1f, 10f)

            // Overrides are clamped the same way as initial values, so with bounds 2 to 7 an
            // override of 9 yields 7.
            val baseFrequency = frequencyOverride?.coerceAtMost(freqRange.max)?.coerceAtLeast(freqRange.min)
                ?: habitTask.initialFrequency.coerceAtMost(freqRange.max).coerceAtLeast(freqRange.min)
            val baseQuantity = quantityOverride?.coerceAtMost(qtyRange.max)?.coerceAtLeast(qtyRange.min)
                ?: habitTask.initialQuantity.coerceAtMost(qtyRange.max).coerceAtLeast(qtyRange.min)

            val schedule = generateScheduleForWeek_v5(
                habitTask = habitTask,
                week = weekNumber,
                startingFrequency = baseFrequency,
                startingQuantity = baseQuantity,
                currentProgramDay = actualDayToUse
            )

            val weekStartDay = (weekNumber - 1) * 7 + 1
            val weekEndDay = weekNumber * 7

            var daysInPattern = schedule.days.filter { it >= actualDayToUse }

            // The current day is added only when it falls inside this week and the generator did
            // not pick it; sorting keeps the days in ascending order.
            if (actualDayToUse > 0 &&
                actualDayToUse >= weekStartDay &&
                actualDayToUse <= weekEndDay &&
                !daysInPattern.contains(actualDayToUse)) {
                daysInPattern = (daysInPattern + actualDayToUse).sorted()
                println("[editScheduleAndItems] Added current day $actualDayToUse to pattern for task '$taskKey'")
            }

            if (daysInPattern.isEmpty()) {
                // If nothing is left, every remaining day of the week is used instead. Current day
                // 19 in week 3 gives 19, 20 and 21, and with no current day the whole week, 15 to
                // 21, is used. A current day past the week's end gives an empty range, which the
                // duplicate check then turns into an early return.
                val startDay = maxOf(actualDayToUse, weekStartDay)
                daysInPattern = (startDay..weekEndDay).toList()
                println("[editScheduleAndItems] No days from pattern remain, adding all remaining days in week for task '$taskKey'")
            }

            // Existing items are matched on taskKey and day, and any day that already holds such
            // an item is removed from the days to insert.
            val existingDays = dayItemManager.getDayItems().filter { it.key == taskKey && it.day in daysInPattern }.map { it.day }.toSet()
            val daysToAdd = daysInPattern.filterNot { it in existingDays }

            // Returning here stores no schedule, so a call that inserts no items also adds no
            // schedule.
            if (daysToAdd.isEmpty()) {
                println("[editScheduleAndItems] Skipped inserting extra task '$taskKey' as all days already have this task or no future days after filtering.")
                return@launch
            }

            // The stored schedule's days are narrowed to exactly the days that get items, so the
            // schedule and its DayItems agree.
            val filteredSchedule = schedule.copy(days = daysToAdd)
            scheduleManager.addSchedule(filteredSchedule)
            println("[editScheduleAndItems] Inserted new Schedule: ${filteredSchedule.title}")

            val dayItems = filteredSchedule.days.map { dayNum ->
                DayItem(
                    id = UUID.randomUUID(),
                    day = dayNum,
                    key = filteredSchedule.key,
                    scheduleId = filteredSchedule.id,
                    category = filteredSchedule.category,
                    status = "todo",
                    quantity = filteredSchedule.quantity,
                    title = filteredSchedule.title,
                    desc = filteredSchedule.desc,
                    isExtra = true,
                    level = filteredSchedule.level
                )
            }
            // The schedule is added first, and each item carries its id as scheduleId.
            dayItemManager.insertDayItems(ArrayList(dayItems))
            dayItems.forEach { println("[editScheduleAndItems] Inserted DayItem for day ${it.day}") }

            println("[editScheduleAndItems] Successfully added extra task '$taskKey' for week $weekNumber using v5 progression.")
        } catch (e: Exception) {
            println("[editScheduleAndItems] Error adding extra task: $e")
        }
    }
}
