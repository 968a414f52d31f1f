/*
 * Grades habit schedules on a 1–5 level, finds which of ten weeks from the current date each
 * schedule overlaps, formats schedules for descriptions and logs, and moves a schedule one step
 * easier or harder. The increment and decrement functions read per-habit settings from the global
 * habit task manager. They try a quantity step first and fall back to changing how many weekdays
 * the schedule runs. They then rebuild the title and return a copy with a new random id.
 * generateWeekdays picks 0-indexed weekday offsets, and generateDays turns them into 1-based day
 * numbers, where week w covers days 7(w-1)+1 to 7w.
 */
package build.designand.cyvaro.data.utils

import android.util.Log
import dates.currentDate
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.IntRange
import build.designand.cyvaro.data.program.v5.generateTaskTitle as generateHabitTaskTitle
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle as generateTaskConfigTitle
import app.ui.shared.globalHabitTaskManager as habitTaskManager
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

// Generate the actual weekdays (0-indexed) based on frequency and previous state
private fun generateWeekdays(
    frequency: Int,
    currentWeekdays: List<Int>
): List<Int> {
    // A count of zero or less gives no days, and seven or more gives the full week, whatever the
    // current weekdays are.
    if (frequency <= 0) return emptyList()
    if (frequency >= 7) return listOf(0, 1, 2, 3, 4, 5, 6)

    // Start with existing weekdays (if any)
    val workingDays = currentWeekdays.sorted().toMutableList()

    // If we already have the right frequency, return as-is
    if (workingDays.size == frequency) {
        // A sorted copy is returned, so the caller's list is never handed back.
        return workingDays
    }

    // If we have too many days, remove from the end
    if (workingDays.size > frequency) {
        // Trimming drops the highest offsets and keeps the lowest; for example [1, 3, 5] with
        // frequency 2 becomes [1, 3].
        while (workingDays.size > frequency) {
            workingDays.removeAt(workingDays.size - 1)
        }
    } else {
        // If we need more days, add the ones not already included
        val allDays = listOf(0, 1, 2, 3, 4, 5, 6)
        // Missing days are filled from the lowest free offsets; for example [2, 4] with frequency
        // 4 leaves [0, 1, 3, 5, 6] free, adds 0 and 1, and gives [0, 1, 2, 4].
        val remainingDays = allDays.filter { it !in workingDays }

        var index = 0
        while (workingDays.size < frequency && index < remainingDays.size) {
            workingDays.add(remainingDays[index])
            index++
        }
    }

    // The list is sorted again because filled-in days are appended after the existing ones.
    return workingDays.sorted()
}

/**
 * Offsets count from the first day of the given week and are not calendar weekdays; for example
 * week 2 with offsets [0, 3] starts at day 8 and gives [8, 11].
 */
private fun generateDays(
    week: Int,
    weekdays: List<Int>
): List<Int> {
    // Convert 0-indexed weekdays to specific calendar days based on the week
    val startDay = ((week - 1) * 7) + 1
    return weekdays.map { weekday ->
        val actualDay = startDay + weekday
        actualDay
    }.sorted()
}

/**
 * A stored level takes precedence; otherwise the level is estimated from the quantity, or from the
 * title for the screentime and sleep keys.
 */
