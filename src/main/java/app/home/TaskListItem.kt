/*
 * Renders one row of the home task list inside a lazy list. Callers build a TaskListItem once with
 * the screen's shared state holders and callbacks, then call it with a LazyItemScope and an index
 * for each row. For each row it reads the tutorial state, the home UI status, the guidance rules
 * and the schedules to work out highlight, hint, accent and guidance flags. It wraps the shared
 * dialog and sheet state holders into remembered click handlers and passes everything to
 * DayItemRow. Sleep rows can also get a round smart-alarm badge drawn over the row's top-end
 * corner.
 */
package app.home

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.TaskEventAction
import app.actions.TaskInfoAction
import app.alarm.SmartAlarm
import app.catalog.currentHabitCatalog
import app.common.StateAction
import app.components.DayItemRow
import app.locals.LocalDarkTheme
import app.tasks.TaskActionsManager
import app.theme.AccentColor
import app.theme.HighlightColor
import app.ui.BoxLayout2
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.utils.tasks.getAllowedPartialCompletionTasks
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every state holder and callback the row needs. Each call to invoke reads the current
 * values from these holders, so one instance can render any index of items. The highlight logic
 * searches dayItems, not items, so both lists must describe the same day for the first-pending
 * checks to pick a visible row.
 */
class TaskListItem(
    val items: ArrayList<DisplayDayItem>,
    val taskState: HomeTutorialState,
    val viewModel: HomeViewModel,
    val dayItems: ArrayList<DisplayDayItem>,
    val glassmorphicAccent: BoxLayout2,
    val taskRules: TrialGuidanceState,
    val context: Context,
    val actions: TaskActionsManager,
    val onComplete: MutableIntState,
    val progressState: State<*>,
    val scope: CoroutineScope,
    val onSkip: Function1<*, *>,
    val openState: MutableState<*>,
    val skipState: State<*>,
    val onPartial: () -> Unit,
    val onEdit: Function4<*, *, *, *, *>,
    val selectionState: State<*>,
    val schedulesState: State<List<Schedule>>,
    val onSelect: Function1<*, *>,
    val onDelete: Function1<*, *>,
    val onAction: Function2<*, *, *>,
    val activeIndex: MutableIntState,
    val smartAlarmState: MutableState<*>,
    val taskValuesState: MutableState<Map<*, *>>,
    val highlightedKeyState: State<String?>,
    val editSheetState: MutableState<*>,
    val skipDialogState: MutableState<*>,
    val partialDialogState: MutableState<*>,
    val noteDialogState: MutableState<*>,
    val timerDialogState: MutableState<*>,
    val deleteDialogState: MutableState<*>,
    val rescheduleDialogState: MutableState<*>,
    val detailSheetState: MutableState<*>,
    val pageIndex: MutableIntState,
    val stepIndex: MutableIntState,
    val celebrationState: MutableState<*>,
    val streakDialogState: MutableState<*>,
    val rewardDialogState: MutableState<*>,
    val shareSheetState: MutableState<*>,
    val feedbackDialogState: MutableState<*>,
    val infoSheetItem: MutableState<*>,
    val menuSheetItem: MutableState<*>,
) {
    // Draws the row for items[index]; an index outside items throws before anything is composed.
    // Box with animateItem lets the lazy list animate the row when it is inserted, removed or
    // moved.
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val displayItem = items[index]
        val dayItem = displayItem.dayItem
        with(itemScope) {
            Box(modifier = Modifier.animateItem().padding(vertical = 4.dp)) {
                val isTarget = taskState.isTarget(dayItem)
                val shouldHighlight = if (taskState.isTarget(dayItem) && dayItem.status == "todo") {
                    taskState.isActive()
                } else {
                    false
                }
                // Logging is limited to an active tutorial, so normal recompositions add no log
                // output.
                if (taskState.isActive()) {
                    Log.d(
                        "HomePageView",
                        "Task: " + dayItem.key + ", isTarget: " + isTarget + ", shouldHighlight: " + shouldHighlight +
                            ", status: " + dayItem.status + ", currentIndex: " + taskState.currentIndex() +
                            ", maxStepReached: " + taskState.maxStepReached.intValue
                    )
                }
                // Collected with lifecycle awareness, so collection stops while the screen is
                // below the started state, and a new status recomposes every visible row.
                val uiStatus = viewModel.homeState.uiStatus.collectAsStateWithLifecycle()
                val isHighlighted = when (uiStatus.value) {
                    0 -> {
                        // Only the first pending task of the day is highlighted.
                        val firstTodo = dayItems.firstOrNull { it.dayItem.status == "todo" }
                        firstTodo?.dayItem?.id == dayItem.id && dayItem.status == "todo"
                    }
                    // Both checks are needed. This item must itself accept a base-unit step, and
                    // it must be the first pending one that does. A pending item that cannot take
                    // the step before it does not block it.
                    3 -> {
                        // Only the first pending task that accepts a base-unit increment is highlighted.
                        val allowsBaseUnit = allowsBaseUnit(dayItem)
                        val firstEligible = dayItems.firstOrNull {
                            allowsBaseUnit(it.dayItem) && it.dayItem.status == "todo"
                        }
                        firstEligible?.dayItem?.id == dayItem.id && dayItem.status == "todo" && allowsBaseUnit
                    }
                    else -> false
                }
                // The arrow sits on the left only in status 3; every other status, including 0,
                // uses the right.
                val arrowSide = if (uiStatus.value != 3) "right" else "left"
                // Keyed on isHighlighted, so the effect restarts whenever this row gains or loses
                // the highlight. The remembered HighlightEffect object is passed as the effect's
                // suspend block and is rebuilt only when isHighlighted or the view model changes.
                LaunchedEffect(
                    isHighlighted,
                    remember(isHighlighted, viewModel) { HighlightEffect(isHighlighted, viewModel, null, 0) }
                )
                val isDarkTheme = LocalDarkTheme.current
                val schedules = schedulesState.value
                // A tutorial target row is drawn without stored task values and is the only kind
                // of row that gets a hint and the glass accent.
                val taskValues = if (isTarget) emptyMap() else taskValuesState.value
                val hintText = if (isTarget) taskState.hintText else null
                val accent = if (isTarget) glassmorphicAccent else null
                val isDeepBreathe = dayItem.key == "deep-breathe"
                val isHighlightedKey = dayItem.key == highlightedKeyState.value
                val progressStep = viewModel.progressStep.intValue
                // Guided keys take the highlight colour even when not pending or not targeted.
                // Otherwise the colour follows shouldHighlight, and null leaves the row's default
                // look.
                val highlightColor: Color? = if (taskRules.isGuided(dayItem.key)) {
                    HighlightColor
                } else if (shouldHighlight) {
                    HighlightColor
                } else {
                    null
                }
                val progress = displayItem.progress
                val stateFlag = taskRules.stateFlagFor(dayItem.key, dayItem.status)
                val isGuided = taskRules.isGuided(dayItem.key)
                // Guidance shows only for guided keys and only while guidanceVisible is true;
                // isGuided alone still reaches the row.
                val showGuidance = taskRules.isGuided(dayItem.key) && taskRules.guidanceVisible.value
                // Partial completion counts as done for the row, the same as full completion.
                val isDone = dayItem.status == "completed" || dayItem.status == "partial"
                // relatedKey is resolved against the current schedules, so whether partial
                // completion is offered can change when the schedule list changes.
                val allowsPartial = getAllowedPartialCompletionTasks()
                    .contains(dayItem.relatedKey(schedulesState.value))
                val itemConfig = viewModel.itemConfig

                // Rebuilt only when one of the listed keys changes. The dialog and sheet holders
                // passed to the action but not listed here are captured when the handler is first
                // created.
                val onItemClick = remember(
                    dayItem, taskState, context, actions, viewModel, onComplete, progressState, scope, onSkip,
                    openState, skipState, onPartial, onEdit, selectionState, schedulesState, taskRules, onSelect,
                    onDelete,
                ) {
                    TaskItemAction(
                        dayItem, taskState, context, actions, viewModel, onComplete, progressState, scope, onDelete,
                        taskRules, openState, onSkip, editSheetState, skipDialogState, partialDialogState,
                        noteDialogState, timerDialogState, skipState, onPartial, deleteDialogState, onEdit,
                        glassmorphicAccent, rescheduleDialogState, detailSheetState, pageIndex, selectionState,
                        schedulesState, stepIndex, celebrationState, onSelect, streakDialogState, rewardDialogState,
                        shareSheetState, feedbackDialogState,
                    )
                }
                // Keyed on actions and dayItem only; activeIndex is a MutableIntState captured at
                // creation.
                val onInfoClick = remember(actions, dayItem) { TaskInfoAction(actions, dayItem, activeIndex) }
                val onStatusClick = remember(
                    dayItem, viewModel, context, onComplete, scope, onSkip, openState, taskState, skipState,
                    onPartial, onEdit, progressState, selectionState, schedulesState, taskRules, onSelect, actions,
                    onDelete, onAction,
                ) {
                    TaskStatusAction(
                        dayItem, viewModel, context, onComplete, onAction, scope, onDelete, taskRules, openState,
                        taskState, onSkip, editSheetState, skipDialogState, partialDialogState, noteDialogState,
                        timerDialogState, skipState, onPartial, deleteDialogState, onEdit, glassmorphicAccent,
                        rescheduleDialogState, detailSheetState, pageIndex, progressState, selectionState,
                        schedulesState, stepIndex, celebrationState, onSelect, actions, streakDialogState,
                        rewardDialogState, shareSheetState, feedbackDialogState,
                    )
                }
                // The long-click handler is the same action type as the plain click but receives
                // its arguments in a different order. Each position must match what that
                // constructor expects.
                val onItemLongClick = remember(
                    scope, viewModel, onSkip, onComplete, openState, taskState, skipState, context, onPartial,
                    onEdit, progressState, selectionState, schedulesState, taskRules, onSelect, actions, onDelete,
                    dayItem,
                ) {
                    TaskItemAction(
                        dayItem, scope, context, viewModel, onDelete, taskRules, openState, onComplete, taskState,
                        onSkip, editSheetState, skipDialogState, partialDialogState, noteDialogState,
                        timerDialogState, skipState, onPartial, deleteDialogState, onEdit, glassmorphicAccent,
                        rescheduleDialogState, detailSheetState, pageIndex, progressState, selectionState,
                        schedulesState, stepIndex, celebrationState, onSelect, actions, streakDialogState,
                        rewardDialogState, shareSheetState, feedbackDialogState,
                    )
                }
                // Rebuilt when onAction or the item changes, so the event is always sent with the
                // current item.
                val onActionClick = remember(onAction, dayItem) { TaskEventAction(onAction, dayItem) }
                val onQuickAdd = remember(
                    dayItem, schedulesState, scope, viewModel, onSkip, onComplete, openState, taskState, skipState,
                    context, onPartial, onEdit, progressState, selectionState, taskRules, onSelect, actions,
                    onDelete,
                ) {
                    // Argument order here differs from the status-click handler above:
                    // schedulesState, skipState and feedbackDialogState sit in other positions.
                    // Reordering either call changes which holder lands in which parameter.
                    TaskStatusAction(
                        dayItem, scope, context, viewModel, onSkip, taskRules, openState, onComplete, taskState,
                        onDelete, editSheetState, skipDialogState, partialDialogState, noteDialogState,
                        timerDialogState, schedulesState, onPartial, deleteDialogState, onEdit, glassmorphicAccent,
                        rescheduleDialogState, detailSheetState, pageIndex, skipState, progressState,
                        selectionState, stepIndex, feedbackDialogState, onSelect, actions, celebrationState,
                        streakDialogState, rewardDialogState, shareSheetState,
                    )
                }
                // Keyed only on dayItem. The info and menu sheet handlers share TaskSheetAction
                // and differ only in the target holder and the final number.
                val onShowInfoSheet = remember(dayItem) { TaskSheetAction(infoSheetItem, dayItem, 1) }
                val onMenuClick = remember(
                    onComplete, dayItem, scope, viewModel, onSkip, openState, taskState, skipState, context,
                    onPartial, onEdit, progressState, onAction,
                ) {
                    TaskMenuAction(
                        onComplete, dayItem, scope, onAction, viewModel, openState, taskState, context, onSkip,
                        editSheetState, skipDialogState, partialDialogState, noteDialogState, timerDialogState,
                        skipState, onPartial, deleteDialogState, onEdit, glassmorphicAccent, rescheduleDialogState,
                        detailSheetState, pageIndex, progressState,
                    )
                }
                // Pairs with onShowInfoSheet but writes into menuSheetItem.
                val onShowMenuSheet = remember(dayItem) { TaskSheetAction(menuSheetItem, dayItem, 0) }
                val onDetailClick = remember(
                    scope, viewModel, dayItem, onSkip, onComplete, openState, taskState, skipState, context,
                    onPartial, onEdit, progressState,
                ) {
                    // This handler is keyed on fewer values than it receives. Changes to onAction,
                    // selectionState or schedulesState do not rebuild it.
                    TaskDetailAction(
                        context, glassmorphicAccent, dayItem, scope, onPartial, onSkip, onEdit, viewModel, taskState,
                        openState, editSheetState, skipDialogState, partialDialogState, noteDialogState,
                        timerDialogState, deleteDialogState, rescheduleDialogState, detailSheetState, onComplete,
                        pageIndex, skipState, progressState,
                    )
                }
                // Every argument is positional, so the order must match DayItemRow's parameter
                // list exactly; swapping two booleans or two handlers would compile without error.
                DayItemRow(
                    schedules, dayItem, taskValues, onItemClick, onInfoClick, onStatusClick, onItemLongClick,
                    onActionClick, onQuickAdd, onShowInfoSheet, onMenuClick, onShowMenuSheet, onDetailClick, isDone,
                    allowsPartial, activeIndex, 0L, itemConfig, hintText, accent, isDeepBreathe, isHighlightedKey,
                    highlightColor, progress, isHighlighted, arrowSide, isDarkTheme, progressStep, stateFlag,
                    isGuided, showGuidance,
                )
                // The badge is drawn inside the same Box after DayItemRow, so it sits on top of
                // the row and is aligned to the Box's top-end corner.
                if (dayItem.key == "sleep") {
                    // The enabled check is read during composition. Turning the smart alarm on or
                    // off shows or hides the badge only when this row recomposes.
                    if (SmartAlarm.isSmartAlarmEnabled()) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 8.dp, end = 8.dp)
                                .size(28.dp)
                                .clip(CircleShape)
                                .background(AccentColor)
                                .clickable(onClick = remember(smartAlarmState) { StateAction(21, smartAlarmState) }),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                io.sentry.config.a_2.c0(),
                                "Smart Alarm",
                                Modifier.size(16.dp),
                                tint = Color.White,
                            )
                        }
                    }
                }
            }
        }
    }

    // True when the item's habit task can be advanced by its base increment.
    private fun allowsBaseUnit(item: DayItem): Boolean {
        // The schedule matched by scheduleId supplies the key. Without a match, the item's own key
        // is used.
        val schedule = schedulesState.value.firstOrNull { it.id == item.scheduleId }
        val key = schedule?.key ?: item.key
        // A null catalog, or a key with no habit task, makes the whole check false.
        val task: HabitTask? = currentHabitCatalog?.habitTaskFor(key)
        // Example: baseIncrement 0.5, allowAddBaseUnit true, kind not CHECK_ONLY, neither reversed
        // nor avoidance gives true. A null baseIncrement counts as 0 and gives false, and any
        // single failed condition also gives false.
        return task != null &&
            (task.baseIncrement ?: 0.0f) > 0.0f &&
            task.allowAddBaseUnit &&
            task.kind != HabitKind.CHECK_ONLY &&
            !task.reversedQuantity &&
            !task.isAvoidanceTask
    }
}
