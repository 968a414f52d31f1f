/*
 * Handles a tap on one option of a single-choice survey page. It gives haptic feedback, stores and
 * saves the option text under the page's userStateKey, and launches an EventTrackingAction on
 * Dispatchers.IO. It then launches an OptionSelectionRoutine in the scope to move the flow on.
 * pendingState guards the handler: it is checked first and set to true just before the routine is
 * launched.
 */
package app.empathy.ui

import app.schedule.EventTrackingAction
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6
import build.designand.cyvaro.data.program.v6.SurveyFlowDefinition
import build.designand.cyvaro.data.program.v6.SurveyFlowOption
import build.designand.cyvaro.data.program.v6.SurveyPageDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.progress.OnboardingProgressStore
import surveyflow.OptionSelectionRoutine

class SurveyOptionHandler(
    private val definition: SurveyPageDefinition,
    private val view: View,
    private val scope: CoroutineScope,
    private val context: Context,
    private val extraTaskKeys: SnapshotStateList<String>,
    private val pendingState: MutableState<Boolean>,
    private val userState: SnapshotStateMap<String, String>,
    private val store: OnboardingProgressStore,
    private val isBadHabit: Boolean,
    private val surveyPage: SurveyPageDefinition,
    private val pendingBranches: SnapshotStateList<String>,
    private val pageHistory: SnapshotStateList<String>,
    private val flowDefinition: SurveyFlowDefinition,
    private val navigationState: MutableIntState,
    private val currentPageKey: MutableState<String>,
    private val onNext: (String) -> Unit,
    private val onBack: (String) -> Unit,
    private val onFinish: () -> Unit
) : (SurveyFlowOption) -> Unit {

    override fun invoke(option: SurveyFlowOption) {
        // Further taps are ignored while a selection is being processed.
        if (pendingState.value) return
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        userState.put(definition.userStateKey, option.text)
        store.saveUserState(userState.toMap())

        scope.launch(
            Dispatchers.IO,
            block = EventTrackingAction(definition.userStateKey, option.text, isBadHabit, context, null, 5)
        )

        if (definition.userStateKey == "badHabits") {
            // Keys for the chosen habit are appended exactly as returned, with no check against
            // keys already in the list.
            extraTaskKeys.addAll(SurveyFlowData_v6.getExtraTaskKeysForBadHabit(context, option.text))
        }

        // This is set on the calling thread before the launch, so a second tap that arrives before
        // the routine starts already returns early. This handler never resets the flag;
        // pendingState is passed on to the routine.
        pendingState.value = true
        // No dispatcher is given, so the routine runs in the scope's own context, unlike the IO
        // tracking job above.
        scope.launch(
            block = OptionSelectionRoutine(
                option,
                surveyPage,
                pendingBranches,
                pageHistory,
                store,
                flowDefinition,
                userState,
                navigationState,
                currentPageKey,
                context,
                extraTaskKeys,
                onNext,
                onBack,
                onFinish,
                pendingState,
                null
            )
        )
    }
}
