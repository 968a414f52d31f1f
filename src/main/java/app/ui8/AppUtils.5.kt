@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.ui8

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.debug.RewardItem
import app.devpanel.DevPanelManager
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.SubscriptionStatusCheck
import app.onboarding.SubscriptionViewModel
import app.onboarding.classic.OnboardingScreen
import app.onboarding.coretasks.ProgramSetupScreen
import app.onboarding.entry.DaidalusXFuse
import app.onboarding.v6.OnboardingViewV6
import app.progress.OnboardingProgressStore
import app.theme.SplitLight
import app.theme.TextSecondary
import androidx.compose.ui.graphics.vector.ImageVector

var cachedHandler: ImageVector? = null

@Composable
fun _showOnboarding(
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
    isResetting: Boolean = false
) {
    val onboardingFlowViewModel: OnboardingFlowViewModel = hiltViewModel()
    // Starts as null until the flow's first emission. The other flows supply their own current
    // value.
    val userSettings by subscriptionViewModel.userManager.userSettingsFlow.collectAsState(initial = null)
    val userState by subscriptionViewModel.userStateManager.userStateFlow.collectAsState()
    val schedules by subscriptionViewModel.scheduleManager.allSchedulesFlow.collectAsState()
    val dayItems by subscriptionViewModel.dayItemManager.allDayItemsFlow.collectAsState()
    val context = LocalContext.current
    val prefsManager = remember { OnboardingProgressStore(context) }
    val hasEverCompletedOnboarding = remember {
        prefsManager.preferences.getBoolean("onboardingEntryCompleted")
    }

    // Computed once per composition, so a later change to isResetting or the stored flag does not
    // update it. The entry flow starts only when not resetting and the entry was never completed.
    val isOnboardingEntry = remember { mutableStateOf(!isResetting && !hasEverCompletedOnboarding) }

    // Dev panel
    val devPanelManager = remember { DevPanelManager.getInstance(context) }
    val devPanelState by devPanelManager
        .onboardingNavState
        .collectAsState()

    DisposableEffect(Unit) {
        onDispose { }
    }

    Column {
        when {
            // isResetting is checked again because the remembered state keeps its first value. A
            // reset passed in later must still skip the entry flow.
            isOnboardingEntry.value && !isResetting -> {
                DaidalusXFuse(
                    isResetting = isResetting,
                    dataSync = subscriptionViewModel.dataSyncManager,
                    schedules = schedules,
                    dayItems = dayItems,
                    onOnboardingCompleted = {
                        prefsManager.markOnboardingEntryCompleted()
                        isOnboardingEntry.value = false
                    }
                )
            }
            else -> {
                // Continuing onboarding: show the screen for the current variant
                val savedVariant = prefsManager.preferences.getString("onboardingVariant")
                // This is read again on every recomposition of this branch, so a variant change in
                // the view model switches the screen.
                val currentVariant = onboardingFlowViewModel.getVariant()
                val savedPage = prefsManager.getLastPage()
                Log.d("OnboardingView", "[V6-DEBUG] variant=$currentVariant, savedVariant=$savedVariant, savedPage=${savedPage?.kind}, isEntry=${isOnboardingEntry.value}, isResetting=$isResetting, currentVMPage=${onboardingFlowViewModel.userState.value.kind}")


                // Only these two variant strings are matched. Any other value, null included,
                // falls through to the classic OnboardingScreen.
                when (currentVariant) {
                    "v6" -> {
                        OnboardingViewV6(
                            isResetting = isResetting
                        )
                    }
                    "v5_1_three_core_tasks" -> {
                        ProgramSetupScreen(
                            isResetting = isResetting
                        )
                    }
                    else -> {
                        OnboardingScreen(
                            isResetting = isResetting
                        )
                    }
                }
            }
        }
    }

    // Runs once when the screen enters the composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once and does not restart when the flows emit. It gets the
        // values from the first composition, so userSettings may still be its initial null.
        SubscriptionStatusCheck(
            isResetting = isResetting,
            subscriptionStateManager = subscriptionViewModel,
            userSettings = userSettings,
            userState = userState,
            schedules = schedules,
            dayItems = dayItems,
            navState = devPanelState
        )
    }
}

/**
 * Selector for the subscription backend override: one chip per mode,
 * plus a warning line while an override is active.
 */
@Composable
fun _showModeSelector(
    currentMode: RewardItem,
    onModeChanged: (RewardItem) -> Unit,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = "Subscription Backend Override",
            color = TextSecondary,
            fontSize = 12.sp
        )
        // Mode selection row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each chip has weight 1f, so the three chips share the row width equally.
            FilterChip(
                modifier = Modifier.weight(1f),
                selected = currentMode == RewardItem.ACTUAL,
                onClick = { onModeChanged(RewardItem.ACTUAL) },
                label = "Actual"
            )
            FilterChip(
                modifier = Modifier.weight(1f),
                selected = currentMode == RewardItem.FORCE_GOOGLE_PLAY,
                onClick = { onModeChanged(RewardItem.FORCE_GOOGLE_PLAY) },
                label = "Google Play"
            )
            FilterChip(
                modifier = Modifier.weight(1f),
                selected = currentMode == RewardItem.FORCE_STRIPE,
                onClick = { onModeChanged(RewardItem.FORCE_STRIPE) },
                label = "Stripe"
            )
        }

        // Current backend display
        if (currentMode != RewardItem.ACTUAL) {
            // Shown only for a non-ACTUAL mode. Any override other than FORCE_STRIPE is labelled
            // Google Play.
            Text(
                text = "⚠️ Using ${if (currentMode == RewardItem.FORCE_STRIPE) "Stripe" else "Google Play"} override",
                modifier = Modifier.padding(top = 4.dp),
                color = SplitLight,
                fontSize = 10.sp
            )
        }
    }
}
