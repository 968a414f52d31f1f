/*
 * Renders one item of a lazy schedule list: the group at the given index, padded horizontally and
 * followed by an 8 dp spacer. It derives a page count from pageCountState and checks the selected
 * page against it. It then collects the schedules that share the group's first key. ScheduleList
 * receives those rows, the page values and callback objects built over the shared mutable states,
 * with each callback remembered against the inputs it captures.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.habit.ScheduleViewModel
import app.ui.habit.ScheduleList
import app.schedule.HabitItemAction
import app.schedule.ScheduleIndexLambda
import build.designand.cyvaro.data.model.schedule.Schedule

class ScheduleListContent(
    private val groups: List<List<Schedule>>,
    private val pageCountState: MutableState<Int>,
    private val selectedPageState: MutableState<Int>,
    private val schedules: List<Schedule>,
    private val listState: ScheduleViewModel,
    private val onPageSelected: MutableState<Any>,
    private val onPageLongPress: MutableState<Any>,
    private val onScheduleChange: MutableState<Any>,
    private val onScheduleDelete: MutableState<Any>,
) {
    @Composable
    fun LazyItemScope.ScheduleListItem(index: Int) {
        val group = groups[index]
        // one page for every seven entries, never fewer than one
        val cp = ((pageCountState.value - 1) / 7 + 1).coerceAtLeast(1)
        val sel = selectedPageState.value
        // cc is true once the selected page is at or past the page count; it turns preview off and
        // goes to both row callbacks.
        val cc = sel >= cp
        val key = group.firstOrNull()?.key
        // Rows are filtered again only when the schedule list or the key changes, and an empty
        // group yields no rows.
        val rows = remember(schedules, key) {
            if (key != null) schedules.filter { it.key == key } else emptyList()
        }
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            ScheduleList(
                selectedIndex = selectedPageState.value,
                count = cp,
                content = rows,
                onToggled = remember(cc, rows) { DataLoadLambda(cc, onPageSelected, rows) },
                onDeleted = remember(cc, listState, rows) { ScheduleRowsAction(cc, listState, onPageLongPress, rows) },
                onSelect = remember(key, group) { HabitItemAction(info = key, id = group, doneMap = onScheduleChange, manualRefresh = onScheduleDelete, categoryRef = 1) },
                preview = !cc,
                isPasteEnabled = false,
                countFlow = 0L,
                enableMenu = false,
                cursor = null,
                onEdit = remember(selectedPageState) { ScheduleIndexLambda(2, selectedPageState) },
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
