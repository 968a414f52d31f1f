package app.habit2

import androidx.compose.runtime.MutableState
import hf.HabitTaskManager
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.IntRange
import build.designand.cyvaro.data.program.HabitTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern

/**
 * Builds a [HabitTask] from wizard state and registers it with the task store.
 * [dryRun] skips building.
 */
class HabitTaskCreator(
    private val dryRun: Boolean,
    private val taskStore: HabitTaskManager?,
    private val scope: CoroutineScope,
    private val nameState: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val useFreeRange: MutableState<Boolean>,
    private val minValueText: MutableState<String>,
    private val maxValueText: MutableState<String>,
    private val hasQuantity: MutableState<Boolean>,
    private val quantityUnit: MutableState<String?>,
    private val isRequired: MutableState<Boolean?>,
    private val countText: MutableState<String>,
    private val daysList: MutableState<List<String>?>,
    private val daysText: MutableState<String>,
    private val threshold: MutableState<Float?>,
    private val thresholdText: MutableState<String>,
    private val notes: MutableState<String>,
    private val description: MutableState<String?>,
    private val isPinned: MutableState<Boolean?>,
    private val isHidden: MutableState<Boolean?>,
    private val priority: MutableState<Int?>,
    private val isReminder: MutableState<Boolean?>,
    private val reminderTime: MutableState<String?>,
    private val maxCountText: MutableState<String>,
    private val labels: MutableState<Map<Difficulty, IntRange>?>,
    private val colors: MutableState<Map<Difficulty, FloatRange>?>,
    private val attributes: MutableState<Map<String, String>?>,
    private val icon: MutableState<String?>,
    private val sortOrder: Int,
    private val reporter: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        if (!dryRun) {
            val trimmedName = nameState.value.trim()
            // ASCII names become a readable slug, other names a hex string of their UTF-8 bytes
            val taskId = if (trimmedName.all { it <= '\u007f' }) {
                // Only spaces become underscores; tabs and other characters are dropped by the
                // pattern below. Example: "Read Books!" gives "custom_read_books".
                val underscored = trimmedName.replace(" ", "_")
                "custom_" + Pattern.compile("[^a-zA-Z0-9_]").matcher(underscored).replaceAll("").lowercase(Locale.ROOT)
            } else {
                // Example: "é" gives UTF-8 bytes c3 a9, so the id is "custom_c3a9".
                val bytes = trimmedName.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
                "custom_" + bytes.joinToString("") { "%02x".format(it) }
            }
            // The id comes from the lowercased name, so names that differ only in case or stripped
            // punctuation collide here. With no store this check is skipped.
            if (taskStore?.getHabitTask(taskId) != null) {
                errorMessage.value = "A task with that name (\"$trimmedName\") already exists. Please choose a different name."
                return
            }
            val minV = if (useFreeRange.value) null else minValueText.value.toFloatOrNull()
            val maxV = if (useFreeRange.value) null else maxValueText.value.toFloatOrNull()
            // A range counts only if a bound parses to more than zero. Free range, text that fails
            // to parse, or bounds of zero or below leave it false.
            val hasSliderRange = (minV != null && minV > 0f) || (maxV != null && maxV > 0f)
            var isQuantity = false
            val qUnit = if (hasQuantity.value) {
                val unit = quantityUnit.value
                if (unit != null) {
                    isQuantity = unit == "quantity"
                    unit
                } else {
                    // With no unit chosen, a positive bound implies "quantity"; otherwise the task
                    // is "checkOnly".
                    isQuantity = hasSliderRange
                    if (hasSliderRange) "quantity" else "checkOnly"
                }
            } else null
            // An explicit choice wins. Otherwise the result is true only for reversed bounds, for
            // example min 10 and max 5, and null in every other case.
            val isMoreBetter = isRequired.value ?: if (minV != null && maxV != null && minV > maxV) true else null
            // Count text that fails to parse falls back to 2. Without a quantity the value is
            // always 3.
            val daysVal = if (hasQuantity.value) countText.value.toIntOrNull() ?: 2 else 3
            val daysValList = daysList.value ?: listOf(daysText.value)
            val trackedStore = taskStore
            if (trackedStore != null) {
                val minVal = if (isQuantity) minV else null
                // The stored float takes precedence over the typed text.
                val thresholdVal = if (isQuantity) threshold.value ?: thresholdText.value.toFloatOrNull() else null
                val notesVal = if (isQuantity) notes.value.trim() else null
                val maxVal = if (isQuantity) maxV else null
                val descVal = description.value
                val pinned = isPinned.value
                val hidden = isHidden.value
                val priorityVal = priority.value
                val reminderVal = isReminder.value
                val reminderTimeVal = reminderTime.value
                val maxCountVal = if (hasQuantity.value) maxCountText.value.toIntOrNull() ?: 5 else null
                val labelsVal = labels.value
                val colorsVal = colors.value
                val attrsVal = attributes.value
                val iconVal = icon.value
                val task = HabitTaskManager.createCustomTask(
                    taskId, trimmedName, daysValList, daysVal, isQuantity, minVal, thresholdVal, notesVal, maxVal, qUnit,
                    descVal, pinned, hidden, isMoreBetter, priorityVal, reminderVal, reminderTimeVal, maxCountVal,
                    labelsVal, colorsVal, attrsVal, iconVal
                )
                // The task is added before the save is launched, so the save already holds it; the
                // reporter gets the new task once it is saved.
                trackedStore.addCustomTask(task = task)
                scope.launch { trackedStore.save(true); reporter(task) }
            }
        }
    }
}
