/*
 * Keeps one user's nutrition data (profile, weekly macro targets, food entries and daily
 * summaries) in a single state flow, and calls three Supabase edge functions for plan generation,
 * food photo analysis and food search. switchUser has to run first. It binds the manager to a
 * user, clears stale data when the user changes, restores a newer per-user cache file and builds
 * the fileSaver. A generated plan is written into the state and saved to file at once. The photo
 * and plan calls report through their own loading and error flows, while the search call only
 * returns a list. The methods for today's data read the state, keyed on the ISO local date string
 * from today().
 */
package app.progress

import android.content.Context
import android.util.Log
import app.strings.AppLanguages
import app.sync.NutritionFileSaver
import app.sync2.NutritionSyncAdapter
import build.designand.cyvaro.data.model.nutrition.AnalyzeFoodPhotoRequest
import build.designand.cyvaro.data.model.nutrition.AnalyzeFoodPhotoResponse
import build.designand.cyvaro.data.model.nutrition.DailyNutritionSummary
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.GenerateNutritionPlanRequest
import build.designand.cyvaro.data.model.nutrition.GenerateNutritionPlanResponse
import build.designand.cyvaro.data.model.nutrition.MacroTarget
import build.designand.cyvaro.data.model.nutrition.NutritionProfile
import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import build.designand.cyvaro.data.model.nutrition.SearchFoodNutritionRequest
import build.designand.cyvaro.data.model.nutrition.SearchFoodNutritionResponse
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.functions.functions
import io.ktor.client.call.body
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The context supplies the private files directory for the cache. The client is used for the edge
 * function calls and is also passed to the sync adapter.
 */
