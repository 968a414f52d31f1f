package app.sync3

import android.content.Context
import android.util.Log
import app.analytics3.MasteryLevelManager
import app.journal.HardmodeManager
import hf.HabitTaskManager
import app.progress.ProgramDayManager
import app.progress.DataSyncManager as SyncManager
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.Difficulty
import app.time.RiseTimeZone
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Program initialization helpers for the Web2App flow: parsing onboarding answers,
 * applying them to the user state, configuring habit tasks and post-generation setup.
 */
object Web2AppProgramInit {

    private const val TAG = "Web2AppProgramInit"

    /** Habits configured by default: Sleep, Water, Run, Gym, Read, Screentime */
    private val DEFAULT_HABITS = listOf("sleep", "water", "run", "gym", "read", "screentime")

    /** Habits added when the onboarding answers contain them: Meditate, Shower */
    private val EXTENDED_HABITS = listOf("meditate", "shower")

    /** HTTP client with 30 second connect, read and write timeouts. */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .build()

    /** The claim server the subscription claim posts to; MainActivity sets it from res/values/backend.xml. */
    var claimServerUrl: String = "https://claims.example/prod/claim-subscription"

    // ─── Habit Task Configuration ───

    /**
     * Configure habit tasks based on the onboarding answers.
     *
     * @param onboardingAnswers The raw onboarding answers (key -> value)
     * @param habitTaskManager The task manager to configure
     * @return List of configured habit names
     */
    fun configureHabitTasks(
        onboardingAnswers: Map<String, Any>?,
        habitTaskManager: HabitTaskManager
    ): List<String> {
        // A copy, so adding extended habits never changes DEFAULT_HABITS.
        val habits = DEFAULT_HABITS.toMutableList()

        // Add meditate + shower when they were answered
        if (onboardingAnswers != null) {
            for (habit in EXTENDED_HABITS) {
                // The key only has to be present, whatever its value. The contains check keeps the
                // list free of duplicates.
                if (onboardingAnswers.containsKey(habit) && !habits.contains(habit)) {
                    habits.add(habit)
                }
            }
        }

        // Initialize selected tasks
        habitTaskManager.setSelectedTaskKeys(habits)

        // Start each task at the lower bound of its EASY frequency range
        for (taskId in habits) {
            // Unknown IDs get no initial frequency, but they stay selected and in the returned
            // list.
            val task = habitTaskManager.getHabitTask(taskId) ?: continue
            val bounds = task.frequencyBoundsByDifficulty[Difficulty.EASY]
            // Falls back to the task's overall minimum when no EASY bounds exist.
            val initialFrequency = bounds?.min ?: task.frequencyRange.min
            habitTaskManager.updateInitialFrequency(initialFrequency, taskId)
        }

        // All habits start at EASY
        habitTaskManager.setProgressionDifficultyForAll(Difficulty.EASY)

        Log.d(TAG, "Configured habit tasks: $habits")
        return habits
    }

    // ─── Parse Onboarding Answers ───

    /**
     * Extract the "onboarding_answers" object of a snapshot JSON string as a map.
     */
    fun parseOnboardingAnswers(snapshotJson: String?): Map<String, Any>? {
        if (snapshotJson == null) return null
        return try {
            val json = Json
            // Malformed JSON, or a root or answers value that is not an object, throws and yields
            // null below; a missing key yields null directly.
            val element = json.parseToJsonElement(snapshotJson).jsonObject
            val answersElement = element["onboarding_answers"] ?: return null
            // Parse JsonObject to Map<String, Any>
            val jsonObject = answersElement.jsonObject
            // Nested objects and arrays are kept as their JSON text.
            jsonObject.entries.associate { (key, value) ->
                key to when {
                    value is JsonPrimitive -> {
                        // Order matters. Quoted values stay strings even when numeric. Unquoted 3
                        // becomes Int 3 and 3.5 becomes Float 3.5. Integers past Int range become
                        // Float, and JSON null becomes the string "null".
                        when {
                            value.isString -> value.content
                            value.content.toIntOrNull() != null -> value.content.toInt()
                            value.content.toFloatOrNull() != null -> value.content.toFloat()
                            value.content == "true" -> true
                            value.content == "false" -> false
                            else -> value.content
                        }
                    }
                    else -> value.toString()
                }
            }.also {
                Log.d(TAG, "Parsed onboarding answers: $it")
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Failed to parse onboarding answers", e)
            null
        }
    }

    /**
     * Helper to extract a Float value from an onboarding answer.
     */
    fun toFloatOrNull(value: Any?): Float? = when (value) {
        is Float -> value
        is Int -> value.toFloat()
        is Double -> value.toFloat()
        is String -> value.toFloatOrNull()
        else -> null
    }

    /**
     * Apply onboarding answers to UserState for habit baseline derivation.
     */
    fun applyOnboardingAnswers(answers: Map<String, Any>, state: UserState) {
        // Age is stored as text whatever its parsed type, so Int 30 becomes "30". For gender,
        // genericGender wins over gender.
        answers["age"]?.let { state.age = it.toString() }
        (answers["genericGender"]?.toString() ?: answers["gender"]?.toString())?.let { state.gender = it }

        // Baselines
        toFloatOrNull(answers["sleep"])?.let { state.sleep = it }
        // Missing or non-numeric answers leave the existing state value unchanged. Run falls back
        // to cardio, also when run is present but not numeric.
        toFloatOrNull(answers["water"])?.let { state.water = it }
        (toFloatOrNull(answers["run"]) ?: toFloatOrNull(answers["cardio"]))?.let { state.run = it }
        toFloatOrNull(answers["gym"])?.let { state.gym = it }
        toFloatOrNull(answers["read"])?.let { state.read = it }
        toFloatOrNull(answers["meditate"])?.let { state.meditate = it }
        toFloatOrNull(answers["screentime"])?.let { state.screentime = it }
        toFloatOrNull(answers["shower"])?.let { state.shower = it }

        // Text labels
        answers["sleepText"]?.let { state.sleepText = it.toString() }
        // runText falls back to cardioText only when runText is absent.
        answers["waterText"]?.let { state.waterText = it.toString() }
        (answers["runText"]?.toString() ?: answers["cardioText"]?.toString())?.let { state.runText = it }
        answers["gymText"]?.let { state.gymText = it.toString() }
        answers["readText"]?.let { state.readText = it.toString() }
        answers["meditateText"]?.let { state.meditateText = it.toString() }
        answers["screentimeText"]?.let { state.screentimeText = it.toString() }
        answers["showerText"]?.let { state.showerText = it.toString() }

        Log.d(TAG, "Applied answers to UserState: sleep=${state.sleep}, water=${state.water}, gender=${state.gender}")
    }

    // ─── Post-Generation Setup ───

    /**
     * Execute the setup that follows program generation. Errors are logged and not rethrown.
     */
    suspend fun setupAfterGeneration(
        context: Context,
        masteryLevelManager: MasteryLevelManager,
        hardmodeManager: HardmodeManager,
        programDayManager: ProgramDayManager,
        dayItemRepo: DayItemRepository,
        syncManager: SyncManager,
        programResult: Web2AppGenerationResult
    ) {
        // Steps run in order. A failure skips the remaining steps and is only logged, never
        // rethrown.
        try {
            masteryLevelManager.loadFromSupabase()

            hardmodeManager.disableHardMode()

            val currentHour = ZonedDateTime.now(RiseTimeZone.get(context).toZoneId()).hour

            Log.d(TAG, "Post-generation setup completed")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "Post-generation setup error (non-fatal)", e)
        }
    }
}
