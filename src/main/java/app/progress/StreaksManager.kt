package app.progress

import android.content.Context
import android.util.Log
import app.analytics5.StatsigManager
import app.billing.AuthenticationManager
import dates.currentDate
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.StreakLevel
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.time.LocalDate

class StreaksManager(private val context: Context) {

    /**
     * ignoreUnknownKeys lets files with extra fields load. coerceInputValues replaces null or
     * unknown enum values in non-null fields with their defaults. encodeDefaults writes every
     * field, so the file is complete.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        encodeDefaults = true
    }

    internal var currentDay = 1
    private var completedTaskCount = 0

    // Days that count as finished for the streak
    var finishedCalendarDays: List<CalendarDay> = emptyList()
        internal set

    private val streakFlow = MutableStateFlow(0)
    val streakFlowView = streakFlow.asStateFlow()

    /** A tap on the dashboard's streak: reported with the raw streak count (0 included). */
    fun onStreakClicked(streak: Int) {
        StatsigManager.logEvent("streak_clicked", streak.toString())
    }

    var newBadge: Int? = null
    var achievedBadges: Map<String, String> = mapOf()
        private set
    var challengeStartDate: CalendarDay = CalendarDay.fromLocalDate(LocalDate.now())
        internal set
    var challengeTarget = 7
        private set

    internal var initialFreeze: CalendarDay? = null  // Single bonus freeze entry
    var earnedFreezeDates: Set<CalendarDay> = emptySet()   // Task-completion freeze dates (max 1 per day)
        private set
    internal var hasBonusFreeze: Boolean = false    // Tracks if user earned the bonus freeze
    var freezeAwarded = false
        internal set

    internal var frozenCalendarDays: List<CalendarDay> = emptyList()  // Consumed freezes: days added to the calendar by a freeze
    var freezeCoveredDays: List<CalendarDay> = emptyList()   // Paused days: keep the streak going without counting

    /** Total streak freezes available */
    val freezeCount: Int
        get() = earnedFreezeDates.size + (if (initialFreeze != null) 1 else 0)

    /** Task count used to determine the level for today. */
    var currentTaskCount: Int = 0

    /** Highest task-done count for today; persisted with the streak data. */
    var highestTaskDoneCountToday = 0

    /** Streak level per day. Persisted locally and synced to cloud. */
    var streakLevelsByDay: Map<CalendarDay, StreakLevel> = emptyMap()
        private set

    /** Level determined from current task counts (no per-day storage). */
    fun getLevelForCurrentTasks(): StreakLevel? {
        return StreakLevel.levelForTaskCount(currentTaskCount, StatsigManager.streakThreshold)
    }

    /** Stored streak level for a finished day (REGULAR if none stored); null if the day is not finished. */
    fun getStreakLevel(day: CalendarDay): StreakLevel? {
        // Membership is checked by calendar date, but the level lookup below uses the CalendarDay
        // as a map key, so a stored level is found only under an equal key.
        if (!finishedCalendarDays.any { it.toLocalDate() == day.toLocalDate() }) return null
        return streakLevelsByDay[day] ?: StreakLevel.REGULAR
    }

    /** Store the streak level for a day. */
    fun setStreakLevel(level: StreakLevel, day: CalendarDay) {
        streakLevelsByDay = streakLevelsByDay + (day to level)
        streakData.streakLevelsByDay = streakLevelsByDay.toStringKeyedLevels()
        Log.d("StreaksManager", "setStreakLevel: Set level $level for day $day")
    }

    /**
     * Upgrade today's streak level if the current task count reaches a higher level.
     * Persists immediately to local file and cloud.
     *
     * Only operates on days already in finishedCalendarDays.
     * This uses getStreakLevel(today) to read the stored level, then compares with
     * getLevelForCurrentTasks() to determine if an upgrade is needed.
     *
     * @return the new StreakLevel if an upgrade occurred, null otherwise.
     */
    suspend fun upgradeStreak(authManager: AuthenticationManager?): StreakLevel? {
        val today = CalendarDay.fromLocalDate(currentDate(LocalDate.now()))
        val currentStoredLevel = getStreakLevel(today)
        val newLevel = getLevelForCurrentTasks()
        Log.d("StreaksManager", "upgradeStreak: today=$today, currentStoredLevel=$currentStoredLevel, newLevel=$newLevel, taskCount=$currentTaskCount")

        // Levels change only for a day already finished. Otherwise the caller must first record
        // the day's completion.
        if (currentStoredLevel == null) {
            Log.d("StreaksManager", "upgradeStreak: Day not in finishedCalendarDays yet, waiting for recordCalendarDayCompletion")
            return null
        }
        if (newLevel == null) return null
        // Only moves upward; an equal or lower computed level never replaces the stored one.
        if (newLevel.order <= currentStoredLevel.order) {
            Log.d("StreaksManager", "upgradeStreak: No upgrade needed (current=$currentStoredLevel, new=$newLevel)")
            return null
        }

        // streakData keeps the string-keyed copy that is persisted and synced. Both maps must
        // change together.
        streakLevelsByDay = streakLevelsByDay + (today to newLevel)
        streakData.streakLevelsByDay = streakLevelsByDay.toStringKeyedLevels()
        Log.d("StreaksManager", "upgradeStreak: Upgraded from $currentStoredLevel to $newLevel")
        saveToFile()
        if (authManager != null) {
            syncToCloud(authManager)
        }
        return newLevel
    }

