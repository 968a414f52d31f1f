/*
 * Builds statistics screen state from every stored program and exposes it as a read-only
 * StateFlow. Construction starts loadStats, which marks the state as loading. It then reads all
 * programs' day items and writes the top habits, the completed-program summary and the longest
 * streak in one update. buildHabitOverview ranks habit keys by completed or partial day count and
 * turns each key into a TopTaskInfo with a title and display text. Quantities in that text are
 * formatted by formatQuantity and the unit conversion flags. Any exception during loading clears
 * isLoading and stores its message instead of results.
 */
package app.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.v5.BaseHabitTasks
import build.designand.cyvaro.data.utils.isProgramCompleted
import app.featureflags.UnitFormatter
import hf.HabitTaskManager
import app.progress.ProgramSnapshotManager
import app.progress.StreaksManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.NumberFormat
import kotlin.math.abs

class ProgramStatsViewModel(
    private val habitTaskManager: HabitTaskManager,
    private val streaksManager: StreaksManager,
    private val programSnapshotManager: ProgramSnapshotManager,
    private val unitConversionManager: UnitFormatter,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(WrappedUiState())
    /**
     * uiState exposes the same flow read-only, so only this class can change the state.
     */
    val uiState: StateFlow<WrappedUiState> = mutableUiState.asStateFlow()

    init {
        loadStats()
    }

    /**
     * Fills uiState from every saved program: the top habits over all their day items, the
     * completed programs and the longest streak. A failure is kept as errorMessage.
     */
    fun loadStats() {
        viewModelScope.launch {
            // Clearing errorMessage at the start hides an earlier failure while a reload runs;
            // earlier results stay in the state until the update below replaces them.
            mutableUiState.update { it.copy(isLoading = true, errorMessage = null) }
            try {
                // Day items of all programs are flattened into one list, so top habits and the
                // longest streak are computed across programs, not per program.
                val allDayItems = programSnapshotManager.loadAllPrograms().flatMap { it.dayItems }
                val completed = loadCompletedProgramStats()
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        topTasks = buildHabitOverview(allDayItems),
                        completedPrograms = completed,
                        longestStreak = streaksManager.getLongestStreak(allDayItems),
                    )
                }
            } catch (e: Exception) {
                // e.message may be null, so errorMessage can stay null even after a failure; only
                // isLoading turning false then marks the end.
                mutableUiState.update { it.copy(isLoading = false, errorMessage = e.message) }
            }
        }
    }

    /**
     * Calculate program completion stats
     * Only counts programs with endingDay == 66
     * Most recent completed program is the one with the MOST RECENT END DATE
     */
    private suspend fun loadCompletedProgramStats(): ProgramCompletionInfo {
        // Get all programs
        val allPrograms = programSnapshotManager.loadAllPrograms()

        // Filter: only programs ending on day 66
        val multiWeekPrograms = allPrograms.filter { it.endingDay == 66 }

        // Filter: only completed programs
        val completedPrograms = multiWeekPrograms.filter { program ->
            isProgramCompleted(program.dayItems, program.endingDay)
        }

        val completedCount = completedPrograms.size

        // Find most recent by END DATE (dayItems.last().date)
        val mostRecent = completedPrograms
            .sortedByDescending { it.dayItems.last().completionDate }
            .firstOrNull()

        // mostRecentProgram is the completed program whose last day item has the greatest
        // completionDate, or null when none is completed. A program with no day items would make
        // last() throw, and loadStats reports that as errorMessage.
        return ProgramCompletionInfo(
            totalCompletedPrograms = completedCount,
            mostRecentProgram = mostRecent,
        )
    }

    private fun formatQuantity(value: Float): String {
        val formatter = NumberFormat.getInstance().apply {
            // value % 1 is the fractional part, so whole values print with no decimals and others
            // with one: 3.0 gives 3 and 2.54 gives 2.5, with separators from the default locale.
            maximumFractionDigits = if (abs(value % 1) < 0.001f) 0 else 1
            minimumFractionDigits = 0
        }
        return formatter.format(value)
    }

    /**
     * Build overview of the top 6 most completed habits
     */
    private fun buildHabitOverview(allDayItems: List<DayItem>): List<TopTaskInfo> {
        if (allDayItems.isEmpty()) return emptyList()

        // Group all dayItems by key and keep the completed or partial ones with their count
        val habitCounts = allDayItems
            .groupBy { it.key }
            .mapValues { (_, items) ->
                val completedItems = items.filter { it.status == "completed" || it.status == "partial" }
                // Completed and partial items both count, and keys with neither stay in the map
                // with a count of 0, so they can fill the top six when fewer than six keys have
                // completions.
                completedItems.size to completedItems
            }

        // Sort by count descending, take top 6
        val topHabits = habitCounts.entries
            .sortedByDescending { it.value.first }
            .take(6)

        // Ties keep the order in which keys first appear in allDayItems, because groupBy keeps
        // insertion order and the descending sort is stable.
        return topHabits.map { entry ->
            val key = entry.key
            val count = entry.value.first
            val habitItems = entry.value.second
            val habitTask = habitTaskManager.getHabitTask(key)

            // Get description
            val description = run {
                // Custom keys check only the task's survey_short_key and then fall back to the raw
                // key. Other keys try the task's overview_key and then its survey_short_key, then
                // the same two on BaseHabitTasks, then the raw key.
                val isCustom = key.startsWith("custom_")
                if (isCustom) {
                    val surveyDesc = habitTask?.stringTemplates?.get("survey_short_key")
                    surveyDesc ?: key
                } else if (habitTask?.stringTemplates?.get("overview_key") != null) {
                    habitTask.stringTemplates?.get("overview_key") ?: ""
                } else if (habitTask?.stringTemplates?.get("survey_short_key") != null) {
                    habitTask.stringTemplates?.get("survey_short_key") ?: ""
                } else {
                    val baseHabit = BaseHabitTasks.baseHabitTasksMap[key]
                    if (baseHabit?.stringTemplates?.get("overview_key") != null) {
                        baseHabit.stringTemplates?.get("overview_key") ?: ""
                    } else if (baseHabit?.stringTemplates?.get("survey_short_key") != null) {
                        baseHabit.stringTemplates?.get("survey_short_key") ?: ""
                    } else {
                        key
                    }
                }
            }

            // Calculate summary text and total quantity if applicable
            var totalQuantity: Float? = null
            var unit: String? = null
            // A missing task gives "N completions" and checkOnly gives "N days". Other kinds sum
            // quantities, and only that path sets totalQuantity and unit, so both stay null
            // otherwise.
            val quantitySummary = habitTask?.let { task ->
                if (task.kind.name == "checkOnly") {
                    "$description - ${count} days"
                } else {
                    var total = 0f
                    for (item in habitItems) {
                        // Completed items add their quantity and partial items their
                        // currentQuantity, with null counting as 0: a completed 30 and a partial
                        // 15 in mins total 45 mins.
                        total += if (item.status == "completed") {
                            item.quantity ?: 0f
                        } else {
                            item.currentQuantity ?: 0f
                        }
                    }
                    totalQuantity = total
                    // Examples: 90 mins shows 1.5 hrs, 10 km with the miles flag shows 6.2 mi, and
                    // 2 L with the ounces flag shows 67.6 fl oz. The flags are read once here, so
                    // a later change shows only after loadStats runs again.
                    unit = task.unit

                    // Format the total in the task's unit, converting km and L when enabled
                    val quantityStr = when (task.unit) {
                        "mins" -> if (total >= 60f) "${formatQuantity(total / 60f)} hrs" else "${formatQuantity(total)} mins"
                        "km" -> if (unitConversionManager.kmToMilesEnabledFlow.value) "${formatQuantity(total * 0.621371f)} mi" else "${formatQuantity(total)} km"
                        "L" -> if (unitConversionManager.litersToOuncesEnabledFlow.value) "${formatQuantity(total * 33.814f)} fl oz" else "${formatQuantity(total)} L"
                        else -> "${formatQuantity(total)} ${task.unit}"
                    }
                    "$description - $quantityStr"
                }
            } ?: "$description - $count completions"

            // taskTitle is the chosen description, so it can be the raw key when no template was
            // found.
            TopTaskInfo(
                taskKey = key,
                taskTitle = description,
                completionCount = count,
                totalQuantity = totalQuantity,
                unit = unit,
                displayText = quantitySummary,
            )
        }
    }


}
