package build.designand.cyvaro.data.program.v5

import android.util.Log

import build.designand.cyvaro.data.program.HabitTask
import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.data.utils.tasks.TaskProgressionLevel

import kotlin.math.round

/**
 * Generate long and short quantity labels for the given format.
 */
fun generateQuantityLabels(value: Float, format: String?): HabitQuantityLabels {
    // 1) If no format is provided, default to numeric label
    if (format == null) {
        return defaultLabel(value)
    }

    // 2) Convert format string to enum safely
    val safeFormat = safeFormatFromString(format)
    if (safeFormat == null) {
        return defaultLabel(value)
    }

    // 3) Switch on the enum to produce specialized labels
    return when (safeFormat) {
        HabitQuantityLabelFormat.HRS_TO_HRS_AND_MINS -> {
            formatHrsToHrsAndMins(value)
        }

        HabitQuantityLabelFormat.MINS_TO_HRS_AND_MINS -> {
            formatMinsToHrsAndMins(value)
        }

        HabitQuantityLabelFormat.TIME_12_HR_CLOCK -> {
            format12HrClock(value)
        }
    }
}

/**
 * Safely converts a raw string to HabitQuantityLabelFormat.
 * Returns null if the string doesn't match a known format.
 */
private fun safeFormatFromString(format: String): HabitQuantityLabelFormat? {
    return when (format) {
        "mins_to_hrs_and_mins" -> HabitQuantityLabelFormat.MINS_TO_HRS_AND_MINS
        "time_12_hr_clock"     -> HabitQuantityLabelFormat.TIME_12_HR_CLOCK
        "hrs_to_hrs_and_mins"  -> HabitQuantityLabelFormat.HRS_TO_HRS_AND_MINS
        else                   -> null
    }
}

/**
 * Fallback labels if no format is provided or it's unrecognized.
 */
private fun defaultLabel(quantity: Float): HabitQuantityLabels {
    // e.g., 2.0 => "2" (strip .0 if present)
    val baseStr = "%.1f".format(quantity)
    // One decimal is kept, so 2.5 stays "2.5" while 2.0 and 2.04 both become "2".
    val cleaned = if (baseStr.endsWith(".0") || baseStr.endsWith(",0")) baseStr.dropLast(2) else baseStr
    return HabitQuantityLabels(cleaned, cleaned)
}

/**
 * Convert a quantity of hours into e.g. "3:45 PM"
 */
private fun format12HrClock(quantity: Float): HabitQuantityLabels {
    // Rounding to whole minutes first keeps minutes within 0..59, e.g. 15.75 gives 945 minutes,
    // "3:45 PM".
    val totalMinutes = round(quantity * 60f).toInt()
    // Values of 24 hours or more wrap around the day, e.g. 25.5 gives "1:30 AM".
    val hour24 = (totalMinutes / 60) % 24
    val minutes = totalMinutes % 60
    val isAM = hour24 < 12
    // Hour 0 shows as 12 AM and hour 12 as 12 PM.
    val hour12 = if (hour24 % 12 == 0) 12 else hour24 % 12
    val amPmSuffix = if (isAM) "AM" else "PM"

    val clockString = if (minutes == 0) {
        "$hour12 $amPmSuffix"
    } else {
        "%d:%02d %s".format(hour12, minutes, amPmSuffix)
    }
    return HabitQuantityLabels(clockString, clockString)
}

/**
 * Convert e.g. 8.25 -> "8 hours and 15 minutes" or "1 hour" if purely integral, or "45 minutes" if under 1h, etc.
 */
private fun formatHrsToHrsAndMins(quantity: Float): HabitQuantityLabels {
    // Rounding before splitting turns 1.999 hours into 120 minutes, so it reads "2 hours" rather
    // than 1 hour 60 minutes; 8.25 gives 495 minutes, "8 hours and 15 minutes" and "8h15m".
    val totalMinutes = round(quantity * 60f).toInt()
    val hrs = totalMinutes / 60
    val mins = totalMinutes % 60

    val longLabel = when {
        // Zero hours is checked first, so a zero quantity reads "0 minutes" and "0m".
        hrs == 0 -> "%1\$d minutes".localizedString(mins)  // e.g., "45 minutes"
        mins == 0 -> {
            if (hrs == 1) "1 hour".localizedString() else "%1\$d hours".localizedString(hrs)
        }
        else -> "%1\$d hours and %2\$d minutes".localizedString(hrs, mins)
    }

    // For a short label, let's do something like "4h15m" or "4h"
    val shortLabel = when {
        hrs == 0 -> "${mins}m"     // "45m"
        mins == 0 -> "${hrs}h"     // "2h"
        else -> "${hrs}h${mins}m"  // "4h15m"
    }

    return HabitQuantityLabels(longLabel, shortLabel)
}

