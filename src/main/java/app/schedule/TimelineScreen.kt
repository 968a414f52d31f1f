/*
 * Renders a day's timeline as one lazy list: items placed in the all-day slot come first as plain
 * titles, then each of the three ordered slots gets a header section followed, when expanded, by
 * its item titles, and a trailing spacer closes the list. TimelineContent regroups the flat
 * dayItems by asking the view model for each item's current slot, sort order and scheduled time,
 * so placement and expansion state both come from the view model. A line drawn behind the list
 * forms the vertical timeline, and its end point is fed back from the spacer's measured position.
 * Two confirmation dialogs appear from view model flags, and formatTaskTitle turns a task key into
 * the text shown in rows and dialogs.
 */
package app.schedule

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot
import build.designand.cyvaro.data.program.HabitTask
import hf.HabitTaskManager
import app.ui.shared.appFontFamily
import app.ui.shared.globalHabitTaskManager
import app.theme.ThemeColors
import app.ui.tokens.ColorTokens

/**
 * Left inset of the timeline; the line's x position and the item row indents both add 16.dp to it,
 * so changing it shifts them together.
 */
val timelineStartPadding = 7.dp

/**
 * Height of the trailing spacer; when the spacer is on screen the timeline line stops at its top.
 */
val timelineBottomPadding = 32.dp

/**
 * Slots that get a collapsible header section, in display order; ALL_DAY is absent because its
 * items are listed above every header.
 */
val timeSlots = listOf(
    TimeSlot.MORNING,
    TimeSlot.DURING_THE_DAY,
    TimeSlot.BEFORE_BED
)

/**
 * Main content area: timeline view grouping all DayItems into time slots.
 */
