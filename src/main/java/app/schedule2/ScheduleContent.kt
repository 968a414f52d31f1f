package app.schedule2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics7.StageTaskItem
import app.schedule2.DayPart
import app.schedule2.WeeksList
import app.schedule2.WEEKS

/**
 * Composable rows built from fixed sample data, one lambda per row.
 */
object ScheduleContent {
    /**
     * Each DayPart appears twice, once with visibility true and once with false. Weight 1f on all
     * six items splits the row width equally.
     */
    val intervalRow: @Composable () -> Unit = {
        Row(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            StageTaskItem(
                id = "p-s",
                activeDayWeek = DayPart.Past,
                visibility = true,
                modifier = Modifier.weight(1f),
                cost = "5km",
                value = "20",
            )
            StageTaskItem(
                id = "p-e",
                activeDayWeek = DayPart.Past,
                visibility = false,
                modifier = Modifier.weight(1f),
                cost = "5km",
                value = "21",
            )
            StageTaskItem(
                id = "t-s",
                activeDayWeek = DayPart.Today,
                visibility = true,
                modifier = Modifier.weight(1f),
                cost = "5km",
                value = "24",
            )
            StageTaskItem(
                id = "t-e",
                activeDayWeek = DayPart.Today,
                visibility = false,
                modifier = Modifier.weight(1f),
                cost = "5km",
                value = "24",
            )
            StageTaskItem(
                id = "f-s",
                activeDayWeek = DayPart.Future,
                visibility = true,
                modifier = Modifier.weight(1f),
                cost = "5km",
                value = "27",
            )
            StageTaskItem(
                id = "f-e",
                activeDayWeek = DayPart.Future,
                visibility = false,
                modifier = Modifier.weight(1f),
                cost = "5km",
                value = "27",
            )
        }

    }

    /**
     * The four lists are read by the same index, so they must all hold six entries. A shorter
     * labels, labelsSub or dayParts list throws when forEachIndexed reaches the missing index.
     */
    val chipRow: @Composable () -> Unit = {
        val states = remember { mutableStateOf(listOf(true, false, true, false, true, false)) }
        val labels = listOf("20","21","22","23","24","25")
        val labelsSub = listOf("3km","3km","5km","5km","6km","6km")
        val dayParts = listOf(DayPart.Future, DayPart.Future, DayPart.Future, DayPart.Today, DayPart.Future, DayPart.Future)
        Row(Modifier.padding(16.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A fresh list is assigned instead of changing the current one in place.
            // mutableStateOf only triggers recomposition when its value is replaced.
            states.value.forEachIndexed { i, checked ->
                StageTaskItem(
                    activeDayWeek = dayParts[i],
                    visibility = checked,
                    onToggle = {
                        // flips the checked state of this item only
                        states.value = states.value.toMutableList().also { it[i] = !it[i] }
                    },
                    modifier = Modifier.weight(1f),
                    value = labels[i],
                    cost = labelsSub[i],
                    id = "interactive-$i",
                )
            }
        }
    }

    /**
     * Same content as iconRowB.
     */
    val iconRowA: @Composable () -> Unit = {
        Column(
            Modifier
                .padding(16.dp)
        ) {
            WeeksList(WEEKS, null, null)
        }
    }

    val iconRowB: @Composable () -> Unit = {
        Column(
            Modifier
                .padding(16.dp)
        ) {
            WeeksList(WEEKS, null, null)
        }
    }
}