    /**
     * Lower today's stored streak level by one step.
     * Persists immediately to local file and cloud.
     *
     * @return the new StreakLevel if a downgrade occurred, null otherwise.
     */
    suspend fun downgradeStreak(authManager: AuthenticationManager?): StreakLevel? {
        val today = CalendarDay.fromLocalDate(currentDate(LocalDate.now()))
        val currentStoredLevel = getStreakLevel(today)
        Log.d("StreaksManager", "downgradeStreak: today=$today, currentStoredLevel=$currentStoredLevel")

        if (currentStoredLevel == null) {
            Log.d("StreaksManager", "downgradeStreak: No level stored for today, nothing to downgrade")
            return null
        }
        // A null previousLevel means the stored level is already the lowest.
        val previousLevel = currentStoredLevel.previousLevel
        if (previousLevel == null) {
            Log.d("StreaksManager", "downgradeStreak: Already at lowest level ($currentStoredLevel), cannot downgrade further")
            return null
        }

        streakLevelsByDay = streakLevelsByDay + (today to previousLevel)
        streakData.streakLevelsByDay = streakLevelsByDay.toStringKeyedLevels()
        Log.d("StreaksManager", "downgradeStreak: Downgraded from $currentStoredLevel to $previousLevel")
        saveToFile()
        if (authManager != null) {
            syncToCloud(authManager)
        }
        return previousLevel
    }

    // Cloud sync state
    val streakData = StreaksData()

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must stay
     * below json, streakData and the other fields, because loadFromFile assigns them.
     */
    init {
        // Migrate from SharedPreferences to file if needed
        val file = getDataFile()
        if (file != null && !file.exists()) {
            val prefs = PreferencesHelper(context)
            // -1 is the missing-key default; a stored streak is taken as the sign that old
            // preferences data exists. Migration only runs when the data file is absent.
            if (prefs.getInt("streaks_streak", -1) != -1) {
                Log.d("StreaksManager", "Migrating from SharedPreferences to file...")
                try {
                    val daysJson = prefs.getString("streaks_finished_calendar_days", "[]") ?: "[]"
                    // Unreadable day lists migrate as empty instead of stopping the migration.
                    val days = try { json.decodeFromString<List<CalendarDay>>(daysJson) } catch (_: Exception) { emptyList() }

                    val badgesJson = prefs.getString("streaks_achieved_badges", "{}") ?: "{}"
                    // Badges were first stored as epoch milliseconds. Example: 1500 ms becomes 1
                    // second plus 500_000_000 ns, then the same UTC text pattern checkBadges
                    // writes. Any failure in this path leaves the badge map empty.
                    val badges = try {
                        json.decodeFromString<Map<String, String>>(badgesJson)
                    } catch (_: Exception) {
                        try {
                            val oldBadges = json.decodeFromString<Map<String, Long>>(badgesJson)
                            oldBadges.mapValues { (_, ts) ->
                                val dt = java.time.LocalDateTime.ofEpochSecond(ts / 1000, ((ts % 1000) * 1_000_000).toInt(), java.time.ZoneOffset.UTC)
                                java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").format(dt)
                            }
                        } catch (_: Exception) { emptyMap() }
                    }

                    val dateJson = prefs.getString("streaks_challenge_start_date", null)
                    val startDate = dateJson?.let { try { json.decodeFromString<CalendarDay>(it) } catch (_: Exception) { null } }

                    val data = LocalPersistenceData(
                        currentDay = prefs.getInt("streaks_current_day", 1),
                        streak = prefs.getInt("streaks_streak", 0),
                        taskCompleted = prefs.getInt("streaks_task_completed", 0),
                        finishedCalendarDays = days,
                        achievedBadges = badges,
                        isInitialized = prefs.getBoolean("streaks_is_initialized", false),
                        challengeStartDate = startDate,
                        currentTargetChallenge = prefs.getInt("streaks_current_target_challenge", 7)
                    )
                    // A failure before this write leaves no file, so the next construction tries
                    // the migration again. loadFromFile below then reads what was written.
                    file.writeText(json.encodeToString(data))
                    Log.d("StreaksManager", "Migration complete: ${days.size} days")
                } catch (e: Exception) {
                    Log.e("StreaksManager", "Migration failed: ${e.message}")
                }
            } else {
                Log.d("StreaksManager", "No SharedPreferences data to migrate")
            }
        }

        // Load from file
        loadFromFile()
    }

    internal fun getDataFile(): java.io.File? {
        return try {
            java.io.File(context.filesDir, "streaks_manager_data.json")
        } catch (e: Exception) {
            Log.e("StreaksManager", "Could not get file path: ${e.message}")
            null
        }
    }

    val streak: Int get() = streakFlow.value

    /**
     * Award exactly 1 freeze for task completion, max 1 per day and at most 2 available.
     */
    suspend fun awardStreakFreeze(authManager: AuthenticationManager?): Boolean {
        val cfg = StatsigManager
        // The cap of 2 counts the bonus freeze too.
        return if (freezeCount >= 2) {
            Log.d("StreaksManager", "Already at max streak freeze capacity (2)")
            false
        } else {
            val todayCalDay = CalendarDay.fromLocalDate(currentDate(LocalDate.now()))
            // Dates are compared as LocalDate, so at most one earned freeze exists per calendar
            // day.
            if (earnedFreezeDates.any { it.toLocalDate() == todayCalDay.toLocalDate() }) {
                Log.d("StreaksManager", "Already earned a task-completion freeze today, skipping")
                false
            } else {
                earnedFreezeDates = earnedFreezeDates + todayCalDay
                streakData.streakFreezeEarnedDates = earnedFreezeDates
                freezeAwarded = true
                Log.d("StreaksManager", "Awarded streak freeze on $todayCalDay! New count: $freezeCount")
                if (authManager != null) {
                    syncToCloud(authManager)
                }
                true
            }
        }
    }

