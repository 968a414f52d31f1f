package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.ChurnedReactivationManager
import app.billing.PremiumFeatureManager
import app.billing.ShowPremiumPaywallEvent
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.dispatch.AppUtil
import app.payment.PaymentViewModel
import app.payment.PaywallScreen
import kotlinx.coroutines.launch

/**
 * The dashboard's frame: the main screen, with the churned-user overlay card above it while the
 * status is CHURNED_REACTIVATION (the start-up sets it for an expired user who has a program). Its
 * restart lambda is app/calendar/DispatchLambda2 variant 3; DashboardScreen hands it the greeting
 * name, the streak, the program day and the routine count that the card shows.
 */
object ChurnedOverlay {
    /** The gate's last event that opened the paywall, kept while the process lives. */
    private var shownEvent: ShowPremiumPaywallEvent? = null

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
        // The paywall over the frame: a premium feature's, opened by the gate's event with the
        // feature's id (the first commit's collector is nowhere in the tree), or the reactivation's.
        val payments: PaymentViewModel = hiltViewModel()
        val paywall = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            PremiumFeatureManager.instance?.premiumEventFlow?.collect {
                // The flow replays its last event to each new composition (the activity opened
                // again): an event already shown opens nothing, so a gated tap opens it once.
                if (it === shownEvent) return@collect
                shownEvent = it
                payments.fromFeature = it.featureId
                paywall.value = true
            }
        }
        Box(Modifier.fillMaxSize()) {
            content()
            if (subscriptions.getSubscriptionStatus() == SubscriptionStatus.CHURNED_REACTIVATION) {
                // As app/ui/compose/PageContentLambda draws it: the tone from the manager, and a
                // CTA (callbacks.IndexedCallback(29, manager), whose body is nowhere) that records
                // the tap through the manager and opens the paywall.
                val tone by manager.variantFlow.collectAsState()
                val scope = rememberCoroutineScope()
                AppUtil.churnedCopy(
                    tone, name, streak, routineCount, programDay,
                    {
                        scope.launch { manager.recordOverlayCtaTap() }
                        payments.fromFeature = null
                        paywall.value = true
                    },
                    onRestore,
                )
            }
            if (paywall.value) PaywallScreen(payments, { paywall.value = false }) { paywall.value = false }
            // onStreakClick belongs to the dashboard's streak, which no piece in the tree draws.
        }
    }
}
