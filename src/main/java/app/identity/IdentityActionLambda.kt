/*
 * Packs the arguments of four different callbacks into nine untyped slots and a kind tag, so one
 * no-argument function class serves several screens. Each secondary constructor fixes the kind and
 * the slot order, and invoke casts the slots back by kind. Kind 0 forwards to onNextStatement,
 * kind 1 advances a goal schedule, and kinds 2 and 3 update Compose state and then launch a
 * RiseCoroutineTask. Reordering a constructor's arguments requires matching the casts in its
 * branch.
 */
package app.identity

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.RiseCoroutineTask
import app.goal.GoalActionHandler
import app.goal.GoalItemActions
import app.goal.GoalScheduleData
import app.goal.ScrollStarted
import subscription.AccountViewModel
import app.tabs.VisibilityState
import app.ui.AppHelpers
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import app.home3.MainViewModel

/**
 * Private, so the kind and slot layout come only from the constructors below.
 */
class IdentityActionLambda private constructor(
    private val kind: Int,
    private val state: Any?,
    private val item: Any?,
    private val owner: Any?,
    private val context: Any?,
    private val callback: Any?,
    private val mutableState: Any?,
    private val extra: Any?,
    private val extraTwo: Any?
) : () -> Unit {

    constructor(
        schedule: GoalScheduleData,
        dayItem: DayItem,
        handler: GoalActionHandler,
        panel: MutableIntState,
        actions: GoalItemActions,
        indexState: MutableState<*>,
        nextIndexState: MutableState<*>,
        shownState: MutableState<*>
    ) : this(1, schedule, dayItem, handler, panel, actions, indexState, nextIndexState, shownState)

    /**
     * The slots are reshuffled here: onDone goes to item, the scope to owner, firstState to
     * callback, valueState to mutableState, busyState to extra and secondState to extraTwo.
     */
    constructor(
        viewModel: AccountViewModel,
        valueState: MutableState<*>,
        scope: CoroutineScope,
        busyState: MutableState<*>,
        context: Context,
        onDone: () -> Unit,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(2, viewModel, onDone, scope, context, firstState, valueState, busyState, secondState)

    constructor(
        visibility: VisibilityState,
        onDismiss: () -> Unit,
        view: View,
        indexState: MutableState<*>,
        panel: MutableIntState,
        progress: MutableFloatState,
        otherState: MutableState<*>,
        text: String
    ) : this(0, visibility, onDismiss, view, panel, progress, indexState, otherState, text)

    /**
     * The scope goes first and visibleState lands in mutableState, while the context goes to
     * extra, which branch 3 reads back as the Android context.
     */
    constructor(
        visibleState: MutableState<*>,
        scope: CoroutineScope,
        viewModel: MainViewModel,
        onResult: (Any?) -> Unit,
        context: Context,
        firstState: State<*>,
        secondState: State<*>,
        thirdState: State<*>
    ) : this(3, scope, viewModel, onResult, firstState, secondState, visibleState, context, thirdState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val visibility = state as VisibilityState
                val onDismiss = item as () -> Unit
                val view = owner as View
                val panel = context as MutableIntState
                val progress = callback as MutableFloatState
                val indexState = mutableState as MutableState<Any?>
                val text = extraTwo as String
                onNextStatement(visibility, onDismiss, view, indexState, panel, progress, extra as MutableState<Any?>, text)
            }
            1 -> {
                val schedule = state as GoalScheduleData
                val dayItem = item as DayItem
                val handler = owner as GoalActionHandler
                val panel = context as MutableIntState
                val actions = callback as GoalItemActions
                val indexState = mutableState as MutableState<Any?>
                val nextIndexState = extra as MutableState<Any?>
                val shownState = extraTwo as MutableState<Any?>

                // Example: with currentIndex 3 and an ordinary key, indexState becomes 3,
                // nextIndexState becomes 4 and shownState becomes true before the scroll is
                // dispatched.
                val currentIndex = schedule.currentIndex
                // Both spellings of the screen-time key count as blocked, and a blocked item gets
                // only its onComplete call.
                val blocked = if (dayItem.key == "screentime_blocked" ||
                    dayItem.key == "screentime-blocked") 1 else 0

                // The deep-breathe item skips the index and shown updates, but unlike a blocked
                // item it still dispatches ScrollStarted.
                if (blocked == 0 && dayItem.key != "deep-breathe") {
                    indexState.value = currentIndex
                    nextIndexState.value = currentIndex + 1
                    shownState.value = true
                }
                if (blocked == 0) {
                    handler.dispatchAction(ScrollStarted, panel)
                }
                // Runs for every item, blocked or not, and is skipped when onComplete is null.
                actions.onComplete?.invoke()
            }
            2 -> {
                val viewModel = state as AccountViewModel
                val scope = owner as CoroutineScope
                val busyState = extra as MutableState<Any?>
                val androidContext = context as Context
                val onDone = item as () -> Unit
                val firstState = callback as MutableState<Any?>
                val secondState = extraTwo as MutableState<Any?>
                val valueState = mutableState as MutableState<Any?>

                // The busy flag is raised before the launch, so it is already set when the
                // coroutine starts; the cast below requires valueState to hold a String.
                AppHelpers.setBooleanState(busyState, true)
                viewModel.authenticationManager.pendingText = valueState.value as String
                scope.launch(block = RiseCoroutineTask(viewModel, androidContext, valueState, onDone, busyState, firstState, secondState, null, 8))
            }
            else -> {
                val scope = state as CoroutineScope
                val viewModel = item as MainViewModel
                val onResult = owner as (Any?) -> Unit
                val androidContext = extra as Context
                val firstState = context as State<Any?>
                val secondState = callback as State<Any?>
                val thirdState = extraTwo as State<Any?>
                val visibleState = mutableState as MutableState<Any?>

                // The visible flag drops before the work starts, and the task runs on the IO
                // dispatcher rather than on the scope's own dispatcher.
                visibleState.value = false
                scope.launch(Dispatchers.IO, block = RiseCoroutineTask(viewModel, onResult, androidContext, scope, firstState, secondState, thirdState, null, 13))
            }
        }
    }
}