    fun checkBadges() {
        val newBadgesList = badgeThresholds.filter { day ->
            streak >= day && !achievedBadges.containsKey(day.toString())
        }
        if (newBadgesList.isNotEmpty()) {
            // Every badge newly reached in one call shares this timestamp. newBadge is the last,
            // and so the highest, threshold reached.
            val timestamp = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
            val currentList = achievedBadges.toMutableMap()
            newBadgesList.forEach { day ->
                currentList[day.toString()] = timestamp
            }
            achievedBadges = currentList
            streakData.achievedBadges = currentList
            newBadge = newBadgesList.lastOrNull()
            Log.d("StreaksManager", "New badges achieved: $newBadgesList")
        }
    }

    fun saveToFile() {
        val db = LocalPersistenceData(
            currentDay = currentDay,
            streak = streak,
            taskCompleted = completedTaskCount,
            finishedCalendarDays = finishedCalendarDays,
            achievedBadges = achievedBadges,
            isInitialized = streakData.isInitialized,
            challengeStartDate = challengeStartDate,
            currentTargetChallenge = challengeTarget,
            initialStreakFreeze = initialFreeze,
            streakFreezeEarnedDates = earnedFreezeDates,
            hasEarnedInitialStreakFreeze = hasBonusFreeze,
            frozenCalendarDays = frozenCalendarDays,
            pausedCalendarDays = freezeCoveredDays,
            streakLevelsByDay = streakLevelsByDay.toStringKeyedLevels(),
            highestTaskDoneCountToday = highestTaskDoneCountToday
        )
        val file = getDataFile()
        if (file == null) {
            Log.e("StreaksManager", "Could not get file URL for saving")
            return
        }
        try {
            val jsonString = json.encodeToString(db)
            // Writing to a temp file and renaming keeps the real file from being left
            // half-written. If the rename fails, the temp is removed and the previous file stays
            // as it was.
            val tempFile = java.io.File(file.parent, "${file.name}.tmp")
            tempFile.writeText(jsonString)
            if (tempFile.renameTo(file)) {
                Log.d("StreaksManager", "Saved to file: ${file.absolutePath}")
            } else {
                Log.e("StreaksManager", "Failed to rename temp file")
                tempFile.delete()
            }
        } catch (e: Exception) {
            Log.e("StreaksManager", "Failed to save: ${e.message}")
        }
    }

    fun loadFromFile() {
        val file = getDataFile()
        if (file == null) {
            Log.e("StreaksManager", "Could not get file URL")
            return
        }
        if (!file.exists()) {
            Log.d("StreaksManager", "No data file found")
            return
        }
        try {
            val jsonString = file.readText()
            // Decoding happens before any field is assigned, so a corrupt file leaves the
            // in-memory defaults untouched.
            val db = json.decodeFromString<LocalPersistenceData>(jsonString)
            currentDay = db.currentDay
            completedTaskCount = db.taskCompleted
            finishedCalendarDays = db.finishedCalendarDays
            achievedBadges = db.achievedBadges
            setStreak(db.streak)
            // A missing start date falls back to the raw system date, not currentDate().
            challengeStartDate = db.challengeStartDate ?: CalendarDay.fromLocalDate(LocalDate.now())
            challengeTarget = db.currentTargetChallenge ?: 7
            streakData.finishedCalendarDays = finishedCalendarDays
            streakData.achievedBadges = achievedBadges
            streakData.isInitialized = db.isInitialized
            streakData.challengeStartDate = challengeStartDate
            streakData.currentTargetChallenge = challengeTarget
            // Load streak freeze state
            initialFreeze = db.initialStreakFreeze
            earnedFreezeDates = db.streakFreezeEarnedDates
            hasBonusFreeze = db.hasEarnedInitialStreakFreeze
            frozenCalendarDays = db.frozenCalendarDays
            streakData.initialStreakFreeze = db.initialStreakFreeze
            streakData.streakFreezeEarnedDates = db.streakFreezeEarnedDates
            streakData.hasEarnedInitialStreakFreeze = db.hasEarnedInitialStreakFreeze
            streakData.frozenCalendarDays = db.frozenCalendarDays
            // Load paused days (freeze-covered days for streak continuity)
            freezeCoveredDays = db.pausedCalendarDays
            streakData.pausedCalendarDays = db.pausedCalendarDays
            // Load streak level state (keep in streakData for cloud sync, expose locally)
            streakLevelsByDay = db.streakLevelsByDay.parseStreakLevels()
            streakData.streakLevelsByDay = db.streakLevelsByDay
            highestTaskDoneCountToday = db.highestTaskDoneCountToday
            streakData.highestTaskDoneCountToday = db.highestTaskDoneCountToday
            Log.d("StreaksManager", "Loaded ${finishedCalendarDays.size} calendar days, ${streakLevelsByDay.size} streak levels from file")
        } catch (e: Exception) {
            Log.e("StreaksManager", "Failed to load: ${e.message}")
        }
    }

