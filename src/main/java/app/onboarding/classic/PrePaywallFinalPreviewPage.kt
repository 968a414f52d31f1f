package app.onboarding.classic

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import app.billing.BillingManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.onboarding.OnboardingFlowViewModel
import app.onboarding3.GoalSetupScreen
import app.payment.PaymentViewModel
import app.payment.PaywallScreen
import app.share.SessionRefreshContinuation
import app.strings.LocalizedStrings
import app.theme.BgFree
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The flows' last page (PRE_PAYWALL_FINAL_PREVIEW_PAGE): app/onboarding3/GoalSetupScreen, the
 * program's summary with the date by which it is done, and "Start My Program", which generates
 * the program and starts Day 0
 * (OnboardingFlowViewModel.generateProgram), then shows the paywall (to a user the server holds
 * subscribed, the subscription instead). Without a purchase, leaving the paywall activates free
 * access, which shows the main screen.
 */
@Composable
fun PrePaywallFinalPreviewPage(viewModel: OnboardingFlowViewModel, paymentViewModel: PaymentViewModel, modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()
    val showPaywall = remember { mutableStateOf(false) }
    val generating = remember { mutableStateOf(false) }
    if (showPaywall.value) {
        PaywallScreen(
            paymentViewModel,
            onPurchased = { viewModel.subscriptionManager.setStatus(SubscriptionStatus.SUBSCRIBED) },
            onClose = { activateFreeAccess(viewModel, paymentViewModel.billingManager) },
        )
        return
    }
    // The guarantee links and the next button's link open the same sheet, the guarantee dialog.
    val sheetState = remember { mutableStateOf(false) }
    // The program is done by the end of the length its metadata holds (66 days unless the duration page picked another).
    val programDuration = viewModel.programMetaData.collectAsState(null).value?.programDuration ?: 66
    GoalSetupScreen(
        modifier = modifier,
        background = SolidColor(BgFree),
        enabled = !generating.value,
        onSave = {
            generating.value = true
            scope.launch {
                viewModel.generateProgram()
                // A user whose subscription the server holds active (one resetting the
                // program) is restored to it; the others see the paywall.
                if (SubscriptionViewModel.statusFromUser(viewModel.authenticationManager.appUserFlow.value) == SubscriptionStatus.SUBSCRIBED) {
                    Log.d("PrePaywallFinalPreviewPage", "[activateFreeAccess] Found active subscription, restoring to SUBSCRIPTION_ACTIVE")
                    viewModel.subscriptionManager.setStatus(SubscriptionStatus.SUBSCRIBED)
                } else {
                    showPaywall.value = true
                }
            }
        },
        label = LocalizedStrings.format("Your program is ready"),
        endDate = LocalDate.now().plusDays(programDuration.toLong()),
        textSize = 16f,
        viewModel = viewModel,
        featureFlagManager = viewModel.featureFlagManager,
        startDate = LocalDate.now(),
        titleInput = remember { mutableStateOf("") },
        userState = viewModel.userStateFlow.collectAsState(),
        guaranteeSheetState = sheetState,
        saveState = generating,
        visibleState = sheetState,
        loadingState = generating,
    )
}

/**
 * Leaving the paywall asks the store first (the first commit's PaywallActions kind 0): an active
 * purchase restores the subscription, on the server and here; without one, free access is
 * activated, on the server (the user's status, which the next start resolves) and here, which
 * moves the root on to the main screen.
 */
private fun activateFreeAccess(viewModel: OnboardingFlowViewModel, billingManager: BillingManager) {
    billingManager.queryPurchases { owned, purchase ->
        if (owned && purchase != null) {
            Log.d("PrePaywallFinalPreviewPage", "[activateFreeAccess] Found active subscription, restoring to SUBSCRIPTION_ACTIVE")
            CoroutineScope(Dispatchers.IO).launch { SessionRefreshContinuation(viewModel.authenticationManager).updateStatusSubscription() }
            viewModel.subscriptionManager.setStatus(SubscriptionStatus.SUBSCRIBED)
        } else {
            Log.d("PrePaywallFinalPreviewPage", "[activateFreeAccess] No active subscription found, activating free access")
            CoroutineScope(Dispatchers.IO).launch { viewModel.authenticationManager.updateDatabaseStatus("FREE_USAGE_ACTIVE") }
            viewModel.subscriptionManager.setStatus(SubscriptionStatus.FREE_USAGE_ACTIVE)
        }
    }
}
