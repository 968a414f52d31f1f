/*
 * Turns a (DayItem, Float) callback into a coroutine launch. Each call builds a new
 * PartialDayItemSaver from the held context, view models, callbacks and Compose state holders,
 * adds the item and progress, and runs it as the coroutine body in the held scope. The class has
 * no logic of its own. The state it shares is the set of MutableState, MutableIntState and State
 * objects it forwards, so anything the saver writes lands in the same holders the caller reads. A
 * call returns once the coroutine is launched, so several saves can run at the same time against
 * that shared state.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.coachmark.CoachmarkState
import app.settings2.HabitProofViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a PartialDayItemSaver in [scope] for the given day item and progress.
 */
class DayItemAction2(
    val context: Context,
    val dayLoader: CoachmarkState,
    val dataSource: HabitProofViewModel,
    val scope: CoroutineScope,
    val onNavigate: Function0<Unit>,
    val onDismiss: Function1<*, Unit>,
    val onComplete: Function1<*, Unit>,
    val onRefresh: Function1<*, Unit>,
    val onAction: Function4<*, *, *, *, Unit>,
    val viewModel: HomeViewModel,
    val tutorialStore: HomeTutorialState,
    val coachmarkState: TrialGuidanceState,
    val tutorialState: MutableState<*>,
    val taskState: MutableState<*>,
    val taskIndex: MutableState<*>,
    val showDialog: MutableState<*>,
    val selectedTab: MutableState<*>,
    val showHint: MutableState<*>,
    val hintVisible: MutableState<*>,
    val pendingAction: MutableState<*>,
    val isLoading: MutableState<*>,
    val refreshState: MutableState<*>,
    val extraStateA: MutableState<*>,
    val extraStateB: MutableState<*>,
    val extraStateC: MutableState<*>,
    val extraStateD: MutableState<*>,
    val selectedIndex: MutableIntState,
    val progressState: MutableIntState,
    val completionState: MutableIntState,
    val taskCount: State<*>,
    val hintCounter: State<*>,
    val countState: State<*>,
    val limitState: State<*>
) : Function2<DayItem, Float, Unit> {
    /**
     * Only item and progress change from call to call. Every other argument is a constructor field
     * reused as is, so changing any of them means building a new DayItemAction2.
     */
    override fun invoke(item: DayItem, progress: Float) {
        // The saver is passed as launch's block, so it must have the type suspend
        // CoroutineScope.() -> Unit. Launch uses its default context and start mode, so the save
        // runs on the scope's dispatcher and is cancelled along with the scope. A fresh saver per
        // call keeps one call's item and progress from reaching another. All arguments are named,
        // so their order here does not have to follow PartialDayItemSaver's parameter order.
        scope.launch(
            block = PartialDayItemSaver(
                viewModel = viewModel,
                dataSource = dataSource,
                selectedIndex = selectedIndex,
                taskCount = taskCount,
                scope = scope,
                context = context,
                onDismiss = onDismiss,
                coachmarkState = coachmarkState,
                tutorialState = tutorialState,
                tutorialStore = tutorialStore,
                onComplete = onComplete,
                taskState = taskState,
                taskIndex = taskIndex,
                showDialog = showDialog,
                selectedTab = selectedTab,
                showHint = showHint,
                hintCounter = hintCounter,
                onNavigate = onNavigate,
                hintVisible = hintVisible,
                onAction = onAction,
                dayLoader = dayLoader,
                pendingAction = pendingAction,
                isLoading = isLoading,
                extraStateA = extraStateA,
                extraStateB = extraStateB,
                extraStateC = extraStateC,
                extraStateD = extraStateD,
                taskItem = item,
                progressValue = progress,
                progressState = progressState,
                countState = countState,
                limitState = limitState,
                completionState = completionState,
                refreshState = refreshState,
                onRefresh = onRefresh
            )
        )
    }
}
