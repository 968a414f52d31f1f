package app.gift

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.gift.JourneyDayItem
import java.time.LocalDate

class JourneyRouteContent(
    val currentDay: Int,
    val startDate: LocalDate,
    val programDays: List<*>,
    val journeyEntries: List<*>,
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navGraph: NavBackStackEntry) {
        // Draws the journey day item from the values captured at construction. The trailing
        // optional arguments are passed as null and false.
        JourneyDayItem(Modifier, currentDay, startDate, programDays, journeyEntries, navController, null, null, null, false)
    }
}
