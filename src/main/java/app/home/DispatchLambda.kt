/*
 * Packs many small UI callbacks into one no-argument function type. A case index fixed at
 * construction picks which body runs, and the two captured values are cast to whatever that body
 * expects. Most bodies pass a value to a callback or write it into a Compose state or view model
 * field. Others toggle audio playback, fill or prune nutrition inputs, seed penalty data, launch
 * coroutines or rebuild a schedule state. Each call to invoke reads the captured objects again, so
 * repeated calls see their current values.
 */
package app.home

import analytics.ToolAnalytics
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import apps.AppItem
import app.media.AudioPlayer
import breathing.BreathingPhase
import breathing.BreathingViewModel
import build.designand.cyvaro.data.SurveyItemData
import build.designand.cyvaro.data.habitAcademy.HabitCourse
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.AnalyzeFoodPhotoResponse
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.NutritionGoal
import build.designand.cyvaro.data.model.nutrition.SearchFoodNutritionResponse
import build.designand.cyvaro.data.model.nutrition.WeekDayData
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.Difficulty
import build.designand.cyvaro.data.utils.getCurrentDay
import dates.scheduleStartDate
import devpanel.DevPanelViewModel
import app.breathing2.BreathingExercise
import habits.HabitListState
import habits.HabitsViewModel
import habits.ProgramProgress
import habits.ScheduleState
import habits.ScheduleViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import links.LinkItem
import meditation.MeditationStep
import meditation.MeditationViewModel
import metrics.MetricsViewModel
import app.nutrition.NutritionViewModel
import player.PlayerViewModel
import tasks.ViewModelTask
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.CompositionImpl
import androidx.compose.foundation.lazy.grid.LazyGridState

// Lambda dispatcher: runs one of several lambda bodies, selected by caseIndex, over two captured values
class DispatchLambda : () -> Any? {
    /**
     * Chooses the branch in invoke; 0 to 28 each have their own body, and any other value,
     * negative ones included, falls to the schedule branch.
     */
    @JvmField val caseIndex: Int
    /**
     * Together with secondCaptured, this is cast inside each branch to a different type, so a
     * pairing that does not match the index throws ClassCastException only when invoke runs.
     */
    @JvmField val firstCaptured: Any?
    @JvmField val secondCaptured: Any?
    constructor(caseIndex: Int, firstCaptured: Any?, secondCaptured: Any?, extraFlag: Boolean) {
        this.caseIndex = caseIndex
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
    }
    /**
     * Takes the same three values in a different order; both constructors leave the instance in
     * the same state.
     */
    constructor(secondCaptured: Any?, caseIndex: Int, firstCaptured: Any?) {
        this.caseIndex = caseIndex
        this.firstCaptured = firstCaptured
        this.secondCaptured = secondCaptured
    }

