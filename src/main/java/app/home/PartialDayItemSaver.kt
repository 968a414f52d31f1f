/*
 * Saves a partially completed day item. After a short wait it copies the item with
 * scoreSystemStatus "partial" and the given decimal value. It then hands that copy to
 * dayItemManager.updateDayItem together with a TaskProgressAction built from the held screen
 * state, and finally asks the base view model to refresh.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.calendar.CalendarStateHolder
import app.common.HomeViewModelBase
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.State

/**
 * Carries the screen state needed to build the TaskProgressAction handed to updateDayItem; every
 * state is forwarded unchanged. TaskProgressAction takes its arguments by position in a different
 * order, with item and partialItem inserted and viewModel near the end. Many neighbours share a
 * type (MutableState<Boolean>, State, Function1), so swapping two of them still compiles.
 */
class PartialDayItemSaver(
    private val item: DayItem,
    private val extraData: Float,
    private val homeViewModel: HomeViewModel,
    private val viewModel: HomeViewModelBase,
    private val itemState: MutableIntState,
    private val steps: State<Any?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val onDone: Function1<Any?, Any?>,
    private val dayPanelState: DayPanelState,
    private val scheduleState: MutableState<DayItem?>,
    private val onCompleteHabit: HomeTutorialState,
    private val onSkip: Function1<Any?, Any?>,
    private val tools: MutableState<Boolean>,
    private val quantityState: MutableState<Boolean>,
    private val declineState: MutableState<Long>,
    private val durationState: MutableState<Long?>,
    private val sharedBreathingState: MutableState<Boolean>,
    private val onBranchEvent: State<Any?>,
    private val callbacks: Function0<Any?>,
    private val sharedIsPausedState: MutableState<Boolean>,
    private val onAdvance: Function4<Any?, Any?, Any?, Any?, Any?>,
    private val calendarStateHolder: CalendarStateHolder,
    private val offerState: MutableState<DayItem?>,
    private val pendingBranchTarget: MutableState<Long>,
    private val sharedRemainingSecondsState: MutableIntState,
    private val itemHolder: State<Any?>,
    private val badgeCount: State<Any?>,
    private val dayItems: MutableIntState,
    private val breathingActiveItemKey: MutableState<Long>,
    private val onItemChanged: Function1<Any?, Any?>,
    private val expandedState: MutableState<Boolean>,
    private val editingState: MutableState<Boolean>,
    private val undoState: MutableState<Boolean>,
    private val celebrationState: MutableState<Boolean>
) {
    // Must run in a coroutine. If that coroutine is cancelled during the delay, delay throws
    // CancellationException and neither the update nor the refresh happens.
    suspend fun invoke() {
        // Short debounce before saving
        delay(100)

        // copy keeps every other field of the item. The unchanged original is still passed to
        // TaskProgressAction next to the copy, so both the old and the new value reach it.
        val partialItem = item.copy(scoreSystemStatus = "partial", decimalValue = extraData)
        homeViewModel.dayItemManager.updateDayItem(
            partialItem,
            TaskProgressAction(
                itemState, homeViewModel, item, partialItem, steps, scope, context, onDone, dayPanelState,
                scheduleState, onCompleteHabit, onSkip, tools, quantityState, declineState, durationState,
                sharedBreathingState, onBranchEvent, callbacks, sharedIsPausedState, onAdvance, calendarStateHolder,
                offerState, pendingBranchTarget, sharedRemainingSecondsState, itemHolder, badgeCount, dayItems,
                breathingActiveItemKey, onItemChanged, viewModel, expandedState, editingState, undoState,
                celebrationState
            )
        )

        // Runs only after updateDayItem has returned, so the refresh always follows the update
        // call within this coroutine.
        viewModel.refresh()
    }
}