/**
 * Convert minutes -> e.g. "1 hour" or "45 minutes"
 */
private fun formatMinsToHrsAndMins(quantity: Float): HabitQuantityLabels {
    // The quantity is given in minutes and split into hours and minutes
    val totalMinutes = round(quantity).toInt()
    val hrs = totalMinutes / 60
    val mins = totalMinutes % 60

    val longLabel = when {
        hrs == 0 -> "%1\$d minutes".localizedString(mins)
        mins == 0 -> {
            if (hrs == 1) "1 hour".localizedString() else "%1\$d hours".localizedString(hrs)
        }
        else -> "%1\$d hours and %2\$d minutes".localizedString(hrs, mins)
    }

    val shortLabel = when {
        hrs == 0 -> "${mins}m"
        mins == 0 -> "${hrs}h"
        else -> "${hrs}h${mins}m"
    }
    return HabitQuantityLabels(longLabel, shortLabel)
}

/**
 * Quantity values, always including both initialQuantity and targetQuantity
 */
fun generateQuantityValues(
    task: HabitTask
): List<Float> {
    var currentValue = task.initialQuantity
    val targetValue = task.targetQuantity

    // If no baseIncrement specified, return simple 2-value progression
    val baseIncrement = task.baseIncrement
    if (baseIncrement == null || baseIncrement <= 0.0f) {
        // Both ends are returned even when they are equal.
        return listOf(currentValue, targetValue)
    }

    // The step sign follows the direction, so a decreasing target counts down, e.g. 30 to 10 by 5
    // gives 30, 25, 20, 15, 10.
    val increment = if (targetValue >= currentValue) baseIncrement else -baseIncrement
    val quantities = mutableListOf(currentValue)
    var iterationCount = 0
    val MAX_ITERATIONS = 1000

    // The loop stops once the next step would pass the target by more than 0.0001, so a step that
    // lands on the target is still taken; e.g. 10 to 30 by 5 gives 10, 15, 20, 25, 30.
    while (!isQuantityReached(increment, currentValue, targetValue) && iterationCount < MAX_ITERATIONS) {
        currentValue += increment

        // Avoid floating point errors
        val roundedValue = (round(currentValue * 100) / 100.0f)
        quantities.add(roundedValue)
        iterationCount++
    }

    // Always ensure targetValue is the last element
    if (quantities.last() != targetValue) {
        quantities.add(targetValue)
    }

    return quantities
}

private fun isQuantityReached(
    increment: Float,
    currentValue: Float,
    targetValue: Float
): Boolean {
    val nextValue = currentValue + increment
    return if (increment > 0) {
        nextValue > targetValue + 0.0001f
    } else {
        nextValue < targetValue - 0.0001f
    }
}


/**
 * Make quantity options for the UI
 */
fun makeQuantityOptions(task: HabitTask): List<HabitQuantityOption> {
    return generateQuantityValues(task)
        .mapIndexed { i, floatVal ->
            val labelText = quantityLabelText(
                value = floatVal,
                format = task.quantityLabelFormat,
                unit = task.unit,
                shouldRoundInt = task.shouldRoundQuantityToInt
            )
            HabitQuantityOption(
                id = (i + 1).toString(),
                label = labelText,
                value = floatVal
            )
        }
}