class CalorieTrackerManager(
    private val context: Context,
    private val supabaseClient: SupabaseClient
) {
    /**
     * Used only to encode requests and decode edge function responses, so fields the server adds
     * do not break decoding. The cache file is read with TimelineHolder.json instead.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * Stays null until the first switchUser call and is read only to detect a change of user.
     */
    private var currentUserId: String? = null
    /**
     * Replaced on every switchUser call. While it is null, generateNutritionPlan skips the
     * immediate file save.
     */
    var fileSaver: NutritionFileSaver<SyncSnapshot<NutritionSyncData>>? = null

    private val _syncState = MutableStateFlow(NutritionSyncData())
    /**
     * Exposed as a MutableStateFlow, so code outside this class can also replace the value.
     * Updates here always swap in a whole new copy.
     */
    val syncState: MutableStateFlow<NutritionSyncData> = _syncState

    private val _planLoading = MutableStateFlow(false)
    val planLoading: StateFlow<Boolean> = _planLoading

    private val _photoLoading = MutableStateFlow(false)
    val photoLoading: StateFlow<Boolean> = _photoLoading

    private val _planError = MutableStateFlow<String?>(null)
    val planError: StateFlow<String?> = _planError

    private val _photoError = MutableStateFlow<String?>(null)
    val photoError: StateFlow<String?> = _photoError

    private val _photoResult = MutableStateFlow<AnalyzeFoodPhotoResponse?>(null)
    val photoResult: StateFlow<AnalyzeFoodPhotoResponse?> = _photoResult

    /**
     * Holds the timestamp of the last state change as a string, or empty when unknown. switchUser
     * compares it as a string against the cache snapshot's lastUpdatedAt.
     */
    var lastUpdated: String = ""
        internal set

    fun switchUser(userId: String) {
        val previousUserId = currentUserId
        currentUserId = userId

        // Only a switch from one known user to another clears the state. On the first call, or
        // when the same user is set again, the in-memory state is kept, and the cache then has to
        // be newer to replace it.
        if (previousUserId != null && previousUserId != userId) {
            _syncState.value = NutritionSyncData()
            lastUpdated = ""
            Log.d("CalorieTrackerManager", "User changed from $previousUserId to $userId, cleared stale data")
        }

        // Each user gets a separate file in the app's private files directory, for example user
        // "abc" gives nutrition_cache_abc.json.
        val cacheFileName = "nutrition_cache_$userId.json"
        val cacheFile = File(context.filesDir, cacheFileName)
        val snapshot = if (cacheFile.exists()) {
            try {
                // A read or parse failure is logged and treated as if no cache file existed, so
                // the method never throws here.
                TimelineHolder.json.decodeFromString(
                    SyncSnapshot.serializer(NutritionSyncData.serializer()),
                    cacheFile.readText(Charsets.UTF_8)
                )
            } catch (e: Exception) {
                Log.w("SyncCoordinatorFileHelper", "Failed to load $cacheFileName: ${e.message}")
                null
            }
        } else null

        // The cache only replaces the in-memory state when it is newer
        if (snapshot != null && (lastUpdated.isEmpty() || snapshot.lastUpdatedAt > lastUpdated)) {
            // Both the data and its timestamp are taken from the snapshot, so a later switchUser
            // for the same user compares against the cache's own time.
            _syncState.value = snapshot.data
            lastUpdated = snapshot.lastUpdatedAt
            Log.d("CalorieTrackerManager", "Restored from cache ($cacheFileName) - profile: ${_syncState.value.profile != null}, entries: ${_syncState.value.foodEntries.size}")
        } else if (snapshot != null) {
            Log.d("CalorieTrackerManager", "Kept in-memory state (newer than cache)")
        }

        // The adapter receives this manager and the userId, so each saver is tied to the user it
        // was built for.
        fileSaver = NutritionFileSaver(
            coordinator = NutritionSyncAdapter(this, supabaseClient, userId),
            context = context,
            snapshotSerializer = SyncSnapshot.serializer(NutritionSyncData.serializer())
        )
        Log.d("CalorieTrackerManager", "Configured for user: $userId")
    }

    /**
     * Falls back to the first target when there is no profile, no createdAt, or a createdAt that
     * does not parse. Returns null only when the target list is empty.
     */
    fun getCurrentMacroTarget(): MacroTarget? {
        val profile = _syncState.value.profile ?: return _syncState.value.macroTargets.firstOrNull()
        val createdAt = profile.createdAt ?: return _syncState.value.macroTargets.firstOrNull()

        val planStart = try {
            // Keeps at most the first 10 characters, the yyyy-MM-dd part of an ISO timestamp such
            // as the Instant string that generateNutritionPlan stores. A shorter string is parsed
            // whole.
            LocalDate.parse(createdAt.substring(0, minOf(10, createdAt.length)))
        } catch (_: Exception) {
            return _syncState.value.macroTargets.firstOrNull()
        }

        // Week 1 is days 0 to 6 after the plan start, week 2 days 7 to 13, and so on; a start in the
        // future also gives week 1. If no target has that week number, as after the plan ends, the
        // last target is used.
        val currentWeek = maxOf(1, (java.time.temporal.ChronoUnit.WEEKS.between(planStart, LocalDate.now())).toInt() + 1)

        return _syncState.value.macroTargets.find { it.weekNumber == currentWeek }
            ?: _syncState.value.macroTargets.lastOrNull()
    }

    /**
     * Soft-deleted entries are left out, and the rest are ordered by createdAt.
     */
    fun getTodayFoodEntries(): List<FoodEntry> {
        val today = today()
        return _syncState.value.foodEntries
            .filter { it.date == today && !it.isDeleted }
            .sortedBy { it.createdAt }
    }

    /**
     * A stored summary for today takes precedence, even if the entries changed after it was built.
     * A summary is computed from the entries only when none is stored.
     */
    fun getTodaySummary(): DailyNutritionSummary {
        val today = today()
        return _syncState.value.dailySummaries.find { it.date == today }
            ?: DailyNutritionSummary.fromEntries(getTodayFoodEntries(), today)
    }

    suspend fun generateNutritionPlan(
        weightKg: Float,
        heightCm: Float,
        age: Int,
        gender: String,
        activityLevel: String,
        goal: String,
        durationWeeks: Int,
        pace: String,
        targetWeightKg: Float?
    ): Boolean {
        // Both flags are reset before the network call, so a stale error does not show while a new
        // request is running.
        _planLoading.value = true
        _planError.value = null

        return try {
            // The pace argument goes into dietaryPreference, and gender goes into sex.
            val request = GenerateNutritionPlanRequest(
                weightKg = weightKg,
                heightCm = heightCm,
                age = age,
                sex = gender,
                activityLevel = activityLevel,
                goal = goal,
                timeframeWeeks = durationWeeks,
                dietaryPreference = pace,
                targetWeightKg = targetWeightKg
            )

            val response = supabaseClient.functions.invoke(
                "generate-nutrition-plan",
                json.encodeToString(GenerateNutritionPlanRequest.serializer(), request)
            )

            val responseText = response.body<String>()
            val result = json.decodeFromString(GenerateNutritionPlanResponse.serializer(), responseText)

            // A success status without both profile and weeklyTargets is handled as a failure.
            if (result.status == "success" && result.profile != null && result.weeklyTargets != null) {
                val profile = result.profile!!
                val weeklyTargets = result.weeklyTargets

                // One timestamp serves as createdAt, updatedAt and lastUpdated. Generating a new
                // plan therefore restarts the week count used by getCurrentMacroTarget.
                val now = java.time.Instant.now().toString()
                // The profile combines the caller's inputs with the server's computed figures. The
                // macro targets are replaced entirely, while copy keeps the food entries and daily
                // summaries.
                _syncState.value = _syncState.value.copy(
                    profile = NutritionProfile(
                        weightKg = weightKg,
                        heightCm = heightCm,
                        age = age,
                        sex = gender,
                        activityLevel = activityLevel,
                        goal = goal,
                        timeframeWeeks = durationWeeks,
                        dietaryPreference = pace,
                        targetWeightKg = targetWeightKg,
                        bmr = profile.bmr,
                        tdee = profile.tdee,
                        calorieTarget = profile.calorieTarget,
                        proteinTargetG = profile.proteinTargetG,
                        carbsTargetG = profile.carbsTargetG,
                        fatTargetG = profile.fatTargetG,
                        createdAt = now,
                        updatedAt = now
                    ),
                    macroTargets = weeklyTargets.map { target ->
                        MacroTarget(
                            weekNumber = target.weekNumber,
                            calorieTarget = target.calorieTarget,
                            proteinTargetG = target.proteinTargetG,
                            carbsTargetG = target.carbsTargetG,
                            fatTargetG = target.fatTargetG
                        )
                    }
                )
                lastUpdated = now
                _planLoading.value = false

                // Written to file at once rather than waiting for another save, so the new plan
                // survives a restart. The dashboard sets the saver for the signed-in user (switchUser).
                fileSaver?.let { saver ->
                    saver.saveToFile(saver.coordinator.snapshot)
                    Log.d(saver.tag, "Immediate file save after state change")
                }

                Log.d("CalorieTrackerManager", "Plan generated - TDEE: ${profile.tdee}, Target: ${profile.calorieTarget}")
                true
            } else {
                // The server's own message is shown when present.
                _planError.value = result.message ?: "Failed to generate plan"
                _planLoading.value = false
                false
            }
        } catch (e: Exception) {
            Log.w("CalorieTrackerManager", "Plan generation error: ${e.message}")
            // Exceptions get a generic message for the UI, and the details go only to the log.
            _planError.value = "Something went wrong. Please try again."
            _planLoading.value = false
            false
        }
    }

    suspend fun analyzeFoodPhoto(imageBase64: String, mimeType: String): AnalyzeFoodPhotoResponse? {
        _photoLoading.value = true
        _photoError.value = null
        // The previous result is cleared, so the UI does not show an old analysis while this one
        // runs.
        _photoResult.value = null

        return try {
            val request = AnalyzeFoodPhotoRequest(
                imageBase64 = imageBase64,
                language = AppLanguages.languageState.value.tag
            )

            val response = supabaseClient.functions.invoke(
                "analyze-food-photo",
                json.encodeToString(AnalyzeFoodPhotoRequest.serializer(), request)
            )

            val responseText = response.body<String>()
            val result = json.decodeFromString(AnalyzeFoodPhotoResponse.serializer(), responseText)
            // Loading ends as soon as the response decodes, before the status is checked. A failed
            // status clears it here as well.
            _photoLoading.value = false

            // Only a success status fills photoResult and is returned. Anything else sets
            // photoError and returns null.
            if (result.status == "success") {
                _photoResult.value = result
                result
            } else {
                _photoError.value = result.message ?: "Analysis failed"
                null
            }
        } catch (e: Exception) {
            Log.w("CalorieTrackerManager", "Photo analysis error: ${e.message}")
            _photoError.value = "Something went wrong. Please try again."
            _photoLoading.value = false
            null
        }
    }

    /**
     * Has no loading or error state. A network or decode failure, or a null foods field, gives an
     * empty list.
     */
    suspend fun searchFood(query: String): List<SearchFoodNutritionResponse.FoodSuggestion> {
        return try {
            val request = SearchFoodNutritionRequest(
                query = query,
                language = AppLanguages.languageState.value.tag
            )

            Log.d("CalorieTrackerManager", "Food search: calling edge function for '$query'")
            val response = supabaseClient.functions.invoke(
                "search-food-nutrition",
                json.encodeToString(SearchFoodNutritionRequest.serializer(), request)
            )

            val rawBody = response.body<String>()
            Log.d("CalorieTrackerManager", "Food search raw response: $rawBody")
            val result = json.decodeFromString(SearchFoodNutritionResponse.serializer(), rawBody)
            val foods = result.foods ?: emptyList()
            Log.d("CalorieTrackerManager", "Food search decoded: status=${result.status}, foods=${foods.size}")
            foods
        } catch (e: Exception) {
            Log.w("CalorieTrackerManager", "Food search error: ${e.message}")
            emptyList()
        }
    }

    /**
     * Rebuilds today's summary from all of today's entries and writes it back into the state. It
     * keeps one summary per date by replacing an existing one in place or appending a new one.
     */
    fun updateTodaySummary() {
        val today = today()
        val entries = _syncState.value.foodEntries
            .filter { it.date == today }
        val existingSummary = _syncState.value.dailySummaries.find { it.date == today }
        // The already-claimed XP reward count is carried into the new summary, so recomputing does
        // not reset it. It is 0 when today has no summary yet.
        val existingXpRewards = existingSummary?.xpRewardsClaimed ?: 0

        val newSummary = DailyNutritionSummary.fromEntries(entries, today, existingXpClaimed = existingXpRewards)

        val summaries = _syncState.value.dailySummaries.toMutableList()
        val idx = summaries.indexOfFirst { it.date == today }
        if (idx >= 0) {
            summaries[idx] = newSummary
        } else {
            summaries.add(newSummary)
        }
        _syncState.value = _syncState.value.copy(dailySummaries = summaries)
    }

    companion object {
        /**
         * Gives the local date in the device's default time zone as yyyy-MM-dd. This is the key
         * matched against entry and summary dates.
         */
        fun today(): String = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
    }
}
