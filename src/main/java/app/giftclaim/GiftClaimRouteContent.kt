package app.giftclaim

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.gift.GiftClaimViewModel

/**
 * The giftClaim/{giftId} destination of the journey graph (app/gift/JourneyNavGraph.kt): the gift
 * claim screen for the id in the route, with the gift view model of the DI component (view model
 * 10). A claim, or leaving without one, goes back to the journey.
 */
class GiftClaimRouteContent(val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val giftId = entry.arguments?.getString("giftId").orEmpty()
        val viewModel: GiftClaimViewModel = hiltViewModel()
        GiftClaimScreen(giftId, { navController.popBackStack() }, viewModel)
    }
}
