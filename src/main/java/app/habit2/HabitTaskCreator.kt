/*
 * Invoking the creator reads the wizard's Compose state, derives a task id from the trimmed name,
 * and sets an error message instead of building anything when the manager already holds a task
 * with that id. It then works out the kind, the quantity bounds and the frequencies from the
 * entered text, using defaults when parsing fails, and passes everything to
 * HabitTaskManager.createCustomTask. The new task is added to the manager, and a coroutine on the
 * given scope saves and then reports it. With a null manager nothing is checked or created.
 */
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
    private val taskManager: HabitTaskManager?,
    private val scope: CoroutineScope,
    private val taskName: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val useFreeRange: MutableState<Boolean>,
    private val initialQuantity: MutableState<String>,
    private val targetQuantity: MutableState<String>,
    private val advancedExpanded: MutableState<Boolean>,
    private val kind: MutableState<String?>,
    private val reversedQuantity: MutableState<Boolean?>,
    private val initialFrequency: MutableState<String>,
    private val contributingPillars: MutableState<List<String>?>,
    private val category: MutableState<String>,
    private val baseIncrementBoxed: MutableState<Float?>,
    private val baseIncrement: MutableState<String>,
    private val unit: MutableState<String>,
    private val difficulty: MutableState<String?>,
    private val allowAddBaseUnit: MutableState<Boolean?>,
    private val isAvoidanceTask: MutableState<Boolean?>,
    private val weekdayOffset: MutableState<Int?>,
    private val shouldRoundQuantityToInt: MutableState<Boolean?>,
    private val quantityLabelFormat: MutableState<String?>,
    private val targetFrequency: MutableState<String>,
    private val frequencyBoundsByDifficulty: MutableState<Map<Difficulty, IntRange>?>,
    private val quantityBoundsByDifficulty: MutableState<Map<Difficulty, FloatRange>?>,
    private val stringTemplates: MutableState<Map<String, String>?>,
    private val taskCategory: MutableState<String?>,
    private val sortOrder: Int,
    private val reporter: (Any?) -> Unit) : () -> Unit {
    // Because the class implements () -> Unit, an instance can be passed wherever a no-argument
    // callback is expected.
    override fun invoke() {
        if (!dryRun) {
            val trimmedName = taskName.value.trim()
            // ASCII names become a readable slug, other names a hex string of their UTF-8 bytes
            val taskId = if (trimmedName.all { it <= '\u007f' }) {
                // For example, "Morning Run!" becomes "Morning_Run!" and then
                // "custom_morning_run". "Run!" and "run" both map to "custom_run", so the check
                // below treats them as the same name. An empty name also passes all() and yields
                // "custom_".
                val underscored = trimmedName.replace(" ", "_")
                "custom_" + Pattern.compile("[^a-zA-Z0-9_]").matcher(underscored).replaceAll("").lowercase(Locale.ROOT)
            } else {
                // Java's formatter shows negative bytes as unsigned, so "é" (UTF-8 bytes C3 A9)
                // becomes "custom_c3a9".
                val bytes = trimmedName.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
                "custom_" + bytes.joinToString("") { "%02x".format(it) }
            }
            if (taskManager?.getHabitTask(taskId) != null) {
                errorMessage.value = "A task with that name (\"$trimmedName\") already exists. Please choose a different name."
                return
            }
            // A free range or text that does not parse leaves a bound null. With min "0" and max
            // "10", hasSliderRange is true because the max is positive.
            val minV = if (useFreeRange.value) null else initialQuantity.value.toFloatOrNull()
            val maxV = if (useFreeRange.value) null else targetQuantity.value.toFloatOrNull()
            val hasSliderRange = (minV != null && minV > 0f) || (maxV != null && maxV > 0f)
            var isQuantity = false
            // When the advanced section is closed, kindVal is null and isQuantity stays false, so
            // every quantity-specific value below is null.
            val kindVal = if (advancedExpanded.value) {
                val chosenKind = kind.value
                if (chosenKind != null) {
                    // Any chosen kind other than "quantity" leaves isQuantity false.
                    isQuantity = chosenKind == "quantity"
                    chosenKind
                } else {
                    // With no kind chosen, a positive bound implies "quantity"; otherwise the task
                    // is "checkOnly".
                    isQuantity = hasSliderRange
                    if (hasSliderRange) "quantity" else "checkOnly"
                }
            } else null
            // An explicit choice wins. Otherwise min 10 and max 5 give true, while any other case
            // gives null rather than false.
            val reversedQuantityVal = reversedQuantity.value ?: if (minV != null && maxV != null && minV > maxV) true else null
            // Initial frequency text that fails to parse falls back to 2. With the advanced section
            // closed the value is always 3.
            val initialFrequencyVal = if (advancedExpanded.value) initialFrequency.value.toIntOrNull() ?: 2 else 3
            // Without chosen pillars, the task contributes only to the wizard's category.
            val pillarsVal = contributingPillars.value ?: listOf(category.value)
            val manager = taskManager
            if (manager != null) {
                val initialQuantityVal = if (isQuantity) minV else null
                // The boxed float takes precedence, and the text field is parsed only when it is
                // null.
                val baseIncrementVal = if (isQuantity) baseIncrementBoxed.value ?: baseIncrement.value.toFloatOrNull() else null
                val unitVal = if (isQuantity) unit.value.trim() else null
                val targetQuantityVal = if (isQuantity) maxV else null
                val difficultyVal = difficulty.value
                val allowAddBaseUnitVal = allowAddBaseUnit.value
                val isAvoidanceTaskVal = isAvoidanceTask.value
                val weekdayOffsetVal = weekdayOffset.value
                val roundToIntVal = shouldRoundQuantityToInt.value
                val labelFormatVal = quantityLabelFormat.value
                // This defaults to 5 when the text does not parse. It is null, rather than a
                // default, when the advanced section is closed.
                val targetFrequencyVal = if (advancedExpanded.value) targetFrequency.value.toIntOrNull() ?: 5 else null
                val frequencyBoundsVal = frequencyBoundsByDifficulty.value
                val quantityBoundsVal = quantityBoundsByDifficulty.value
                val templatesVal = stringTemplates.value
                val categoryVal = taskCategory.value
                val task = HabitTaskManager.createCustomTask(
                    taskId, trimmedName, pillarsVal, initialFrequencyVal, isQuantity, initialQuantityVal, baseIncrementVal, unitVal, targetQuantityVal, kindVal,
                    difficultyVal, allowAddBaseUnitVal, isAvoidanceTaskVal, reversedQuantityVal, weekdayOffsetVal, roundToIntVal, labelFormatVal, targetFrequencyVal,
                    frequencyBoundsVal, quantityBoundsVal, templatesVal, categoryVal
                )
                // The task is added before the save is launched, so the save already holds it; the
                // reporter gets the new task once it is saved.
                manager.addCustomTask(task = task)
                // The reporter runs only after save returns, so if save throws, the task stays
                // added in memory but is never reported.
                scope.launch { manager.save(true); reporter(task) }
            }
        }
    }
}