fun getScheduleLevel(schedule: Schedule): Int {
    if (schedule.level != null) {
        // A stored level is halved and shifted into 1–5; for example level 6 gives 6/2+1 = 4, and
        // any level of 8 or more gives 5.
        return min(5, ((schedule.level ?: 0) / 2) + 1)
    }

    val level: Int
    val key = schedule.key
    val title = schedule.title

    // A missing quantity returns 3 before the key is checked, even for keys that are matched by
    // title.
    val quantity: Float = schedule.quantity ?: return 3

    // Each band is an inclusive upper bound checked from the top down, and quantities above the
    // highest band fall back to 3 rather than 5; for example 45 pushups is at most 50 and gives 3.
    when (key) {
        "gym" -> level = when {
            quantity <= 0.5f -> 3
            quantity <= 1.0f -> 4
            quantity <= 1.5f -> 5
            else -> 3
        }

        "meditate" -> level = when {
            quantity <= 5 -> 2
            quantity <= 10 -> 3
            quantity <= 15 -> 4
            quantity <= 20 -> 5
            else -> 3
        }

        "pushup" -> level = when {
            quantity <= 10 -> 1
            quantity <= 20 -> 1
            quantity <= 30 -> 2
            quantity <= 40 -> 2
            quantity <= 50 -> 3
            quantity <= 60 -> 3
            quantity <= 70 -> 4
            quantity <= 80 -> 4
            quantity <= 90 -> 5
            quantity <= 100 -> 5
            else -> 3
        }

        "read" -> level = when {
            quantity <= 10 -> 2
            quantity <= 15 -> 2
            quantity <= 20 -> 3
            quantity <= 25 -> 4
            quantity <= 30 -> 5
            else -> 3
        }

        "screentime" -> level = when (title) {
            "No more than 1 hour social media" -> 2
            "No more than 45 minutes social media" -> 3
            "No more than 30 minutes social media" -> 4
            "No more than 15 minutes social media" -> 4
            "No social media" -> 5
            else -> 3
        }

        "run" -> level = when {
            quantity <= 2 -> 2
            quantity <= 3 -> 2
            quantity <= 5 -> 3
            quantity <= 7 -> 4
            quantity <= 9 -> 5
            quantity <= 10 -> 5
            else -> 3
        }

        "sleep" -> level = when (title) {
            "Wake up at 7:30AM" -> 3
            "Wake up at 7AM" -> 4
            "Wake up at 6AM" -> 5
            else -> 3
        }

        "shower" -> level = 5
        "water" -> level = when {
            quantity <= 2 -> 1
            quantity <= 2.5f -> 2
            quantity <= 3 -> 3
            quantity <= 3.5f -> 4
            quantity <= 4 -> 5
            else -> 3
        }

        else -> level = 3
    }

    return level
}

/**
 * The week is taken from the schedule's first day, or from the given day when the schedule has
 * none; for example day 15 gives (14/7)+1 = week 3 and a result such as "Week 3: <desc> 3x/week",
 * where the count is the number of weekdays.
 */
fun getScheduleProgressionDesc(schedule: Schedule, day: Int): String {
    val normalizedDay = schedule.days.firstOrNull() ?: day

    val weekNumber = ((normalizedDay - 1) / 7) + 1

    val desc = generateTaskConfigTitle(schedule.key, schedule.quantity)
    val today = "${schedule.schedule.size}x/week"

    return "Week $weekNumber: ${desc} ${today}"
}

/**
 * Gives the 1-based day on which the schedule starts, counted from the program start date and
 * never less than 1; a schedule starting 5 days after startDate gives 6, and one starting earlier
 * gives 1.
 */
fun getScheduleStartDay(
    schedule: Schedule,
    startDate: LocalDate
): Int {
    val scheduleStart = schedule.startDate

    val daysBetween = ChronoUnit.DAYS.between(startDate, scheduleStart)

    return max(1, (daysBetween + 1).toInt())
}

/**
 * Week i (1-based) spans from currentDate plus 7(i-1) days to currentDate plus 7i days, and at
 * most 10 weeks are checked.
 */
fun getScheduleWeekNumbers(startDate: LocalDate, schedule: Schedule): List<Int> {
    val currentDate = currentDate(startDate)
    val scheduleStartDate = schedule.startDate
    val scheduleEndDate = schedule.endDate

    val weeks = mutableListOf<Int>()

    for (weekIndex in 0 until 10) {
        val weekMinStartDate = currentDate.plusDays((weekIndex * 7).toLong())
        val weekMaxEndDate = currentDate.plusDays(((weekIndex + 1) * 7).toLong())

        val overlapStart = maxOf(scheduleStartDate, weekMinStartDate)
        val overlapEnd = minOf(scheduleEndDate, weekMaxEndDate)

        // The overlap must have positive length, so a schedule that only touches a week's boundary
        // date is not counted in that week; a schedule ending exactly on currentDate+7 is not in
        // week 2.
        if (overlapStart.isBefore(overlapEnd)) {
            weeks.add(weekIndex + 1)
        }

        // Once a week starts after the schedule's end date, no later week can overlap it, so the
        // loop stops early.
        if (weekMinStartDate.isAfter(scheduleEndDate)) {
            break
        }
    }

    return weeks.toList()
}

