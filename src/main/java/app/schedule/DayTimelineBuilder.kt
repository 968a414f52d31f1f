/*
 * Adds the day timeline's rows to a lazy list, in a fixed order: an optional header, the All Day
 * section, one sticky header per entry of timeSlots, and a closing footer. Only one slot at a time
 * shows its item rows, because a slot shows them only when it equals the single value held in
 * slotState.userSelectedSlot. Every other slot gets a collapsed footer. The callbacks and shared
 * states are passed through unchanged to the header and row composables.
 */
package app.schedule

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.timeline.TimeSlot
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback

/** Builds the day timeline with All Day section, time slot sections, and item rows. */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.DayTimelineBuilder(
    headerContent: (@Composable () -> Unit)?,
    allDayItems: List<DayItem>,
    slotItems: LinkedHashMap<TimeSlot, List<DayItem>>,
    slotState: OnboardingSlotState,
    isAllDayExpanded: Boolean,
    onAllDayToggle: () -> Unit,
    onAllDayExpandToggle: () -> Unit,
    onItemClick: (DayItem) -> Unit,
    listState: HapticFeedback,
    onAddClick: (TimeSlot) -> Unit,
    accentColor: Long,
    slotHeaderState: MutableState<Any?>,
    itemStatuses: Map<String, String>,
    selectedItems: String,
    onItemEdit: (Any?, Any?) -> Unit,
    onLongPress: (String) -> Unit,
    onItemMove: (Any?, Any?) -> Unit,
    context: Context,
    onSelectionToggle: (String) -> Unit,
    onComplete: (String) -> Unit,
    onSkip: (String) -> Unit,
    onFail: (String) -> Unit,
    onRenameCategory: (String) -> Unit,
    onDeleteCategory: (String) -> Unit,
    onReorderItems: (List<DayItem>) -> Unit,
    itemRowState: bg.m_2,
) {
    // 1. Header content
    if (headerContent != null) {
        item(key = "header_content") {
            headerContent()
        }
    }

    // 2. All Day section
    if (allDayItems.isNotEmpty()) {
        // The All Day section is added only when allDayItems has entries, so an empty list adds no
        // row at all.
        item(key = "all_day_section") {
            AllDaySection(
                items = allDayItems,
                isExpanded = isAllDayExpanded,
                onHeaderClick = onAllDayToggle,
                onExpandClick = onAllDayExpandToggle,
                onItemClick = onItemClick,
            )
        }
    }

    // 3. Time slot sections
    timeSlots.forEach { slot ->
        val itemsForSlot = slotItems[slot] ?: emptyList()
        // The current-time match only changes how TimeSlotHeader is drawn; whether a slot's rows
        // appear depends only on isSelected.
        val isCurrentTime = slotState.currentTimeSlot == slot
        val isSelected = slotState.userSelectedSlot.value == slot  // Track user-selected slot separately

        // Calculate isVisible based on user selection only
        val shouldBeVisible = isSelected

        // Lazy list keys must be unique, so each slot's rawValue must differ from every other key
        // used here, including "header_content", "all_day_section" and the item ids.
        stickyHeader(key = slot.rawValue) {
            TimeSlotHeader(
                slot = slot,
                isCurrentTime = isCurrentTime,
                isVisible = shouldBeVisible,
                slotItems = itemsForSlot,
                isAllDayExpanded = isAllDayExpanded,
                listState = listState,
                slotState = slotState,
                onAddClick = onAddClick,
                accentColor = accentColor,
                slotHeaderState = slotHeaderState,
            )
        }

        // The branch is picked in order: a selected slot with items gets rows and a footer, and an
        // unselected slot is collapsed. A selected empty BEFORE_BED slot gets its own empty state,
        // and any other selected empty slot gets EmptySlotFooter.
        if (shouldBeVisible && itemsForSlot.isNotEmpty()) {
            // Each item id is shown once, keeping the first occurrence
            val uniqueItems = itemsForSlot.distinctBy { it.id }
            // Removing duplicates keeps the keys unique: ids [a, b, a] produce two rows, a then b.
            items(uniqueItems, key = { it.id }) { item ->
                TimelineItemRow(
                    item = item,
                    slotState = slotState,
                    itemStatuses = itemStatuses,
                    selectedItems = selectedItems,
                    slot = slot,
                    onItemEdit = onItemEdit,
                    onLongPress = onLongPress,
                    onItemMove = onItemMove,
                    context = context,
                    onSelectionToggle = onSelectionToggle,
                    onComplete = onComplete,
                    onSkip = onSkip,
                    onFail = onFail,
                    onRenameCategory = onRenameCategory,
                    onDeleteCategory = onDeleteCategory,
                    onReorderItems = onReorderItems,
                    itemRowState = itemRowState,
                )
            }
            // Footers are added without keys, so the list tells them apart by position.
            item { SlotItemsFooter() }
        } else if (!shouldBeVisible) {
            item { CollapsedSlotFooter() }
        } else if (shouldBeVisible && itemsForSlot.isEmpty() && slot == TimeSlot.BEFORE_BED) {
            item { BeforeBedEmptyState(isAllDayExpanded) }
        } else {
            item { EmptySlotFooter() }
        }
    }

    item { TimelineFooter() }
}
