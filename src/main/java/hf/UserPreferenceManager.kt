/*
 * Keeps the user's preference record in memory as a StateFlow, backs it with one JSON string in a
 * private SharedPreferences file, and pushes it to the app_users table through Supabase. On
 * construction, the state is either decoded from the saved JSON or built once from
 * PreferencesHelper values, and a migration flag then stops that path from running again. Each
 * setter replaces the whole record with a copy and then calls persistPreferences. That writes
 * locally and, once a client and user are set and more than a day has passed since the last
 * successful upload, launches a serialized background upload. restoreFromCloud goes the other way:
 * it overwrites local state with the cloud copy and saves it without uploading.
 */
package hf

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.preferences.UserPreferenceData
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import java.time.Instant
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import manager.UserPreferenceManagerHolder

private const val TAG = "UserPreferenceManager"

class UserPreferenceManager(
    context: Context
) {
    /**
     * Unknown keys are dropped, and nulls for non-null fields or unknown enum values fall back to
     * the field default, so stored JSON with extra or odd fields still decodes. encodeDefaults
     * writes every field, so the stored and uploaded JSON is complete.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
        coerceInputValues = true
    }
    /**
     * Holds four keys used here: preferences (the encoded record), local_timestamp and
     * cloud_sync_timestamp (both in epoch millis), and migration_completed.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("UserPreferenceData", Context.MODE_PRIVATE)

    /**
     * This initializer calls loadPreferences, which uses json, and reads sharedPreferences. Kotlin
     * initializes properties in declaration order, so it must stay below both of them.
     */
    private val _state: MutableStateFlow<UserPreferenceData> = run {
        val preferencesHelper = PreferencesHelper(context)
        val migrationCompleted =
            sharedPreferences.getBoolean("migration_completed", false)

        // After migration, a missing preferences string and one that fails to decode both end at
        // UserPreferenceData.default(). A decode failure is logged, but the unreadable string
        // stays stored until the next write replaces it.
        val preferences = if (migrationCompleted) {
            val preferencesJson =
                sharedPreferences.getString("preferences", null)
            preferencesJson?.let {
                try {
                    val data = loadPreferences(it)
                    Instant.ofEpochMilli(sharedPreferences.getLong("local_timestamp", 0L))
                    Log.d(
                        TAG,
                        "📂 Loaded preferences from local storage:"
                    )
                    Log.d(
                        TAG,
                        "  - lastSeasonEndReviewShownSeason: ${data.lastSeasonEndReviewShownSeason}"
                    )
                    Log.d(
                        TAG,
                        "  - lastShownSeasonRankUpTier: ${data.lastShownSeasonRankUpTier}"
                    )
                    data
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to decode local preferences", e)
                    null
                }
            } ?: UserPreferenceData.default()
        } else {
            // Starts from defaults and copies each value from PreferencesHelper one field at a
            // time, so a failed decode of one list leaves every other field migrated.
            Log.d(TAG, "Starting migration from legacy keys...")

            var newData = UserPreferenceData.default().copy(
                darkModeSetting = preferencesHelper.getInt("dark_mode_setting", 0)
            )

            // Both ID lists are stored as JSON arrays of strings. A malformed array is logged, and
            // that field keeps its default.
            val viewedIdsJson = preferencesHelper.getString(
                "toolViewedIds",
                null
            )
            if (viewedIdsJson != null) {
                try {
                    newData = newData.copy(
                        toolViewedIds = json.decodeFromString<List<String>>(viewedIdsJson)
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to migrate tool viewed IDs", e)
                }
            }

            val dismissedIdsJson = preferencesHelper.getString(
                "toolSuggestionDismissedIds",
                null
            )
            if (dismissedIdsJson != null) {
                try {
                    newData = newData.copy(
                        toolSuggestionDismissedIds = json.decodeFromString<List<String>>(dismissedIdsJson)
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to migrate tool suggestion dismissed IDs", e)
                }
            }

            newData = newData.copy(
                isDailyLearningIntroShown = preferencesHelper.getBoolean(
                    PreferencesHelper.KEY_DAILY_LEARNING_INTRO_SHOWN,
                    false
                )
            )

            newData = newData.copy(
                premiumDiscordInviteShown = preferencesHelper.getBoolean(PreferencesHelper.KEY_PREMIUM_DISCORD_INVITE_SHOWN, false)
            )

            // A true flag adds SHOWN to the default events set. False leaves the set as it is.
            newData = newData.copy(
                widgetOnboardingEvents = if (preferencesHelper.getBoolean(PreferencesHelper.KEY_HAS_SHOWN_WIDGET_ONBOARDING, false)) {
                    newData.widgetOnboardingEvents + WidgetOnboardingEvent.SHOWN
                } else {
                    newData.widgetOnboardingEvents
                }
            )

            newData = newData.copy(
                hasSeenLateDayPopup = preferencesHelper.getBoolean(
                    PreferencesHelper.KEY_HAS_SEEN_LATE_DAY_POPUP,
                    false
                )
            )

            newData = newData.copy(
                isKmToMilesEnabled = preferencesHelper.getBoolean(
                    PreferencesHelper.KEY_KM_TO_MILES_ENABLED,
                    false
                )
            )

            newData = newData.copy(
                isLitersToOuncesEnabled = preferencesHelper.getBoolean(
                    PreferencesHelper.KEY_LITERS_TO_OUNCES_ENABLED,
                    false
                )
            )

            newData = newData.copy(
                morningRitualDays = preferencesHelper.getIntList(
                    PreferencesHelper.MORNING_RITUAL_DAYS
                )
            )

            newData = newData.copy(
                programPath = preferencesHelper.getString(
                    PreferencesHelper.PROGRAM_PATH,
                    null
                )
            )

            Log.d(TAG, "Migration completed successfully")

            // If encoding fails here, the flag below is still set. The migrated values then live
            // only in memory until the next persist call writes _state.
            try {
                val encoded = json.encodeToString<UserPreferenceData>(newData)
                sharedPreferences.edit()
                    .putString(
                        "preferences",
                        encoded
                    )
                    .putLong("local_timestamp", Instant.now().toEpochMilli())
                    .apply()
            } catch (e: Exception) {
                Log.e(TAG, "Failed to save migrated preferences", e)
            }

            // Set even when the save above failed, so the migration never repeats. Both edits use
            // apply, so they reach disk asynchronously.
            sharedPreferences.edit()
                .putBoolean(
                    "migration_completed",
                    true
                )
                .apply()

            newData
        }

        MutableStateFlow(preferences)
    }

    /**
     * Read-only view for observers. Every setter publishes through _state, so collectors see each
     * change.
     */
    val preferencesFlow: StateFlow<UserPreferenceData> = _state.asStateFlow()

    init {
        // Kotlin runs initializers and init blocks in declaration order, so this registration
        // happens before lastCloudSyncTimestamp, scope and the upload fields below are
        // initialized.
        UserPreferenceManagerHolder.instance = this
    }

    /**
     * A stored 0, or no stored value, means no successful upload yet. persistPreferences then
     * treats the last sync as the epoch, so the first write with a client and user set uploads.
     */
    private var lastCloudSyncTimestamp: Instant? = sharedPreferences.getLong("cloud_sync_timestamp", 0L).let {
        if (it > 0) Instant.ofEpochMilli(it) else null
    }

    /**
     * Blocks overlapping restoreFromCloud calls. It is true from the check in that method until
     * its finally block.
     */
    private val _isRestoring = MutableStateFlow(false)

    /**
     * Network uploads run on the IO dispatcher. SupervisorJob keeps one failed child from
     * cancelling the scope for later uploads.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Uploads run one at a time, and a snapshot older than one already sent is skipped.
    private val uploadMutex = Mutex()
    /**
     * Each scheduled upload takes the next number here when it is scheduled. lastUploadedSeq, read
     * and written only under uploadMutex, holds the highest number started. Example: uploads 3 and
     * 4 are launched and 4 gets the lock first, setting it to 4; upload 3 then sees 3 <= 4 and
     * does nothing.
     */
    private val uploadSeq = AtomicLong(0L)
    private var lastUploadedSeq = 0L

    /**
     * Both must be set before persistPreferences will upload or restoreFromCloud will run. While
     * either is null, writes stay local.
     */
    var supabaseClient: SupabaseClient? = null
    var currentUserId: String? = null

    /**
     * Decodes preferences from a JSON string.
     * Legacy widget onboarding flags are migrated into widgetOnboardingEvents when that set is empty.
     */
    fun loadPreferences(jsonString: String): UserPreferenceData {
        // Parsed to a JsonObject first so the raw keys remain available for the flag check below,
        // after typed decoding has dropped the ones it doesn't know.
        val jsonObject = json.parseToJsonElement(jsonString).jsonObject
        val decoded = json.decodeFromJsonElement(UserPreferenceData.serializer(), jsonObject)

        // Runs only when the decoded set is empty, so a stored set always wins over the old flags.
        // Example: hasShownWidgetOnboarding true and hasDismissedWidgetOnboarding true with no
        // events gives {SHOWN, DISMISSED}. A missing or false flag adds nothing, and if all three
        // add nothing the decoded record is returned unchanged.
        if (decoded.widgetOnboardingEvents.isEmpty()) {
            val migrated = buildSet {
                if (jsonObject["hasShownWidgetOnboarding"]?.jsonPrimitive?.booleanOrNull == true) {
                    add(WidgetOnboardingEvent.SHOWN)
                }
                if (jsonObject["hasDismissedWidgetOnboarding"]?.jsonPrimitive?.booleanOrNull == true) {
                    add(WidgetOnboardingEvent.DISMISSED)
                }
                if (jsonObject["hasShownWidgetOnboardingAfterCompletion"]?.jsonPrimitive?.booleanOrNull == true) {
                    add(WidgetOnboardingEvent.SHOWN_AFTER_COMPLETION)
                }
            }
            if (migrated.isNotEmpty()) {
                return decoded.copy(widgetOnboardingEvents = migrated)
            }
        }

        return decoded
    }

    /**
     * Fetches preferences from Supabase cloud.
     * Returns null if no preferences found or on error.
     */
    suspend fun fetchFromCloud(client: SupabaseClient, userId: String): UserPreferenceData? {
        // Any failure is logged and returned as null. This includes no matching row, because
        // first() throws on an empty list, and a decode error. So null covers both an error and a
        // row without preferences.
        return try {
            val row = client.from("app_users")
                .select {
                    filter {
                        eq("id", userId)
                    }
                }
                .decodeList<UserPreferencesRow>()
                .first()
            // A row whose userPreferences is null also yields null.
            val preferencesJson = row.userPreferences ?: return null
            // Re-encoded to a string so cloud data goes through loadPreferences and gets the same
            // widget-flag migration as local data.
            loadPreferences(json.encodeToString(JsonObject.serializer(), preferencesJson))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch from cloud", e)
            null
        }
    }

    /**
     * Returns the in-memory value only; storage is not reread.
     */
    fun getPreferences(): UserPreferenceData = _state.value

    fun dismissHomeV2Breathing322() {
        // Returning early when already dismissed skips the disk write and the possible upload.
        if (getPreferences().homeV2Breathing322Dismissed) {
            return
        }
        _state.value = getPreferences().copy(homeV2Breathing322Dismissed = true)
        persistPreferences()
    }

    fun setDarkMode(darkMode: Int) {
        _state.value = getPreferences().copy(darkModeSetting = darkMode)
        persistPreferences()
    }

    fun setProgramPath(programPath: String?, isSetupCompleted: Boolean) {
        _state.value =
            getPreferences().copy(
                selectedTimeZoneIdentifier = programPath,
                useCustomTimeZone = isSetupCompleted,
            )
        persistPreferences()
    }

    fun shouldRequestFeatureReview(): Boolean {
        val lastRequest = getPreferences().lastFeatureReviewRequestDateMillis ?: return true
        // Counts whole days by integer division. For example, 6 days 23 hours counts as 6, so a
        // review is requested again only once 7 full days have passed. A null timestamp means a
        // review was never requested, so the method returns true.
        val daysSinceLastRequest = (System.currentTimeMillis() - lastRequest) / (1000 * 60 * 60 * 24)
        return daysSinceLastRequest >= 7
    }

    fun markFeatureReviewRequested() {
        _state.value =
            getPreferences().copy(
                lastFeatureReviewRequestDateMillis = System.currentTimeMillis(),
            )
        persistPreferences()
    }

    fun setIntSettings(
        setting1: Int? = null,
        setting2: Int? = null,
        setting3: Int? = null
    ) {
        // A null argument keeps the current value, so a caller can change any one of the three
        // hours alone.
        val currentState = getPreferences()
        _state.value =
            currentState.copy(
                dayStartWakeupHour = setting1 ?: currentState.dayStartWakeupHour,
                dayStartDurationHours = setting2 ?: currentState.dayStartDurationHours,
                dayEndHour = setting3 ?: currentState.dayEndHour
            )
        persistPreferences()
    }

    fun setMapSettings(
        setting1: Map<String, String>,
        setting2: Map<String, List<String>>
    ) {
        _state.value =
            getPreferences().copy(
                homeV2SessionOverrides = setting1,
                homeV2SessionOrder = setting2
            )
        persistPreferences()
    }

    fun setLastSeasonEndReviewShownSeason(season: Int) {
        val currentValue = getPreferences().lastSeasonEndReviewShownSeason
        // The stored season only moves forward. With 5 stored, passing 3 keeps 5, and passing 7
        // stores 7.
        val newValue = max(currentValue, season)
        _state.value = getPreferences().copy(lastSeasonEndReviewShownSeason = newValue)
        persistPreferences()
    }

    // One field each, as the dev panel's preference editor sets them.
    fun setWeeklyRecapNotiEnabled(enabled: Boolean) = updateTwoBooleanSettings(weeklyRecapNotiEnabled = enabled)
    fun setDailyRitualNotiEnabled(enabled: Boolean) = updateTwoBooleanSettings(dailyRitualNotiEnabled = enabled)
    fun clearMorningRitualDays() = updatePreferences { it.copy(morningRitualDays = emptyList()) }
    fun clearNightRitualDays() = updatePreferences { it.copy(nightRitualDays = emptyList()) }
    fun clearProgramPath() = updatePreferences { it.copy(programPath = null) }
    fun setDailyLearningIntroShown(shown: Boolean) = updatePreferences { it.copy(isDailyLearningIntroShown = shown) }
    fun setSeasonIntroductionCompleted(done: Boolean) = updatePreferences { it.copy(seasonIntroductionCompleted = done) }
    fun clearToolViewedIds() = updatePreferences { it.copy(toolViewedIds = emptyList()) }
    fun clearToolSuggestionDismissedIds() = updatePreferences { it.copy(toolSuggestionDismissedIds = emptyList()) }
    fun setBeginnerQuestFinishedFirstTask(value: Boolean) = updateBooleanSettings(beginnerQuestFinishedFirstTask = value)
    fun setBeginnerQuestEnabledNotifications(value: Boolean) = updateBooleanSettings(beginnerQuestEnabledNotifications = value)
    fun setBeginnerQuestSeenWidgetOnboarding(value: Boolean) = updateBooleanSettings(beginnerQuestSeenWidgetOnboarding = value)
    fun setBeginnerQuestLoggedProgress(value: Boolean) = updateBooleanSettings(beginnerQuestLoggedProgress = value)
    fun setBeginnerQuestIsReturningUser(value: Boolean) = updateBooleanSettings(beginnerQuestIsReturningUser = value)
    fun setBeginnerQuestClaimedReward(value: Boolean) = updateBooleanSettings(beginnerQuestClaimedReward = value)
    fun setPremiumDiscordInviteShown(shown: Boolean) = updatePreferences { it.copy(premiumDiscordInviteShown = shown) }
    fun setHasSeenLateDayPopup(seen: Boolean) = updatePreferences { it.copy(hasSeenLateDayPopup = seen) }
    /**
     * Adds or removes one event. Adding one already present, or removing one that is absent,
     * leaves the set equal but still triggers a write.
     */
    fun setWidgetOnboardingEvent(event: WidgetOnboardingEvent, on: Boolean) = updatePreferences {
        it.copy(widgetOnboardingEvents = if (on) it.widgetOnboardingEvents + event else it.widgetOnboardingEvents - event)
    }
    fun setKmToMilesEnabled(enabled: Boolean) = updateTwoBooleanSettingsAlt(isKmToMilesEnabled = enabled)
    fun setLitersToOuncesEnabled(enabled: Boolean) = updateTwoBooleanSettingsAlt(isLitersToOuncesEnabled = enabled)
    /**
     * Replaces the whole record, widget events included, with a freshly constructed
     * UserPreferenceData and persists it like any other change.
     */
    fun resetToDefaults() = updatePreferences { UserPreferenceData() }

    fun setLastShownSeasonRankUpTier(tier: String) {
        _state.value = getPreferences().copy(lastShownSeasonRankUpTier = tier)
        persistPreferences()
        Log.d(TAG, "Last shown season rank up tier updated: $tier")
    }

    /**
     * Uses the same null-means-unchanged rule as setIntSettings across the six beginner quest
     * flags. The single-field setters above each pass just one of them.
     */
    fun updateBooleanSettings(
        beginnerQuestFinishedFirstTask: Boolean? = null,
        beginnerQuestEnabledNotifications: Boolean? = null,
        beginnerQuestSeenWidgetOnboarding: Boolean? = null,
        beginnerQuestLoggedProgress: Boolean? = null,
        beginnerQuestIsReturningUser: Boolean? = null,
        beginnerQuestClaimedReward: Boolean? = null
    ) {
        val currentState = getPreferences()
        _state.value =
            currentState.copy(
                beginnerQuestFinishedFirstTask = beginnerQuestFinishedFirstTask ?: currentState.beginnerQuestFinishedFirstTask,
                beginnerQuestEnabledNotifications = beginnerQuestEnabledNotifications ?: currentState.beginnerQuestEnabledNotifications,
                beginnerQuestSeenWidgetOnboarding = beginnerQuestSeenWidgetOnboarding ?: currentState.beginnerQuestSeenWidgetOnboarding,
                beginnerQuestLoggedProgress = beginnerQuestLoggedProgress ?: currentState.beginnerQuestLoggedProgress,
                beginnerQuestIsReturningUser = beginnerQuestIsReturningUser ?: currentState.beginnerQuestIsReturningUser,
                beginnerQuestClaimedReward = beginnerQuestClaimedReward ?: currentState.beginnerQuestClaimedReward
            )
        persistPreferences()
    }

    fun updateTwoBooleanSettings(
        weeklyRecapNotiEnabled: Boolean? = null,
        dailyRitualNotiEnabled: Boolean? = null,
    ) {
        val currentState = getPreferences()
        _state.value =
            currentState.copy(
                weeklyRecapNotiEnabled = weeklyRecapNotiEnabled ?: currentState.weeklyRecapNotiEnabled,
                dailyRitualNotiEnabled = dailyRitualNotiEnabled ?: currentState.dailyRitualNotiEnabled
            )
        persistPreferences()
    }

    fun updateTwoBooleanSettingsAlt(
        isKmToMilesEnabled: Boolean? = null,
        isLitersToOuncesEnabled: Boolean? = null,
    ) {
        val currentState = getPreferences()
        _state.value =
            currentState.copy(
                isKmToMilesEnabled = isKmToMilesEnabled ?: currentState.isKmToMilesEnabled,
                isLitersToOuncesEnabled = isLitersToOuncesEnabled ?: currentState.isLitersToOuncesEnabled
            )
        persistPreferences()
    }

    /**
     * General form of every setter: transform receives the current record, and its result replaces
     * the record whole before the write.
     */
    fun updatePreferences(transform: (UserPreferenceData) -> UserPreferenceData) {
        val currentState = getPreferences()
        _state.value = transform(currentState)
        persistPreferences()
    }

    /**
     * Persists preferences to local storage and uploads them to cloud in the background
     * once more than 24h have passed since the last sync.
     */
    fun persistPreferences() {
        // Taken once, so local_timestamp matches this save. The upload check below reads the clock
        // again.
        val now = Instant.now()

        try {
            val jsonString = json.encodeToString<UserPreferenceData>(_state.value)
            sharedPreferences.edit()
                .putString(
                    "preferences",
                    jsonString
                )
                .putLong("local_timestamp", now.toEpochMilli())
                .apply()
            Log.d(TAG, "Preferences saved to local storage")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save preferences", e)
        }

        val client = supabaseClient
        val userId = currentUserId
        val lastSync = lastCloudSyncTimestamp ?: Instant.EPOCH

        // 86,400,000 ms is 24 hours. The window is measured from the last successful upload, not
        // the last attempt, so after a failed upload every later write tries again until one
        // succeeds.
        if (client != null && userId != null &&
            Instant.now().toEpochMilli() - lastSync.toEpochMilli() > 86_400_000L
        ) {
            Log.d(TAG, "24h threshold reached, uploading to cloud in background")
            // The number and the snapshot are captured on the caller's thread, so the upload sends
            // the record as of this write even if later writes change _state before the job runs.
            val seq = uploadSeq.incrementAndGet()
            val prefs = _state.value
            scope.launch {
                uploadMutex.withLock {
                    // lastUploadedSeq is raised before the upload starts, so an older snapshot
                    // stays blocked even if this upload fails.
                    if (seq > lastUploadedSeq) {
                        lastUploadedSeq = seq
                        uploadToCloud(client, userId, prefs)
                    }
                }
            }
        }
    }

    /**
     * Fetches preferences from cloud and replaces the local state with them.
     * Skips when a restore is already in progress.
     */
    suspend fun restoreFromCloud() {
        // Without a client or user ID there is nothing to read, so the restore ends as a logged
        // no-op.
        val client = supabaseClient ?: run {
            Log.w(TAG, "Cannot restore: no Supabase client")
            return
        }
        val userId = currentUserId ?: run {
            Log.w(TAG, "Cannot restore: no userId")
            return
        }

        if (_isRestoring.value) {
            Log.d(TAG, "Restore already in progress, skipping")
            return
        }
        _isRestoring.value = true

        try {
            val cloudPrefs = fetchFromCloud(client, userId)
            if (cloudPrefs != null) {
                // Cloud-first: cloud preferences replace the local state
                _state.value = cloudPrefs
                // Uses saveToLocalStorage rather than persistPreferences, so restored data is not
                // immediately sent back to the cloud.
                saveToLocalStorage()
                Log.d(TAG, "Restored preferences from cloud (cloud-first merge)")
            } else {
                Log.d(TAG, "No cloud preferences found during restore")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to restore from cloud", e)
        } finally {
            // Cleared in finally so an exception during the fetch cannot leave later restores
            // blocked.
            _isRestoring.value = false
        }
    }

    /**
     * Saves only to local storage without uploading to cloud.
     */
    fun saveToLocalStorage() {
        // Performs the same local write as persistPreferences, including local_timestamp, but with
        // no upload check.
        val now = Instant.now()
        try {
            val jsonString = json.encodeToString<UserPreferenceData>(_state.value)
            sharedPreferences.edit()
                .putString(
                    "preferences",
                    jsonString
                )
                .putLong("local_timestamp", now.toEpochMilli())
                .apply()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save preferences", e)
        }
    }

    /**
     * Uploads preferences to Supabase in the background.
     */
    private suspend fun uploadToCloud(client: SupabaseClient, userId: String, prefs: UserPreferenceData) {
        try {
            // Encoded and then parsed back into a JsonObject, so the column receives a JSON object
            // rather than a quoted string. The updated_at value is the ISO-8601 form that
            // Instant.toString produces, taken at upload time.
            val jsonString = json.encodeToString<UserPreferenceData>(prefs)
            val preferencesJson = json.parseToJsonElement(jsonString).jsonObject
            client.from("app_users")
                .update(
                    mapOf<String, JsonElement>(
                        "user_preferences" to preferencesJson,
                        "user_preferences_updated_at" to JsonPrimitive(Instant.now()
                            .toString())
                    )
                ) {
                    filter {
                        eq("id", userId)
                    }
                }
            // Reached only when the update call returns without throwing. It resets the 24-hour
            // window both in memory and on disk, so the window also holds across an app restart.
            val syncedAt = Instant.now()
            lastCloudSyncTimestamp = syncedAt
            sharedPreferences.edit().putLong("cloud_sync_timestamp", syncedAt.toEpochMilli()).apply()
            Log.d(TAG, "Background upload to cloud completed")
        } catch (e: Exception) {
            Log.e(TAG, "Background upload failed", e)
        }
    }
}