/**
 * Week numbers are recomputed for every schedule on every call.
 */
fun getSchedulesForWeek(
    week: Int,
    schedules: List<Schedule>,
    startDate: LocalDate
): List<Schedule> {
    return schedules.filter { schedule ->
        val weeks = getScheduleWeekNumbers(startDate, schedule)
        week in weeks
    }
}

/**
 * These private LocalDate overloads are used in getScheduleWeekNumbers in place of the library
 * maxOf and minOf; when the dates are equal, both return date2.
 */
private fun maxOf(date1: LocalDate, date2: LocalDate): LocalDate {
    return if (date1.isAfter(date2)) date1 else date2
}

private fun minOf(date1: LocalDate, date2: LocalDate): LocalDate {
    return if (date1.isBefore(date2)) date1 else date2
}

fun prettyPrintSchedule(schedule: Schedule): String {
    // Month names follow the device locale, and both dates are taken at the start of the day in
    // the system time zone.
    val dateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

    val startDateFormatted = dateFormat.format(
        Date.from(
            schedule.startDate.atStartOfDay(
                ZoneId.systemDefault()
            ).toInstant()
        )
    )
    val endDateFormatted = dateFormat.format(
        Date.from(
            schedule.endDate.atStartOfDay(
                ZoneId.systemDefault()
            ).toInstant()
        )
    )

    val frequencyStr = schedule.schedule.joinToString(", ")

    val daysStr = schedule.days.joinToString(", ")

    // Missing quantity and level are printed as the literal text "null".
    val quantityStr = schedule.quantity?.toString() ?: "null"
    val levelStr = schedule.level?.toString() ?: "null"

    val stringBuilder = StringBuilder()
    stringBuilder.apply {
        appendLine("\n    ----- Schedule Details -----")
        appendLine("    Schedule: ${schedule.title}")
        appendLine("    ID: ${schedule.id}")
        appendLine("    Key: ${schedule.key}")
        appendLine("    Category: ${schedule.category}")
        appendLine("    Description: ${schedule.desc}")
        appendLine("    Start Date: $startDateFormatted")
        appendLine("    End Date: $endDateFormatted")
        appendLine("    Frequency (schedule): [$frequencyStr]")
        appendLine("    Applicable Days: [$daysStr]")
        appendLine("    Quantity: $quantityStr")
        appendLine("    Level: $levelStr")
        append("    ----------------------------")
        appendLine()
    }

    // trimIndent removes the blank first line made by the leading newline and strips the shared
    // four-space indent.
    return stringBuilder.toString().trimIndent()
}

/**
 * Makes the habit easier by one step: it lowers the quantity (or raises it for a reversed task),
 * or, if that step is too small, it drops one weekday. It returns the original schedule object
 * when neither change is possible.
 */
