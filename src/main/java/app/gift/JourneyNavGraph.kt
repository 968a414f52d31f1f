/*
 * Registers two navigation destinations, "journey" and "giftClaim/{giftId}", on a NavGraphBuilder.
 * Each destination's content object is built once per invoke and reused for every visit, receiving
 * the animated scope and the back stack entry.
 */
package app.gift

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.giftclaim.GiftClaimRouteContent
import java.time.LocalDate

class JourneyNavGraph(
    val currentDay: Int,
    val startDate: LocalDate,
    val programDays: List<*>,
    val journeyEntries: List<*>,
    val navController: NavHostController
) {
    operator fun invoke(builder: NavGraphBuilder) {
        val routeContent = JourneyRouteContent(currentDay, startDate, programDays, journeyEntries, navController)
        builder.composable("journey") { routeContent(this, it) }
        val giftClaimContent = GiftClaimRouteContent(navController)
        builder.composable("giftClaim/{giftId}") { giftClaimContent(this, it) }
    }
}
