/*
 * Fills a lazy list with the journey day rows, followed by a bottom spacer. The scope arrives in a
 * parameter named viewModel. One JourneyDayRowContent built from the stored values is shared by
 * every row and called with each item's scope and index.
 */
package app.gift

import android.content.res.Configuration
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import app.journeystyle.JourneyAppearance
import java.time.LocalDate

class JourneyListContent(
    val dayItems: List<*>,
    val startDate: LocalDate,
    val dayStatuses: Map<*, *>,
    val configuration: Configuration,
    val currentDay: Int,
    val journeyViewModel: JourneyViewModel,
    val navController: NavHostController,
    val appearance: JourneyAppearance,
    val isLandscape: Boolean,
    val progressBarHeightDp: State<Int>,
    val gridHeightPx: MutableState<Int>,
    val bottomPadding: Dp
) {
    operator fun invoke(viewModel: LazyListScope) {
        val rowContent = JourneyDayRowContent(
            dayItems, startDate, dayStatuses, configuration, currentDay, journeyViewModel,
            navController, appearance, isLandscape, progressBarHeightDp, gridHeightPx
        )
        // One row per journey day
        viewModel.items(66, key = { it }) { index -> rowContent(this, index) }
        viewModel.item { Spacer(Modifier.height(bottomPadding)) }
    }
}
