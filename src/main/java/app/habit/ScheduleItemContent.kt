/*
 * Renders the pair at a given position of a list of (schedule, key) pairs inside a box of fixed
 * width. A tap reports the pair's key, not its position, and the item is marked selected or
 * current by comparing that key with selectedKey and currentKey.
 */
package app.habit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.schedule.BrutalistScheduleItem
import build.designand.cyvaro.data.model.schedule.Schedule

// One schedule entry of the lazy list; tapping it reports its position
@Composable
internal fun LazyItemScope.ScheduleItemContent(
        index: Int,
        allSchedules: List<Pair<Schedule, Int>>,
        itemWidth: Dp,
        onScheduleSelected: (Int) -> Unit,
        selectedKey: Int,
        currentKey: Int
) {
    // index must lie within allSchedules, otherwise this lookup throws.
    val (schedule, key) = allSchedules[index]

    Box(
            modifier = Modifier
                    .width(itemWidth)
                    .clickable { onScheduleSelected(key) }
    ) {
        // With onClick set to null, the box's clickable handles taps. The index parameter receives
        // the pair's key, while scheduleKey comes from the schedule itself.
        BrutalistScheduleItem(
                schedule = schedule,
                index = key,
                isSelected = key == selectedKey,
                showScheduleIcon = true,
                isCurrent = currentKey == key,
                scheduleKey = schedule.key,
                onClick = null,
                modifier = Modifier.fillMaxWidth()
        )
    }
}
