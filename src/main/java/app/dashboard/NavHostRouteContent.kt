package app.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.home3.MainScreen

/**
 * Always renders MainScreen with its view model from the DI component, passing navHostState
 * through as the widget refresh it runs at start.
 */
class NavHostRouteContent(private val navHostState: suspend () -> Unit) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        MainScreen(refreshWidgets = navHostState)
    }
}
