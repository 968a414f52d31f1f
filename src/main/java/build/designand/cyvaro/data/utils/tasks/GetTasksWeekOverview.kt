package build.designand.cyvaro.data.utils.tasks

import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.v5.isCustomHabitKey
import io.sentry.android.core.SentryLogcatAdapter
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import app.ui.shared.globalHabitTaskManager
import app.strings.StringFormatter
import app.featureflags.UnitFormatter

// "weighttraining" items are grouped together with "gym"
private val taskKeyAlias = mapOf("weighttraining" to "gym")

/**
 * Keys missing from the alias map pass through unchanged. Grouping runs on the returned key, so
 * "weighttraining" items are counted under "gym".
 */
private fun canonicalTaskKey(key: String): String {
    return taskKeyAlias[key] ?: key
}

/**
 * Formats a number for display using the default locale and handling decimals.
 *
 * @param number The number to format.
 * @param forceNoDecimalForInt If true, integers are formatted without decimals.
 * @return The formatted number string.
 */
fun formatNumber(number: Float, forceNoDecimalForInt: Boolean = true): String {
    // Values within 0.01 of 999 or -999 always print with no decimals. calculateWeekComparison
    // uses 999 to mean "no previous data", so a label like "+999%" never gets a fraction.
    val formatter = NumberFormat.getInstance(Locale.getDefault())
    // The tolerance treats float noise as a whole number. For example, 4.9995 counts as an integer
    // and prints as "5".
    val isInteger = abs(number - number.roundToInt()) < 0.001f // Use tolerance
    val hasDecimals = !isInteger && abs(number - 999f) >= 0.01f && abs(number - (-999f)) >= 0.01f

    if (abs(number - 999f) < 0.01f || abs(number - (-999f)) < 0.01f) {
        // Special case for 999 or -999 -> no decimals
        formatter.maximumFractionDigits = 0
    } else if (!hasDecimals && forceNoDecimalForInt) {
        // Whole numbers print with no decimals. Everything else keeps one decimal, so 12.345
        // prints as "12.3" in an English locale. Grouping follows the locale too, so 1234.5 prints
        // as "1,234.5".
        formatter.maximumFractionDigits = 0
    } else {
        // Formatting numbers with up to 1 decimal place for user display
        formatter.maximumFractionDigits = 1
    }
    // With a minimum of zero, a value such as 5f still prints as "5" even when
    // forceNoDecimalForInt is false and up to one decimal is allowed.
    formatter.minimumFractionDigits = 0 // Avoids showing ".0" if not needed

    return formatter.format(number)
}