    /** Compute current streak (days since last gap) */
    fun calculateStreak(): Int {
        // Paused (freeze-covered) days keep the streak going but are not counted.
        if (finishedCalendarDays.isEmpty()) return 0

        val now = currentDate(LocalDate.now())
        val yesterday = now.minusDays(1)
        val dates = finishedCalendarDays.map { it.toLocalDate() }.toSet()
        val frozenDates = freezeCoveredDays.map { it.toLocalDate() }.toSet()

        // Start from today if today has a day entry, or yesterday otherwise
        var currentDate = when {
            now in dates -> {
                Log.d("StreaksManager", "(calculateStreakFromCalendarDays) Starting from today $now")
                now
            }
            yesterday in dates -> {
                Log.d("StreaksManager", "(calculateStreakFromCalendarDays) Starting from yesterday $yesterday")
                yesterday
            }
            else -> {
                Log.d("StreaksManager", "(calculateStreakFromCalendarDays) Streak is 0")
                return 0
            }
        }

        var streak = 0
        // Covered days bridge the run but add nothing. Example: finished days 8 and 10, day 9
        // covered, today day 10 gives streak 2.
        while (currentDate in dates || currentDate in frozenDates) {
            if (currentDate in dates) streak++
            currentDate = currentDate.minusDays(1)
        }

        Log.d("StreaksManager", "(calculateStreakFromCalendarDays) Final streak: $streak")
        return streak
    }

    suspend fun syncToCloud(authManager: AuthenticationManager) {
        try {
            uploadToCloud(authManager)
            saveToFile()
            System.currentTimeMillis()
        } catch (e: Exception) {
            Log.e("StreaksManager", "Failed to sync to cloud: ${e.message}")
        }
    }

    suspend fun uploadToCloud(authManager: AuthenticationManager) {
        // With no user or no user id, the throw ends the call before any upload.
        val appUser = authManager.appUserFlow.value ?: throw StreakSyncException.UnknownSyncFailure
        val userId = appUser.id ?: throw StreakSyncException.UnknownSyncFailure
        withContext(Dispatchers.IO) {
            uploadStreakToCloud(authManager.supabase, userId)
        }
    }

