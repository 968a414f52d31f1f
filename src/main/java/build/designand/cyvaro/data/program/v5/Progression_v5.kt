/*
 * Builds weekly habit schedules from task definitions and chooses which tasks appear on day one.
 * The full-program and preview generators loop over the selected keys, skip keys missing from the
 * map, and call generateScheduleForWeek_v5 once per week with back-to-back one-week date windows.
 * Both pass the task's initial frequency and quantity every week, so any growth comes from the
 * week number alone. The weekly generator picks a difficulty, grows and clamps frequency and
 * quantity, and turns the frequency into weekday numbers through generateWeekdayPattern. Day-one
 * selection trims the list for the easy profile and logs counts before and after.
 */
package build.designand.cyvaro.data.program.v5

import app.analytics5.StatsigManager
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.IntRange
import build.designand.cyvaro.data.program.TaskDifficulty
import java.time.LocalDate
import java.util.UUID

/**
 * Keeps the first three EASY tasks in input order, then one MEDIUM task; HARD tasks are dropped,
 * so e.g. 5 easy and 2 medium give 4 tasks.
 */
fun filterTasksForEasyDay1(
    selectedTasks: List<HabitTask>
): List<HabitTask> {
    val easyTasks = selectedTasks.filter { it.taskDifficulty == TaskDifficulty.EASY }
    val mediumTasks = selectedTasks.filter { it.taskDifficulty == TaskDifficulty.MEDIUM }

    val result = mutableListOf<HabitTask>()
    result.addAll(easyTasks.take(3))

    // result holds at most three tasks here, so the first MEDIUM task, if any, is always added.
    if (result.size < 4) {
        mediumTasks.firstOrNull()?.let { result.add(it) }
    }

    return result
}

fun generateFullProgramSchedules(
    selectedTaskKeys: List<String>,
    tasksByKey: Map<String, HabitTask>,
    startDate: LocalDate,
    weeks: Int = 10
): List<Schedule> {
    val schedules = mutableListOf<Schedule>()

    for (key in selectedTaskKeys) {
        val task = tasksByKey[key] ?: continue
        for (week in 1..weeks) {
            val frequency = task.initialFrequency
            val quantity = task.initialQuantity

            // Week n spans startDate plus n-1 weeks up to startDate plus n weeks, e.g. week 2
            // starts seven days after startDate.
            val schedule = generateScheduleForWeek_v5(
                task, week, frequency, quantity,
                scheduleStart = startDate.plusWeeks(week - 1L), scheduleEnd = startDate.plusWeeks(week.toLong())
            )
            schedules.add(schedule)
        }
    }

    return schedules
}

fun generatePreviewSchedules(
    selectedTaskKeys: List<String>,
    tasksByKey: Map<String, HabitTask>,
    startDate: LocalDate,
    previewWeeks: Int = 3,
    globalDifficulty: Difficulty? = null
): List<Schedule> {
    val schedules = mutableListOf<Schedule>()

    for (key in selectedTaskKeys) {
        val task = tasksByKey[key] ?: continue
        for (week in 1..previewWeeks) {
            val frequency = task.initialFrequency
            val quantity = task.initialQuantity

            // A non-null globalDifficulty replaces each task's own progression difficulty across
            // the preview.
            val schedule = generateScheduleForWeek_v5(
                task, week, frequency, quantity, overrideProgressionDifficulty = globalDifficulty,
                scheduleStart = startDate.plusWeeks(week - 1L), scheduleEnd = startDate.plusWeeks(week.toLong())
            )
            schedules.add(schedule)
        }
    }

    return schedules
}

/**
 * Returns weekday numbers in 1..7; e.g. frequency 3 with offset 2 shifts 1,3,5 to 3,5,7, and with
 * offset 3 the 5 wraps to 1, giving 1,4,6.
 */
fun generateWeekdayPattern(frequency: Int, offset: Int): List<Int> {
    // Out-of-range frequencies are clamped first, so 0 yields one day and 9 yields all seven.
    val basePattern = when (frequency.coerceIn(1, 7)) {
        1 -> listOf(1)
        2 -> listOf(1, 4)
        3 -> listOf(1, 3, 5)
        4 -> listOf(1, 3, 5, 7)
        5 -> listOf(1, 2, 4, 6, 7)
        6 -> listOf(1, 2, 3, 5, 6, 7)
        7 -> listOf(1, 2, 3, 4, 5, 6, 7)
        else -> listOf(1)
    }
    // Shift by the offset, wrapping within 1..7, and keep the days in order
    return basePattern.map { ((it + offset - 1) % 7) + 1 }.sorted()
}

