/*
 * Wraps a home-screen action as a one-argument function. It captures the screen's scope, view
 * model, states and callbacks, and when invoked forwards them either to skipDay with one day item
 * or to syncDayItems with a list. The public constructor chosen fixes a private mode that decides
 * the path. The captured state objects are held as references, so the called functions read and
 * change their values as they are at invocation time, not at construction.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.HomeServices
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

// Mode 0 handles a single day item, mode 1 a whole list of them.
class DayItemSyncAction private constructor(
    private val mode: Int,
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val dayItemsState: MutableState<List<DayItem>>,
    private val dayCounter: MutableIntState,
    private val homeTutorial: HomeTutorialState,
    private val context: Context,
    private val onItemClick: (DayItem) -> Unit,
    private val dialogState: MutableState<Boolean>,
    private val progressState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val weekState: MutableState<Int>,
    private val filterState: MutableState<Int>,
    private val selectionState: State<Any?>,
    private val onExitEntry: () -> Unit,
    private val schedulesState: MutableState<Any?>,
    private val navigator: Function4<*, *, *, *, *>,
    private val services: HomeServices,
    private val selectedDateState: MutableState<Any?>,
    private val expandedState: MutableState<Boolean>,
    private val listState: MutableIntState,
    private val errorState: State<Any?>
) : (Any?) -> Unit {

    /**
     * Mode 1 constructor. It differs from the next one only by taking dayItemsState before
     * dayCounter, so the argument order at the call site picks the mode: items first, then
     * counter, gives the list path.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: HomeViewModel,
        dayItemsState: MutableState<List<DayItem>>,
        dayCounter: MutableIntState,
        homeTutorial: HomeTutorialState,
        context: Context,
        onItemClick: (DayItem) -> Unit,
        dialogState: MutableState<Boolean>,
        progressState: MutableState<Boolean>,
        titleState: MutableState<String>,
        weekState: MutableState<Int>,
        filterState: MutableState<Int>,
        selectionState: State<Any?>,
        onExitEntry: () -> Unit,
        schedulesState: MutableState<Any?>,
        navigator: Function4<*, *, *, *, *>,
        services: HomeServices,
        selectedDateState: MutableState<Any?>,
        expandedState: MutableState<Boolean>,
        listState: MutableIntState,
        errorState: State<Any?>
    ) : this(
        1, scope, viewModel, dayItemsState, dayCounter, homeTutorial, context, onItemClick, dialogState,
        progressState, titleState, weekState, filterState, selectionState, onExitEntry, schedulesState,
        navigator, services, selectedDateState, expandedState, listState, errorState
    )

    /**
     * Mode 0 constructor, picked by passing dayCounter before dayItemsState. For example,
     * DayItemSyncAction(scope, viewModel, counter, items, ...) builds an action that calls
     * skipDay.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: HomeViewModel,
        dayCounter: MutableIntState,
        dayItemsState: MutableState<List<DayItem>>,
        homeTutorial: HomeTutorialState,
        context: Context,
        onItemClick: (DayItem) -> Unit,
        dialogState: MutableState<Boolean>,
        progressState: MutableState<Boolean>,
        titleState: MutableState<String>,
        weekState: MutableState<Int>,
        filterState: MutableState<Int>,
        selectionState: State<Any?>,
        onExitEntry: () -> Unit,
        schedulesState: MutableState<Any?>,
        navigator: Function4<*, *, *, *, *>,
        services: HomeServices,
        selectedDateState: MutableState<Any?>,
        expandedState: MutableState<Boolean>,
        listState: MutableIntState,
        errorState: State<Any?>
    ) : this(
        0, scope, viewModel, dayItemsState, dayCounter, homeTutorial, context, onItemClick, dialogState,
        progressState, titleState, weekState, filterState, selectionState, onExitEntry, schedulesState,
        navigator, services, selectedDateState, expandedState, listState, errorState
    )

    /**
     * Any mode other than 0 takes the list branch; only 0 and 1 are ever set by the constructors.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast happens before the launch, so a null or non-DayItem argument throws in
                // the caller, not inside the coroutine.
                val item = value as DayItem
                // skipDay runs in a new coroutine on the captured scope, so invoke returns at
                // once, and cancelling that scope cancels it. Note that skipDay takes dayCounter
                // before scope, unlike syncDayItems.
                scope.launch {
                    skipDay(
                        viewModel,
                        item,
                        dayCounter,
                        scope,
                        dayItemsState,
                        homeTutorial,
                        context,
                        onItemClick,
                        dialogState,
                        progressState,
                        titleState,
                        weekState,
                        filterState,
                        selectionState,
                        onExitEntry,
                        schedulesState,
                        navigator,
                        services,
                        selectedDateState,
                        expandedState,
                        listState,
                        errorState
                    )
                }
            }
            else -> {
                // Unlike the single-item path, this call runs directly on the caller's thread. The
                // value must be a non-null List or the cast throws, and the last argument is
                // always null.
                syncDayItems(
                    scope,
                    viewModel,
                    dayItemsState,
                    dayCounter,
                    homeTutorial,
                    context,
                    onItemClick,
                    dialogState,
                    progressState,
                    titleState,
                    weekState,
                    filterState,
                    selectionState,
                    onExitEntry,
                    schedulesState,
                    navigator,
                    services,
                    selectedDateState,
                    expandedState,
                    listState,
                    errorState,
                    value as List<*>,
                    null
                )
            }
        }
    }
}