    /**
     * Branches whose last expression is a call return that call's result, such as a forwarded
     * callback's value, a list or a fraction; the rest end in Unit.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Advances a page counter but never past lastPageIndex(m); with intValue 3 and a limit of
        // 3, it stays 3.
        0 -> { val n = secondCaptured as MutableIntState; val m = firstCaptured as State<*>; n.intValue = minOf(n.intValue + 1, lastPageIndex(m)); Unit }
        1 -> { val state = secondCaptured as MutableState<DayItem>; val info = firstCaptured as DayItem; state.value = info; Unit }
        2 -> { val onSelect = secondCaptured as (AppItem) -> Unit; val app = firstCaptured as AppItem; onSelect.invoke(app) }
        3 -> {
            val keyValues = secondCaptured as i1.l0_2
            val result = firstCaptured as CompositionImpl
            val elements: Array<Any?> = keyValues.b
            val states: LongArray = keyValues.a
            val loopLimit: Int = states.size - 2
            if (loopLimit >= 0) {
                var groupIdx: Int = 0
                // Walk each 8-slot metadata group and pass every occupied slot's element on
                while (true) {
                    var mask: Long = states[groupIdx]
                    // Decides whether this metadata word needs a per-slot scan; when the test
                    // fails, the loop skips straight to the next word.
                    if ((mask.inv() shl 7) and mask and -9187201950435737472L != -9187201950435737472L) {
                        // This is 8 while groupIdx is below loopLimit and 7 on the word at
                        // loopLimit, because (groupIdx - loopLimit).inv() has its sign bit set
                        // only when the difference is 0.
                        val bitCount: Int = 8 - ((groupIdx - loopLimit).inv() ushr 31)
                        var bitIdx: Int = 0
                        while (bitIdx < bitCount) {
                            // A slot byte below 128 marks an occupied slot, and its element sits
                            // at groupIdx * 8 + bitIdx; shifting mask right by 8 brings the next
                            // slot's byte into the low bits.
                            if ((mask and 255L) < 128L) {
                                result.z(elements[(groupIdx shl 3) + bitIdx])
                            }
                            mask = mask shr 8
                            bitIdx++
                        }
                        // A short count only happens on the last word, so the method returns here
                        // instead of running the index check below.
                        if (bitCount != 8) {
                            return Unit
                        }
                    }
                    if (groupIdx != loopLimit) {
                        ++groupIdx
                        continue
                    }
                    break
                }
            }
            Unit
        }
        // Reads pendingError twice. The onError callback runs first, and only if an error is still
        // pending afterwards is errorReported set and HomeTask launched in the view model scope.
        // With no pending error at the first read, nothing happens.
        4 -> { val onError = firstCaptured as ((String) -> Unit)?; val vm = secondCaptured as HomeViewModel; val localError: String? = vm.pendingError(); if (localError != null) { onError?.invoke(localError); val remainingError: String? = vm.pendingError(); if (remainingError != null) { vm.errorReported.value = true; vm.scope.launch(block = HomeTask(vm, null, 1)) } }; Unit }
        5 -> { val context1: Context = firstCaptured as Context; val vm1 = secondCaptured as HomeViewModel; HomeViewModel.reload(vm1, true, context1, 4); Unit }
        // Opens the link's url through an implicit VIEW intent sent from the captured context.
        6 -> { val context: Context = firstCaptured as Context; val item = secondCaptured as LinkItem; context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(item.url))); Unit }
        // Builds the session id as "meditation_", the selected meditation value, "_" and the
        // current millis, so "calm" at 1234 gives "meditation_calm_1234". The id is stored before
        // the step moves to BREATHING.
        7 -> { val meditationViewModel = secondCaptured as MeditationViewModel; val selectedState = firstCaptured as MutableState<MeditationStep>; val sessionIdState = meditationViewModel.sessionId; val description = meditationViewModel.selectedMeditation.value; val timestamp: Long = System.currentTimeMillis(); val fullId: String = "meditation_${description}_$timestamp"; sessionIdState.value = fullId; selectedState.value = MeditationStep.BREATHING; Unit }
        8 -> {
            val n1 = secondCaptured as PlayerViewModel
            val stateA: AudioPlayer = n1.player
            // The captured boolean state chooses the direction: true takes the pause path and
            // false the play path.
            if ((firstCaptured as State<*>).value as Boolean) {
                Log.d("ViewModel", "Pause requested")
                val stateB = stateA.playingState
                val p: MediaPlayer? = stateA.mediaPlayer
                // Without a MediaPlayer nothing changes, and if playingState is already false,
                // pause does nothing either.
                if (p != null) {
                    if (stateB.value && p.isPlaying) {
                        try {
                            p.pause()
                            stateB.value = false
                            stateA.stopProgressUpdates()
                            Log.d("AudioPlayer", "Playback paused.")
                        } catch (e: IllegalStateException) {
                            Log.e("AudioPlayer", "IllegalStateException on pause: ${e.message}")
                        }
                    } else if (stateB.value && !p.isPlaying) {
                        Log.w("AudioPlayer", "Pause called but MediaPlayer wasn't playing. Correcting state.")
                        stateB.value = false
                        stateA.stopProgressUpdates()
                    }
                }
            } else {
                Log.d("ViewModel", "Play requested")
                val stateC = n1.finished
                // The finished flag is cleared before the prepared check, so it resets even when
                // playback cannot start.
                stateC.value = false
                if (!stateA.isPrepared) {
                    Log.w("AudioPlayer", "Play called before prepared.")
                } else {
                    val playerHolder: MediaPlayer? = stateA.mediaPlayer
                    if (playerHolder != null && !playerHolder.isPlaying) {
                        try {
                            playerHolder.start()
                            val stateD = stateA.playingState
                            stateD.value = true
                            stateA.startProgressUpdates()
                            Log.d("AudioPlayer", "Playback started.")
                        } catch (e: IllegalStateException) {
                            Log.e("AudioPlayer", "IllegalStateException on play: ${e.message}")
                            // A failed start leaves playingState unchanged and passes a message to
                            // reportError.
                            stateA.reportError("Error starting playback.")
                        }
                    }
                }
                // syncPlayback runs whenever a track is set, whether or not start succeeded in
                // this call.
                if (n1.currentTrack.value != null) {
                    n1.syncPlayback()
                }
            }
            Unit
        }
        9 -> {
            val contentState = secondCaptured as w2.e0_2
            val listState = firstCaptured as LazyGridState
            val content = contentState.getValue() as LazyGridIntervalContent
            // The range read from the grid state and the current interval content together form
            // the key-to-index map, and x1.k_2's result is returned.
            val keyIndexMap = NearestRangeKeyIndexMap(listState.d.f.getValue() as IntRange, content)
            x1.k_2(listState, content, keyIndexMap)
        }
        // Returns the snapshot as is when present; otherwise it returns a copy of the current
        // items made with toList.
        10 -> { val snapshot: List<String>? = secondCaptured as List<String>?; val vm6 = firstCaptured as HabitListState; snapshot ?: vm6.items.toList() }
        11 -> { val newDiff: Difficulty = secondCaptured as Difficulty; val stateE = firstCaptured as MutableState<Difficulty>; stateE.value = newDiff; Unit }
        12 -> { val onDeleteClick: (FoodEntry) -> Unit = secondCaptured as (FoodEntry) -> Unit; val entry: FoodEntry = firstCaptured as FoodEntry; onDeleteClick.invoke(entry) }
        13 -> {
            val viewModel = secondCaptured as NutritionViewModel
            val suggestion = firstCaptured as SearchFoodNutritionResponse.FoodSuggestion
            viewModel.foodName.value = suggestion.name
            // "%.0f" rounds to a whole number, so a proteinG of 12.6 becomes "13". The search
            // query and suggestions are cleared only after all four fields are filled.
            val proteinText: String = "%.0f".format(suggestion.proteinG)
            viewModel.proteinInput.value = proteinText
            val carbsText: String = "%.0f".format(suggestion.carbsG)
            viewModel.carbsInput.value = carbsText
            val fatText: String = "%.0f".format(suggestion.fatG)
            viewModel.fatInput.value = fatText
            viewModel.searchQuery.value = ""
            viewModel.suggestions.value = emptyList()
            Unit
        }
        14 -> {
            val onDateChange = secondCaptured as ((String) -> Unit)?
            val dayClicked: WeekDayData = firstCaptured as WeekDayData
            // A null callback makes the click a no-op.
            onDateChange?.invoke(dayClicked.date)
            Unit
        }
        15 -> {
            val viewModel = secondCaptured as NutritionViewModel
            val item1 = firstCaptured as AnalyzeFoodPhotoResponse.AnalyzedFoodItem
            // An item is identified by its name joined directly to its serving text, so "Rice" and
            // "1 cup" give "Rice1 cup". Every list entry with that same key is dropped, duplicates
            // included.
            val idParts1: String = item1.name + item1.servingDescription
            val listA = viewModel.analyzedItems.value
            val filtered1 = ArrayList<AnalyzeFoodPhotoResponse.AnalyzedFoodItem>()
            val it = listA.iterator()
            while (it.hasNext()) {
                val elem6 = it.next()
                val idParts2: String = elem6.name + elem6.servingDescription
                if (idParts2 != idParts1) {
                    filtered1.add(elem6)
                }
            }
            viewModel.analyzedItems.value = filtered1
            // Each override map is copied, changed and assigned back, so every state holder
            // receives a new map object. Removing a key that is absent changes nothing.
            val mutableMap = viewModel.calorieOverrides.value.toMutableMap()
            mutableMap.remove(idParts1)
            viewModel.calorieOverrides.value = mutableMap
            val mutableMap2 = viewModel.proteinOverrides.value.toMutableMap()
            mutableMap2.remove(idParts1)
            viewModel.proteinOverrides.value = mutableMap2
            val mutableMap3 = viewModel.carbOverrides.value.toMutableMap()
            mutableMap3.remove(idParts1)
            viewModel.carbOverrides.value = mutableMap3
            viewModel.fatOverrides.value = viewModel.fatOverrides.value.toMutableMap().apply { remove(idParts1) }
            Unit
        }
        16 -> { val g = secondCaptured as NutritionViewModel; val k: NutritionGoal = firstCaptured as NutritionGoal; g.goal.value = k; Unit }
        17 -> { val k1 = secondCaptured as NutritionViewModel; val k2: ActivityLevel = firstCaptured as ActivityLevel; k1.activityLevel.value = k2; Unit }
        18 -> { val weight = secondCaptured as NutritionViewModel; val weightString: String = firstCaptured as String; weight.weightInput.value = weightString; Unit }
        19 -> {
            val todayItems = firstCaptured as State<List<DayItem>>
            val metricsViewModel = secondCaptured as MetricsViewModel
            todayItems.value.forEach { item -> metricsViewModel.repository.setStatus(item.id, "todo")
            }
            Unit
        }
        20 -> {
            val scope = secondCaptured as CoroutineScope
            val nutritionMetricsViewModel = firstCaptured as MetricsViewModel
            // The metrics task runs on the IO dispatcher inside the given scope, so cancelling
            // that scope cancels it; branch 21 does the same for habits.
            scope.launch(Dispatchers.IO, block = MetricsTask(nutritionMetricsViewModel, null))
            Unit
        }
        21 -> {
            val scope = secondCaptured as CoroutineScope
            val habitsViewModel = firstCaptured as HabitsViewModel
            scope.launch(Dispatchers.IO, block = androidx.room.e_2(habitsViewModel, null, 23))
            Unit
        }
        22 -> {
            val n2 = secondCaptured as ProgramProgress
            val vm2 = firstCaptured as DevPanelViewModel
            val currentState = n2.currentDay()
            val penaltyReps = 10
            // Sets 10 reps for each of the three exercises, then saves them and applies them to
            // the current day, in that order.
            val penalties = mapOf(Pair("pushup", penaltyReps), Pair("situp", penaltyReps), Pair("squat", penaltyReps))
            vm2.penalties.value = penalties
            vm2.savePenalties()
            vm2.applyPenalties(
            currentState
            )
            Log.d("DevPanel", "E2E: Added penalties for day $currentState")
            Unit
        }
        // The callback receives getCurrentDay's result for the captured user.
        23 -> { val user: User = secondCaptured as User; val fn: (Int) -> Unit = firstCaptured as (Int) -> Unit; fn.invoke(getCurrentDay(user)); Unit }
        24 -> {
            val result = firstCaptured as f3.b_2
            val previousState = secondCaptured as f3.e_2
            y1.w0(previousState, zq.w_2.I, result)
        }
        // Gives progress as the next lesson's position over the lesson count: index 2 of 5 lessons
        // gives 0.6. With no lessons, the Float division yields Infinity instead of throwing.
        25 -> { val state2 = secondCaptured as MutableIntState; val course: HabitCourse = firstCaptured as HabitCourse; (state2.intValue + 1).toFloat() / course.lessons.size }
        26 -> {
            val nextAction = firstCaptured as () -> Any?
            val v = secondCaptured as View
            // The haptic feedback fires before the wrapped action runs, and the action's own
            // result is discarded in favour of Unit.
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            nextAction.invoke()
            Unit
        }
        27 -> {
            val onResult = secondCaptured as (String) -> Unit
            val surveyItem = firstCaptured as SurveyItemData
            onResult.invoke(surveyItem.rawText)
        }
        28 -> {
            val viewModel = secondCaptured as BreathingViewModel
            val exercise = firstCaptured as BreathingExercise
            // The phase changes to BREATHING before the session job starts, and the job is kept in
            // sessionJob. Analytics then records the start together with the exercise id.
            viewModel.phase.value = BreathingPhase.BREATHING
            viewModel.sessionJob = viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, null, 11))
            val item: String = exercise.id
            ToolAnalytics.trackToolSession("deep-breathe", "session_started", mapOf(Pair("exercise_id", item)))
            Unit
        }
        else -> { val state = secondCaptured as ScheduleViewModel; val item2 = firstCaptured as MutableState<Int>; val desired: Int = item2.value; val dayCount: Int = desired.coerceIn(1, 8); val current = state.uiState.value as ScheduleState; val firstDay = scheduleStartDate(LocalDate.now())
        // The requested count is clamped to 1..8, and the day list runs from 1 to one below it: 5
        // gives [1, 2, 3, 4], while 10 is clamped to 8 and gives [1..7].
        val allDays: List<Int> = (1 until dayCount).toList()
        // Previously selected days at or above the new count are dropped, so shrinking the count
        // never keeps a day outside the list.
        val preDay: List<Int> = current.selectedDays.filter { num -> num < dayCount }
        val start = current.startEpochDay ?: firstDay.toEpochDay()
        // Missing start and end values fall back to the schedule's first day and to ten days after
        // it.
        val end = current.endEpochDay ?: firstDay.plusDays(10L).toEpochDay()
        val fullWeek = allDays.size >= 7
        var anchorDay: Long? = null
        // An anchor day is set only when the list holds seven or more days, reusing the stored
        // anchor or else the first day; shorter lists pass null.
        if (allDays.size >= 7) {
            anchorDay = current.anchorEpochDay ?: firstDay.toEpochDay()
        }
        state.updateState(
            ScheduleState.create(true, true, start, end, allDays, preDay, emptyList(), null, fullWeek, anchorDay, false)
        )
        Unit }
    }
}
