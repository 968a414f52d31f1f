/*
 * Tracks hard mode: whether it is on, which program days the user was active, a failure count and
 * which counts were already handled, and per-exercise penalty reps. These values sit in
 * StateFlows, and each mutation calls persistState, which writes them as JSON to
 * hardmode_state.json; init reads that file back once. Per-day rep progress is kept separately in
 * DayProgressStore, and stateVersionFlow is bumped when it changes. checkFailureStatus, reached
 * directly or via refresh, picks at most one failure in priority order and publishes it on
 * failureStateFlow. The UI then clears it or rolls back through clearFailure, resetToDay,
 * markFailCountChecked and reset.
 */
package app.journal

import android.content.Context
import android.util.Log
import app.dayprogress.DayProgressStore
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.io.File

class HardmodeManager(
    private val context: Context,
    preferencesHelper: PreferencesHelper,
    private val programDayManager: ProgramDayManager,
    private val dayItemManager: DayItemManager
) {

    /**
     * Unknown keys in the stored file are skipped, and keys missing from it take HardmodeState's
     * defaults, so a file with extra or absent fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val hardModeEnabled = MutableStateFlow(false)
    val hardModeEnabledFlow: StateFlow<Boolean> = hardModeEnabled.asStateFlow()

    private val activeDays = MutableStateFlow<List<Int>>(emptyList())
    val activeDaysFlow: StateFlow<List<Int>> = activeDays.asStateFlow()

    private val failCount = MutableStateFlow(0)
    /**
     * Fail counts already handled via markFailCountChecked; a count listed here no longer yields
     * REPEATED_FAILURE.
     */
    private val checkedFailCounts = MutableStateFlow<List<Int>>(emptyList())
    /**
     * Reps added to each exercise's needed count on every addDailyReps call.
     */
    private val penaltyAmounts = MutableStateFlow(
        mapOf(
            "pushup" to 10,
            "situp" to 10,
            "squat" to 10
        )
    )
    /**
     * Bumped after every change to DayProgressStore's progress, which lives outside these flows,
     * so collectors know to re-read it.
     */
    private val _stateVersion = MutableStateFlow(0)
    val stateVersionFlow: StateFlow<Int> = _stateVersion.asStateFlow()
    private val dayProgressStore = DayProgressStore(context)

    private val failureState = MutableStateFlow<HardmodeFailure?>(null)
    val failureStateFlow: StateFlow<HardmodeFailure?> = failureState.asStateFlow()

    private val _syncInProgress = MutableStateFlow(false)
    val syncInProgressFlow: StateFlow<Boolean> = _syncInProgress.asStateFlow()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this
     * main-thread scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    private fun getStateFile(): File = File(context.filesDir, "hardmode_state.json")

    private fun persistState() {
        if (isRestoringState) return
        val state = HardmodeState(
            isHardMode = hardModeEnabled.value,
            activeDays = activeDays.value,
            failCounts = failCount.value,
            penaltyAmounts = penaltyAmounts.value,
            checkedFailCounts = checkedFailCounts.value
        )
        try {
            val data = json.encodeToString(HardmodeState.serializer(), state)
            getStateFile().writeText(data)
        } catch (e: Exception) {
            // A failed write is only logged; in-memory state is kept, and the next persistState
            // writes the full snapshot again.
            SentryLogcatAdapter.e("HardmodeManager", "Failed to persist hardmode_state.json", e)
        }
    }
    /**
     * Set only around init's restore; persistState returns early while it is true. Its declaration
     * precedes the init block, so it is already false when init starts.
     */
    private var isRestoringState = false
    init {
        try {
            val file = getStateFile()
            if (file.exists()) {
                isRestoringState = true
                val stateData = file.readText()
                // Decoding happens before any field is assigned, so a read or decode failure
                // leaves every flow at its default.
                val state = json.decodeFromString(HardmodeState.serializer(), stateData)

                hardModeEnabled.value = state.isHardMode
                activeDays.value = state.activeDays
                failCount.value = state.failCounts
                penaltyAmounts.value = state.penaltyAmounts
                checkedFailCounts.value = state.checkedFailCounts
                isRestoringState = false
            }
        } catch (e: Exception) {
            // Cleared here too, otherwise a failed restore would leave persistState disabled for
            // the object's lifetime.
            isRestoringState = false
            SentryLogcatAdapter.e("HardmodeManager", "Failed to decode hardmode_state.json", e)
        }
    }

    /** Enables hard-mode and resets all counters and progress. */
    fun enableHardMode() {
        // resetState does not persist on its own; the persistState call below covers it.
        resetState()
        hardModeEnabled.value = true
        // launch on Dispatchers.Main queues addActiveDay rather than running it now, so the
        // persistState below first saves the state without the current day, and addActiveDay saves
        // again once it adds it.
        coroutineScope.launch { addActiveDay(programDayManager.getCurrentDay()) }
        persistState()
    }

    /** Disables hard-mode and resets all counters and progress. */
    fun disableHardMode() {
        resetState()
        hardModeEnabled.value = false
        persistState()
    }

    /** Adds the given [day] to the active days if it is not already present. */
    fun addActiveDay(day: Int) {
        Log.d("HardmodeManager", "Adding active day: $day")
        // Duplicates are ignored; days keep insertion order, so the last element is the most
        // recently added day, not necessarily the largest.
        if (!activeDays.value.contains(day)) {
            Log.d("HardmodeManager", "Active days before adding: ${activeDays.value}")
            activeDays.value = activeDays.value + day
            persistState()
        }
    }

    /** Increments the failure count and updates persistent storage. */
    fun incrementFailCount() {
        failCount.value++
        persistState()
    }

    /** Adds the penalty amount of each exercise to the reps required on the given day. */
    fun addDailyReps(day: Int?) {
        // A null day throws NullPointerException here before any progress changes.
        val currentDay = day!!
        // Each pass reads the day's progress again, so later exercises build on the entry the
        // previous pass stored. A day with no entry starts from zero needs; with the default
        // amounts, a pushup need of 20 becomes 30.
        penaltyAmounts.value.forEach { (exercise, amount) ->
            val progress = dayProgressStore.progressByDay[currentDay] ?: DayProgress(
                mapOf(
                    "pushup" to ExerciseProgress(done = 0, exercise = "pushup", needed = 0),
                    "situp" to ExerciseProgress(done = 0, exercise = "situp", needed = 0),
                    "squat" to ExerciseProgress(done = 0, exercise = "squat", needed = 0)
                )
            )
            // An exercise that has a penalty amount but no entry in the day's map is skipped.
            val exerciseProgress = progress.exercises[exercise] ?: return@forEach
            val updated = exerciseProgress.copy(needed = exerciseProgress.needed + amount)
            dayProgressStore.progressByDay[currentDay] = DayProgress(progress.exercises + (exercise to updated))
            dayProgressStore.persist()
        }
        _stateVersion.value++
    }

    /** Records that the user has completed additional penalty reps for an exercise. */
    fun recordReps(day: Int, exercise: String, reps: Int) {
        val progress = dayProgressStore.progressByDay[day]
        // With no entry for the day nothing is stored, though the version below is still bumped;
        // an unknown exercise rewrites the entry unchanged.
        if (progress != null) {
            val exerciseProgress = progress.exercises[exercise]
            val updated = if (exerciseProgress != null) {
                DayProgress(progress.exercises + (exercise to exerciseProgress.copy(done = exerciseProgress.done + reps)))
            } else {
                progress
            }
            dayProgressStore.progressByDay[day] = updated
            dayProgressStore.persist()
        }
        _stateVersion.value++
    }

    /** Sets a rollback failure event. */
    fun setRollbackFailure(day: Int) {
        failureState.value = HardmodeFailure(HardmodeFailureType.ROLLBACK_TO_DAY_ONE, day)
    }

    /**
     * Resets hard mode from the failure of [day]: the rollback to day one starts (the main
     * screen runs it for ROLLBACK_TO_DAY_ONE, then [reset] clears the penalties).
     */
    fun resetToDay(day: Int) {
        // The rolling-back flag goes up before the failure event is published, so observers
        // reacting to ROLLBACK_TO_DAY_ONE already see it set.
        setRollingBack(true)
        setRollbackFailure(day)
    }

    /**
     * Marks that the currently flagged failure count has been handled so
     * duplicates are not processed.
     */
    fun markFailCountChecked() {
        // Each count is recorded once, which stops REPEATED_FAILURE from being reported again for
        // that count.
        if (!checkedFailCounts.value.contains(failCount.value)) {
            checkedFailCounts.value = checkedFailCounts.value + failCount.value
            persistState()
        }
    }

    /**
     * Clears all stored daily progress.
     */
    fun clearProgress() {
        // Both the in-memory map and the store's file are cleared, so a later load starts empty.
        dayProgressStore.progressByDay.clear()
        if (dayProgressStore.getProgressFile().exists()) {
            dayProgressStore.getProgressFile().delete()
        }
        _stateVersion.value++
    }

    /**
     * Resets the fail count, active days, checked fail counts and daily progress.
     */
    private fun resetState() {
        // The enabled flag and penalty amounts are not touched, and nothing is persisted here;
        // callers persist afterwards.
        failCount.value = 0
        activeDays.value = emptyList()
        checkedFailCounts.value = emptyList()
        clearProgress()
    }

    /**
     * Clears any currently stored failure event.
     */
    fun clearFailure() {
        // Counts and active days are unchanged, so the next check can report the same failure
        // again.
        failureState.value = null
    }

    /**
     * Evaluates the current hard mode state and emits any applicable failure event.
     */
    /** Checks the failure status again for the current program day and its day items. */
    fun refresh() {
        checkFailureStatus(programDayManager.getCurrentDay(), dayItemManager.dayItems.value)
    }

    fun checkFailureStatus(currentDay: Int, dayItems: List<DayItem>) {
        // With hard mode off, any event is cleared, including a rollback set by
        // setRollbackFailure.
        if (!hardModeEnabled.value) {
            failureState.value = null
            return
        }

        Log.d("HardmodeManager", "[checkFailureStatus] currentDay=$currentDay, activeDays=${activeDays.value}")

        // A snapshot copy, so the later search for the failed day sees the same entries as this
        // condition.
        val dayProgress = dayProgressStore.progressByDay.toMap()
        // True only while failCount is 0; then each detected failure yields FIRST_WARNING and the
        // count stays at zero.
        val nextFail = failCount.value == 0

        // Branches are tried in order and only the first match counts: an unfinished earlier
        // progress day, a gap since the last active day, to-do items on the previous day, then an
        // unhandled repeated failure. Apart from the first warning, the first three increment and
        // persist failCount.
        val failureType = when {
            currentDay > 1 && dayProgress.any { (day, progress) -> day < currentDay && !progress.isCompleted } -> {
                if (nextFail) HardmodeFailureType.FIRST_WARNING
                else {
                    incrementFailCount()
                    HardmodeFailureType.UNFINISHED_PAST_PENALTY
                }
            }
            activeDays.value.isNotEmpty() && run {
                val lastActiveDay = activeDays.value.lastOrNull()
                Log.d("HardmodeManager", "[checkFailureStatus] inactivity check: lastActive=$lastActiveDay, delta=${lastActiveDay?.let { currentDay - it } ?: "n/a"}")
                // A gap of more than one day fails: with activeDays [3, 4] and currentDay 6, 6 - 4
                // = 2 gives PROLONGED_INACTIVITY, reported below for day 5. currentDay 5 gives 1
                // and passes.
                lastActiveDay != null && currentDay - lastActiveDay > 1
            } -> {
                Log.d(
                    "HardmodeManager",
                    "[checkFailureStatus] prolonged inactivity detected: lastActive=${activeDays.value.last()}, currentDay=$currentDay"
                )
                if (nextFail) HardmodeFailureType.FIRST_WARNING
                else {
                    incrementFailCount()
                    HardmodeFailureType.PROLONGED_INACTIVITY
                }
            }
            currentDay > 1 && dayItems.filter { it.day == currentDay - 1 }.let { tasks ->
                tasks.isNotEmpty() && tasks.any { it.status.lowercase() == "todo" }
            } -> {
                if (nextFail) HardmodeFailureType.FIRST_WARNING
                else {
                    incrementFailCount()
                    HardmodeFailureType.UNFINISHED_PREVIOUS_DAY_TASKS
                }
            }
            // This branch does not increment the count. For example, failCount 1 with an
            // unfinished past day raises the count to 2. On a later check where none of the three
            // conditions above holds, 2 is not yet in checkedFailCounts, so REPEATED_FAILURE is
            // reported until markFailCountChecked records 2.
            failCount.value >= 2 && !checkedFailCounts.value.contains(failCount.value) ->
                HardmodeFailureType.REPEATED_FAILURE
            else -> null
        }

        if (failureType == null) {
            failureState.value = null
            return
        }

        val event = when (failureType) {
            HardmodeFailureType.FIRST_WARNING -> HardmodeFailure(failureType, null)
            HardmodeFailureType.UNFINISHED_PAST_PENALTY -> {
                // The last matching key in the snapshot's iteration order, which need not be the
                // highest day.
                val failedDay = dayProgress.filter { (day, progress) -> day < currentDay && !progress.isCompleted }
                    .keys.lastOrNull()
                HardmodeFailure(failureType, failedDay)
            }
            HardmodeFailureType.PROLONGED_INACTIVITY -> {
                val lastActive = activeDays.value.lastOrNull()
                HardmodeFailure(failureType, lastActive?.plus(1))
            }
            HardmodeFailureType.UNFINISHED_PREVIOUS_DAY_TASKS -> {
                HardmodeFailure(failureType, if (currentDay - 1 >= 1) currentDay - 1 else 1)
            }
            HardmodeFailureType.REPEATED_FAILURE -> HardmodeFailure(failureType, null)
            // ROLLBACK_TO_DAY_ONE is only set through setRollbackFailure; this branch keeps the
            // when exhaustive.
            HardmodeFailureType.ROLLBACK_TO_DAY_ONE -> HardmodeFailure(failureType, 1)
        }

        failureState.value = event
    }

    /**
     * Not persisted: a new instance always starts with rolling-back false.
     */
    private val rollingBack = MutableStateFlow(false)
    val rollingBackFlow: StateFlow<Boolean> = rollingBack.asStateFlow()

    /** Sets whether the rollback to day one is running (the home page's rollback sets and clears it). */
    fun setRollingBack(value: Boolean) {
        rollingBack.value = value
    }

    /**
     * Clears the persisted penalty state after a rollback to day one: the fail count, active days,
     * checked counts and daily progress, and the failure event; hard mode itself stays on.
     */
    fun reset() {
        // Unlike disableHardMode, this leaves the enabled flag as it is.
        resetState()
        failureState.value = null
        persistState()
    }

    /** Sets whether a sync is currently running. */
    fun setSyncInProgress(value: Boolean) {
        // Only stored and exposed; no logic in this class reads it.
        _syncInProgress.value = value
    }
}