    companion object {

        /**
         * The local entry wins when both lists hold the same date. Duplicates already inside local
         * are kept, and the result is sorted.
         */
        fun mergeCalendarDays(local: List<CalendarDay>, cloud: List<CalendarDay>): List<CalendarDay> {
            // Union — calendar days only accumulate, never disappear
            // If both exist for the same calendar day (same year/month/day), the first one kept wins
            val result = local.toMutableList()
            for (cloudItem in cloud) {
                val existsInResult = result.any { it.toLocalDate() == cloudItem.toLocalDate() }
                if (!existsInResult) {
                    result.add(cloudItem)
                }
            }
            return result.sorted()
        }

        /**
         * Text comparison orders these timestamps correctly only because every value uses the same
         * fixed-width pattern.
         */
        fun mergeBadgeTimestamps(local: Map<String, String>, cloud: Map<String, String>): MutableMap<String, String> {
            // Keep the EARLIEST (smallest) timestamp per key
            // ISO 8601 datetime strings compare correctly with < > operators
            val result = local.toMutableMap()
            for ((key, cloudTimestamp) in cloud) {
                val localTimestamp = result[key]
                result[key] = if (localTimestamp != null) {
                    if (cloudTimestamp < localTimestamp) cloudTimestamp else localTimestamp
                } else {
                    cloudTimestamp
                }
            }
            return result
        }

        suspend fun syncWithCloud(manager: StreaksManager, authManager: AuthenticationManager) {
            try {
                val appUser = authManager.appUserFlow.value ?: throw StreakSyncException.UnknownSyncFailure
                val userId = appUser.id ?: throw StreakSyncException.UnknownSyncFailure
                val (cloudData, _, foundCloudData) = withContext(Dispatchers.IO) {
                    manager.fetchStreakFromCloud(authManager.supabase, userId)
                }
                Log.d("StreaksManager", "[CloudSync] foundCloudData=$foundCloudData, cloud finishedCalendarDays=${cloudData.finishedCalendarDays.size}")

                // Merge: calendar days and badges accumulate
                val localManager = manager.streakData
                val mergedBadges = mergeBadgeTimestamps(
                    localManager.achievedBadges,
                    cloudData.achievedBadges
                )
                // Once initialized on either side, the merged state stays initialized.
                val mergedIsInitialized = localManager.isInitialized || cloudData.isInitialized
                // Merge finished days, frozen days and streak levels in a single call
                val mergeResult = mergeStreakData(
                    localCalendarDays = localManager.finishedCalendarDays,
                    cloudCalendarDays = cloudData.finishedCalendarDays,
                    localPausedDays = localManager.frozenCalendarDays,
                    cloudPausedDays = cloudData.frozenCalendarDays,
                    localLevels = manager.streakLevelsByDay,
                    cloudLevels = cloudData.streakLevelsByDay.parseStreakLevels()
                )
                @Suppress("UNCHECKED_CAST")
                val mergedFinishedDays = mergeResult.finished as List<CalendarDay>
                @Suppress("UNCHECKED_CAST")
                val mergedFrozenDays = mergeResult.frozen as List<CalendarDay>
                @Suppress("UNCHECKED_CAST")
                val mergedLevels = mergeResult.streakLevels as Map<CalendarDay, StreakLevel>
                // Paused (freeze-covered) days merge
                val mergedPausedDays = mergeCalendarDays(
                    localManager.pausedCalendarDays,
                    cloudData.pausedCalendarDays
                )

                Log.d("StreaksManager", "[StreakFreeze][CloudSync] BEFORE merge: local initialFreeze=${manager.initialFreeze}, local earnedDates=${manager.earnedFreezeDates}, cloud initialFreeze=${cloudData.initialStreakFreeze}, cloud earnedDates=${cloudData.streakFreezeEarnedDates}")

                // Apply merged data to local state
                manager.finishedCalendarDays = mergedFinishedDays
                localManager.finishedCalendarDays = mergedFinishedDays
                manager.achievedBadges = mergedBadges
                localManager.achievedBadges = mergedBadges
                localManager.isInitialized = mergedIsInitialized

                // Frozen days (calendar coverage)
                manager.frozenCalendarDays = mergedFrozenDays
                localManager.frozenCalendarDays = mergedFrozenDays
                // Paused days, overwritten with the merged list
                manager.freezeCoveredDays = mergedPausedDays
                localManager.pausedCalendarDays = mergedPausedDays
                // Prefer local initialFreeze if available, fall back to cloud
                val mergedInitialFreeze = manager.initialFreeze ?: cloudData.initialStreakFreeze
                manager.initialFreeze = mergedInitialFreeze
                localManager.initialStreakFreeze = mergedInitialFreeze
                // Merge earned freeze dates (calendar days)
                val mergedRedeemedDates = mergeCalendarDays(
                    manager.earnedFreezeDates.toList(),
                    cloudData.streakFreezeEarnedDates.toList()
                ).toSet()
                manager.earnedFreezeDates = mergedRedeemedDates
                localManager.streakFreezeEarnedDates = mergedRedeemedDates
                // The bonus flag is sticky: true on either side keeps it true.
                manager.hasBonusFreeze = manager.hasBonusFreeze || cloudData.hasEarnedInitialStreakFreeze
                localManager.hasEarnedInitialStreakFreeze = manager.hasBonusFreeze
                // Reconcile pool — align freezeCount with consumed freeze budget
                Log.d("StreaksManager", "[StreakFreeze][CloudSync] AFTER apply: initialFreeze=$mergedInitialFreeze, earnedDates=$mergedRedeemedDates, count=${manager.freezeCount}")
                // Must run after frozen days, the bonus freeze, earned dates and the bonus flag
                // are all merged, because the budget is computed from them.
                manager.reconcileFreezePool()

                // Apply merged streak levels
                manager.streakLevelsByDay = mergedLevels
                localManager.streakLevelsByDay = mergedLevels.toStringKeyedLevels()

                Log.d("StreaksManager", "[StreakLevelUp][CloudSync] AFTER apply: streakLevelsByDay=${manager.streakLevelsByDay}, highestTaskDoneCountToday=${manager.highestTaskDoneCountToday}")

                // Recalculate streak from merged calendar days
                manager.setStreak(manager.calculateStreak())
                localManager.streak = manager.streak

                // Check for newly earned badges based on merged streak
                manager.updateBadges()
                manager.saveToFile()

                // Only upload if cloud data was found to merge with
                if (foundCloudData) {
                    manager.uploadToCloud(authManager)
                    Log.d("StreaksManager", "Cloud sync completed (merged local + cloud). Merged calendar days: ${mergedFinishedDays.size}")
                } else {
                    Log.d("StreaksManager", "Skipping upload - no cloud data was found to merge with. Local data saved only. finishedCalendarDays=${mergedFinishedDays.size}")
                }
            } catch (e: Exception) {
                StreakSyncException.SyncFailure(e.message ?: "Unknown error")
                Log.e("StreaksManager", "Cloud sync failed: ${e.message}")
            }
        }

        /**
         * Merges local and cloud streak data: finished and frozen days are joined as in
         * mergeCalendarDays, and a day with a level on both sides keeps the higher one.
         */
        fun mergeStreakData(
            localCalendarDays: List<CalendarDay>,
            cloudCalendarDays: List<CalendarDay>,
            localPausedDays: List<CalendarDay>,
            cloudPausedDays: List<CalendarDay>,
            localLevels: Map<CalendarDay, StreakLevel>,
            cloudLevels: Map<CalendarDay, StreakLevel>
        ): StreakSyncResult {
            val levels = LinkedHashMap(localLevels)
            for ((day, cloudLevel) in cloudLevels) {
                val localLevel = levels[day]
                if (localLevel == null || cloudLevel.order > localLevel.order) levels[day] = cloudLevel
            }
            return StreakSyncResult(
                mergeCalendarDays(localCalendarDays, cloudCalendarDays),
                ArrayList(mergeCalendarDays(localPausedDays, cloudPausedDays)),
                levels
            )
        }

        private val badgeThresholds = listOf(7, 14, 33, 66, 96, 132, 256, 365)

        /**
         * Keys are unpadded "year-month-day" text, for example month 3 and day 5 end in "-3-5".
         * parseStreakLevels below must split this same format.
         */
        internal fun Map<CalendarDay, StreakLevel>.toStringKeyedLevels(): Map<String, String> =
            entries.associate { (day, level) -> "${day.year}-${day.month}-${day.day}" to level.value }

        private fun Map<String, String>.parseStreakLevels(): Map<CalendarDay, StreakLevel> =
            mapNotNull { (key, value) ->
                val parts = key.split("-")
                // Only keys with exactly three numeric parts and a known level value survive. Any
                // other entry is silently dropped.
                if (parts.size == 3) {
                    val year = parts[0].toIntOrNull()
                    val month = parts[1].toIntOrNull()
                    val day = parts[2].toIntOrNull()
                    val level = StreakLevel.fromValue(value)
                    if (year != null && month != null && day != null && level != null) {
                        CalendarDay(year, month, day) to level
                    } else null
                } else null
            }.toMap()

        /** Day numbers whose completed or partial items reach the streak threshold, sorted. */
        fun getFullyCompletedDays(dayItems: List<DayItem>): List<Int> {
            // Day numbers of 0 or less are ignored. Partial items count toward the threshold just
            // like completed ones.
            val daysWithItems = dayItems.filter { it.day > 0 }
            val days = daysWithItems.groupBy { it.day }
            val fullyCompleted = mutableListOf<Int>()
            val cfg = StatsigManager
            val required = cfg.streakThreshold
            for ((day, items) in days) {
                val completedCount = items.count { it.status == "completed" || it.status == "partial" }
                if (completedCount >= required && !fullyCompleted.contains(day)) {
                    fullyCompleted.add(day)
                }
            }
            return fullyCompleted.sorted()
        }
    }

