package app.progress

import android.content.Context
import android.util.Log
import app.billing.AuthenticationManager
import app.time.RiseDateConfig
import dayboundary.DayBoundaryStore
import app.util.toCloudDate
import hf.UserPreferenceManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import app.time.RiseTimeZone
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import io.sentry.android.core.SentryLogcatAdapter

class ProgramDayManager(
    private val context : Context,
    private val authManager: AuthenticationManager,
    private val userManager: UserViewModel,
    private val programMetaDataRepository: ProgramMetaDataRepository,
    private val dayItemRepository: DayItemRepository,
    private val scheduleRepository: ScheduleRepository,
) {

    /**
     * 0 means the Day 0 preparation phase. Otherwise the value stays within 1..programDuration.
     */
    private val _currentDay = MutableStateFlow(1)
    val currentDay: StateFlow<Int> = _currentDay.asStateFlow()

    private val _activeDay = MutableStateFlow(1)
    val activeDay: StateFlow<Int> = _activeDay.asStateFlow()

    private val _startDate = MutableStateFlow(LocalDate.now())
    val startDate: StateFlow<LocalDate> = _startDate.asStateFlow()

    private val _programDuration = MutableStateFlow(66)
    val programDuration: StateFlow<Int> = _programDuration.asStateFlow()

    private val _initialized = MutableStateFlow(false)

    /**
     * One-shot permission to go below the current day. setCurrentDay consumes it.
     */
    @Volatile
    internal var regressionAllowed = false

    val day0Active = MutableStateFlow(false)

    /** The program day now: 0 while Day 0 prepares, else 1..programDuration. */
    fun getCurrentProgramDay(): Int = _currentDay.value

    val miniProgram = MutableStateFlow(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var day0StartedAtMillis: Long = 0L
    private var day0TargetMillis: Long = 0L

    /** When Day 1 starts (Day 0's target), 0 while no Day 0 has been activated. */
    val day1StartMillis: Long get() = day0TargetMillis

    // ── Day 0: Native Prep System ──────────────────────────────────────────

    /**
     * Start Day 0 – the preparation phase before the program.
     * Records the start and target times; Day 1 starts at the Day 1 sleep hour (default 4).
     */
    suspend fun activateDay0(
        data: ProgramMetaData,
        dayItemRepository: DayItemRepository? = null
    ) {
        val zone = ZoneId.of(RiseTimeZone.get(context).id)
        val now = LocalDateTime.now(zone)
        val sleepHour = dayItemRepository?.let { getDay1SleepHour(it) } ?: 4
        // Program starts next morning at sleep-hour: if sleep hour already passed today, target tomorrow
        val targetMorning = now.toLocalDate().atTime(sleepHour, 0)
        // Equal to now counts as passed. At 22:30 with sleepHour 4, 04:00 today is behind us, so
        // Day 1 starts at 04:00 tomorrow. At 02:00 it starts at 04:00 today.
        val startMorning = if (targetMorning.isAfter(now)) targetMorning else targetMorning.plusDays(1)
        val targetDate = startMorning.toLocalDate()
        val startMillis = System.currentTimeMillis()
        // Uses the same zone as now, so the stored millis match the wall-clock start shown in the
        // log.
        val targetMillis = startMorning.atZone(zone).toInstant().toEpochMilli()

        data.day0StartedAt = startMillis
        data.day0TargetStartDate = targetMillis
        day0StartedAtMillis = startMillis
        day0TargetMillis = targetMillis
        // The synced start date is the Day 1 date, not today. Day 0 is therefore the day before
        // startDate.
        userManager.updateStartDate(targetDate)
        day0Active.value = true
        // Day 0 is shown as the preparation day
        _currentDay.value = 0
        _activeDay.value = 0
        _startDate.value = targetDate
        // Switch to light mode if the dark mode setting is 0
        val preferenceManager: UserPreferenceManager? = null
        preferenceManager?.let { upm ->
            if (upm.preferencesFlow.value.darkModeSetting == 0) {
                upm.setDarkMode(2)
            }
        }
        Log.d("ProgramDayManager", "Day 0 activated. Day 1 starts at $startMorning (sleepHour=$sleepHour)")
    }

    /**
     * Complete Day 0 – records the completion time and deactivates Day 0.
     */
    fun completeDay0(data: ProgramMetaData) {
        data.day0CompletedAt = System.currentTimeMillis()
        day0Active.value = false
        Log.d("ProgramDayManager", "Day 0 completed – transitioning to Day 1")
    }

    /**
     * Calculate the date for a given day number.
     */
    fun dateForDay(day: Int): LocalDate = _startDate.value.plusDays((day - 1).toLong())

    /**
     * Debug-only: Force-deactivate Day 0 without database cleanup.
     */
    fun forceDeactivateDay0() {
        day0Active.value = false
        _currentDay.value = 1
        _activeDay.value = 1
        Log.d("ProgramDayManager", "Day 0 force-deactivated via DevPanel")
    }

    /**
     * Reads the Day 1 sleep hour from the given repository.
     * Returns null if Day 1 has no sleep DayItem or the hour is outside 4..12.
     */
    suspend fun getDay1SleepHour(repository: DayItemRepository): Int? {
        return try {
            val dayItems = repository.getDayItemsByDay(1)
            val sleepItem = dayItems.find { it.key == "sleep" || it.key == "sleephours" }
            // The quantity is truncated by toInt, so 4.9 becomes 4. Out-of-range values and query
            // failures both give null, so callers fall back to 4.
            sleepItem?.quantity?.toInt()?.takeIf { it in 4..12 }
        } catch (e: Exception) {
            Log.w("ProgramDayManager", "Failed to query Day 1 sleep hour: ${e.message}")
            null
        }
    }

    /**
     * Reads the sleep hour from the DayItem of the given day.
     * Returns null if the day has no sleep DayItem or the hour is outside 4..12.
     */
    suspend fun getCurrentDaySleepHour(currentDay: Int): Int? {
        return try {
            val dayItems = dayItemRepository.getDayItemsByDay(currentDay)
            val sleepItem = dayItems.find { it.key == "sleep" }
            sleepItem?.quantity?.toInt()?.takeIf { it in 4..12 }
        } catch (e: Exception) {
            Log.w("ProgramDayManager", "Failed to query current day sleep hour: ${e.message}")
            null
        }
    }

    fun getDisplayDay(): Int = _activeDay.value

    fun getCurrentDay() : Int {
        return _currentDay.value
    }

    fun getCurrentWeek() : Int {
        // Days 1..7 are week 1 and day 8 is week 2. Day 0 gives (-1)/7 = 0 under truncating
        // division, so it also reports week 1.
        return (_currentDay.value - 1) / 7 + 1
    }

    fun getProgramDurationFlow(): StateFlow<Int> {
        return _programDuration.asStateFlow()
    }

    fun getProgramDuration(): Int {
        return _programDuration.value
    }

    fun getStartDate(): LocalDate {
        return _startDate.value
    }

    // Public access to Day 0 flow – active after registration/restore, inactive after naturally completing Day 0
    fun getDay0ActiveFlow(): StateFlow<Boolean> = day0Active.asStateFlow()
    fun isDay0Active(): Boolean = day0Active.value

    // Public access to Mini Program flow
    fun getMiniProgramFlow(): StateFlow<Boolean> = miniProgram.asStateFlow()
    fun isMiniProgram(): Boolean = miniProgram.value

    /**
     * Persists the completed Day 0 state in the background on the IO dispatcher.
     */
    fun scheduleDay0Auto(data: ProgramMetaData) {
        // Fire-and-forget. Thanks to the SupervisorJob, a failing write does not cancel other work
        // in this scope.
        scope.launch(Dispatchers.IO) { programMetaDataRepository.updateProgramMetaData(data) }
    }

    suspend fun setCurrentDay(day: Int, resetDaySafety : Boolean) {
        // Day 0 is outside this range, so only activateDay0 and initializeCurrentDay can put the
        // manager on Day 0.
        if (day !in 1..this._programDuration.value) {
             Log.d("ProgramDayManager", "Invalid day $day – must be 1…${this._programDuration.value}")
             return
        }

        val prevDay = _activeDay.value
        val inited = _initialized.value
        val allowed = regressionAllowed

        // If we're trying to regress below current progress without any explicit restart flag...
        if (resetDaySafety && !allowed && inited && day < prevDay) {
            SentryLogcatAdapter.w("ProgramDayManager", "⚠️ Regression clamp: requested Day $day < current Day ${_activeDay.value} on a no-regress write — skipping to preserve progress")
            return
        }

        // Programmatic day changes (regression, sync, extend) use current local date anchor
        val zone = ZoneId.of(RiseTimeZone.get(context).id)
        val newCurrentDate = LocalDateTime.now(zone).toLocalDate()
        val anchor          = RiseDateConfig.effectiveDate(newCurrentDate, RiseDateConfig.dayBoundary, zone)
        // The start date is derived backwards from today's effective date. If the anchor is the
        // 20th and day is 5, the start is the 16th, so the 20th counts as day 5.
        val newStartDate    = anchor.minusDays((day - 1).toLong())

        userManager.updateStartDate(newStartDate)

        // Update StateFlows
        _currentDay.value = day
        _activeDay.value = day
        _startDate.value  = newStartDate

        // Sync the new start date to the cloud
        try {
            authManager.updateProgramStartDate(newStartDate.toCloudDate(), userManager)
        } catch (e: Exception) {
            android.util.Log.w("ProgramDayManager", "Failed to update program start date in cloud: ${e.message}")
        }

        // Reset flag after one use
        regressionAllowed = false

        Log.d("ProgramDayManager", "Updated currentDay to $day, newStartDate: $newStartDate")
    }

    suspend fun initializeCurrentDay(
        force: Boolean = false,
        breakModeManager: BreakModeManager? = null,
        preloadedMetaData: ProgramMetaData? = null
    ) {
        Log.d("ProgramDayManager", "initializing current day…")


        // Repeated calls are no-ops unless forced, so day changes must pass force = true.
        if (_initialized.value && !force) {
            Log.d("ProgramDayManager", "already initialized, skipped")
            return
        }

        // Capture whether we're being called as a day change (force=true) or initial load
        val wasInitializedBefore = _initialized.value
        val currentSafetyGuardDay = _activeDay.value

        // Mark as not initialized during calculation
        _initialized.value = false

        // Current user from the cached user flow (may be null)
        val cachedUser = userManager.currentUser.value

        // Load ProgramMetaData
        val programMetaData = preloadedMetaData ?: try {
            programMetaDataRepository.getProgramMetaData().first()
        } catch (e: Exception) {
            android.util.Log.w("ProgramDayManager", "Failed to load ProgramMetaData: ${e.message}")
            null
        }

        // Use ProgramMetaData duration if available, fall back to cached user
        _programDuration.value = Math.max(1, programMetaData?.programDuration ?: cachedUser?.programDuration ?: 66)
        // Kept in sync so extendProgram can create metadata with the latest duration when none is
        // stored.
        lastProgramDuration = _programDuration.value
        miniProgram.value = programMetaData?.isMiniProgram ?: false
        // Day boundary hour: determines when a new "day" starts.
        // Restore the stored boundary hour once if it hasn't been loaded yet.
        if (!DayBoundaryStore.isLoaded) {
            val prefs2 = context.getSharedPreferences("Rise_DayBoundaryPrefs", Context.MODE_PRIVATE)
            DayBoundaryStore.hour = prefs2.getInt("rise_day_boundary_hour", 4).takeIf { it in 4..12 } ?: 4
            DayBoundaryStore.isLoaded = true
        }
        // Must run before effectiveDate below, because the boundary decides which calendar date
        // counts as today.
        RiseDateConfig.setBoundaryHour(DayBoundaryStore.hour)
        // Priority: 1) local startDate, 2) cloud program_start_at, 3) today fallback

        // 1) Local cached user
        var effectiveStartDate = cachedUser?.startDate

        // 2) No local start date — prefer the cloud date over today's date.
        if (effectiveStartDate == null) {
            effectiveStartDate = if (wasInitializedBefore) {
                _startDate.value
            } else {
                authManager.getProgramStartDate()?.also {
                    Log.d("ProgramDayManager", "Local startDate missing — using cloud program_start_at: $it")
                } ?: LocalDate.now()
            }
        }
        val startDate = effectiveStartDate

        val zone = ZoneId.of(RiseTimeZone.get(context).id)
        val now = LocalDateTime.now(zone)
        val effectiveDate = RiseDateConfig.effectiveDate(now.toLocalDate(), RiseDateConfig.dayBoundary, zone)
        // With a start on the 1st and an effective date of the 10th, daysSinceStart is 9 and the
        // day is 10. A future start gives a negative count, which is clamped to day 1.
        val daysSinceStart = ChronoUnit.DAYS.between(startDate, effectiveDate).toInt()
        // The result is always within 1..programDuration, even after the program has ended.
        val calculatedDay = Math.max(1, Math.min(_programDuration.value, daysSinceStart + 1))

        // Day 0 ends when either 24 hours have passed or the target time has passed, whichever
        // comes first.
        if (programMetaData?.day0StartedAt != null && programMetaData.day0CompletedAt == null) {
            // Day 0 was started but not completed
            val day0StartedAt = programMetaData.day0StartedAt!!
            // 24 × 60 × 60 × 1000 = 86,400,000 ms after Day 0 started.
            val day0Completed = day0StartedAt + 24 * 60 * 60 * 1000L // 24 hours after start

            // Check if Day 0 has been completed (24 hours after start)
            if (System.currentTimeMillis() >= day0Completed) {
                completeDay0(programMetaData)
                scheduleDay0Auto(programMetaData)
            } else {
                // Check the configured target datetime for auto-completion
                val targetMillis = programMetaData.day0TargetStartDate
                val nowMillis = System.currentTimeMillis()
                if (targetMillis != null && targetMillis <= nowMillis) {
                    // Target datetime has already passed – complete Day 0 here
                    val targetDateTime = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(targetMillis),
                        ZoneId.of(RiseTimeZone.get(context).id)
                    )
                    Log.d(
                        "ProgramDayManager",
                        "Day 0 active but target datetime ($targetDateTime) is in the past — auto-completing Day 0"
                    )
                    completeDay0(programMetaData)
                    scheduleDay0Auto(programMetaData)
                } else if (targetMillis != null || startDate.isAfter(LocalDate.now())) {
                    // Still preparing for Day 1
                    day0Active.value = true
                    day0StartedAtMillis = programMetaData.day0StartedAt!!
                    day0TargetMillis = targetMillis ?: 0L
                    _currentDay.value = 0 // Day 0 shows as preparation
                    _activeDay.value = 0

                    // Use the target date as start date if available
                    if (targetMillis != null) {
                        val targetDateTime = LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(targetMillis),
                            ZoneId.of(RiseTimeZone.get(context).id)
                        )
                        _startDate.value = targetDateTime.toLocalDate()
                    } else {
                        _startDate.value = startDate
                    }

                    _initialized.value = true

                    Log.d("ProgramDayManager","Day 0 active – staying in preparation phase (targetMillis=$targetMillis)")
                    // This return skips break mode, the safety guard and the boundary update, so
                    // Day 0 keeps the boundary that was already set.
                    return
                } else {
                    // No target date configured and startDate is today or past — Day 0 finished
                    Log.d(
                        "ProgramDayManager",
                        "Day 0 active but no target date and startDate ($startDate) is today or past — auto-completing Day 0"
                    )
                    completeDay0(programMetaData)
                    scheduleDay0Auto(programMetaData)
                }
            }
        } else {
            // Day 0 completed or not started – clear active state
            day0Active.value = false
        }

        // Break mode: keep the day frozen while a break is active
        if (breakModeManager != null && breakModeManager.isBreakModeEnabled.value && breakModeManager.pausedAtProgramDay.value != null) {
            val frozenDay = breakModeManager.pausedAtProgramDay.value!!
            _currentDay.value = frozenDay
            _activeDay.value = frozenDay
            _startDate.value = startDate
            _initialized.value = true
            Log.d("ProgramDayManager", "Break mode active – frozen at day $frozenDay")
            return
        }

        // Safety guard: if we were already on a later day but now calculated Day 1,
        // keep the previous day.
        if (wasInitializedBefore && calculatedDay == 1 && currentSafetyGuardDay > 1) {
            SentryLogcatAdapter.w("ProgramDayManager", "Safety guard: calculated Day 1 but was on Day $currentSafetyGuardDay — keeping previous day to prevent regression")
            // Still update startDate
            _startDate.value = startDate
            _initialized.value = true
            return
        }

        _currentDay.value = calculatedDay
        _activeDay.value = calculatedDay
        _startDate.value = startDate
        _initialized.value = true

        Log.d("ProgramDayManager", "Initialized – currentDay: $calculatedDay, startDate: $startDate")

        // Set day boundary hour: check current day's sleep time (dynamic boundary)
        val dynamicSleepHour = getCurrentDaySleepHour(calculatedDay) ?: 4
        DayBoundaryStore.hour = dynamicSleepHour.coerceIn(4, 12)
        DayBoundaryStore.isLoaded = true
        // Persisted so that the one-time restore above picks it up in the next process.
        context.getSharedPreferences("Rise_DayBoundaryPrefs", Context.MODE_PRIVATE)
            .edit().putInt("rise_day_boundary_hour", DayBoundaryStore.hour).apply()
        RiseDateConfig.setBoundaryHour(dynamicSleepHour)
        Log.d("ProgramDayManager", "Day boundary hour: $dynamicSleepHour")

        // Backfill local user.startDate when it was missing but we found a cloud start date
        val localStartMissing = cachedUser?.startDate == null
        // Runs after the calculation, so this run already used the cloud date. This only writes it
        // back to userManager.
        if (localStartMissing) {
            authManager.getProgramStartDate()?.let { cloudDate ->
                userManager.updateStartDate(cloudDate)
                Log.d("ProgramDayManager", "Backfilled local user.startDate from cloud: $cloudDate")
            }
        }
    }

    /**
     * Restart the mini program from Day 1.
     * Resets the day items of days 1..duration to "todo" and sets the current day to 1.
     */
    suspend fun restartMiniProgram() {
        val programMetaData: ProgramMetaData? = try {
            programMetaDataRepository.getProgramMetaData().first()
        } catch (e: Exception) {
            android.util.Log.w("ProgramDayManager", "Failed to load ProgramMetaData for restart: ${e.message}")
            return
        }

        if (programMetaData == null) {
            return
        }

        // Use actual DB duration (never default to 7 if DB has more)
        val duration = if (programMetaData.programDuration >= 7) programMetaData.programDuration else 7

        // Reset the items of days 1..duration to "todo" status
        // Items after the duration stay as they are
        val itemsToReset = dayItemRepository.getCurrentDayItems()
        // Only items of days 1..duration are reset. Later days keep their status.
        itemsToReset.filter { it.day in 1..duration }.forEach { item ->
            item.status = "todo"
            dayItemRepository.updateDayItem(item)
        }

        // Allow regression so we can go back to day 1
        regressionAllowed = true

        // Reset to day 1 and immediately recalculate startDate
        setCurrentDay(1, false) // false = reset, allows regression

        // Recalculate all state from day 1
        initializeCurrentDay(force = true, preloadedMetaData = programMetaData)

        Log.d("ProgramDayManager", "Restarted mini program from Day 1 (duration=$duration)")
    }

    /**
     * Transition from mini to full program.
     * Deletes DayItems after the current day, creates DayItems for days
     * currentDay + 1 .. full duration, then sets miniProgram = false and the full duration.
     * Current DayItem progress (days 1..currentDay) is preserved.
     */
    suspend fun transitionMiniToFull() {
        val programMetaData: ProgramMetaData? = try {
            programMetaDataRepository.getProgramMetaData().first()
        } catch (e: Exception) {
            android.util.Log.w("ProgramDayManager", "Failed to load ProgramMetaData for transition: ${e.message}")
            return
        }

        if (programMetaData == null) {
            return
        }

        // Captured before any change, so new items start right after the day the user is on.
        val currentDayValue = _activeDay.value
        // The full duration is never below 66. A 90-day duration stays 90, and a 7-day mini
        // program becomes 66.
        val fullDuration = Math.max(
            if (programMetaData.miniProgramDuration > 0 && programMetaData.programDuration <= 7)
                66 else programMetaData.programDuration,
            66
        )

        // 1. Get all schedules
        val allSchedules = scheduleRepository.getCurrentSchedules()

        // 2. Delete future days items (> currentDay)
        val existingItems = dayItemRepository.getCurrentDayItems()
        // The current day itself is kept, so its progress survives the transition.
        val futureItems = existingItems.filter { it.day > currentDayValue }
        if (futureItems.isNotEmpty()) {
            dayItemRepository.deleteDayItems(futureItems)
        }

        // 3. Generate new DayItems for days currentDay+1..fullDuration
        val newItems = mutableListOf<DayItem>()

        for (schedule in allSchedules) {
            val scheduledDays = schedule.days.map { it.toInt() }
                .filter { it in (currentDayValue + 1)..fullDuration }

            for (day in scheduledDays) {
                // Day 1 can only be in range when activeDay is 0 (Day 0). Its sleep item is then
                // skipped.
                if (day == 1 && (schedule.key == "sleep" || schedule.key == "sleephours")) continue
                newItems.add(
                    DayItem(
                        day = day,
                        key = schedule.key,
                        scheduleId = schedule.id,
                        category = schedule.category,
                        status = "todo",
                        quantity = schedule.quantity,
                        title = schedule.title,
                        desc = schedule.desc,
                        level = schedule.level
                    )
                )
            }
        }

        if (newItems.isNotEmpty()) {
            dayItemRepository.insertDayItems(newItems)
        }

        // 4. Update settings
        programMetaData.isMiniProgram = false
        programMetaData.miniProgramDuration = 0
        programMetaData.programDuration = fullDuration
        // Metadata is persisted before the flows change. The updated object is passed on, so the
        // recalculation does not read it again.
        programMetaDataRepository.updateProgramMetaData(programMetaData)

        miniProgram.value = false
        _programDuration.value = fullDuration
        lastProgramDuration = fullDuration

        // Re-calculate all fallback logic and date mapping for the new full duration
        initializeCurrentDay(force = true, preloadedMetaData = programMetaData)

        Log.d(
            "ProgramDayManager",
            "Transitioned from mini to full program: duration=$fullDuration, " +
            "staying on day $currentDayValue, generated ${newItems.size} new DayItems"
        )
    }


    /**
     * Extend the program duration to a new total number of days.
     * This generates new DayItems for the additional days and updates ProgramMetaData.
     */
    suspend fun extendProgram(newTotalDays: Int) {
        // Load ProgramMetaData — create it if missing
        var programMetaData: ProgramMetaData? = try {
            programMetaDataRepository.getProgramMetaData().first()
        } catch (e: Exception) {
            android.util.Log.w("ProgramDayManager", "Failed to load ProgramMetaData for extension: ${e.message}")
            return
        }

        // Missing metadata is created with the last known duration. It stays inserted even if the
        // duration check below returns early.
        if (programMetaData == null) {
            SentryLogcatAdapter.w("ProgramDayManager", "ProgramMetaData missing — creating default (programDuration=$lastProgramDuration)")
            programMetaData = ProgramMetaData(programDuration = lastProgramDuration)
            programMetaDataRepository.insertProgramMetaData(programMetaData)
        }

        // Capture old duration BEFORE any modifications
        val oldDuration = programMetaData.programDuration

        // Programs are never shortened. An equal duration is a no-op.
        if (newTotalDays <= oldDuration) return  // No extension needed

        // Delete DayItems after the old duration (days > oldDuration) before extending
        val currentDay = _currentDay.value
        // Only items after the old duration are removed; those days are regenerated below.
        dayItemRepository.deleteDayItemsAfterDay(oldDuration)
        Log.d("ProgramDayManager", "Deleted DayItems (day > $oldDuration) before extending, current day $currentDay")

        // Use the schedules of the highest level as templates, one per key
        val allSchedules = scheduleRepository.getCurrentSchedules()
        // A schedule without a level counts as level 1. distinctBy keeps the first schedule for
        // each key.
        val maxLevel = allSchedules.mapNotNull { it.level }.maxOrNull() ?: 1
        val schedulesInMaxLevel = allSchedules.filter { (it.level ?: 1) == maxLevel }
        val existingEntries = schedulesInMaxLevel.distinctBy { it.key }

        // Calculate current week and new total weeks
        val currentWeek = Math.ceil(oldDuration / 7.0).toInt()
        val newTotalWeeks = Math.ceil(newTotalDays / 7.0).toInt()

        Log.d("ProgramDayManager", "currentWeek=$currentWeek, newTotalWeeks=$newTotalWeeks, maxLevel=$maxLevel")

        val toInsertItems = mutableListOf<DayItem>()
        val toInsertSchedules = mutableListOf<Schedule>()

        if (newTotalWeeks < currentWeek) {
            Log.d("ProgramDayManager", "newTotalWeeks($newTotalWeeks) < currentWeek($currentWeek), no extension needed")
            return
        }

        // Generate entries from currentWeek to newTotalWeeks
        for (w in currentWeek..newTotalWeeks) {
            // Week 10 starts at day 64, so schedule day 3 maps to day 66. Days past newTotalDays
            // are dropped.
            val entryStartDay = (w - 1) * 7 + 1
            for (entry in existingEntries) {
                val adjustedDaysList = entry.schedule.map { day ->
                    val adjusted = entryStartDay + (day.toInt() - 1)
                    adjusted
                }.filter { it <= newTotalDays }
                // Only days after the old duration get new DayItems
                val newDays = adjustedDaysList.filter { it > oldDuration }

                if (newDays.isEmpty()) continue

                // Weeks above maxLevel get a new Schedule whose level is the week number. Weeks up
                // to maxLevel reuse the template's id and level.
                if (w > maxLevel) {
                    // New entry needed
                    val newLevel = w
                    val newEntry = Schedule(
                        key = entry.key,
                        category = entry.category,
                        startDate = entry.startDate,
                        endDate = entry.endDate,
                        title = entry.title,
                        desc = entry.desc,
                        schedule = entry.schedule,
                        days = adjustedDaysList,
                        quantity = entry.quantity,
                        level = newLevel
                    )
                    toInsertSchedules.add(newEntry)
                    // Generate DayItems for this new entry
                    for (day in newDays) {
                        toInsertItems.add(
                            DayItem(
                                day = day,
                                key = entry.key,
                                scheduleId = newEntry.id,  // Linked to the new Schedule
                                category = entry.category,
                                status = "todo",
                                quantity = entry.quantity,
                                title = entry.title,
                                desc = entry.desc,
                                level = newLevel
                            )
                        )
                    }
                } else {
                    // Existing level: create DayItems only, linked to the original Schedule
                    for (day in newDays) {
                        toInsertItems.add(
                            DayItem(
                                day = day,
                                key = entry.key,
                                scheduleId = entry.id,  // Linked to the original Schedule
                                category = entry.category,
                                status = "todo",
                                quantity = entry.quantity,
                                title = entry.title,
                                desc = entry.desc,
                                level = maxLevel
                            )
                        )
                    }
                }
            }
        }

        // Batch insert
        if (toInsertSchedules.isNotEmpty()) {
            scheduleRepository.insertSchedules(toInsertSchedules)
        }
        if (toInsertItems.isNotEmpty()) {
            dayItemRepository.insertDayItems(toInsertItems)
        }

        // Update ProgramMetaData
        programMetaData.programDuration = newTotalDays
        programMetaDataRepository.updateProgramMetaData(programMetaData)
        _programDuration.value = newTotalDays
        lastProgramDuration = newTotalDays

        // Re-anchor the start date so the current day number stays the same.
        // If we're inside the program timeframe, recalculate the anchor.
        val currentDayVal = _activeDay.value
        // Day 0 is outside this range, so the start date set for Day 0 is kept. Otherwise the
        // start is moved so that today stays on the same day number: with an effective date of the
        // 20th and day 30, the start becomes 29 days before the 20th.
        if (currentDayVal in 1..newTotalDays) {
            val zone = ZoneId.of(RiseTimeZone.get(context).id)
            val today = LocalDateTime.now(zone).toLocalDate()
            val effectiveDate = RiseDateConfig.effectiveDate(today, RiseDateConfig.dayBoundary, zone)
            val newStartDate = effectiveDate.minusDays((currentDayVal - 1).toLong())
            userManager.updateStartDate(newStartDate)
            _startDate.value = newStartDate
            Log.d("ProgramDayManager", "Anchored start date to ${_startDate.value} to preserve day $currentDayVal after extension")
        }

        Log.d("ProgramDayManager", "Extended program from $oldDuration to $newTotalDays days using ${existingEntries.size} templates: ${toInsertSchedules.size} new schedules, ${toInsertItems.size} new day items")
    }

    companion object {
        @Volatile
        var lastProgramDuration = 66
    }
}