fun taskKeyToTitle(key: String, removeCustomPrefix: Boolean = false): String {
    // First remove "custom_" if present, then replace underscores with spaces
    val stringToProcess = if (removeCustomPrefix || key.startsWith("custom_")) {
        // Every "custom_" in the key is removed, and a key starting with it loses it even when
        // removeCustomPrefix is false; e.g. "custom_morning_run" becomes "Morning run".
        key.replace("custom_", "").replace("_", " ").replace("-", " ").trim()
    } else {
        key.replace("_", " ").replace("-", " ").trim()
    }

    // Capitalize the first letter of the string
    if (stringToProcess.isNotEmpty()) {
        val firstChar = stringToProcess[0]
        // Only the first character is title-cased; the rest keeps its case, and an empty result
        // stays empty.
        val capitalizedFirstChar = if (firstChar.isLowerCase()) firstChar.titlecase() else firstChar.toString()
        val restOfString = stringToProcess.substring(1)
        return capitalizedFirstChar + restOfString
    }

    return stringToProcess
}

/**
 * Given a task key, a quantity and optionally a HabitTask, return the final
 * "task title" to show in the UI.
 *
 * - Custom tasks use their stored "survey_short_key" or "task_title".
 * - If the task doesn't show its quantity, the localized "survey_short_key"
 *   is returned.
 * - Otherwise the "task_title" template is filled with the quantity label.
 *   If no "task_title" is found, fallback to "survey_short_key".
 */
fun generateTaskTitle(
    taskKey: String,
    quantity: Float?,
    habitTask: HabitTask? = null,
): String {
    // Custom tasks are resolved from their stored strings before looking up tasks
    if (taskKey.isCustomHabitKey()) {
        Log.d("generateTaskTitle", "Custom task detected, using stored title")

        val storedTask = habitTask ?: globalHabitTaskManager?.getHabitTask(taskKey)

        // Stored custom strings are returned as typed, without localizedString, since they are
        // user text rather than keys.
        if (storedTask != null) {
            // Try survey short key first
            storedTask.stringTemplates["survey_short_key"]?.takeIf { it.isNotEmpty() }?.let {
                Log.d("generateTaskTitle", "Custom task title: $it")
                return it
            }
            storedTask.stringTemplates["task_title"]?.takeIf { it.isNotEmpty() }?.let {
                Log.d("generateTaskTitle", "Custom task title (fallback): $it")
                return it
            }
        }

        // Fallback for custom tasks without stored strings
        Log.d("generateTaskTitle", "Custom task fallback to capitalized key")
        return taskKeyToTitle(taskKey, true)
    }

    // Only look up base tasks for non-custom tasks
    val taskToSearch = BaseHabitTasks.baseHabitTasksMap[taskKey] ?: habitTask ?: globalHabitTaskManager?.getHabitTask(taskKey)
    val taskToSearchForStrings = habitTask ?: globalHabitTaskManager?.getHabitTask(taskKey) ?: BaseHabitTasks.baseHabitTasksMap[taskKey]

    // Early return if no task found (but not for custom tasks)
    if (taskToSearch == null && taskToSearchForStrings == null) {
        return taskKeyToTitle(taskKey, true)
    }

    // If quantity is not displayed
    if (taskToSearchForStrings?.showQuantity == false) {
        val short = taskToSearch?.stringTemplates?.get("survey_short_key")
            ?.takeIf { it.isNotEmpty() }
            ?.localizedString()
            ?: taskKeyToTitle(taskKey, true)
        return short
    }

    // With quantity: do placeholder replacement
    val labels = taskToSearchForStrings?.let {
        // A null quantity falls back to the task's initial quantity, e.g. initial 10 with
        // multiplier 0.5 gives a label for 5.
        val effectiveValue = (quantity ?: it.initialQuantity) * (it.quantityMultiplier ?: 1.0f)
        quantityLabelText(
            value = effectiveValue,
            format = it.quantityLabelFormat,
            unit = it.unit,
            shouldRoundInt = it.shouldRoundQuantityToInt
        )
    }

    // Try to get the main "task_title" template and replace the placeholder
    taskToSearch?.stringTemplates?.get("task_title")?.takeIf { it.isNotEmpty() }?.let {
        // With no quantity settings there is no label to fill in, so task_title is skipped and the
        // short key is used.
        if (labels != null) return it.localizedString(labels)
    }

    // Fallback to short title if main title not found
    taskToSearch?.stringTemplates?.get("survey_short_key")?.takeIf { it.isNotEmpty() }?.let {
        return it.localizedString()
    }

    // Final fallback for base tasks
    return taskKeyToTitle(taskKey, true)
}

