package app.analytics7

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.dashboard.DashboardScreen
import app.dashboard.DashboardViewModel

/** Route of the dashboard, the graph's start. */
const val DASHBOARD_ROUTE = "dashboard"

/**
 * The app's navigation graph for a user who has a program. It starts on the dashboard, which
 * hosts the main screen and its tabs; onStart is handed on to it (MainActivity refreshes its
 * widgets there). Without a view model from the caller, the dashboard's comes from the DI
 * component.
 */
@Composable
fun NavGraphHost(
    navController: NavHostController,
    onStart: suspend () -> Unit,
    viewModel: DashboardViewModel? = null,
) {
    val dashboardViewModel = viewModel ?: hiltViewModel<DashboardViewModel>()
    NavHost(navController = navController, startDestination = DASHBOARD_ROUTE) {
        composable(DASHBOARD_ROUTE) { DashboardScreen(dashboardViewModel, onStart) }
    }
}
