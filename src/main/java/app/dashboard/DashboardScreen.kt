/*
 * Composes the dashboard from the schedules, streak, profile and signed-in user that
 * DashboardViewModel supplies. It starts the one-time loads of DashboardLoadAction. It hands the
 * derived greeting, counts and callbacks to ChurnedOverlay, with MainScreen as the content. A
 * purchase restore reports its message through two remembered states that open an info dialog.
 */
package app.dashboard

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.billing.SubscriptionStatus
import app.home3.MainScreen
import app.pledge.ActionHandler
import app.ui.compose.ChurnedOverlay
import kotlinx.coroutines.launch

@Composable
fun DashboardScreen(viewModel: DashboardViewModel, contentFactory: suspend () -> Unit) {
    val schedules by viewModel.scheduleRepository.getAllSchedules().collectAsStateWithLifecycle(emptyList())
    val streakState = viewModel.streaksManager.streakFlowView.collectAsStateWithLifecycle(0)
    val currentStreakCount by streakState
    val userProfile by viewModel.userProfileManager.profileFlow.collectAsStateWithLifecycle()

    val routinesListSize = schedules.count { it.key != "todos" }
    // A streak of 0 is shown as 1, and larger streaks pass through unchanged.
    val streakCount = maxOf(1, currentStreakCount)

    val currentUser = viewModel.authenticationManager.appUser.value
    // Falls back to the part of the email before "@" with its first letter upper-cased, so
    // "user.one@host" gives "User.one"; with no email the result is an empty string.
    val emailDisplayName = currentUser?.email
        ?.substringBefore("@")
        ?.replaceFirstChar { it.uppercase() }
        ?: ""

    // A profile name counts only if trimming leaves it non-empty, so a blank name falls back to
    // the email part.
    val resolvedDisplayName = userProfile?.let { profile ->
        profile.displayName?.trim()?.takeIf { it.isNotEmpty() }
    }
    val greetingName = resolvedDisplayName ?: emailDisplayName

    // The dashboard's load (DashboardLoadAction): the signed-in user's calorie tracker log and plan,
    // kept in its cache file (switchUser), the cloud feature flags of that user and the global
    // flags, and 5 s later the new achievements of the day items, once per entry.
    LaunchedEffect(Unit) {
        viewModel.authenticationManager.currentUser.value?.id?.let(viewModel.calorieTrackerManager::switchUser)
        val load = DashboardLoadAction(viewModel)
        // The delayed achievement load runs as a child coroutine beside the flag sync, and leaving
        // the screen cancels both, including a pending 5 s wait.
        launch { load.loadAchievementsDelayed() }
        load.loadFeatureFlags()
    }

    // Visibility and message of the info dialog
    val showDialog = remember { mutableStateOf(false) }
    val dialogMessage = remember { mutableStateOf("") }

    // The churned overlay's show is recorded once it stands (ActionHandler kind 9).
    if (viewModel.subscriptionManager.getSubscriptionStatus() == SubscriptionStatus.CHURNED_REACTIVATION) {
        // This effect runs each time the churned status makes this branch enter composition, not
        // on every recomposition.
        LaunchedEffect(Unit) { ActionHandler(viewModel, 9, streakState).invoke() }
    }

    ChurnedOverlay.ShowChurnedOverlay(
        viewModel.churnedReactivationManager,
        { viewModel.streaksManager.onStreakClicked(currentStreakCount) },
        { MainScreen(refreshWidgets = contentFactory) },
        greetingName,
        streakCount,
        viewModel.programDayManager.getCurrentProgramDay(),
        routinesListSize,
        {
            viewModel.billingManager.restorePurchases { message ->
                dialogMessage.value = message
                showDialog.value = true
            }
        }
    )

    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showDialog.value = false }) {
                    OkButtonContent(this)
                }
            },
            title = { Text("Info") },
            text = { Text(dialogMessage.value) }
        )
    }
}
