/*
 * Packages a call to taskUpdateCallback as a one-argument function over a list of DayItem. It
 * holds the coroutine scope, view model, tutorial state, context, callbacks and Compose state
 * holders that call needs. On invocation it passes every held value plus the list to
 * taskUpdateCallback by position, so the field order must match that function's parameter order.
 * The superclass constructor gets an arity of 1, the name "taskUpdateCallback" and a signature
 * string for the referenced function.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.coachmark.CoachmarkState
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope

/**
 * Function reference for HomePageView$taskUpdateCallback.
 */
class TaskUpdateCallbackRef(
    val scope: CoroutineScope,
    val viewModel: HomeViewModel,
    val taskState: MutableState<*>,
    val taskIndex: MutableIntState,
    val tutorialState: HomeTutorialState,
    val context: Context,
    val onNavigate: Function1<*, Unit>,
    val showDialog: MutableState<*>,
    val selectedTab: MutableState<*>,
    val showHint: MutableState<*>,
    val hintVisible: MutableState<*>,
    val pendingAction: MutableState<*>,
    val coachmarkVisible: State<*>,
    val onCoachmarkShow: Function0<Unit>,
    val isLoading: MutableState<*>,
    val onTaskClick: Function4<*, *, *, *, Unit>,
    val dayLoader: CoachmarkState,
    val refreshState: MutableState<*>,
    val completionState: MutableState<*>,
    val progressIndex: MutableIntState,
    val dayIndexState: State<*>,
    val kind: Int
) : kotlin.jvm.internal.a_2(1, kotlin.jvm.internal.m_2::class.java, "taskUpdateCallback", "HomePageView\$taskUpdateCallback(Lkotlinx/coroutines/CoroutineScope;Lbuild/designand/cyvaro/features/home/ui/HomePageViewModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lbuild/designand/cyvaro/features/home/ui/HomeTutorialState;Landroid/content/Context;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function4;Lbuild/designand/cyvaro/ui/components/coachmark/CoachmarkState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Ljava/util/List;Lbuild/designand/cyvaro/data/model/dayItem/DayItem;)V"), Function1<List<DayItem>, Unit> {
    // The list is the only value that varies per call. The arguments are positional, unlike the
    // named ones in DayItemAction2. Swapping two fields of the same type, such as showDialog and
    // selectedTab (both MutableState<*>), would still compile but would hand taskUpdateCallback
    // the wrong state.
    override fun invoke(items: List<DayItem>) {
        // Items goes second to last, and null fills the final parameter. taskUpdateCallback's
        // result is not used, so invoke returns Unit once the call finishes.
        taskUpdateCallback(
            scope,
            viewModel,
            taskState,
            taskIndex,
            tutorialState,
            context,
            onNavigate,
            showDialog,
            selectedTab,
            showHint,
            hintVisible,
            pendingAction,
            coachmarkVisible,
            onCoachmarkShow,
            isLoading,
            onTaskClick,
            dayLoader,
            refreshState,
            completionState,
            progressIndex,
            dayIndexState,
            items,
            null
        )
    }
}
