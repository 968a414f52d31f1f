package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.ChurnedReactivationManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.dispatch.AppUtil
import kotlinx.coroutines.launch

/**
 * The dashboard's frame: the main screen, with the churned-user overlay card above it while the
 * status is CHURNED_REACTIVATION (the start-up sets it for an expired user who has a program). Its
 * restart lambda is app/calendar/DispatchLambda2 variant 3; DashboardScreen hands it the greeting
 * name, the streak, the program day and the routine count that the card shows.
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
        val subscriptions: SubscriptionViewModel = hiltViewModel()
        Box(Modifier.fillMaxSize()) {
            content()
            if (subscriptions.getSubscriptionStatus() == SubscriptionStatus.CHURNED_REACTIVATION) {
                // As app/ui/compose/PageContentLambda draws it: the tone from the manager, and a
                // CTA (callbacks.IndexedCallback(29, manager), whose body is nowhere) that records
                // the tap through the manager.
                val tone by manager.variantFlow.collectAsState()
                val scope = rememberCoroutineScope()
                AppUtil.churnedCopy(
                    tone, name, streak, routineCount, programDay,
                    { scope.launch { manager.recordOverlayCtaTap() } },
                    onRestore,
                )
            }
            // onStreakClick belongs to the dashboard's streak, which no piece in the tree draws.
        }
    }
}