    /** Compute longest streak from calendar days, or from fully completed day items if there are none */
    fun getLongestStreak(dayItems: List<DayItem>): Int {
        // If we have calendar day data, use it for the longest streak
        if (finishedCalendarDays.isNotEmpty()) {
            val dates = finishedCalendarDays.sorted()
            if (dates.isEmpty()) return 0
            var longest = 0
            var current = 1
            // Counts runs of consecutive dates. Example: days 1, 2, 3, 5, 6 give 3. Covered days
            // are not considered here.
            for (i in 1 until dates.size) {
                if (dates[i - 1].toLocalDate().plusDays(1) == dates[i].toLocalDate()) {
                    current++
                } else {
                    longest = maxOf(longest, current)
                    current = 1
                }
            }
            return maxOf(longest, current)
        }
        // Otherwise fall back to fully completed day numbers
        val fullyCompleted = getFullyCompletedDays(dayItems).sorted()
        if (fullyCompleted.isEmpty()) return 0
        var longest = 0
        var current = 1
        for (i in 1 until fullyCompleted.size) {
            if (fullyCompleted[i] == fullyCompleted[i - 1] + 1) {
                current++
            } else {
                longest = maxOf(longest, current)
                current = 1
            }
        }
        return maxOf(longest, current)
    }

    /**
     * Reset all streak data locally AND sync the cleared state to the cloud.
     */
    suspend fun resetAndSyncStreaks(authManager: AuthenticationManager) {
        val empty = emptyList<CalendarDay>()
        finishedCalendarDays = empty
        challengeStartDate = CalendarDay.fromLocalDate(currentDate(java.time.LocalDate.now()))
        newBadge = null
        setStreak(0)
        val emptyBadges = mapOf<String, String>()
        achievedBadges = emptyBadges
        challengeTarget = 7

        // A reset still marks the data as initialized.
        streakData.isInitialized = true
        streakData.finishedCalendarDays = empty
        streakData.streak = 0
        streakData.achievedBadges = emptyBadges
        streakData.challengeStartDate = challengeStartDate
        streakData.currentTargetChallenge = 7

        initialFreeze = null
        earnedFreezeDates = emptySet()
        hasBonusFreeze = false
        frozenCalendarDays = empty
        streakData.initialStreakFreeze = null
        streakData.streakFreezeEarnedDates = emptySet()
        streakData.hasEarnedInitialStreakFreeze = false
        streakData.frozenCalendarDays = empty
        // Reset paused days
        freezeCoveredDays = empty
        streakData.pausedCalendarDays = empty
        // Reset level state
        currentTaskCount = 0
        highestTaskDoneCountToday = 0
        streakLevelsByDay = emptyMap()
        streakData.streakLevelsByDay = emptyMap()
        streakData.highestTaskDoneCountToday = 0

        saveToFile()
        // syncToCloud uploads first, then saves the file again.
        syncToCloud(authManager)

        Log.d("StreaksManager", "[StreaksManager] All streak data reset and synced to cloud.")
    }

    /**
     * Reset all streak data locally (without syncing to cloud).
     */
    fun resetStreaks() {
        val empty = emptyList<CalendarDay>()
        finishedCalendarDays = empty
        challengeStartDate = CalendarDay.fromLocalDate(currentDate(java.time.LocalDate.now()))
        newBadge = null
        setStreak(0)

        val emptyBadges = mapOf<String, String>()
        achievedBadges = emptyBadges
        challengeTarget = 7

        streakData.isInitialized = true
        streakData.finishedCalendarDays = empty
        streakData.streak = 0
        streakData.achievedBadges = emptyBadges
        streakData.challengeStartDate = challengeStartDate
        streakData.currentTargetChallenge = 7

        initialFreeze = null
        earnedFreezeDates = emptySet()
        hasBonusFreeze = false
        frozenCalendarDays = empty
        streakData.initialStreakFreeze = null
        streakData.streakFreezeEarnedDates = emptySet()
        streakData.hasEarnedInitialStreakFreeze = false
        streakData.frozenCalendarDays = empty
        // Reset paused days
        freezeCoveredDays = empty
        streakData.pausedCalendarDays = empty
        // Reset level state
        currentTaskCount = 0
        highestTaskDoneCountToday = 0
        streakLevelsByDay = emptyMap()
        streakData.streakLevelsByDay = emptyMap()
        streakData.highestTaskDoneCountToday = 0

        saveToFile()

        Log.d("StreaksManager", "[StreaksManager] All streak data reset locally.")
    }