fun getDay1Tasks(
    selectedTasks: List<HabitTask>,
    profile: String
): List<HabitTask> {
    val easyCount = selectedTasks.count { it.taskDifficulty == TaskDifficulty.EASY }
    val mediumCount = selectedTasks.count { it.taskDifficulty == TaskDifficulty.MEDIUM }
    val hardCount = selectedTasks.count { it.taskDifficulty == TaskDifficulty.HARD }

    // Only the "easy" profile is filtered; any other profile returns the input list as is. The
    // counts above are taken before filtering so the event compares input with output.
    val result = if (profile == "easy") filterTasksForEasyDay1(selectedTasks) else selectedTasks

    StatsigManager.logEvent("day1_task_assignment", null, mapOf(
        "profile" to profile,
        "input_easy_count" to easyCount.toString(),
        "input_medium_count" to mediumCount.toString(),
        "input_hard_count" to hardCount.toString(),
        "input_total_count" to selectedTasks.size.toString(),
        "output_count" to result.size.toString()
    ))

    return result
}

fun generateScheduleForWeek_v5(
    habitTask: HabitTask,
    week: Int,
    startingFrequency: Int,
    startingQuantity: Float,
    currentProgramDay: Int = 0,
    overrideProgressionDifficulty: Difficulty? = null,
    scheduleStart: LocalDate = LocalDate.now(),
    scheduleEnd: LocalDate = scheduleStart.plusWeeks(week.toLong())
): Schedule {
    // A non-null override wins over the task's own difficulty.
    val difficulty = overrideProgressionDifficulty ?: habitTask.progressionDifficulty

    // Missing bounds for the chosen difficulty fall back to 2..7 days and to the task's whole
    // quantity range.
    val bounds = habitTask.frequencyBoundsByDifficulty[difficulty] ?: IntRange(2, 7)
    val qtyBounds = habitTask.quantityBoundsByDifficulty[difficulty]
        ?: FloatRange(habitTask.quantityRange.min, habitTask.quantityRange.max)

    val progressionIndex = week - 1

    // Avoidance tasks invert the frequency before progression, e.g. 2 becomes 5.
    val actualStartingFrequency = if (habitTask.isAvoidanceTask) 7 - startingFrequency else startingFrequency

    // Extra days per week: EASY adds one every two weeks (week 5 gives index 4, so +2), MEDIUM and
    // HARD add one each week, NO_PROGRESSION adds none.
    val freqWeeks = when (difficulty) {
        Difficulty.EASY -> if (progressionIndex > 0) progressionIndex / 2 else 0
        Difficulty.MEDIUM -> if (progressionIndex > 0) progressionIndex else 0
        Difficulty.HARD -> if (progressionIndex > 0) progressionIndex else 0
        Difficulty.NO_PROGRESSION -> 0
    }

    val progressedFrequency = actualStartingFrequency + freqWeeks
    // e.g. a start of 3 at MEDIUM in week 6 gives 8, clamped to a bounds max of 7.
    val freqValue = progressedFrequency.coerceIn(bounds.min, bounds.max)

    // Quantity moves by baseIncrement (0.25 if unset) for each week after the first, downward when
    // reversedQuantity is set; e.g. 2.0 in week 3 gives 2.5, or 1.5 reversed.
    val currentQuantity = if (progressionIndex > 0 && difficulty != Difficulty.NO_PROGRESSION) {
        val inc = habitTask.baseIncrement ?: 0.25f
        if (habitTask.reversedQuantity) {
            (startingQuantity - inc * progressionIndex)
        } else {
            (startingQuantity + inc * progressionIndex)
        }
    } else {
        startingQuantity
    }

    // Clamping comes after progression, so the title and stored quantity stay inside qtyBounds.
    val clampedQty = currentQuantity.coerceIn(qtyBounds.min, qtyBounds.max)

    val frequency = freqValue

    val baseWeekdayPattern = generateWeekdayPattern(frequency, habitTask.weekdayOffset)
    // Week 3 starts at program day 15, so pattern 1,3,5 becomes days 15,17,19.
    val startDay = (progressionIndex * 7) + 1
    val weekdayPattern = baseWeekdayPattern.map { startDay + it - 1 }

    // schedule keeps weekdays 1..7, while days holds absolute program days. The dates
    // are the given start and end, by default counting from today.
    return Schedule(
        id = UUID.randomUUID(),
        key = habitTask.taskKey,
        category = habitTask.category,
        startDate = scheduleStart,
        endDate = scheduleEnd,
        title = generateTaskTitle(habitTask.taskKey, clampedQty),
        desc = habitTask.stringTemplates["task_description"] ?: "",
        schedule = baseWeekdayPattern,
        days = weekdayPattern,
        quantity = clampedQty,
        level = week
    )
}