fun decrementScheduleByLevel(
    schedule: Schedule,
    states: UserState,
    day: Int
): Schedule {
    Log.d("ScheduleInfo", "=== DECREMENT START for key: ${schedule.key} ===")
    Log.d("ScheduleInfo", "Before decrement:")
    Log.d("ScheduleInfo", prettyPrintSchedule(schedule))

    // A schedule with no days is returned as it is, with the same id.
    if (schedule.days.isEmpty()) {
        Log.d("ScheduleInfo", "DECREMENT: Early return - days empty")
        return schedule
    }

    // Get habit task configuration
    val habitTask = habitTaskManager?.getHabitTask(schedule.key)

    // Initialize quantity for consistent decision-making
    val currentQty = schedule.quantity ?: 1f
    // Frequency is the number of weekday offsets in schedule.schedule.
    val currentFreq = schedule.schedule.size
    // Without a habit task configuration, the step is 0.25, the task is treated as normal, and the
    // difficulty is EASY.
    val baseIncrement = habitTask?.baseIncrement ?: 0.25f
    val isReversed = habitTask?.reversedQuantity ?: false
    val difficulty = habitTask?.progressionDifficulty ?: Difficulty.EASY

    Log.d(
        "ScheduleInfo",
        "DECREMENT: currentQty=$currentQty, baseIncrement=$baseIncrement, isReversed=$isReversed, difficulty=$difficulty"
    )
    Log.d("ScheduleInfo", "DECREMENT: habitTask is ${if (habitTask == null) "NIL" else "present"}")

    // Get bounds
    val qtyBounds = habitTask?.quantityBoundsByDifficulty?.get(difficulty) ?: FloatRange(0f, 100f)
    // Missing bounds, for the task or for its difficulty, default to a quantity of 0–100 and 1–7
    // days a week.
    val freqBounds = habitTask?.frequencyBoundsByDifficulty?.get(difficulty) ?: IntRange(1, 7)

    Log.d(
        "ScheduleInfo",
        "DECREMENT: qtyBounds=[${qtyBounds.min}, ${qtyBounds.max}], freqBounds=[${freqBounds.min}, ${freqBounds.max}]"
    )

    // Decide what can be changed first
    val qtyAtLimit =
        if (isReversed) currentQty >= qtyBounds.max else currentQty <= qtyBounds.min
    // For a reversed task, easier means a larger quantity, so its quantity limit is the maximum
    // rather than the minimum.
    val freqAtLimit = currentFreq <= freqBounds.min

    // With both quantity and frequency already at their limits, the original schedule is returned
    // unchanged.
    if (qtyAtLimit && freqAtLimit) {
        Log.d(
            "ScheduleInfo",
            "DECREMENT: Already at minimum bounds (qty at min: $qtyAtLimit, freq at min: $freqAtLimit) - no change possible"
        )
        return schedule
    }

    // Calculate potential new quantity
    var newQty = if (isReversed) {
        val result = currentQty + baseIncrement
        Log.d("ScheduleInfo", "DECREMENT: Reversed task, adding: $currentQty + $baseIncrement = $result")
        result
    } else {
        val result = currentQty - baseIncrement
        Log.d("ScheduleInfo", "DECREMENT: Normal task, subtracting: $currentQty - $baseIncrement = $result")
        result
    }

    // Check if quantity can be adjusted within bounds, clamping the new quantity to them
    val qtyCanBeAdjusted = if (isReversed) {
        // The stepped value is clamped to the bound; for example a reversed task at 9.9 with
        // maximum 10 and step 0.25 steps to 10.15 and is clamped to 10.
        if (currentQty < qtyBounds.max) {
            newQty = min(qtyBounds.max, newQty)
            newQty > currentQty
        } else false
    } else {
        // For example a normal task at 1.1 with minimum 1 and step 0.25 steps to 0.85 and is
        // clamped to 1.
        if (currentQty > qtyBounds.min) {
            newQty = max(qtyBounds.min, newQty)
            newQty < currentQty
        } else false
    }

    // Round to increment boundary
    if (qtyCanBeAdjusted) {
        // The value is snapped to the nearest multiple of the step, so 1.0 stays 1.0 and 2.6
        // becomes 2.5.
        newQty = (round(newQty / baseIncrement)) * baseIncrement
    }

    // Additional check: only allow quantity change if the difference is meaningful
    val qtyChangeAmount = abs(newQty - currentQty)
    // A change is kept only if it is at least half a step; in both examples above the change is
    // 0.1, which is below 0.125, so the schedule falls through to a frequency change.
    val shouldChangeQty = qtyCanBeAdjusted && qtyChangeAmount >= (baseIncrement * 0.5f)

    Log.d(
        "ScheduleInfo",
        "DECREMENT: qtyCanBeAdjusted=$qtyCanBeAdjusted, newQty=$newQty, qtyChanged=$shouldChangeQty"
    )

    // Calculate potential new frequency (decrement means fewer days)
    val newFreqCandidate = currentFreq - 1
    // With 3 weekdays and a minimum of 1, the candidate is 2 and can be adjusted; with 1 weekday,
    // nothing changes.
    val freqCanBeAdjusted =
        (currentFreq > freqBounds.min && newFreqCandidate >= freqBounds.min)
    val newFreq = max(freqBounds.min, newFreqCandidate)
    val freqChanged = freqCanBeAdjusted && newFreq < currentFreq

    Log.d(
        "ScheduleInfo",
        "DECREMENT: freqCanBeAdjusted=$freqCanBeAdjusted, newFreq=$newFreq, freqChanged=$freqChanged"
    )

    // These start as copies of the current values and are overwritten only by the branch that is
    // chosen.
    var newWeekdays = schedule.schedule.toList()
    var newDays = schedule.days.toList()
    var finalQty = currentQty
    var finalFreq = currentFreq

    // Quantity changes take priority; otherwise change the frequency, or nothing at all
    if (shouldChangeQty) {
        // New quantity, same weekdays and days
        finalQty = newQty
    } else {
        // When neither the quantity nor the frequency can move, the original object and id are
        // returned.
        if (!freqChanged) {
            return schedule
        }
        // New weekdays and days, same quantity
        newWeekdays = generateWeekdays(newFreq, schedule.schedule)
        // The week comes from the first existing day; for example days [15, 17, 19] are in week 3,
        // and weekdays [0, 2, 4] trimmed to [0, 2] become days [15, 17].
        val currentDay = schedule.days.firstOrNull() ?: day
        val week = ((currentDay - 1) / 7) + 1
        newDays = generateDays(week, newWeekdays)
        finalFreq = newFreq
    }

    Log.d("ScheduleInfo", "DECREMENT: Final values - finalQty=$finalQty, finalFreq=$finalFreq")
    // The title is rebuilt from the final quantity even when only the frequency changed.
    val title = generateHabitTaskTitle(schedule.key, finalQty, habitTask)
    Log.d("ScheduleInfo", "DECREMENT: Generated title='$title'")

    // Only the id, title, weekdays, days and quantity are replaced; the dates, level and all other
    // fields are copied from the input.
    val updatedSchedule = schedule.copy(
        id = UUID.randomUUID(),
        title = title,
        schedule = newWeekdays,
        days = newDays,
        quantity = finalQty
    )
    Log.d("ScheduleInfo", "After decrement:")
    Log.d("ScheduleInfo", prettyPrintSchedule(updatedSchedule))
    Log.d("ScheduleInfo", "=== DECREMENT END for key: ${schedule.key} ===")
    return updatedSchedule
}