@Composable
fun TimelineContent(
    header: (@Composable () -> Unit)?,
    viewModel: app.schedule.TimelineViewModel,
    dayItems: ArrayList<DayItem>,
    allTimeProgress: Map<String, AllTimeData?>,
    onDayItemStatusChange: (DayItem, Boolean) -> Unit,
    onShowDayItemInfo: (DayItem) -> Unit,
    onWaterTap: () -> Unit,
    onScreenTap: () -> Unit,
    onOtherTaskTap: (DayItem) -> Unit,
    isDarkTheme: Boolean,
    onToggleTimeSlot: (TimeSlot) -> Unit,
    selectedDate: String,
    config: app.data.model.config.AppConfig?,
    listState: LazyListState,
    onAddTimeSlot: (TimeSlot) -> Unit,
    onAddDayItem: (DayItem) -> Unit,
    onRemoveDayItem: (DayItem) -> Unit,
    onEditDayItem: (DayItem) -> Unit,
    onSkipDayItem: (DayItem) -> Unit,
    onRescheduleDayItem: (DayItem) -> Unit,
    onDayItemLongPress: (DayItem) -> Unit,
    onDayItemMoved: (DayItem, TimeSlot) -> Unit
) {
    // Get context for "other" task handling
    val context: Context = LocalContext.current
    val haptic = LocalHapticFeedback.current

    // Group items by time slot
    val grouped = TimeSlot.entries.associateWithTo(LinkedHashMap()) { mutableListOf<DayItem>() }
    dayItems.forEach { item ->
        val slot = viewModel.getCurrentTimeSlot(item.key)
        grouped[slot]?.add(item)
    }
    // Sort order decides first and scheduled time only breaks ties: an item with sort order 1
    // follows one with 0 whatever their times, while two items with sort order 0 are ordered by
    // the smaller scheduled time value.
    val sorted = grouped.mapValues { (_, items) ->
        val bySortOrder = compareBy<DayItem> { viewModel.getSortOrder(it.key) }
        items.sortedWith(bySortOrder.thenBy { viewModel.getScheduledTime(it.key) })
    }

    // Keyed on selectedDate, so the view model is told once on first composition and again only
    // when the date string changes, not on every recomposition.
    LaunchedEffect(selectedDate) {
        viewModel.onDateSelected(selectedDate)
    }

    val textColor = if (isDarkTheme) ThemeColors.accent else ThemeColors.muted
    val lineColor = (if (isDarkTheme) Color.White else ThemeColors.accent).copy(alpha = 0.15f)
    // Horizontal position of the vertical timeline line
    val lineOffsetPx = with(LocalDensity.current) { (timelineStartPadding + 16.dp).toPx() }

    // ALL_DAY items are rendered without a header and cannot be collapsed.
    val allDayItems = sorted[TimeSlot.ALL_DAY] ?: emptyList()

    // Vertical extent of the timeline line, updated from the list layout
    val lineBottom = remember { mutableFloatStateOf(0f) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                val info = listState.layoutInfo
                // The spacer is always the last list entry, so if the last visible index equals
                // totalItemsCount - 1 it is on screen and the line ends at its top; e.g. with 8
                // entries and index 7 visible the line ends at lineBottom, otherwise it spans the
                // full list height.
                val spacerShown = info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
                drawLine(
                    color = lineColor,
                    start = Offset(lineOffsetPx, 0f),
                    end = Offset(lineOffsetPx, if (spacerShown) lineBottom.floatValue else size.height)
                )
            },
        state = listState
    ) {
        // When present, the header is entry 0 and scrolls away with the list.
        if (header != null) {
            item { header() }
        }

        // Rows are keyed by the item key so they keep their identity when the list is regrouped or
        // reordered; slot headers below use slot.name as their key.
        items(allDayItems, key = { it.key }) { dayItem ->
            Text(
                text = formatTaskTitle(dayItem.key),
                color = textColor,
                modifier = Modifier
                    .padding(start = timelineStartPadding + 16.dp)
                    .clickable { onShowDayItemInfo(dayItem) }
            )
        }

        timeSlots.forEach { slot ->
            val slotItems = sorted[slot].orEmpty()
            // Read outside the item lambda because it decides whether the slot's rows are emitted
            // at all.
            val isExpanded = viewModel.isSlotExpanded(slot)
            item(key = slot.name) {
                // hasItems and count come from the full slot list regardless of expansion, so a
                // collapsed slot still shows how many items it holds.
                TimeSlotSection(
                    slot = slot,
                    hasItems = slotItems.isNotEmpty(),
                    isExpanded = isExpanded,
                    count = slotItems.size,
                    isDarkTheme = isDarkTheme,
                    onToggleExpanded = { onToggleTimeSlot(slot) },
                    onAddToSlot = { onAddTimeSlot(slot) },
                    modifier = Modifier
                )
            }
            // A collapsed slot contributes only its header entry.
            if (isExpanded) {
                items(slotItems, key = { it.key }) { dayItem ->
                    Text(
                        text = formatTaskTitle(dayItem.key),
                        color = textColor,
                        modifier = Modifier
                            .padding(start = timelineStartPadding + 16.dp)
                            .clickable { onShowDayItemInfo(dayItem) }
                    )
                }
            }
        }

        // The spacer reports its top edge relative to the list through onGloballyPositioned, which
        // updates lineBottom in the same pixel units drawBehind uses.
        item {
            Spacer(
                modifier = Modifier
                    .height(timelineBottomPadding)
                    .onGloballyPositioned { lineBottom.floatValue = it.positionInParent().y }
            )
        }
    }

    // The dialog needs both the flag and a non-null request; confirm and cancel hand the captured
    // request back to the view model, while an outside tap or back press calls the dismiss method,
    // which takes no request.
    if (viewModel.showStatusChangeDialog.value) {
        val request = viewModel.statusChangeRequest.value
        if (request != null) {
            val taskTitle = formatTaskTitle(request.taskKey)
            AlertDialog(
                onDismissRequest = { viewModel.dismissStatusChangeDialog() },
                confirmButton = {
                    TextButton(onClick = { viewModel.confirmStatusChange(request) }) {
                        Text("Confirm")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.cancelStatusChange(request) }) {
                        Text("Cancel")
                    }
                },
                title = { Text("Change status?") },
                text = { Text(taskTitle) }
            )
        }
    }
    // Same flag-plus-request pattern as the status dialog; the title shows the formatted task
    // title and the body shows the raw task key.
    if (viewModel.showTaskActionDialog.value) {
        val request = viewModel.taskActionRequest.value
        if (request != null) {
            val taskTitle = formatTaskTitle(request.taskKey)
            AlertDialog(
                onDismissRequest = { viewModel.dismissTaskActionDialog() },
                confirmButton = {
                    TextButton(onClick = { viewModel.confirmTaskAction(request) }) {
                        Text("Confirm")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.cancelTaskAction(request) }) {
                        Text("Cancel")
                    }
                },
                title = { Text(taskTitle) },
                text = { Text(request.taskKey) }
            )
        }
    }
}

