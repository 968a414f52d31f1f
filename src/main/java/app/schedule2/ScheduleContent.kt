/*
 * Holds four composable blocks showing `StageTaskItem` rows and week lists with fixed sample data.
 * In this file `DayPart` is an import alias for `CellStage`, not the `DayPart` enum used elsewhere
 * in the package. The first row is static and shows every stage both scheduled and unscheduled.
 * The second row keeps its checked flags in remembered state and toggles them on click. The last
 * two blocks render the same `WEEKS` list.
 */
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
import app.schedule2.CellStage as DayPart
import app.schedule2.WeeksList
import app.schedule2.WEEKS

object ScheduleContent {
    /**
     * Six items in pairs, one pair per stage with `scheduled` true then false; a weight of 1f on
     * each makes them share the row width equally.
     */
    val intervalRow: @Composable () -> Unit = {
        Row(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Each item gets a distinct id string.
            StageTaskItem(
                id = "p-s",
                stage = DayPart.Past,
                scheduled = true,
                modifier = Modifier.weight(1f),
                qtyLabel = "5km",
                label = "20",
            )
            StageTaskItem(
                id = "p-e",
                stage = DayPart.Past,
                scheduled = false,
                modifier = Modifier.weight(1f),
                qtyLabel = "5km",
                label = "21",
            )
            StageTaskItem(
                id = "t-s",
                stage = DayPart.Today,
                scheduled = true,
                modifier = Modifier.weight(1f),
                qtyLabel = "5km",
                label = "24",
            )
            StageTaskItem(
                id = "t-e",
                stage = DayPart.Today,
                scheduled = false,
                modifier = Modifier.weight(1f),
                qtyLabel = "5km",
                label = "24",
            )
            StageTaskItem(
                id = "f-s",
                stage = DayPart.Future,
                scheduled = true,
                modifier = Modifier.weight(1f),
                qtyLabel = "5km",
                label = "27",
            )
            StageTaskItem(
                id = "f-e",
                stage = DayPart.Future,
                scheduled = false,
                modifier = Modifier.weight(1f),
                qtyLabel = "5km",
                label = "27",
            )
        }

    }

    /**
     * `labels`, `labelsSub` and `dayParts` are indexed by the state list's positions, so each
     * needs at least six entries, one for every state flag.
     */
    val chipRow: @Composable () -> Unit = {
        val states = remember { mutableStateOf(listOf(true, false, true, false, true, false)) }
        val labels = listOf("20","21","22","23","24","25")
        val labelsSub = listOf("3km","3km","5km","5km","6km","6km")
        val dayParts = listOf(DayPart.Future, DayPart.Future, DayPart.Future, DayPart.Today, DayPart.Future, DayPart.Future)
        Row(Modifier.padding(16.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Reading `states.value` here makes the row recompose when a new list is assigned,
            // which is why a click builds and assigns a copy instead of changing the list in
            // place. For example, tapping index 1 turns [true,false,true,false,true,false] into
            // [true,true,true,false,true,false].
            states.value.forEachIndexed { i, checked ->
                StageTaskItem(
                    stage = dayParts[i],
                    scheduled = checked,
                    onClick = {
                        // flips the checked state of this item only
                        states.value = states.value.toMutableList().also { it[i] = !it[i] }
                    },
                    modifier = Modifier.weight(1f),
                    label = labels[i],
                    qtyLabel = labelsSub[i],
                    id = "interactive-$i",
                )
            }
        }
    }

    /**
     * Shows the `WEEKS` list in a padded column, with the same content as `iconRowB`.
     */
    val iconRowA: @Composable () -> Unit = {
        Column(
            Modifier
                .padding(16.dp)
        ) {
            // Only this single list goes inside the padded column.
            WeeksList(WEEKS)
        }
    }

    /**
     * Identical to `iconRowA`, so changing one does not change the other.
     */
    val iconRowB: @Composable () -> Unit = {
        Column(
            Modifier
                .padding(16.dp)
        ) {
            // Receives the same shared `WEEKS` value as the block above.
            WeeksList(WEEKS)
        }
    }
}