    fun setStreak(value: Int) {
        streakFlow.value = value
    }

    fun getNextBadgeTarget(): Int {
        val sortedThresholds = listOf(7, 14, 33, 66, 96, 132, 256, 365)
        for (target in sortedThresholds) {
            if (!achievedBadges.containsKey(target.toString())) {
                return target
            }
        }
        return sortedThresholds.lastOrNull() ?: 7
    }

    fun updateBadges() {
        val currentStreak = streak

        // Every threshold at or below the streak is awarded, including ones passed earlier without
        // a badge.
        val newBadges = badgeThresholds.filter { it <= currentStreak }
        val currentBadges = achievedBadges.toMutableMap()
        var added = false

        newBadges.forEach { badge ->
            if (!currentBadges.containsKey(badge.toString())) {
                currentBadges[badge.toString()] = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"))
                added = true
            }
        }

        if (added) {
            achievedBadges = currentBadges
            streakData.achievedBadges = currentBadges
            Log.d("StreaksManager", "Added new badges: $newBadges")
        }

        // challengeTarget follows the first unachieved threshold. Once all are achieved it stays
        // at 365.
        val newTarget = getNextBadgeTarget()
        if (challengeTarget != newTarget) {
            challengeTarget = newTarget
            streakData.currentTargetChallenge = newTarget
        }
    }

    /**
     * Reconcile the freeze pool after a merge: available freezes may not exceed
     * total earned minus consumed (frozen) days.
     */
    private fun reconcileFreezePool() {
        val consumed = frozenCalendarDays.size
        val totalEarned = (if (hasBonusFreeze) 1 else 0) + earnedFreezeDates.size
        // Earned dates still held already exclude consumed ones. The bonus is spent first, so it
        // counts only while no day has been frozen. Example: bonus earned, 1 earned date left,
        // 2 frozen days gives a max of 1. A count of 2 is trimmed by 1: the bonus entry first.
        val maxFreeze = maxOf(0, (if (hasBonusFreeze) 1 else 0) - consumed) + earnedFreezeDates.size
        val currentCount = freezeCount
        if (currentCount <= maxFreeze) return // no inflation, all good
        val toTrim = currentCount - maxFreeze
        var trimmed = 0
        // Strip from initial freeze first
        if (trimmed < toTrim && initialFreeze != null) {
            initialFreeze = null
            streakData.initialStreakFreeze = null
            trimmed++
        }
        // Then strip from earned freeze dates (oldest first)
        if (trimmed < toTrim) {
            // Drops the first entries in sorted order, matching the order used when freezes are
            // consumed.
            earnedFreezeDates = earnedFreezeDates.sorted().drop(toTrim - trimmed).toSet()
            streakData.streakFreezeEarnedDates = earnedFreezeDates
        }
        Log.d("StreaksManager", "[StreakFreeze] Reconciled freeze pool: was $currentCount, now $freezeCount (consumed=$consumed, totalEarned=$totalEarned)")
    }

    /**
     * Calculate streak gap length from today backwards to last completed day.
     * Returns: gap length (0 = yesterday completed), or null if no completed days.
     * Skips freeze-protected days when counting the gap.
     */
    fun getStreakGap(): Int? {
        val now = currentDate(LocalDate.now())
        val satisfiedDates = finishedCalendarDays.map { it.toLocalDate() }.toSet()
        val freezeDates = freezeCoveredDays.map { it.toLocalDate() }.toSet()

        if (satisfiedDates.isEmpty()) {
            Log.d("StreaksManager", "(getStreakGap) No finished days — no streak to protect")
            return null
        }

        // Count consecutive days with no finished day (start from yesterday), at most 66
        var gap = 0
        var checkDate = now
        // Each covered day uses one step of lookback without raising gap, so this bound lets the
        // walk cross every covered day plus up to 66 missed days.
        var maxLookback = freezeDates.size + 66 // bounds the walk over freeze-covered days

        while (gap < 66 && maxLookback > 0) {
            maxLookback--
            checkDate = checkDate.minusDays(1)
            if (checkDate in satisfiedDates) break
            if (checkDate in freezeDates) continue
            gap++
        }

        // If we never found a satisfied date, return null (no completed day to check gap from)
        if (gap > 0 && checkDate !in satisfiedDates) {
            Log.d("StreaksManager", "(getStreakGap) gap=$gap but no completed day found before gap — returning null")
            return null
        }

        Log.d("StreaksManager", "(getStreakGap) gap=$gap")
        return gap
    }

