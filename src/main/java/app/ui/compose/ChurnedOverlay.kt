package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.billing.ChurnedReactivationManager

/**
 * The dashboard's frame: the main screen, with the churned-user overlay above it. Its restart
 * lambda is app/calendar/DispatchLambda2 variant 3; DashboardScreen hands it the greeting name,
 * the streak, the program day and the routine count that the overlay card shows.
 */
object ChurnedOverlay {
    @Composable
    fun ShowChurnedOverlay(
        manager: ChurnedReactivationManager,
        onStreakClick: () -> Unit,
        content: @Composable () -> Unit,
        name: String,
        streak: Int,
        programDay: Int,
        routineCount: Int,
        onRestore: () -> Unit,
    ) {
        Box(Modifier.fillMaxSize()) {
            content()
            // The overlay card is app/ui/compose/PageContentLambda (AppUtil.churnedOverlay with its
            // CTA callbacks.IndexedCallback(29)); both stand in files not built yet
            // (sources-not-built.txt), so the card and the two callbacks it takes (onStreakClick,
            // onRestore) come in with them.
        }
    }
}
