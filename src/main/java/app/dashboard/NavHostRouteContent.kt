package app.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.home3.MainScreen

/**
 * Always renders MainScreen with no deeplink route, passing navHostState through as its
 * navController.
 */
class NavHostRouteContent(private val navHostState: (Any?) -> Unit) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        MainScreen(
            deeplinkRoute = null,
            navController = navHostState,
        )
    }
}
