/*
 * Wraps JourneyScreen as the content of a navigation destination. The screen's inputs are fixed at
 * construction and passed on, with a plain Modifier, each time the destination is composed.
 */
package app.gift

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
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
        // Draws the journey screen from the values captured at construction.
        JourneyScreen(Modifier, currentDay, startDate, programDays, journeyEntries, navController)
    }
}
