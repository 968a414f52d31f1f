/*
 * Schedules a user-added habit task for every week from a starting week through week 10, on a
 * coroutine in the view model's scope, so the call returns before any work is done. It looks the
 * task up in the shared habit task manager and clamps frequency and quantity into the bounds for
 * the task's difficulty. For each week it asks the v5 generator for a schedule, stores it in
 * scheduleManager, and inserts matching to-do DayItems into dayItemManager.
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

fun ScheduleViewModel.AddExtraTaskToFutureWeeks(
    startingWeek: Int,     // First eligible week
    weekIndex: Int,
    taskKey: String,
    frequencyOverride: Int?,
    quantityOverride: Float?,
    includeCurrentDay: Boolean = false,
    currentDay: Int
) {
    // This is the last week processed, and the loop below includes it, so starting at week 8
    // handles weeks 8, 9 and 10.
    val endWeek = 10
    viewModelScope.launch {
        if (startingWeek > endWeek) {
            println("[editScheduleAndItems] addExtraTaskToFutureWeeks: startingWeek ($startingWeek) is beyond program length.")
            return@launch
        }
        try {
            val manager = habitTaskManager
            val task = manager?.getHabitTask(taskKey)
            if (task == null) {
                println("[editScheduleAndItems] Could not find HabitTask for key '$taskKey'")
                return@launch
            }

            val difficulty = task.progressionDifficulty
            val freqRange = task.frequencyBoundsByDifficulty[difficulty] ?: IntRange(2, 7)
            val qtyRange = task.quantityBoundsByDifficulty[difficulty] ?: FloatRange(1f, 10f)

            // An override takes priority over the task's initial value, but both are clamped into
            // the same range. With bounds 2 to 7, an override of 9 becomes 7, and with no override
            // an initial frequency of 1 becomes 2.
            val frequency = frequencyOverride?.coerceAtMost(freqRange.max)?.coerceAtLeast(freqRange.min)
                ?: task.initialFrequency.coerceAtMost(freqRange.max).coerceAtLeast(freqRange.min)
            val quantity = quantityOverride?.coerceAtMost(qtyRange.max)?.coerceAtLeast(qtyRange.min)
                ?: task.initialQuantity.coerceAtMost(qtyRange.max).coerceAtLeast(qtyRange.min)

            // Zero makes the filter below keep every non-negative day. It also turns off the
            // current-day insertion, which needs a value above zero.
            val actualDayToUse = if (includeCurrentDay) {
                currentDay
            } else {
                0 // Set to 0 so no currentDay is auto-added
            }

            val actualStartWeek = startingWeek

            for (currentWeek in actualStartWeek..endWeek) {
                val schedule = generateScheduleForWeek_v5(
                    habitTask = task,
                    week = currentWeek,
                    startingFrequency = frequency,
                    startingQuantity = quantity,
                    currentProgramDay = actualDayToUse
                )
                // The schedule is stored before its days are filtered, so it keeps the generator's
                // full day list even in weeks where no DayItem is created.
                scheduleManager.addSchedule(schedule)

                // Keep only days from the current day on
                var daysInPattern = schedule.days.filter { it >= actualDayToUse }
                // Week N covers program days (N-1)*7+1 through N*7, so week 3 is days 15 to 21.
                val weekStart = (currentWeek - 1) * 7 + 1
                val weekEnd = currentWeek * 7

                // Add current day if it's not included and is within this week
                if (actualDayToUse > 0 && actualDayToUse >= weekStart && actualDayToUse <= weekEnd && !daysInPattern.contains(actualDayToUse)) {
                    daysInPattern = (daysInPattern + actualDayToUse).sorted()
                }

                if (daysInPattern.isNotEmpty()) {
                    val dayItems = daysInPattern.map { dayNum ->
                        DayItem(
                            id = UUID.randomUUID(),
                            day = dayNum,
                            key = schedule.key,
                            scheduleId = schedule.id,
                            category = schedule.category,
                            status = "todo",
                            quantity = schedule.quantity,
                            title = schedule.title,
                            desc = schedule.desc,
                            isExtra = true,
                            level = schedule.level
                        )
                    }
                    dayItemManager.insertDayItems(ArrayList(dayItems))
                    println("[editScheduleAndItems] Successfully added extra task '$taskKey' for week $currentWeek using v5 progression.")
                }
            }
        } catch (e: Exception) {
            // An exception ends the loop, so later weeks are skipped, and weeks already inserted
            // are not undone here.
            println("[editScheduleAndItems] Error adding extra tasks: $e")
        }
    }
}