fun getTaskTitle(taskKey: String): String {
    // This is the only key with a hand-written title. Every other key just has its first character
    // uppercased.
    if (taskKey == "screentime") return "Screen Time"
    // Only the first character changes, so "pushup" becomes "Pushup". An empty key comes back
    // empty.
    return taskKey.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

fun getUnitForTask(taskKey: String): String? {
    return when (taskKey) {
        "gym", "weighttraining" -> "hrs"
        "run" -> "km"
        "water" -> "L"
        "study" -> "hrs"
        "meditate" -> "min"
        "pushup", "situp" -> "reps"
        "read" -> "pages"
        "screentime" -> "hrs" // For the unit of saved time
        else -> null
    }
}

/**
 * isAvoidance only affects keys without a fixed label. For example, ("smoke", true) gives "Days
 * avoided Smoke".
 */
fun getOverviewKeyString(taskKey: String, isAvoidance: Boolean = false): String {
    return when (taskKey) {
        "gym" -> "Workout time" // Custom keys
        "run" -> "Distance Ran"
        "water" -> "Water drank"
        "pushup" -> "Push-ups completed"
        "situp" -> "Sit-ups completed"
        "read" -> "Pages read"
        "journal" -> "Journal days"
        "study" -> "Study time"
        "meditate" -> "Meditation time"
        "pray" -> "Prayer days"
        "shower" -> "Cold Showers"
        "sleep" -> "Early wake"
        else -> {
            val title = getTaskTitle(taskKey)
            if (isAvoidance) "Days avoided $title" else title
        }
    }
}

/**
 * Calculates overall task statistics summary for display, grouping by task key and formatting quantities.
 *
 * @param dayItems All day items for the period.
 * @param userState User state for calculations like screentime.
 * @return A map where keys are overview labels and values are the formatted results.
 */
fun getOverallTaskOverview(dayItems: List<DayItem>, userState: UserState? = null): Map<String, String> {
    // The result is keyed by display label. If two groups produce the same label, the one
    // processed later overwrites the earlier one.
    val overview = mutableMapOf<String, String>()

    // Group items by taskKey
    val groupedItems = dayItems.groupBy { canonicalTaskKey(it.key) }

    // Iterate through groups
    for ((taskKey, taskDayItems) in groupedItems) {
        val unit = getUnitForTask(taskKey)

        // Determine if it's an avoidance task
        val isAvoidanceTask = taskKey in listOf("fap", "alcohol", "smoke")

        // Both stay null when a group has nothing to show, and then no entry is added for it.
        var overviewKey: String? = null
        var overviewValue: String? = null

        when (taskKey) {
            "fap", "smoke", "alcohol" -> {
                // Avoidance tasks show the count of days avoided (days skipped)
                val daysAvoided = taskDayItems.count { it.status == "skipped" }
                // For avoidance tasks, a "skipped" status counts as a day avoided. Completed or
                // partial days do not count here.
                if (daysAvoided > 0) {
                    overviewKey = getOverviewKeyString(taskKey, isAvoidanceTask)
                    val daysLabel = if (daysAvoided == 1) "day" else "days"
                    overviewValue = "$daysAvoided $daysLabel"
                }
            }

            "study", "meditate", "read", "pushup", "situp", "water", "run", "gym", "weighttraining" -> {
                // Sum the quantity logged on completed or partial days
                val helperCompleted = taskDayItems.filter { it.status == "completed" || it.status == "partial" }
                val quantity = helperCompleted.sumOf { getDayItemCurrentQuantity(it).toDouble() }.toFloat()
                // A group with completed or partial items is shown even when the sum is zero, for
                // example "0 hrs".
                if (quantity > 0f || taskDayItems.any { it.status == "completed" || it.status == "partial" }) {
                    overviewKey = getOverviewKeyString(taskKey, isAvoidanceTask)

                    overviewValue = if (unit != null) {
                        "${formatNumber(quantity)} $unit"
                    } else {
                        formatNumber(quantity) // Just number if no unit
                    }
                }
            }

            "journal", "shower", "pray", "sleep" -> {
                // Count the days completed
                val daysCompleted = taskDayItems.count { it.status == "completed" || it.status == "partial" }
                if (daysCompleted > 0) {
                    overviewKey = getOverviewKeyString(taskKey, false)
                    val daysLabel = if (daysCompleted == 1) "day" else "days"
                    overviewValue = "$daysCompleted $daysLabel"
                }
            }

            "screentime" -> {
                // This is the user's screen-time target, in the same minutes as the logged
                // quantity.
                val userTargetScreenTimeMinutes = userState?.screentime
                if (userTargetScreenTimeMinutes != null) {
                    val relevantItems = taskDayItems
                        .filter { it.status == "completed" || it.status == "partial" }
                    val totalSavedMinutes = relevantItems.sumOf { dayItem ->
                        val actualLoggedMinutes = getDayItemCurrentQuantity(dayItem)
                        // Saved minutes per day are the target minus the logged minutes, floored
                        // at zero. With a target of 180, logging 120 saves 60, while logging 200
                        // saves 0 rather than -20.
                        max(0f, userTargetScreenTimeMinutes - actualLoggedMinutes).toDouble()
                    }

                    if (totalSavedMinutes > 0.001) { // Use a small tolerance
                        // For example, 90 saved minutes become 1.5 hrs.
                        val savedHours = totalSavedMinutes / 60.0
                        overviewKey = "Saved screen time"
                        overviewValue = "${formatNumber(savedHours.toFloat())} hrs"
                    }
                } else {
                    // Without a target, screen time adds no entry to the overview.
                    println("Note: 'screentime' calculation requires userState.screentime for 'Saved screen time' overview in Kotlin.")
                }
            }

            else -> {
                // Keep generic logic for other potential tasks using quantity
                println("Warning: Unknown taskKey '$taskKey' in overallTaskOverview (Kotlin). Attempting quantity sum.")
                val helperCompleted = taskDayItems.filter { it.status == "completed" || it.status == "partial" }
                val quantity = helperCompleted.sumOf { getDayItemCurrentQuantity(it).toDouble() }.toFloat()
                // Unlike the known quantity tasks, an unknown key needs a positive sum before it
                // is shown.
                if (quantity > 0) {
                    overviewKey = getTaskTitle(taskKey)
                    overviewValue = if (unit != null) {
                        "${formatNumber(quantity)} $unit"
                    } else {
                        formatNumber(quantity)
                    }
                }
            }
        }


        // Only add to overview if we have both key and value
        if (overviewKey != null && overviewValue != null) {
            overview[overviewKey] = overviewValue
        }
    } // End forEach taskKey

    return overview
}

/**
 * Calculates overall task statistics summary with unit conversion and custom task titles.
 *
 * @param dayItems All day items for the period.
 * @param userState User state for calculations like screentime.
 * @param unitConversionManager UnitFormatter for distance/volume conversions.
 * @param customTaskTitles Map of custom task keys to their display titles.
 * @return A map where keys are overview labels and values are the formatted results.
 */
fun getOverallTaskOverviewWithUnitConversion(
    dayItems: List<DayItem>,
    userState: UserState?,
    unitConversionManager: UnitFormatter,
    customTaskTitles: Map<String, String> = emptyMap()
): Map<String, String> {
    val overview = mutableMapOf<String, String>()

    // Group items by taskKey
    val groupedItems = dayItems.groupBy { canonicalTaskKey(it.key) }

    // When no repository is available, every task definition is null. Every non-custom task other
    // than screentime then follows the default quantity path, with units and labels from the local
    // helpers.
    val taskRepo = globalHabitTaskManager

    // Iterate through groups
    for ((taskKey, taskDayItems) in groupedItems) {
        // --- CUSTOM TASK HANDLING ---
        if (taskKey.isCustomHabitKey()) {
            // Custom tasks are not looked up in the Habit task repository.
            // Display it as a simple count of completed instances.
            val helperCompleted = taskDayItems.filter { it.status == "completed" || it.status == "partial" }
            // This counts items, not distinct days, so two completed items on one day add 2.
            val count = helperCompleted.size
            if (count > 0) {
                // Without a supplied title, the label falls back to the capitalized key.
                val customTitle = customTaskTitles[taskKey] ?: getOverviewKeyString(taskKey)
                overview[customTitle] = "x$count"
            }
            continue // Skip the rest of the loop for this custom task.
        }

        // --- Handle all other (predefined) tasks ---
        val taskDefinition = taskRepo?.getHabitTask(taskKey)
        // A task without a definition is never treated as avoidance here.
        val isAvoidanceTask = taskDefinition?.isAvoidanceTask == true
        // Apart from screentime, tasks without a definition, or without a kind, are summed as quantities.
        val taskKind = when {
            taskKey == "screentime" -> "screentime"
            taskDefinition?.kind == HabitKind.CHECK_ONLY -> "checkOnly"
            else -> "quantity" // Default to quantity-based tracking
        }

        // Special handling for 'sleep' task
        if (taskKey == "sleep") {
            val daysWokeEarly = taskDayItems.count { it.status == "completed" || it.status == "partial" }
            if (daysWokeEarly > 0) {
                // Use overview_key from the task definition, or fallback to the helper. No conversion needed.
                val overviewKey = taskDefinition?.stringTemplates?.get("overview_key") ?: getOverviewKeyString(taskKey, false)
                val daysLabel = if (daysWokeEarly == 1) "day" else "days"
                overview[overviewKey] = "$daysWokeEarly $daysLabel"
            }
            continue // Skip the rest of the loop for this task
        }

        var overviewKey: String? = null
        var overviewValue: String? = null

        // The unit check runs before the kind check. A task whose unit is "km" or "L" is converted
        // whatever its kind.
        val isDistanceTask = taskDefinition?.unit == "km"

        if (isDistanceTask) {
            val totalQuantityInKm = taskDayItems
                .filter { it.status == "completed" || it.status == "partial" }
                .sumOf { getQuantityForItem(it).toDouble() }
                .toFloat()
            if (totalQuantityInKm > 0 || taskDayItems.any { it.status == "completed" || it.status == "partial" }) {
                overviewKey = taskDefinition?.stringTemplates?.get("overview_key") ?: getOverviewKeyString(taskKey)
                // Logged distances are summed in km, and only the total is converted for display.
                val convertedDistance = unitConversionManager.formatDistance(totalQuantityInKm)
                // The suffix comes from the formatter, so it matches the converted number rather
                // than the stored "km".
                overviewValue = "$convertedDistance ${unitConversionManager.getDistanceUnit()}"
            }
        }
        else if (taskDefinition?.unit == "L") {
            val totalQuantityInLiters = taskDayItems
                .filter { it.status == "completed" || it.status == "partial" }
                .sumOf { getQuantityForItem(it).toDouble() }
                .toFloat()
            if (totalQuantityInLiters > 0 || taskDayItems.any { it.status == "completed" || it.status == "partial" }) {
                overviewKey = taskDefinition?.stringTemplates?.get("overview_key") ?: getOverviewKeyString(taskKey)
                val convertedVolume = unitConversionManager.formatVolume(totalQuantityInLiters)
                overviewValue = "$convertedVolume ${unitConversionManager.getVolumeUnit()}"
            }
        }
        else if (taskKind == "quantity") {
            val totalQuantity = taskDayItems
                .filter { it.status == "completed" || it.status == "partial" }
                .sumOf { getQuantityForItem(it).toDouble() }
                .toFloat()

            if (totalQuantity > 0 || taskDayItems.any { it.status == "completed" || it.status == "partial" }) {
                overviewKey = taskDefinition?.stringTemplates?.get("overview_key") ?: getOverviewKeyString(taskKey)
                // The definition's unit takes precedence over the local table.
                val unit = taskDefinition?.unit ?: getUnitForTask(taskKey)
                overviewValue = if (unit != null) "${formatNumber(totalQuantity)} $unit" else formatNumber(totalQuantity)
            }
        } else if (taskKind == "checkOnly") {
            // For avoidance tasks, "skipped" days count as avoided. This matches
            // getOverallTaskOverview.
            if (isAvoidanceTask) {
                val daysAvoided = taskDayItems.count { it.status == "skipped" }
                if (daysAvoided > 0) {
                    overviewKey = taskDefinition?.stringTemplates?.get("overview_key") ?: getOverviewKeyString(taskKey, true)
                    val daysLabel = if (daysAvoided == 1) "day" else "days"
                    overviewValue = "$daysAvoided $daysLabel"
                }
            } else { // Positive checkOnly
                val daysCompleted = taskDayItems.count { it.status == "completed" || it.status == "partial" }
                if (daysCompleted > 0) {
                    overviewKey = taskDefinition?.stringTemplates?.get("overview_key") ?: getOverviewKeyString(taskKey, false)
                    val daysLabel = if (daysCompleted == 1) "day" else "days"
                    overviewValue = "$daysCompleted $daysLabel"
                }
            }
        } else if (taskKey == "screentime") {
            // This branch is reached through the "screentime" kind set above.
            val userTargetScreenTimeMinutes = userState?.screentime
            if (userTargetScreenTimeMinutes != null) {
                val totalSavedMinutes = taskDayItems
                    .filter { it.status == "completed" || it.status == "partial" }
                    .sumOf { dayItem ->
                        val actualLoggedMinutes = getQuantityForItem(dayItem)
                        max(0f, userTargetScreenTimeMinutes - actualLoggedMinutes).toDouble()
                    }

                if (totalSavedMinutes > 0.001) {
                    val totalSavedHours = (totalSavedMinutes / 60.0).toFloat()
                    overviewKey = taskDefinition?.stringTemplates?.get("overview_key") ?: "Saved screen time"
                    // No unit conversion for screentime hours
                    overviewValue = "${formatNumber(totalSavedHours)} hrs"
                }
            }
        } else {
            SentryLogcatAdapter.w("getOverallTaskOverview", "Unknown taskKey '$taskKey', falling back to default handling")
            val totalQuantity = taskDayItems
                .filter { it.status == "completed" || it.status == "partial" }
                .sumOf { getQuantityForItem(it).toDouble() }
                .toFloat()

            // The fallback path needs a positive total. A group whose items are all zero is left
            // out.
            if (totalQuantity > 0) {
                overviewKey = taskDefinition?.stringTemplates?.get("overview_key") ?: getTaskTitle(taskKey)
                val unit = taskDefinition?.unit ?: getUnitForTask(taskKey)
                overviewValue = if (unit != null) "${formatNumber(totalQuantity)} $unit" else formatNumber(totalQuantity)
            }
        }

        if (overviewKey != null && overviewValue != null) {
            overview[overviewKey] = overviewValue
        }
    }

    return overview
}


/**
 * Helper function to get the appropriate logged quantity based on item status.
 * For 'completed', prioritize 'quantity'. For other statuses, prioritize 'currentQuantity'.
 */
private fun getQuantityForItem(item: DayItem): Float {
    // For "completed" items the stored quantity is used even if currentQuantity differs. With
    // quantity 5 and currentQuantity 3, completed gives 5 and partial gives 3. A partial item with
    // no currentQuantity gives 5, and 0 is used when both are null.
    return if (item.status == "completed") {
        item.quantity ?: 0f // Prioritize target quantity for completed items
    } else { // partial or other statuses that might have currentQuantity
        item.currentQuantity ?: item.quantity ?: 0f // Prioritize current logged for partial
    }
}

/**
 * Calculates week-vs-week stats comparison.
 *
 * @param selectedWeek The week number to compare against the previous one (e.g., week 2 vs week 1).
 * @param taskKey The key of the task being compared.
 * @param taskItems All daily items for the task.
 * @param userState User state for screentime calculations.
 * @return WeekComparisonResult with percentage change, positivity, and current week summary.
 */
fun calculateWeekComparison(
    selectedWeek: Int,
    taskKey: String,
    taskItems: List<DayItem>,
    userState: UserState? = null
): WeekComparisonResult {
    // Days are numbered from 1 and weeks span seven days. Week 3 covers days 15..21, and its
    // previous week covers days 8..14.
    val currentWeekStartDay = (selectedWeek - 1) * 7 + 1
    val currentWeekEndDay = selectedWeek * 7
    val previousWeekStartDay = (selectedWeek - 2) * 7 + 1
    val previousWeekEndDay = (selectedWeek - 1) * 7

    val currentWeekItems = taskItems.filter { it.day in currentWeekStartDay..currentWeekEndDay }
    val previousWeekItems = taskItems.filter { it.day in previousWeekStartDay..previousWeekEndDay }

    // Days measured counts distinct days that have any item in any status, so averages divide by
    // recorded days rather than by 7.
    val currentDaysMeasured = currentWeekItems.distinctBy { it.day }.size.toFloat()
    val previousDaysMeasured =
        if (selectedWeek == 1) 0f else previousWeekItems.distinctBy { it.day }.size.toFloat()

    val avoidanceTasks = listOf("smoke", "fap", "alcohol")
    val isAvoidance = taskKey in avoidanceTasks
    val isPositiveValueConsideredBad = isAvoidance
    val isScreentime = taskKey == "screentime"

    var currentValue = 0f
    var previousValue = 0f

    var positiveChange: Boolean? = null

    // In this function, avoidance tasks count completed or partial days, not skipped ones. The
    // value is therefore days the habit was done.
    when (taskKey) {
        "journal", "pray", "shower", "sleep", "fap", "smoke", "alcohol" -> {
            // Day-based tasks: count completed or partial days
            currentValue = currentWeekItems
                .count { it.status == "completed" || it.status == "partial" }
                .toFloat()
            if (selectedWeek > 1) {
                previousValue =
                    previousWeekItems.count { it.status == "completed" || it.status == "partial" }
                        .toFloat()
            }
        }
        "screentime" -> {
            val userTargetScreenTimeMinutes = userState?.screentime
            if (userTargetScreenTimeMinutes != null) {
                val currentSavedMinutes = currentWeekItems
                    .filter { it.status == "completed" || it.status == "partial" }
                    .sumOf {
                        val loggedMinutes = getDayItemCurrentQuantity(it)
                        max(
                            0f,
                            userTargetScreenTimeMinutes - loggedMinutes
                        ).toDouble()
                    }
                    .toFloat()
                currentValue = currentSavedMinutes

                if (selectedWeek > 1) {
                    val prevSavedMinutes = previousWeekItems
                        .filter { it.status == "completed" || it.status == "partial" }
                        .sumOf {
                            val loggedMinutes = getDayItemCurrentQuantity(it)
                            max(
                                0f,
                                userTargetScreenTimeMinutes - loggedMinutes
                            ).toDouble()
                        }
                        .toFloat()
                    previousValue = prevSavedMinutes
                }
            } else {
                // Without a target, the comparison falls back to summing logged quantities, so
                // higher values then mean more screen time rather than more time saved.
                println("Warning: UserStates or screentime value not provided for screentime calculation. Falling back to summing target quantity.")
                currentValue = currentWeekItems.filter { it.status == "completed" || it.status == "partial" }.sumOf { getDayItemCurrentQuantity(it).toDouble() }.toFloat()
                if (selectedWeek > 1) {
                    previousValue = previousWeekItems.filter { it.status == "completed" || it.status == "partial" }.sumOf { getDayItemCurrentQuantity(it).toDouble() }.toFloat()
                }
            }
        }
        "pushup", "situp", "study", "water", "gym", "run", "read", "weighttraining", "meditate" -> { // General quantity tasks
            currentValue = currentWeekItems
                .filter { it.status == "completed" || it.status == "partial" }
                .sumOf { getDayItemCurrentQuantity(it).toDouble() }
                .toFloat()
            if (selectedWeek > 1) {
                previousValue =
                    previousWeekItems.filter { it.status == "completed" || it.status == "partial" }
                        .sumOf { getDayItemCurrentQuantity(it).toDouble() }.toFloat()
            }
        }
        else -> {
            println("Warning: Unknown taskKey '$taskKey', assuming quantity sum after filtering status.")
            currentValue = currentWeekItems
                .filter { it.status == "completed" || it.status == "partial" }
                .sumOf { getDayItemCurrentQuantity(it).toDouble() }
                .toFloat()
            if (selectedWeek > 1) {
                previousValue =
                    previousWeekItems.filter { it.status == "completed" || it.status == "partial" }
                        .sumOf { getDayItemCurrentQuantity(it).toDouble() }.toFloat()
            }
        }
    }


    // Calculate average per day measured for comparison context
    val currentAvgPerDay = if (currentDaysMeasured > 0) currentValue / currentDaysMeasured else 0f
    // With 5 completed days out of 7 measured, the average is 5/7 ≈ 0.71 per day.
    val previousAvgPerDay = if (previousDaysMeasured > 0) previousValue / previousDaysMeasured else 0f

    // Calculate percentage change if comparing weeks (select > 1)
    val percentageChange: Float? = if (selectedWeek > 1) {
        // For example, an average of 2 going to 3 gives +50. Averages at or below 0.001 are
        // treated as zero.
        if (previousAvgPerDay > 0.001f) { // Avoid division by zero or tiny numbers
            ((currentAvgPerDay - previousAvgPerDay) / previousAvgPerDay) * 100
        } else if (currentAvgPerDay > 0.001f) { // If previous was zero, but current is not, it's a significant increase
            // Using 999f for a very large increase.
            999f
        } else { // Both are zero or very small
            // No activity in either week is reported as no change rather than as undefined.
            0f
        }
    } else {
        null
    }

    // Determine if the change is positive based on context
    positiveChange = if (percentageChange != null) {
        // Screen-time values are saved minutes, so a rise counts as good.
        if (isScreentime) {
            percentageChange >= 0 // Increase in saved screentime is positive
        } else {
            // For avoidance tasks a decrease is positive, for other tasks an increase
            (percentageChange >= 0 && !isPositiveValueConsideredBad) ||
                (percentageChange < 0 && isPositiveValueConsideredBad)
        }
    } else null


    val taskTitle = getTaskTitle(taskKey)
    val unitForTask = getUnitForTask(taskKey)

    var percentageChangeText: String? = null
    var currentText: String? = null

    // Helper for generating lowercase task title for sentences
    fun getLowerCaseTaskTitle(): String = taskTitle.lowercase()

    when (taskKey) {
        "pushup", "situp", "study", "water", "gym", "run", "read", "weighttraining", "meditate" -> {
            val unitDisplay = unitForTask ?: ""
            currentText = when (taskKey) {
                "water" -> StringFormatter.formatResource(
                    R.string.you_drank_1_2_of_water_this_week,
                    formatNumber(currentValue),
                    unitDisplay
                )

                "gym" -> StringFormatter.formatResource(
                    R.string.you_work_out_for_1_this_week,
                    "${formatNumber(currentValue)} $unitDisplay"
                )

                else -> "You ${getLowerCaseTaskTitle()} ${formatNumber(currentValue)} $unitDisplay this week"
            }

            percentageChangeText = percentageChange?.let {
                val changePrefix = if (it >= 0) "+" else ""
                val unitText =
                    unitForTask ?: getLowerCaseTaskTitle() // Fallback to task title if no unit
                // For water the text shows the unit followed by the task name, for example "+12.5%
                // L water/day".
                if (taskKey == "water") { // Special case for water
                    "$changePrefix${formatNumber(it)}% ${unitForTask ?: "L"} ${getLowerCaseTaskTitle()}/day"
                } else {
                    "$changePrefix${formatNumber(it)}% $unitText/day"
                }
            }
        }

        "fap", "smoke", "alcohol" -> {
            // Avoided days are the measured days minus the days the habit was done, floored at
            // zero. With 6 measured days and 2 done, 4 days are avoided.
            val avoidedCount = max(0f, currentDaysMeasured - currentValue)
            val daysWord = if (avoidedCount.roundToInt() == 1) "day" else "days"
            val avoidedCountInt = avoidedCount.roundToInt()
            currentText =
                "You didn't ${getLowerCaseTaskTitle()} for $avoidedCountInt $daysWord this week"
            percentageChangeText = percentageChange?.let {
                val changePrefix = if (it >= 0) "+" else ""
                "${changePrefix}${formatNumber(it)}% finish rate"
            }
        }

        "sleep" -> {
            val daysWord = if (currentValue.roundToInt() == 1) "day" else "days"
            currentText = "You woke up early for ${currentValue.roundToInt()} $daysWord this week"
            percentageChangeText = percentageChange?.let {
                val changePrefix = if (it >= 0) "+" else ""
                "${changePrefix}${formatNumber(it)}% finish rate"
            }
        }

        "screentime" -> {
            currentText = StringFormatter.formatResource(
                R.string.you_reduced_hrs_of_screen_time_this_week,
                formatNumber(currentValue / 60f)
            )
            // The sign is dropped and "+" is always shown. The direction is carried only by
            // isPositive.
            percentageChangeText = percentageChange?.let {
                "+${formatNumber(abs(it))}% saved time/day"
            }
        }

        "journal", "shower", "pray" -> { // Simple positive habits
            val daysWord = if (currentValue.roundToInt() == 1) "day" else "days"
            currentText =
                "You completed ${getLowerCaseTaskTitle()} ${currentValue.roundToInt()} $daysWord this week"
            percentageChangeText = percentageChange?.let {
                val changePrefix = if (it >= 0) "+" else ""
                "${changePrefix}${formatNumber(it)}% finish rate"
            }
        }

        else -> { // Unknown tasks
            val unitDisplay = unitForTask ?: ""
            val unitText = unitForTask ?: getLowerCaseTaskTitle()
            currentText = "You ${getLowerCaseTaskTitle()} ${formatNumber(currentValue)}$unitDisplay this week"
            percentageChangeText = percentageChange?.let {
                val changePrefix = if (it >= 0) "+" else ""
                "$changePrefix${formatNumber(it)}% $unitText/day"
            }
        }
    }

    // For week 1, percentageChange and isPositive are null, and only the current-week text is set.
    return WeekComparisonResult(
        comparisonText = percentageChangeText,
        isComparisonPositive = positiveChange,
        currentWeekSummary = currentText
    )
}
