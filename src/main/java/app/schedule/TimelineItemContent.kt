/*
 * Builds the per-row content lambda for a lazy timeline list, turning each index into a
 * TimelineTaskCard for that DayItem. Row data comes from three sources, all looked up by item.key:
 * the TimelineStore gives the scheduled time, the progress map gives streaks, and the global habit
 * task manager decides whether quantity actions apply. Each card callback is wrapped in an action
 * object inside remember, so it is rebuilt only when its item or callback changes. The modifier
 * chain adds list animation, a drag-and-drop source carrying the item, and onboarding hint targets
 * on the first pending task.
 */
package app.schedule

import android.content.Context

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.dragAndDropSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.calendar.CalendarStateHolder

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.program.v5.generateQuantityLabelsWithUnit

import app.quote.ui.hintTarget

import app.ui.shared.globalHabitTaskManager as habitTaskManager

/**
 * The returned lambda reads items[index] directly, so an index outside the list throws. The list
 * must still hold that index when the row is composed. Optional callbacks that are null stay null
 * on the card instead of being wrapped.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun timelineItemContent(
    items: ArrayList<DayItem>,
    store: TimelineStore,
    progressByKey: Map<String, ProgressData>,
    firstTaskKey: String,
    timeSlot: TimeSlot,
    onTaskDone: (DayItem, Any) -> Unit,
    onTaskComplete: (DayItem) -> Unit,
    onTaskOpen: (DayItem, Boolean) -> Unit,
    context: Context,
    onTaskInfo: (DayItem) -> Unit,
    onMoveUp: ((DayItem) -> Unit)?,
    onMoveDown: ((DayItem) -> Unit)?,
    onDelete: ((DayItem) -> Unit)?,
    onIncrement: ((DayItem) -> Unit)?,
    onLog: ((DayItem) -> Unit)?,
    onPartial: ((DayItem) -> Unit)?,
    firstTaskHint: CalendarStateHolder?,
    reminderKey: MutableState<String?>? = null,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val scheduledTime = store.getScheduledTime(item.key)
    val progress = progressByKey[item.key]
    val streaks = progress?.streaks ?: 0
    val isFirstTask = item.key == firstTaskKey && item.status == "todo"

    val quantityInfo = remember(item.key) {
        // habitTaskManager is nullable, so a missing manager and an unknown key both end in no
        // quantity actions and no label.
        val task = habitTaskManager?.getHabitTask(item.key)
        if (task == null) {
            QuantityInfo(false, null)
        } else {
            // All five checks must pass. For example, baseIncrement 0.5, a kind other than
            // CHECK_ONLY, neither reversed nor avoidance, and item.quantity 3 give true. A null
            // baseIncrement or null quantity counts as 0 and gives false. The result is cached per
            // item.key, so a later change to item.quantity under the same key does not recompute
            // it.
            val hasQt = (task.baseIncrement ?: 0f) > 0f
                    && task.kind != HabitKind.CHECK_ONLY
                    && !task.reversedQuantity
                    && !task.isAvoidanceTask
                    && (item.quantity ?: 0f) > 0f
            // allowLeftSwipe also gates add, log and partial below. When it is false,
            // those are passed as null even if the caller supplied them.
            if (hasQt) {
                val label = generateQuantityLabelsWithUnit(
                    task.baseIncrement ?: 1f,
                    task.quantityLabelFormat,
                    task.unit,
                    task.quantityMultiplier,
                ).sliderLabelShort
                // The button text is the short slider label with "+ " in front.
                QuantityInfo(true, "+ $label")
            } else {
                QuantityInfo(false, null)
            }
        }
    }

    // TimelineUi's parameters: Done, Edit (the time picker), Reschedule, Info, Skip, Reset, Move,
    // Move up, Move down, Delete, the swipe-left Add, Log and Partial.
    TimelineTaskCard(
        item = item,
        historyLabel = scheduledTime?.displayString,
        dayNumber = if (isFirstTask) 0 else streaks,
        slot = timeSlot,
        onToggleComplete = remember(item, onTaskDone, onTaskComplete, onTaskOpen) {
            // This is keyed on the item and all three callbacks, so a new lambda from the caller
            // yields a new action object rather than keeping one that holds the old callback.
            HabitItemAction(item, onTaskDone, onTaskComplete, onTaskOpen)
        },
        onEdit = remember(context, store, item) {
            DayItemActions(context, store, item, 0)
        },
        onReschedule = remember(store, item) {
            StoreItemAction(
                store,
                0,
                item,
            )
        },
        onInfo = remember(onTaskInfo, item) {
            ItemInvoker(
                onTaskInfo,
                item,
                4,
            )
        },
        onSkip = remember(item, onTaskDone) {
            // Skip and Reset both use DayItemStatusAction with onTaskDone and differ only in the
            // last argument, 0 here and 1 for Reset.
            DayItemStatusAction(
                item,
                onTaskDone,
                0,
            )
        },
        onReset = remember(item, onTaskDone) {
            DayItemStatusAction(
                item,
                onTaskDone,
                1
            )
        },
        onMoveToSlot = remember(store, item) {
            LambdaDispatcher(
                store,
                0,
                item,
            )
        },
        onMoveUp = onMoveUp?.let { onMoveUp ->
            remember(onMoveUp, item) { ItemInvoker(onMoveUp, item, 5) }
        },
        onMoveDown = onMoveDown?.let { onMoveDown ->
            remember(onMoveDown, item) {
                ItemInvoker(
                    onMoveDown,
                    item,
                    6
                )
            }
        },
        onDelete = onDelete?.let { onDelete -> remember(onDelete, item) { ItemInvoker(onDelete, item, 0) } },
        onAdd = if (quantityInfo.allowLeftSwipe) onIncrement?.let { action -> remember(action, item) { ItemInvoker(action, item, 1) } } else null,
        onLog = if (quantityInfo.allowLeftSwipe) onLog?.let { action -> remember(action, item) { ItemInvoker(action, item, 2) } } else null,
        onPartial = if (quantityInfo.allowLeftSwipe) onPartial?.let { action -> remember(action, item) { ItemInvoker(action, item, 3) } } else null,
        isDragEnabled = quantityInfo.allowLeftSwipe,
        addLabel = quantityInfo.buttonLabel,
        isPlaying = isFirstTask,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = TimelineCardStartPadding, end = 16.dp)
            .padding(vertical = 5.dp)
            .animateItem(
                fadeInSpec = tween(durationMillis = 200),
                placementSpec = spring(dampingRatio = 0.85f, stiffness = 350f),
                fadeOutSpec = tween(durationMillis = 200)
            )
            .dragAndDropSource(remember(item) { DayItemDragData(0, item) })
            // Only the first pending task is marked as the hint target
            .then(
                if (isFirstTask && firstTaskHint != null) {
                    // Registers both hint IDs on this one card with the same holder, so the card
                    // step and the checkbox step point at the same element.
                    Modifier.hintTarget("timeline-first-task-card", firstTaskHint, true).hintTarget("step-0-timeline-checkbox", firstTaskHint, true)
                } else {
                    // Every other row gets an empty Modifier, which leaves the chain unchanged.
                    Modifier
                }
            ),
        reminderKey = reminderKey,
    )
}