    /**
     * Cover a missed-day gap with streak freezes if enough freezes, earned before the gap, are available.
     * @return the gap that was covered, or 0 if no freezes were consumed
     */
    suspend fun checkAndConsumeStreakFreezes(authManager: AuthenticationManager?): Int {
        Log.d("StreaksManager", "[StreakFreeze] checkAndConsumeStreakFreezes ENTER. freezeCount=$freezeCount, initialFreeze=$initialFreeze, earnedDates=${earnedFreezeDates}")

        if (freezeCount <= 0) {
            Log.d("StreaksManager", "[StreakFreeze] Skipped: no freezes available (earnedDates=$earnedFreezeDates)")
            return 0
        }

        val gap = getStreakGap()
        // A gap larger than the available freezes is never partly covered: nothing is consumed and
        // the streak is left to break.
        if (gap == null || gap <= 0 || gap > freezeCount) {
            Log.d("StreaksManager", "[StreakFreeze] No consumption needed (gap=$gap, freezeCount=$freezeCount)")
            return 0
        }

        // Verify all freezes were earned before the gap started.
        // The gap period starts the day after the last completed day.
        val gapStartDate = currentDate(LocalDate.now()).minusDays(gap.toLong())
        val allEarnedDatesForCheck = earnedFreezeDates.toMutableList()
        initialFreeze?.let { allEarnedDatesForCheck.add(it) }

        // Takes the newest gap freezes in sorted order. All of them must be dated before
        // gapStartDate, so a freeze earned during the missed run cannot cover it. Example: today
        // is day 10 and gap = 2, so gapStartDate is day 8. Freezes dated day 5 and day 7 pass; one
        // dated day 8 fails the whole consumption.
        val freezesUsedForGap = allEarnedDatesForCheck.sorted().takeLast(gap)
        val allOlderThanGap = freezesUsedForGap.all { it.toLocalDate() < gapStartDate }

        if (freezesUsedForGap.isNotEmpty() && !allOlderThanGap) {
            Log.d("StreaksManager", "[StreakFreeze] Freezes not all earned before gap. Needed $gap earned before $gapStartDate")
            return 0
        }

        Log.d("StreaksManager", "[StreakFreeze] Will consume $gap freeze(s). earnedDates BEFORE=$earnedFreezeDates")

        // Consume them — move missed days to BOTH calendar (user-facing) and frozen list
        val freezesToUse = gap
        if (freezesToUse > 0 && freezesToUse <= freezeCount) {
            val today = currentDate(java.time.LocalDate.now())
            val mutableFinished = finishedCalendarDays.toMutableList()
            val mutableFrozen = frozenCalendarDays.toMutableList()
            // Fills exactly the gap days directly before today (today-1 back to today-gap) in both
            // lists. A day already present in a list is not added twice.
            repeat(freezesToUse) { idx ->
                val missedDate = today.minusDays((idx + 1).toLong())
                val calendarDay = CalendarDay.fromLocalDate(missedDate)
                // Add to user-facing calendar
                if (mutableFinished.none { it.toLocalDate() == missedDate }) {
                    mutableFinished.add(calendarDay)
                    Log.d("StreaksManager", "Added frozen day to finished calendar: $missedDate")
                }
                // Add to frozen list
                if (mutableFrozen.none { it.toLocalDate() == missedDate }) {
                    mutableFrozen.add(calendarDay)
                    Log.d("StreaksManager", "Added day to frozen calendar: $missedDate")
                }
            }
            finishedCalendarDays = mutableFinished.sorted()
            frozenCalendarDays = mutableFrozen.sorted()
            streakData.finishedCalendarDays = finishedCalendarDays
            streakData.frozenCalendarDays = frozenCalendarDays

            // Consume freeze pool:
            // - initialFreeze (single bonus entry) → consume first if needed
            // - earnedFreezeDates (task-completion freezes, oldest first) → consume remainder
            var remainingFreezesToUse = freezesToUse

            // The single bonus freeze is spent before any earned date. The remainder drops the
            // first earned dates in sorted order. Example: bonus plus earned {day 3, day 5} with
            // gap 2 leaves only day 5.
            if (remainingFreezesToUse > 0 && initialFreeze != null) {
                initialFreeze = null
                streakData.initialStreakFreeze = null
                remainingFreezesToUse--
                Log.d("StreaksManager", "Consumed initialStreakFreeze")
            }

            if (remainingFreezesToUse > 0) {
                val consumeCount = minOf(remainingFreezesToUse, earnedFreezeDates.size)
                earnedFreezeDates = earnedFreezeDates.sorted().drop(consumeCount).toSet()
                streakData.streakFreezeEarnedDates = earnedFreezeDates
                Log.d("StreaksManager", "Consumed $consumeCount earned freeze(s)")
            }
            Log.d("StreaksManager", "Consumed $freezesToUse streak freeze(s). Remaining: $freezeCount")
        }

        Log.d("StreaksManager", "[StreakFreeze] Consumed $gap freeze(s). earnedDates AFTER=$earnedFreezeDates, count=$freezeCount")

        setStreak(calculateStreak())
        streakData.streak = streak

        Log.d("StreaksManager", "[StreakFreeze] Saving locally after consumption...")
        saveToFile()

        if (authManager != null) {
            Log.d("StreaksManager", "[StreakFreeze] Uploading consumed state to cloud...")
            syncToCloud(authManager)
            Log.d("StreaksManager", "[StreakFreeze] Cloud upload done. freezeCount=$freezeCount, earnedDates=$earnedFreezeDates")
        }

        Log.d("StreaksManager", "[StreakFreeze] checkAndConsumeStreakFreezes EXIT. consumed=$gap, streak=$streak, freezeCount=$freezeCount")
        return gap
    }
}