/**
 * Draws one slot header: icon, name and count sit in a tappable group that toggles expansion,
 * followed by an add button and a chevron that also toggles, with a divider underneath only when
 * the slot has items.
 */
@Composable
fun TimeSlotSection(
    slot: TimeSlot,
    hasItems: Boolean,
    isExpanded: Boolean,
    count: Int,
    isDarkTheme: Boolean,
    onToggleExpanded: () -> Unit,
    onAddToSlot: () -> Unit,
    modifier: Modifier
) {
    // The when is used as a value over the TimeSlot enum, so it must cover every entry; adding a
    // slot requires a new branch here and in the icon choice below.
    val sectionColor = when (slot) {
        TimeSlot.MORNING -> ThemeColors.morning
        TimeSlot.DURING_THE_DAY -> ColorTokens.duringDay
        TimeSlot.BEFORE_BED -> ColorTokens.beforeBed
        TimeSlot.ALL_DAY -> ColorTokens.allDay
    }
    // Dimmed when the slot has no items
    val tint = if (!hasItems) sectionColor.copy(alpha = 0.4f) else sectionColor

    // Animates between 0 and 90 degrees so the right-pointing chevron turns to point down while
    // the slot is expanded.
    val chevronRotation by animateFloatAsState(
        targetValue = if (isExpanded) 90f else 0f,
        label = "chevronRotation"
    )

    Column(
        modifier = modifier
    ) {
        // Header row
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = 16.dp)
        ) {
            // weight(1f) lets this group take the remaining width, pushing the add and chevron
            // icons to the right end; indication = null turns off the tap ripple.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onToggleExpanded
                    )
            ) {
                val icon = when (slot) {
                    TimeSlot.MORNING -> R.drawable.ic_wb_sunny
                    TimeSlot.DURING_THE_DAY -> R.drawable.ic_light_mode
                    TimeSlot.BEFORE_BED -> R.drawable.ic_dark_mode
                    TimeSlot.ALL_DAY -> R.drawable.ic_schedule
                }
                Icon(
                    painter = painterResource(icon),
                    contentDescription = slot.displayName,
                    modifier = Modifier.size(15.dp),
                    tint = tint
                )
                Text(
                    text = slot.displayName,
                    color = tint,
                    fontSize = 17.sp,
                    fontFamily = appFontFamily(700, 2)
                )
                // Item count
                Text(
                    text = "($count)",
                    color = tint.copy(alpha = 0.7f),
                    fontSize = 15.sp,
                    fontFamily = appFontFamily(500, 2)
                )
            }
            // Has its own click handler, so tapping add calls onAddToSlot without toggling the
            // slot.
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "Add task",
                modifier = Modifier
                    .size(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onAddToSlot
                    ),
                tint = tint
            )
            // Gives a second tap target for the same toggle as the title group.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = if (isExpanded) "Collapse" else "Expand",
                modifier = Modifier
                    .size(16.dp)
                    .rotate(chevronRotation)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onToggleExpanded
                    ),
                tint = tint.copy(alpha = 0.5f)
            )
        }

        // Divider under a slot that has items
        if (hasItems) {
            Spacer(modifier = Modifier.height(6.dp))
            // The divider is inset by timelineStartPadding alone, so it starts left of the item
            // rows, which are inset a further 16.dp.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = timelineStartPadding)
                    .height(1.5.dp)
                    .background(
                        if (isDarkTheme) Color.White.copy(alpha = 0.15f) else ThemeColors.accent.copy(alpha = 0.18f),
                        RectangleShape
                    )
            )
        }
    }
}

/**
 * Uses the task's "title" string template when one exists; otherwise hyphens become spaces and the
 * first character is uppercased, e.g. "morning-walk" becomes "Morning walk".
 */
fun formatTaskTitle(taskKey: String): String {
    // If the global manager is null or has no task for this key, the safe calls yield null and the
    // key-based fallback is used.
    val getHabitTask: HabitTask? = globalHabitTaskManager?.getHabitTask(taskKey)
    val stringTemplate = getHabitTask?.stringTemplates?.get("title")

    if (stringTemplate != null) {
        return stringTemplate
    }

    val title = taskKey.replace("-", " ")
    // The empty check keeps substring(0, 1) from throwing on an empty key, so an empty key comes
    // back as an empty title.
    if (title.isNotEmpty()) {
        return title.substring(0, 1).uppercase() + title.substring(1)
    }

    return title
}
