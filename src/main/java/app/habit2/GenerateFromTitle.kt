/*
 * Sends the entered title, the device language and the current category to a backend function
 * through the task manager's Supabase client, parses the JSON reply by hand and copies each field
 * it finds into the Compose states passed in by the caller. One suspend method carries the whole
 * flow. A failure reply sets errorMessage, and a success reply fills the form states. Every path
 * through it, including cancellation and thrown exceptions, sets loading to false. Nothing here
 * sets loading to true, so that step is left to the caller.
 */
package app.habit2

import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.program.FloatRange
import build.designand.cyvaro.data.program.IntRange
import hf.HabitTaskManager
import io.ktor.client.call.body
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import io.github.jan.supabase.functions.functions
import app.ui8.formatGoalValue
import androidx.compose.runtime.MutableState
import app.localization.localized
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Asks the backend function to generate custom task data from the entered
 * title and fills the form states with the returned values.
 */
class GenerateFromTitle(
    private val taskManager: HabitTaskManager?,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val title: MutableState<String?>,
    private val category: MutableState<String?>,
    private val initialFrequency: MutableState<String?>,
    private val targetFrequency: MutableState<String?>,
    private val initialQuantity: MutableState<String>,
    private val targetQuantity: MutableState<String?>,
    private val unit: MutableState<String?>,
    private val baseIncrement: MutableState<String?>,
    private val baseIncrementBoxed: MutableState<Float?>,
    private val kind: MutableState<String?>,
    private val taskCategory: MutableState<String?>,
    private val difficulty: MutableState<String?>,
    private val allowAddBaseUnit: MutableState<Boolean?>,
    private val isAvoidanceTask: MutableState<Boolean?>,
    private val reversedQuantity: MutableState<Boolean?>,
    private val weekdayOffset: MutableState<Int?>,
    private val shouldRoundQuantityToInt: MutableState<Boolean?>,
    private val quantityLabelFormat: MutableState<String?>,
    private val stringTemplates: MutableState<Map<String, String>?>,
    private val contributingPillars: MutableState<List<String>?>,
    private val frequencyBoundsByDifficulty: MutableState<Map<Difficulty, IntRange>?>,
    private val quantityBoundsByDifficulty: MutableState<Map<Difficulty, FloatRange>?>,
) {
    suspend fun generate() {
        try {
            // If the task manager or its client is null, a connection error is shown and the
            // method returns at once; loading is cleared here because this return skips the
            // clearing at the end of the try block.
            val supabaseClient = taskManager?.supabase ?: run {
                errorMessage.value = "Unable to connect. Please try again.".localized()
                loading.value = false
                return
            }
            // The device locale's language code, for example "en", tells the function which
            // language to answer in.
            val lang = Locale.getDefault().language
            val response =
                supabaseClient.functions.invoke(
                    "generate-custom-task-data",
                    buildJsonObject {
                        put("title", title.value)
                        put("language", lang)
                        put("category", category.value)
                    },
                )
            // The body is read as raw text and parsed by hand below instead of being decoded into
            // a class.
            val responseText = response.body<String>()
            // A reply whose top level is not a JSON object makes jsonObject throw, which ends in
            // the generic catch below.
            val parsed = Json { ignoreUnknownKeys = true }.parseToJsonElement(responseText).jsonObject
            // Any status other than exactly "success", including a missing one, counts as failure;
            // the server's own message is shown as-is when present.
            if (parsed["status"]?.jsonPrimitive?.content != "success") {
                errorMessage.value = parsed["message"]?.jsonPrimitive?.content
                    ?: "Failed to generate data".localized()
            } else {
                // intOrNull accepts whole numbers only, so a value such as 2.5 gives null and the
                // previous form value stays.
                parsed["initial_frequency"]?.jsonPrimitive?.intOrNull?.let {
                    initialFrequency.value = it.toString()
                }
                parsed["target_frequency"]?.jsonPrimitive?.intOrNull?.let {
                    targetFrequency.value = it.toString()
                }
                // Reading the content and then calling toFloatOrNull accepts both JSON numbers and
                // numeric strings; a JSON null has content "null", which does not parse, so the
                // field keeps its old text.
                parsed["initial_quantity"]?.let { v ->
                    v.jsonPrimitive.content.toFloatOrNull()?.let {
                        initialQuantity.value = it.formatGoalValue()
                    }
                }
                parsed["target_quantity"]?.let { v ->
                    v.jsonPrimitive.content.toFloatOrNull()?.let {
                        targetQuantity.value = it.formatGoalValue()
                    }
                }
                // Fallback: if initial quantity is empty, use starting quantity
                if (initialQuantity.value.isEmpty()) {
                    // Reached only when initial_quantity was missing or not numeric and the field
                    // was already empty; text the user typed earlier blocks this fallback.
                    parsed["starting_quantity"]?.let { v ->
                        v.jsonPrimitive.content.toFloatOrNull()?.let {
                            initialQuantity.value = it.formatGoalValue()
                        }
                    }
                }
                // Unit is overwritten only when the key is present.
                parsed["unit"]?.jsonPrimitive?.content?.let { unit.value = it }
                parsed["base_increment"]?.let { v ->
                    v.jsonPrimitive.content.toFloatOrNull()?.let {
                        // The display text and the raw float are set together, so the two base
                        // increment states always come from the same number.
                        baseIncrement.value = it.formatGoalValue()
                        baseIncrementBoxed.value = it
                    }
                }
                // Unlike the fields above, these assignments run even when the key is absent,
                // which resets the state to null.
                kind.value = parsed["kind"]?.jsonPrimitive?.content
                taskCategory.value = parsed["category"]?.jsonPrimitive?.content
                difficulty.value = parsed["task_difficulty"]?.jsonPrimitive?.content
                // booleanOrNull maps true and false and yields null for anything else, so an
                // unexpected value clears the flag.
                allowAddBaseUnit.value = parsed["allow_add_base_unit"]
                    ?.jsonPrimitive?.booleanOrNull
                isAvoidanceTask.value = parsed["is_avoidance_task"]
                    ?.jsonPrimitive?.booleanOrNull
                reversedQuantity.value = parsed["reversed_quantity"]
                    ?.jsonPrimitive?.booleanOrNull
                weekdayOffset.value = parsed["weekday_offset"]
                    ?.jsonPrimitive?.intOrNull
                shouldRoundQuantityToInt.value = parsed["should_round_quantity_to_int"]
                    ?.jsonPrimitive?.booleanOrNull
                quantityLabelFormat.value = parsed["quantity_label_format"]
                    ?.jsonPrimitive?.content
                // stringTemplates: Map<String,String>
                parsed["string_templates"]?.let { v ->
                    stringTemplates.value = v.jsonObject.mapValues {
                        // Each template value must be a primitive; a nested object or array throws
                        // and ends in the generic catch. A missing key leaves the old map in
                        // place.
                        it.value.jsonPrimitive.content
                    }
                }
                // contributingPillars: List<String>
                parsed["contributing_pillars"]?.let { v ->
                    val list = (v as? JsonArray)?.map { it.jsonPrimitive.content }
                    // A value that is not an array gives a null list, which clears
                    // contributingPillars.
                    contributingPillars.value = list
                    // Use first pillar for category label; the full list is kept in contributingPillars.
                    list?.firstOrNull()?.let { category.value = it }
                }
                // frequencyBoundsByDifficulty: Map<Difficulty, IntRange>
                parsed["frequency_bounds_by_difficulty"]?.let { v ->
                    val tiers = v.jsonObject
                    val eo = tiers["easy"]?.jsonObject
                    val mo = tiers["medium"]?.jsonObject
                    val ho = tiers["hard"]?.jsonObject
                    // All three tiers are needed or the previous bounds stay; a missing min or max
                    // inside a tier falls back to its default, so
                    // {"easy":{"min":2},"medium":{},"hard":{"max":9}} gives EASY 2..5, MEDIUM 2..6
                    // and HARD 3..9.
                    if (eo != null && mo != null && ho != null) {
                        frequencyBoundsByDifficulty.value = mapOf(
                            Difficulty.EASY to IntRange(
                                eo["min"]?.jsonPrimitive?.intOrNull ?: 1,
                                eo["max"]?.jsonPrimitive?.intOrNull ?: 5,
                            ),
                            Difficulty.MEDIUM to IntRange(
                                mo["min"]?.jsonPrimitive?.intOrNull ?: 2,
                                mo["max"]?.jsonPrimitive?.intOrNull ?: 6,
                            ),
                            Difficulty.HARD to IntRange(
                                ho["min"]?.jsonPrimitive?.intOrNull ?: 3,
                                ho["max"]?.jsonPrimitive?.intOrNull ?: 7,
                            ),
                        )
                    }
                }
                // quantityBoundsByDifficulty: Map<Difficulty, FloatRange>
                parsed["quantity_bounds_by_difficulty"]?.let { v ->
                    val tiers = v.jsonObject
                    val eo = tiers["easy"]?.jsonObject
                    val mo = tiers["medium"]?.jsonObject
                    val ho = tiers["hard"]?.jsonObject
                    // Same all-tiers rule as frequency, but every missing or non-numeric bound
                    // defaults to 1, so {"min":"0.5"} for easy gives 0.5 to 1.
                    if (eo != null && mo != null && ho != null) {
                        quantityBoundsByDifficulty.value = mapOf(
                            Difficulty.EASY to FloatRange(
                                eo["min"]?.jsonPrimitive?.content?.toFloatOrNull() ?: 1f,
                                eo["max"]?.jsonPrimitive?.content?.toFloatOrNull() ?: 1f,
                            ),
                            Difficulty.MEDIUM to FloatRange(
                                mo["min"]?.jsonPrimitive?.content?.toFloatOrNull() ?: 1f,
                                mo["max"]?.jsonPrimitive?.content?.toFloatOrNull() ?: 1f,
                            ),
                            Difficulty.HARD to FloatRange(
                                ho["min"]?.jsonPrimitive?.content?.toFloatOrNull() ?: 1f,
                                ho["max"]?.jsonPrimitive?.content?.toFloatOrNull() ?: 1f,
                            ),
                        )
                    }
                }
            }
            // Both the success path and the server-failure path end here.
            loading.value = false
        } catch (e: CancellationException) {
            loading.value = false
            // Cancellation is caught before the generic Exception handler because it is itself an
            // Exception; rethrowing it lets the coroutine cancel instead of showing an error.
            throw e
        } catch (e: Exception) {
            // The full exception goes only to the log under the tag "CustomTask"; the user sees a
            // generic localized message.
            SentryLogcatAdapter.e("CustomTask", "generateFromTitle error", e)
            errorMessage.value = "Something went wrong. Please try again.".localized()
            loading.value = false
        }
    }
}
