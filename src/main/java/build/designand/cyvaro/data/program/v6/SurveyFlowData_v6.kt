/*
 * Loads the survey flow definition from a bundled JSON asset and derives extra task keys from
 * survey answers. get checks a volatile field, then checks again inside a lock, so concurrent
 * first callers parse the asset once and later calls return the cached definition. Both key
 * lookups call get first, so the asset is read on first use. A read or parse failure is logged and
 * rethrown as IllegalStateException, and nothing is cached, so the next call tries again.
 */
package build.designand.cyvaro.data.program.v6

import android.content.Context
import android.util.Log
import kotlinx.serialization.json.Json

object SurveyFlowData_v6 {

    private const val TAG = "SurveyFlowData_v6"
    private const val ASSET_FILENAME = "survey_flow_v6.json"

    /**
     * Unknown keys are skipped, so the asset may carry fields the data classes do not declare.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @Volatile
    private var cached: SurveyFlowDefinition? = null

    fun get(context: Context): SurveyFlowDefinition {
        cached?.let { return it }
        synchronized(this) {
            // Checked again because another thread may have stored the definition while this one
            // waited for the lock.
            cached?.let { return it }
            val definition = load(context)
            cached = definition
            return definition
        }
    }

    private fun load(context: Context): SurveyFlowDefinition {
        try {
            val jsonString = context.assets.open(ASSET_FILENAME).bufferedReader().use { it.readText() }
            return json.decodeFromString(SurveyFlowDefinition.serializer(), jsonString)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load $ASSET_FILENAME: $e")
            throw IllegalStateException("Failed to load $ASSET_FILENAME", e)
        }
    }

    /**
     * Returns conditional extra task keys for a given bad-habit answer.
     */
    fun getExtraTaskKeysForBadHabit(context: Context, badHabitText: String): List<String> {
        val definition = get(context)
        // Looked up by exact answer text. With no mapping table or no entry, the fixed cases below
        // apply.
        val mappedValue = definition.badHabitTaskMapping?.get(badHabitText)
        if (mappedValue != null) {
            // A mapped entry wins even when it carries no string value
            val mapped = mappedValue.stringValue
            return if (mapped != null) listOf(mapped) else emptyList()
        }
        return when (badHabitText) {
            "Pornography" -> listOf("fap")
            "Alcohol" -> listOf("alcohol")
            "Smoking or vaping" -> listOf("smoke")
            "Junk food" -> listOf("junkfood")
            else -> emptyList()
        }
    }

    /**
     * Returns the union of task keys derived for each primary domain in the branch answers,
     * in first-seen order. With at most one domain the keys are derived directly.
     */
    fun getExtraTaskKeysForBranch(
        context: Context,
        resetReason: String,
        branchAnswers: Map<String, String?>
    ): List<String> {
        val definition = get(context)
        val domains = build.designand.cyvaro.data.program.v6.V6Progression.allDomains(branchAnswers)
        // With zero or one domain, the caller's answers are used unchanged.
        if (domains.size <= 1) {
            return definition.deriveTaskKeys(branchAnswers)
        }
        val all = mutableListOf<String>()
        val seen = mutableSetOf<String>()
        for (domain in domains) {
            // Each domain gets its own copy with primaryDomain replaced, so the caller's map stays
            // untouched. Example: domains yielding [x, y] and [y, z] give [x, y, z].
            val tempAnswers: MutableMap<String, String?> = branchAnswers.toMutableMap()
            tempAnswers["primaryDomain"] = domain
            for (key in definition.deriveTaskKeys(tempAnswers)) {
                if (seen.add(key)) all.add(key)
            }
        }
        return all
    }

    /**
     * Test-only: resets the in-memory cache.
     */
    internal fun resetCacheForTest() {
        // The next get call reads and parses the asset again.
        cached = null
    }
}