/**
 * Title shown when opting out of an intensity level, with the quantity in bold.
 */
fun createIntensityOptOutTitle(task: HabitTask, quantity: Float, showQuantity: Boolean): String {
    if (!showQuantity) {
        val short = task.stringTemplates["survey_short_key"] ?: taskKeyToTitle(task.taskKey)
        return "**${short.localizedString()}**"
    }

    val label = quantityLabelText(
        quantity * (task.quantityMultiplier ?: 1.0f),
        task.quantityLabelFormat,
        task.unit,
        task.shouldRoundQuantityToInt
    )

    // Bold the placeholders, then fill them with the quantity label
    task.stringTemplates["task_title"]?.takeIf { it.isNotEmpty() }?.let {
        // Each %@ or %s placeholder ends up replaced by the bolded label, e.g. "Walk %@" with
        // label "30 min" becomes "Walk **30 min**".
        return it.localizedString()
            .replace("%@", "**%@**")
            .replace("%s", "**%s**")
            .replace("**%@**", "**$label**")
            .replace("**%s**", "**$label**")
    }

    task.stringTemplates["survey_short_key"]?.takeIf { it.isNotEmpty() }?.let {
        return "${it.localizedString()} **$label**"
    }

    return "${taskKeyToTitle(task.taskKey)} **$label**"
}

/**
 * Builds one progression level per quantity step of the task's range, or null
 * if the task has no usable increment or range.
 */
fun generateDynamicTaskProgressions(taskKey: String): List<TaskProgressionLevel>? {
    val task = BaseHabitTasks.baseHabitTasksMap[taskKey] ?: globalHabitTaskManager?.getHabitTask(taskKey) ?: return null

    val baseIncrement = task.baseIncrement
    // A missing or non-positive increment, or an empty or inverted range, yields null rather than
    // levels.
    if (baseIncrement == null || baseIncrement <= 0.0f || task.quantityRange.min >= task.quantityRange.max) {
        return null
    }

    // Values stay unmultiplied so they match what generateTaskTitle expects as a quantity.
    val values = generateQuantityValuesByRange(task, false)
    val multiplier = task.quantityMultiplier ?: 1.0f
    return values.map { value ->
        val label = quantityLabelText(
            value * multiplier,
            task.quantityLabelFormat,
            task.unit,
            task.shouldRoundQuantityToInt
        )
        // The title is built from the raw value because generateTaskTitle applies the multiplier
        // itself; only the label here multiplies, so neither is scaled twice.
        val title = generateTaskTitle(task.taskKey, value)
        TaskProgressionLevel(title, label, value.toDouble())
    }
}

fun generateMyChangesTaskTitle(taskKey: String): String {
    val task = BaseHabitTasks.baseHabitTasksMap[taskKey] ?: globalHabitTaskManager?.getHabitTask(taskKey)

    if (task != null) {
        // Stored strings are returned without localizedString; overview_key wins over
        // survey_short_key.
        task.stringTemplates["overview_key"]?.takeIf { it.isNotEmpty() }?.let {
            return it
        }
        task.stringTemplates["survey_short_key"]?.takeIf { it.isNotEmpty() }?.let {
            return it
        }
    }

    return taskKeyToTitle(taskKey, true)
}

fun generateSurveyShortTitle(taskKey: String): String {
    if (taskKey.isCustomHabitKey()) {
        val storedTask = globalHabitTaskManager?.getHabitTask(taskKey)
        if (storedTask != null) {
            storedTask.stringTemplates["survey_short_key"]?.takeIf { it.isNotEmpty() }?.let {
                return it
            }
        }
        return taskKeyToTitle(taskKey, true)
    }

    val task = BaseHabitTasks.baseHabitTasksMap[taskKey] ?: globalHabitTaskManager?.getHabitTask(taskKey)
    task?.stringTemplates?.get("survey_short_key")?.takeIf { it.isNotEmpty() }?.let {
        return it
    }

    return taskKeyToTitle(taskKey, true)
}

