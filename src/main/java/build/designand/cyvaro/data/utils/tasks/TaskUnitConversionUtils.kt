package build.designand.cyvaro.data.utils.tasks

import build.designand.cyvaro.data.model.dayItem.DayItem
import app.featureflags.UnitFormatter

/**
 * Returns a formatted quantity string with units for display purposes.
 * Water and distance tasks get their converted value with its unit (water in litres as e.g. "2.4L"),
 * others return just "15" or "15.5" (no units).
 */
fun formatTaskQuantityWithUnit(
    taskKey: String,
    quantity: Float,
    unitConversionManager: UnitFormatter
): String {
    return when (taskKey) {
        "water" -> {
            val formattedValue = unitConversionManager.formatVolume(quantity)
            val unit = unitConversionManager.getVolumeUnit()
            // Litres are written flush against the number ("2.4L"). Any other volume unit gets a
            // space before it.
            if (unit == "L") "${formattedValue}$unit" else "$formattedValue $unit"
        }
        "run", "hike", "cycling" -> {
            val formattedValue = unitConversionManager.formatDistance(quantity)
            val unit = unitConversionManager.getDistanceUnit()
            "$formattedValue $unit"
        }
        else -> {
            // Don't show units for other tasks
            val quantityInt = quantity.toInt()
            // Whole values drop the decimals, so 15.0 shows as "15". Other values are rounded to
            // one place in the default locale, so 15.26 shows as "15.3".
            if (quantity == quantityInt.toFloat()) "$quantityInt" else "%.1f".format(quantity)
        }
    }
}

/**
 * Generate a task title with unit conversion for distance and volume tasks
 */
fun generateTaskTitleWithUnitConversion(
    taskKey: String, 
    quantity: Float,
    unitConversionManager: UnitFormatter
): String {
    return when (taskKey) {
        "run" -> generateDistanceTitle(taskKey, quantity, "Run", "", unitConversionManager)
        "hike" -> generateDistanceTitle(taskKey, quantity, "Hike", "", unitConversionManager)
        "cycling" -> generateDistanceTitle(taskKey, quantity, "Cycle", "", unitConversionManager)
        "water" -> generateVolumeTitle(taskKey, quantity, "Drink", "", unitConversionManager)
        else -> generateTaskTitle(taskKey, quantity) // Fall back to existing implementation
    }
}

/**
 * Generate a task title with unit conversion from a DayItem
 */
fun generateTaskTitleWithUnitConversion(
    dayItem: DayItem,
    unitConversionManager: UnitFormatter
): String {
    val taskKey = dayItem.key
    // A missing quantity is titled as zero rather than failing.
    val quantity = dayItem.quantity ?: 0f
    return generateTaskTitleWithUnitConversion(taskKey, quantity, unitConversionManager)
}

private fun generateDistanceTitle(
    taskKey: String, 
    distance: Float, 
    actionVerb: String, 
    actionNoun: String,
    unitConversionManager: UnitFormatter
): String {
    val formattedDistance = unitConversionManager.formatDistance(distance)
    val unit = unitConversionManager.getDistanceUnit()
    
    // actionNoun adds a trailing word after the unit. Every caller in this file passes "", so
    // titles read as verb, number, unit.
    return if (actionNoun.isEmpty()) {
        "$actionVerb $formattedDistance $unit"
    } else {
        "$actionVerb $formattedDistance $unit $actionNoun"
    }
}

private fun generateVolumeTitle(
    taskKey: String, 
    volume: Float, 
    actionVerb: String, 
    actionNoun: String,
    unitConversionManager: UnitFormatter
): String {
    val formattedVolume = unitConversionManager.formatVolume(volume)
    val unit = unitConversionManager.getVolumeUnit()
    
    return if (actionNoun.isEmpty()) {
        // Same spacing rule as formatTaskQuantityWithUnit: "L" is attached to the number, other
        // units are spaced.
        if (unit == "L") "$actionVerb $formattedVolume$unit" else "$actionVerb $formattedVolume $unit"
    } else {
        if (unit == "L") "$actionVerb $formattedVolume$unit $actionNoun" else "$actionVerb $formattedVolume $unit $actionNoun"
    }
}

/**
 * Must list the same keys that get converted units in generateTaskTitleWithUnitConversion and
 * getTaskUnit. A key missing here keeps its schedule title.
 */
fun taskUsesUnitConversion(taskKey: String): Boolean {
    return when (taskKey) {
        "run", "hike", "cycling", "water" -> true
        else -> false
    }
}

fun getTaskUnit(taskKey: String, unitConversionManager: UnitFormatter): String {
    return when (taskKey) {
        "run", "hike", "cycling" -> unitConversionManager.getDistanceUnit()
        "water" -> unitConversionManager.getVolumeUnit()
        "meditate" -> "mins"
        "study", "gym", "business" -> "hrs"
        "pushup", "situp" -> "reps"
        "read" -> "pages"
        else -> ""
    }
}

/**
 * Generate a completion summary for a task with its current quantity
 */
fun generateTaskCompletionSummary(
    taskKey: String,
    quantity: Float,
    status: String,
    unitConversionManager: UnitFormatter
): String {
    val formattedQuantity = formatTaskQuantityWithUnit(taskKey, quantity, unitConversionManager)
    val taskTitle = getTaskTitle(taskKey)
    
    // "skipped" omits the quantity. An unrecognised status shows the quantity with no marker.
    return when (status) {
        "completed" -> "$taskTitle: $formattedQuantity ✓"
        "partial" -> "$taskTitle: $formattedQuantity (partial)"
        "skipped" -> "$taskTitle: Skipped"
        else -> "$taskTitle: $formattedQuantity"
    }
}

/**
 * Override a schedule item title with unit-converted title if the task supports it
 * Otherwise return the original schedule title
 */
fun overrideScheduleTitleWithUnitConversion(
    scheduleTitle: String,
    taskKey: String,
    quantity: Float,
    unitConversionManager: UnitFormatter
): String {
    // Only distance and water tasks are retitled. Every other task returns scheduleTitle
    // unchanged, whatever the quantity.
    return if (taskUsesUnitConversion(taskKey)) {
        generateTaskTitleWithUnitConversion(taskKey, quantity, unitConversionManager)
    } else {
        scheduleTitle
    }
}
