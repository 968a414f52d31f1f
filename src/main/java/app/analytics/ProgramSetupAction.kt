/*
 * Runs one of four no-argument actions chosen by selector, and first and second are cast to each
 * branch's types only when invoked. Selector 0 turns stored survey responses into a program. It
 * applies baseline defaults, seeds each task's frequency and difficulty, optionally sets sleep,
 * then syncs and advances. The other selectors vibrate before an action, toggle a day selection,
 * or either run a day action or flag day data as cleared.
 */
package app.analytics

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.sync3.HapticStrength
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.IntRange
import build.designand.cyvaro.data.program.v6.SpectrumPosition
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6
import build.designand.cyvaro.data.program.v6.V6AutoConfig
import build.designand.cyvaro.data.program.v6.V6Progression
import app.onboarding.OnboardingFlowViewModel
import app.haptics.SensoryFeedback

class ProgramSetupAction(
    private val selector: Int,
    private val first: Any?,
    private val second: Any?,
    private val value: Boolean,
) : Function0<Unit> {

    constructor(selections: SnapshotStateMap<String, Boolean>, dayItem: DayItem, value: Boolean) :
        this(2, selections, dayItem, value)

    /**
     * The argument order is rearranged here: action becomes first and state becomes second, which
     * matches the casts in the else branch.
     */
    constructor(value: Boolean, action: () -> Unit, state: MutableState<Boolean>) :
        this(3, action, state, value)

    override fun invoke() {
        var viewModel: OnboardingFlowViewModel
        when (selector) {
            0 -> {
                viewModel = first as OnboardingFlowViewModel
                val selectedTaskKeys = (second as MutableState<List<String>>).value
                val userState = viewModel.userState
                val habitTaskManager = viewModel.habitTaskManager
                // These are the answers that OnboardingCallback stored with selector 9.
                val responses = viewModel.pendingEvents.value as Map<String, Any?>
                val surveyDef = SurveyFlowData_v6.get(viewModel.appContext)
                // A missing readinessBaseline answer is passed on as an empty string.
                val confidenceId = responses["readinessBaseline"] as String? ?: ""
                // Retry until the state update is applied atomically.
                while (true) {
                    // Reading value inside the loop means a failed compareAndSet rebuilds next
                    // from whichever state replaced it.
                    val current = userState.value
                    val next = V6AutoConfig.applyBaselineDefaults(current as UserState, confidenceId)
                    if (userState.compareAndSet(current, next)) break
                }
                val program = V6AutoConfig.configure(
                    surveyDef = surveyDef,
                    selectedTaskKeys = selectedTaskKeys,
                    responses = responses,
                )
                viewModel.selectedGoal.value = program
                habitTaskManager.setSelectedTaskKeys(program.taskKeys)
                for (key in program.taskKeys) {
                    val task = habitTaskManager.getHabitTask(key) ?: continue
                    val diffRange =
                        task.frequencyBoundsByDifficulty[program.difficulty] as IntRange?
                    val fallback = task.frequencyRange
                    // The starting frequency is the lower bound of the difficulty's range, or else
                    // of the task's general range. With bounds 3..5 for this difficulty it is 3,
                    // and with no difficulty bounds and a general range of 1..7 it is 1.
                    val initialFreq = diffRange?.min ?: fallback.min
                    habitTaskManager.updateInitialFrequency(initialFreq, key)
                }
                habitTaskManager.setProgressionDifficultyForAll(program.difficulty)
                // Sleep quantity is only set when the program includes sleep and there is a
                // non-empty wakeUpTime answer.
                if (program.taskKeys.contains("sleep")) {
                    val wakeString = responses["wakeUpTime"] as CharSequence?
                    if (!wakeString.isNullOrEmpty()) {
                        val confidenceRaw = responses["confidenceRuler"] as String?
                        val confidenceInt = confidenceRaw?.toIntOrNull() ?: 5
                        val confidencePosition = SpectrumPosition.from(confidenceInt)
                        val sleepQty = V6Progression.sleepStartingQuantity(
                            answers = responses as Map<String, String>,
                            spectrum = confidencePosition,
                        )
                        // Retry until the state update is applied atomically.
                        while (true) {
                            val current = userState.value
                            val next = (current as UserState).copy(
                                sleep = sleepQty,
                            )
                            if (userState.compareAndSet(current, next)) break
                        }
                    }
                }
                viewModel.refreshSyncState(forceSync = value)
                viewModel.goToNextPage()
                return
            }
            1 -> {
                val ctx = first as Context
                val action = second as () -> Unit
                // True gives a light vibration and false a heavy one, and the vibration fires
                // before the action runs.
                val strength = if (value)
                    app.sync3.HapticStrength.LIGHT
                else
                    app.sync3.HapticStrength.HEAVY
                SensoryFeedback.vibrate(ctx, strength)
                action()
                return
            }
            2 -> {
                val selections = first as SnapshotStateMap<String, Boolean>
                val dayItem = second as DayItem
                // Stores the inverse of value under the item's id as text, so passing the current
                // selection as value makes each call a toggle.
                selections.put(dayItem.id.toString(), !value)
                return
            }
            else -> {
                val dayActions = first as () -> Unit
                val dayDataCleared = second as MutableState<Boolean>
                // Exactly one path runs: the action when true, and otherwise only the cleared flag
                // is set.
                if (value) {
                    dayActions()
                } else {
                    dayDataCleared.value = true
                }
            }
        }
    }
}