fun generateQuantityLabelsWithUnit(
    value: Float,
    format: String?,
    unit: String?,
    multiplier: Float?
): HabitQuantityLabels {
    // First get your normal labels from `generateQuantityLabels`
    val baseLabels = generateQuantityLabels(value * (multiplier ?: 1.0f), format)

    // Decide if we skip adding the unit, based on format
    val shouldAppendUnit = when (format?.let { safeFormatFromString(it) }) {
        // Time formats already spell out their units, and "hrs" in any case is never appended, so
        // neither doubles up in the label.
        HabitQuantityLabelFormat.TIME_12_HR_CLOCK -> false
        HabitQuantityLabelFormat.MINS_TO_HRS_AND_MINS -> false
        HabitQuantityLabelFormat.HRS_TO_HRS_AND_MINS -> false
        else -> true
    }

    // Append the unit if needed
    return if (!unit.isNullOrEmpty() && unit.lowercase() != "hrs" && shouldAppendUnit) {
        baseLabels.copy(
            sliderLabelLong = "${baseLabels.sliderLabelLong} $unit",
            sliderLabelShort = "${baseLabels.sliderLabelShort} $unit"
        )
    } else {
        baseLabels
    }
}

fun generateQuantityValuesByRange(
    task: HabitTask,
    applyMultiplier: Boolean = true // Optional parameter for flexibility
): List<Float> {
    val start = task.quantityRange.min
    val end = task.quantityRange.max

    // If no baseIncrement specified, return simple 2-value progression
    val baseIncrement = task.baseIncrement
    if (baseIncrement == null) {
        val simpleResult = listOf(start, end)
        return if (applyMultiplier) {
            simpleResult.map { it * (task.quantityMultiplier ?: 1.0f) }
        } else {
            simpleResult
        }
    }
    if (baseIncrement <= 0.0f) {
        return if (applyMultiplier) listOf(start, end).map { it * (task.quantityMultiplier ?: 1.0f) } else listOf(start, end)
    }

    val increment = baseIncrement
    val values = mutableListOf<Float>()
    var current = start
    var iterationCount = 0
    val MAX_ITERATIONS = 2000

    // Steps rise from min; the 0.0001 slack keeps max when the float sum lands just above it, and
    // at most 2000 values are produced.
    while (current <= end + 0.0001f && iterationCount < MAX_ITERATIONS) {
        // Round to avoid floating point errors
        val roundedValue = (round(current * 100) / 100.0f)
        values.add(roundedValue)
        current += increment
        iterationCount++
    }

    // Always ensure end value is included
    if (values.isEmpty()) {
        // Only reached when min exceeds max, giving just [max].
        values.add(end)
    } else {
        // Check if end value is already included (with small tolerance for floating point errors)
        val lastValue = values.last()
        // A max off the step grid is appended, e.g. 0 to 1 by 0.3 gives 0, 0.3, 0.6, 0.9, 1.
        if (kotlin.math.abs(lastValue - end) > 0.001f) {
            values.add(end)
        }
    }

    // Apply multiplier if requested
    return if (applyMultiplier) {
        values.map { it * (task.quantityMultiplier ?: 1.0f) }
    } else {
        values
    }
}

fun quantityLabelText(
    value: Float,
    format: String?,
    unit: String?,
    shouldRoundInt: Boolean = false
): String {
    val baseText = if (shouldRoundInt) {
        // Rounding to an integer skips the format entirely, e.g. 2.6 gives "3", yet time formats
        // still get no unit.
        round(value).toInt().toString()
    } else {
        val finalLabels = generateQuantityLabels(value, format)
        finalLabels.sliderLabelLong
    }

    val shouldAppendUnit = when (format?.let { safeFormatFromString(it) }) {
        HabitQuantityLabelFormat.TIME_12_HR_CLOCK -> false
        HabitQuantityLabelFormat.MINS_TO_HRS_AND_MINS -> false
        HabitQuantityLabelFormat.HRS_TO_HRS_AND_MINS -> false
        else -> true
    }

    return if (!unit.isNullOrEmpty() && unit.lowercase() != "hrs" && shouldAppendUnit) {
        "$baseText $unit"
    } else {
        baseText
    }
}
