package app.schedule

import android.content.ClipDescription
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.dragAndDropTarget
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.draganddrop.mimeTypes
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.calendar.CalendarStateHolder
import app.schedule.ui.MasteryMenuLambda
import app.strings.LocalizedStrings
import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.program.v5.generateTaskTitle

/** The slots in timeline order: all-day items first, then morning, the day and before bed. */
private val pageSlots = listOf(TimeSlot.ALL_DAY, TimeSlot.MORNING, TimeSlot.DURING_THE_DAY, TimeSlot.BEFORE_BED)

/**
 * The home page in timeline mode (the "timeline_home_page" gate, cached as cachedTimelineMode):
 * the day's [items] under their time slots, each card built by timelineItemContent over one
 * TimelineStore. A card's Edit picks its time (DayItemActions kind 0, TimePickListener), its Move
 * asks for the slot (the store's slotChoice), Reschedule takes its time off, Move up / down
 * to the neighbouring slot, a card dragged onto a slot's title into that slot; a new slot or time then asks whether it holds for good or for today only
 * (ResetStateAction / SlotToggleAction kind 0 or 1, closed by ResetStateAction2). Done goes to
 * [onComplete] (or [onProof] for a habit that asks for proof), the other status changes to
 * [onStatus], the base-unit log and deletion to the home page's callbacks; the first open card is
 * the home tutorial's target in [coachmarks]. The first commit's
 * TimelineContent around these cards waits on its view model (sources-not-built.txt).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TimelinePage(
    items: List<DayItem>,
    partialKeys: Collection<String>,
    progress: Map<String, ProgressData>,
    onStatus: (DayItem, String) -> Unit,
    onComplete: (DayItem) -> Unit,
    onProof: (DayItem) -> Unit,
    onAddBaseUnit: (DayItem) -> Unit,
    onDelete: (DayItem) -> Unit,
    coachmarks: CalendarStateHolder? = null,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val store = remember { TimelineStore(context) }
    val info = remember { mutableStateOf<DayItem?>(null) }
    // The task whose reminders are being set (a card menu's "Set Reminders"), or null.
    val reminderKey = remember { mutableStateOf<String?>(null) }
    // Read here, so a move or a new time regroups the list.
    store.slotOverrides.value
    store.scheduledTimeOverrides.value
    store.currentSlot.value
    val bySlot = items.groupBy { store.getTimeSlot(it.key) }.mapValues { (_, slotItems) ->
        // Items with a time come first, earliest first.
        ArrayList(slotItems.sortedBy { store.getScheduledTime(it.key)?.let { t -> t.hour * 60 + t.minute } ?: Int.MAX_VALUE })
    }
    // The first open task in the order shown.
    val firstTaskKey = pageSlots.flatMap { bySlot[it].orEmpty() }.firstOrNull { it.status == "todo" }?.key ?: ""
    // With no open card shown, the tutorial's first-card marks have no place here (HomeCoachmarks puts them at the page's top).
    if (firstTaskKey.isEmpty()) SideEffect { coachmarks?.monthStates?.keys?.removeAll(setOf("timeline-first-task-card", "step-0-timeline-checkbox")) }
    LazyColumn(modifier.testTag("timeline-page")) {
        for (slot in pageSlots) {
            val slotItems = bySlot[slot] ?: continue
            item(key = slot.name) {
                // A card dragged here (DayItemDragData) is moved to this slot by TimeSlotDropTarget.
                val target = remember(store, slot) { TimeSlotDropTarget(store, slot) }
                Text(
                    LocalizedStrings.format(slot.displayName),
                    Modifier.dragAndDropTarget({ it.mimeTypes().contains(ClipDescription.MIMETYPE_TEXT_PLAIN) }, target).padding(vertical = 8.dp),
                )
            }
            val neighbours = pageSlots.drop(1)
            val index = neighbours.indexOf(slot)
            items(slotItems.size, key = { slotItems[it].id }) { i ->
                val partial: ((DayItem) -> Unit)? = if (slotItems[i].key in partialKeys) ({ item -> onStatus(item, "partial") }) else null
                Box(Modifier.testTag("timeline-task-${slotItems[i].key}")) {
                    timelineItemContent(
                        slotItems, store, progress, firstTaskKey, slot,
                        { item, status -> onStatus(item, status as String) }, onComplete, { item, _ -> onProof(item) },
                        context, { item -> info.value = item },
                        { item -> neighbours.getOrNull(index - 1)?.let { store.requestMove(item.key, it) } },
                        { item -> neighbours.getOrNull(index + 1)?.let { store.requestMove(item.key, it) } },
                        onDelete, onAddBaseUnit, onAddBaseUnit, partial, coachmarks, reminderKey,
                    )(this@items, i)
                }
            }
        }
    }
    store.slotChoice.value?.let { key ->
        AlertDialog(
            onDismissRequest = { store.slotChoice.value = null },
            confirmButton = {},
            title = { Text(LocalizedStrings.format("Move")) },
            text = {
                androidx.compose.foundation.layout.Column {
                    for (slot in pageSlots.drop(1)) {
                        TextButton(onClick = { store.slotChoice.value = null; store.requestMove(key, slot) }) {
                            Text(LocalizedStrings.format(slot.displayName))
                        }
                    }
                }
            },
        )
    }
    info.value?.let { item ->
        AlertDialog(
            onDismissRequest = { info.value = null },
            confirmButton = { TextButton(onClick = { info.value = null }) { Text(LocalizedStrings.format("OK")) } },
            title = { Text(generateTaskTitle(item.key, item.quantity, globalHabitTaskManager?.getHabitTask(item.key))) },
            text = { item.desc?.let { Text(it) } },
        )
    }
    reminderKey.value?.let { key ->
        // The dialog (MasteryMenuLambda kind 0) saves the times and schedules them; it closes by
        // clearing the key.
        val name = remember(key) { mutableStateOf(items.firstOrNull { it.key == key }?.let { generateTaskTitle(it.key, it.quantity, globalHabitTaskManager?.getHabitTask(it.key)) }) }
        Dialog(onDismissRequest = { reminderKey.value = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            androidx.compose.foundation.layout.Column(Modifier.fillMaxSize().testTag("task-reminder-dialog")) {
                with(remember(key) { MasteryMenuLambda(reminderKey, name, 0) }) { MenuContent() }
            }
        }
    }
    store.pendingMove.value?.let { move ->
        SaveForGoodDialog(
            LocalizedStrings.format("Move to %s", LocalizedStrings.format(move.toSlot.displayName)),
            SlotToggleAction(store, move, 0), SlotToggleAction(store, move, 1), ResetStateAction2(store, 1),
        )
    }
    val time = store.dropTarget.value
    if (time != null && store.pickerVisible.value) {
        SaveForGoodDialog(
            LocalizedStrings.format("Schedule at %02d:%02d", time.hour, time.minute),
            ResetStateAction(store, time, 0), ResetStateAction(store, time, 1), ResetStateAction2(store, 0),
        )
    }
}

/** Asks whether a timeline change holds every day or today only, in the first commit's words (DayPickerComposables, TaskMenuComposables). */
@Composable
private fun SaveForGoodDialog(title: String, always: () -> Any?, today: () -> Any?, dismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { dismiss() },
        confirmButton = { TextButton(onClick = { always() }) { allDaysButton() } },
        dismissButton = {
            androidx.compose.foundation.layout.Row {
                TextButton(onClick = { dismiss() }) { cancelButtonItem() }
                TextButton(onClick = { today() }) { justTodayButton() }
            }
        },
        title = { applyToAllDaysDialog() },
        text = { Text(title) },
    )
}
