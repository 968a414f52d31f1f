package app.schedule

import android.app.TimePickerDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.home.DayItemActions
import app.strings.LocalizedStrings
import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.program.v5.generateQuantityLabelsWithUnit
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import java.util.Calendar

/** The slots in timeline order: all-day items first, then morning, the day and before bed. */
private val pageSlots = listOf(TimeSlot.ALL_DAY, TimeSlot.MORNING, TimeSlot.DURING_THE_DAY, TimeSlot.BEFORE_BED)

/**
 * The home page in timeline mode (the "timeline_home_page" gate, cached as cachedTimelineMode):
 * the day's [items] under their time slots, each a TimelineTaskCard, over one TimelineStore. A
 * card's time (Edit, Reschedule) is picked with TimePickListener and its slot with Move (or Move
 * up / down to the neighbouring slot) through store.requestMove; either change then asks whether
 * it holds for good or for today only (ResetStateAction / SlotToggleAction kind 0 or 1, closed by
 * ResetStateAction2). Status changes, the base-unit log and deletion go to the home page's
 * callbacks. The first commit draws this through TimelineContent and timelineItemContent, which
 * wait on their hint and action classes (sources-not-built.txt).
 */
@Composable
fun TimelinePage(
    items: List<DayItem>,
    partialKeys: Collection<String>,
    onStatus: (DayItem, String) -> Unit,
    onAddBaseUnit: (DayItem) -> Unit,
    onDelete: (DayItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val store = remember { TimelineStore(context) }
    val info = remember { mutableStateOf<DayItem?>(null) }
    val choosingSlot = remember { mutableStateOf<DayItem?>(null) }
    // Read here, so a move or a new time regroups the list.
    store.slotOverrides.value
    store.scheduledTimeOverrides.value
    store.currentSlot.value
    val pickTime = { item: DayItem ->
        val time = store.getScheduledTime(item.key)
        val now = Calendar.getInstance()
        TimePickerDialog(
            context, TimePickListener(store, item.key),
            time?.hour ?: now.get(Calendar.HOUR_OF_DAY), time?.minute ?: now.get(Calendar.MINUTE), false,
        ).show()
    }
    val bySlot = items.groupBy { store.getTimeSlot(it.key) }.mapValues { (_, slotItems) ->
        // Items with a time come first, earliest first.
        slotItems.sortedBy { store.getScheduledTime(it.key)?.let { t -> t.hour * 60 + t.minute } ?: Int.MAX_VALUE }
    }
    LazyColumn(modifier.testTag("timeline-page")) {
        for (slot in pageSlots) {
            val slotItems = bySlot[slot].orEmpty()
            if (slotItems.isEmpty()) continue
            item(key = slot.name) {
                Text(LocalizedStrings.format(slot.displayName), Modifier.padding(vertical = 8.dp))
            }
            items(slotItems, key = { it.id }) { item ->
                val task = globalHabitTaskManager?.getHabitTask(item.key)
                val canAdd = item.status == "todo" && DayItemActions.canAddBaseUnit(task)
                val addLabel = if (canAdd && task != null) {
                    "+ " + generateQuantityLabelsWithUnit(task.baseIncrement ?: 1f, task.quantityLabelFormat, task.unit, task.quantityMultiplier).sliderLabelShort
                } else {
                    null
                }
                val neighbours = pageSlots.drop(1)
                val index = neighbours.indexOf(slot)
                TimelineTaskCard(
                    item, store.getScheduledTime(item.key)?.displayString, 0, slot,
                    { onStatus(item, "completed") }, { pickTime(item) }, { pickTime(item) }, { info.value = item },
                    { onStatus(item, "skipped") }, { onStatus(item, "todo") }, { choosingSlot.value = item },
                    { neighbours.getOrNull(index - 1)?.let { store.requestMove(item.key, it) } },
                    { neighbours.getOrNull(index + 1)?.let { store.requestMove(item.key, it) } },
                    { onDelete(item) }, { onAddBaseUnit(item) }, { onAddBaseUnit(item) },
                    if (item.key in partialKeys) ({ onStatus(item, "partial") }) else null,
                    canAdd, addLabel, false,
                    Modifier.fillMaxWidth().padding(vertical = 5.dp).testTag("timeline-task-${item.key}"),
                )
            }
        }
    }
    choosingSlot.value?.let { item ->
        AlertDialog(
            onDismissRequest = { choosingSlot.value = null },
            confirmButton = {},
            title = { Text(LocalizedStrings.format("Move")) },
            text = {
                androidx.compose.foundation.layout.Column {
                    for (slot in pageSlots.drop(1)) {
                        TextButton(onClick = { choosingSlot.value = null; store.requestMove(item.key, slot) }) {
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

/** Asks whether a timeline change holds every day or today only. */
@Composable
private fun SaveForGoodDialog(title: String, always: () -> Any?, today: () -> Any?, dismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { dismiss() },
        confirmButton = { TextButton(onClick = { always() }) { Text(LocalizedStrings.format("Every day")) } },
        dismissButton = { TextButton(onClick = { today() }) { Text(LocalizedStrings.format("Only today")) } },
        title = { Text(title) },
    )
}
