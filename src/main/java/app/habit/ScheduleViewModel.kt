/*
 * Runs the schedule edits behind the habit screens. Adding a task to one week or to future weeks,
 * deleting schedules, and loading schedules each start a coroutine on the IO dispatcher in
 * viewModelScope, so the caller returns at once. Deletion reports its outcome to the caller's
 * callback on the main thread. A missing-input error is published through errorState and read by
 * screens through errors.
 */
package app.habit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.progress.DayItemManager
import app.progress.StreaksManager
import app.billing.AuthenticationManager
import app.tabs.VisibilityState
import app.featureflags.UnitFormatter
import app.strings.LocalizedStrings.format as resolveText
import build.designand.cyvaro.data.model.userState.UserState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleViewModel(
    internal val dayItemManager: DayItemManager,
    internal val scheduleManager: app.progress.ScheduleViewModel,
    private val streaksManager: StreaksManager,
    private val authenticationManager: AuthenticationManager,
    private val tabBarManager: VisibilityState,
    unitFormatter: UnitFormatter
) : ViewModel() {



    /**
     * Only written by removeSchedules when it gets an empty list; nothing here resets it to null.
     */
    @JvmField
    val errorState = MutableStateFlow<String?>(null)
    val errors: StateFlow<String?> = errorState.asStateFlow()

    /**
     * Expands a set of day numbers to include all neighbors (same week).
     */
    private fun expandToWeekDays(dayNumbers: List<Int>): List<Int> {
        if (dayNumbers.isEmpty()) return emptyList()

        // A "week" is strictly 7 consecutive days (1-7, 8-14, 15-21, 22-28, etc.)
        val expanded = mutableSetOf<Int>()
        dayNumbers.forEach { day ->
            val weekStart = ((day - 1) / 7) * 7 + 1
            repeat(7) { i ->
                expanded.add(weekStart + i)
            }
        }
        
        // The set drops days shared by several inputs; its order follows the first time each day
        // was added.
        return expanded.toList()
    }

    fun startKeyedTask(
        key: String,
        dayNumber: Int,
        userState: UserState,
        currentDay: Int,
        replaceExisting: Boolean = true,
        customGoal: Float? = null,
        customReps: Int? = null
    ): Job = viewModelScope.launch(Dispatchers.IO) {

        // dayNumber is passed on as the week number, and replaceExisting decides whether the
        // current day is included.
        AddExtraTaskToWeek(
            currentDay = currentDay,
            weekNumber = dayNumber,
            taskKey = key,
            includeCurrentDay = replaceExisting,
            quantityOverride = customGoal,
            frequencyOverride = customReps,
        )
    }


    fun startTask(
        taskKey: String,
        dayNumber: Int,
        userState: UserState,
        currentDay: Int,
        replaceExisting: Boolean = true,
        customGoal: Float? = null,
        customReps: Int? = null
    ) = viewModelScope.launch(Dispatchers.IO) {
        // dayNumber serves as both the starting week and the week index.
        AddExtraTaskToFutureWeeks(
            taskKey = taskKey,
            startingWeek = dayNumber,
            weekIndex = dayNumber,
            currentDay = currentDay,

            includeCurrentDay = replaceExisting,
            quantityOverride = customGoal,
            frequencyOverride = customReps
        )
    }


    fun removeSchedules(
        schedules: List<build.designand.cyvaro.data.model.schedule.Schedule>,
        onResult: (Boolean) -> Unit
    ) {
        // An empty list fails at once, without a coroutine, so onResult(false) runs on the
        // caller's thread.
        if (schedules.isEmpty()) {
            val fallbackMsg = resolveText("We couldn't figure out which weeks to remove. Please try again.")
            errorState.value = fallbackMsg
            onResult(false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Pending day items of these schedules go first, then the schedules; done or partly
            // done items stay. The outcome reaches onResult on the main thread (DeleteTaskCoroutine).
            val mode = try {
                val ids = schedules.map { it.id }.toSet()
                // Only items of the given schedules whose status is neither "completed" nor
                // "partial" are deleted.
                val pending = dayItemManager.getDayItems()
                    .filter { it.scheduleId in ids && it.status != "completed" && it.status != "partial" }
                if (pending.isNotEmpty()) dayItemManager.deleteDayItems(ArrayList(pending))
                scheduleManager.deleteSchedules(schedules)
                // 0 marks success; any exception from either delete gives 1, even if the day items
                // were already removed.
                0
            } catch (e: Exception) {
                println("[deleteSchedulesAndItems] Error deleting schedules: $e")
                1
            }
            // The result code and callback are handed to DeleteTaskCoroutine on the main
            // dispatcher.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, DeleteTaskCoroutine(this@ScheduleViewModel, onResult, null, mode) as suspend CoroutineScope.() -> Any?)
        }
    }

    /** Reads the stored schedules once into the schedule state the screens observe. */
    fun loadSchedules() {
        viewModelScope.launch(Dispatchers.IO) {
            // first() takes a single emission, so later repository changes do not reach
            // schedulesState from here.
            scheduleManager.schedulesState.value = scheduleManager.scheduleRepository.getAllSchedules().first()
        }
    }

}