/**
 * Makes the habit harder by one step, mirroring decrementScheduleByLevel with the directions
 * reversed. A quantity step is tried first, then one extra weekday. The original object is
 * returned when neither can change.
 */
fun incrementScheduleByLevel(
    schedule: Schedule,
    states: UserState,
    day: Int
): Schedule {
    Log.d("ScheduleInfo", "=== INCREMENT START for key: ${schedule.key} ===")
    Log.d("ScheduleInfo", "Before increment:")
    Log.d("ScheduleInfo", prettyPrintSchedule(schedule))

    if (schedule.days.isEmpty()) {
        Log.d("ScheduleInfo", "INCREMENT: Early return - days empty")
        return schedule
    }

    // Get habit task configuration
    val habitTask = habitTaskManager?.getHabitTask(schedule.key)

    // Initialize quantity for consistent decision-making
    val currentQty = schedule.quantity ?: 1f
    val currentFreq = schedule.schedule.size
    val baseIncrement = habitTask?.baseIncrement ?: 0.25f
    val isReversed = habitTask?.reversedQuantity ?: false
    val difficulty = habitTask?.progressionDifficulty ?: Difficulty.EASY

    Log.d(
        "ScheduleInfo",
        "INCREMENT: currentQty=$currentQty, baseIncrement=$baseIncrement, isReversed=$isReversed, difficulty=$difficulty"
    )

    // Get bounds
    val qtyBounds = habitTask?.quantityBoundsByDifficulty?.get(difficulty) ?: FloatRange(0f, 100f)
    val freqBounds = habitTask?.frequencyBoundsByDifficulty?.get(difficulty) ?: IntRange(1, 7)

    Log.d(
        "ScheduleInfo",
        "INCREMENT: qtyBounds=[${qtyBounds.min}, ${qtyBounds.max}], freqBounds=[${freqBounds.min}, ${freqBounds.max}]"
    )

    // Decide what can be changed first
    val qtyAtLimit =
        if (isReversed) currentQty <= qtyBounds.min else currentQty >= qtyBounds.max
    // For a reversed task, harder means a smaller quantity, so its limit is the minimum; frequency
    // is limited by the maximum number of days.
    val freqAtLimit = currentFreq >= freqBounds.max

    if (qtyAtLimit && freqAtLimit) {
        Log.d("ScheduleInfo", "INCREMENT: Already at maximum bounds - no change possible")
        return schedule
    }

    // Calculate potential new quantity
    var newQty = if (isReversed) {
        val result = currentQty - baseIncrement
        Log.d("ScheduleInfo", "INCREMENT: Reversed task, subtracting: $currentQty - $baseIncrement = $result")
        result
    } else {
        val result = currentQty + baseIncrement
        Log.d("ScheduleInfo", "INCREMENT: Normal task, adding: $currentQty + $baseIncrement = $result")
        result
    }

    // Check if quantity can be adjusted within bounds, clamping the new quantity to them
    val qtyCanBeAdjusted = if (isReversed) {
        // For example a reversed task at 0.1 with minimum 0 and step 0.25 steps to -0.15, is
        // clamped to 0, and snaps to 0, a change of only 0.1, so a frequency step is tried
        // instead.
        if (currentQty > qtyBounds.min) {
            newQty = max(qtyBounds.min, newQty)
            newQty < currentQty
        } else false
    } else {
        // For example a normal task at 4.9 with maximum 5 and step 0.25 steps to 5.15, is clamped
        // to 5, and snaps to 5.0; the change of 0.1 is under half a step.
        if (currentQty < qtyBounds.max) {
            newQty = min(qtyBounds.max, newQty)
            newQty > currentQty
        } else false
    }

    // Round to increment boundary
    if (qtyCanBeAdjusted) {
        newQty = (round(newQty / baseIncrement)) * baseIncrement
    }

    // Additional check: only allow quantity change if the difference is meaningful
    val qtyChangeAmount = abs(newQty - currentQty)
    val shouldChangeQty = qtyCanBeAdjusted && qtyChangeAmount >= (baseIncrement * 0.5f)

    Log.d(
        "ScheduleInfo",
        "INCREMENT: qtyCanBeAdjusted=$qtyCanBeAdjusted, newQty=$newQty, qtyChanged=$shouldChangeQty"
    )

    // Calculate potential new frequency
    val newFreqCandidate = currentFreq + 1
    val freqCanBeAdjusted =
        (currentFreq < freqBounds.max && newFreqCandidate <= freqBounds.max)
    // For example 3 weekdays with a maximum of 7 become 4; generateWeekdays then adds the lowest
    // free offset, so [0, 2, 4] becomes [0, 1, 2, 4].
    val newFreq = min(freqBounds.max, newFreqCandidate)
    val freqChanged = freqCanBeAdjusted && newFreq > currentFreq

    Log.d(
        "ScheduleInfo",
        "INCREMENT: freqCanBeAdjusted=$freqCanBeAdjusted, newFreq=$newFreq, freqChanged=$freqChanged"
    )

    var newWeekdays = schedule.schedule.toList()
    var newDays = schedule.days.toList()
    var finalQty = currentQty
    var finalFreq = currentFreq

    // Quantity changes take priority; otherwise change the frequency, or nothing at all
    if (shouldChangeQty) {
        // New quantity, same weekdays and days
        finalQty = newQty
    } else {
        if (!freqChanged) {
            return schedule
        }
        // New weekdays and days, same quantity
        newWeekdays = generateWeekdays(newFreq, schedule.schedule)
        // The new days stay in the same week as the current first day; for example days [8, 10,
        // 12] are in week 2, so offsets [0, 1, 2, 4] become days [8, 9, 10, 12].
        val currentDay = schedule.days.firstOrNull() ?: day
        val week = ((currentDay - 1) / 7) + 1
        newDays = generateDays(week, newWeekdays)
        finalFreq = newFreq
    }

    Log.d("ScheduleInfo", "INCREMENT: Final values - finalQty=$finalQty, finalFreq=$finalFreq")
    val title = generateHabitTaskTitle(schedule.key, finalQty, habitTask)
    Log.d("ScheduleInfo", "INCREMENT: Generated title='$title'")

    val updatedSchedule = schedule.copy(
        id = UUID.randomUUID(),
        title = title,
        schedule = newWeekdays,
        days = newDays,
        quantity = finalQty
    )
    Log.d("ScheduleInfo", "After increment:")
    Log.d("ScheduleInfo", prettyPrintSchedule(updatedSchedule))
    Log.d("ScheduleInfo", "=== INCREMENT END for key: ${schedule.key} ===")
    return updatedSchedule
}
