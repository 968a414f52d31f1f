package app.devpanel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions2.ValueSwitchAction

/**
 * The developer panel over the main screen. It shows only while the manager's visibility holds (a
 * dev build, or the show_dev_panel gate, read once when the manager starts). A small button flips
 * the panel's open flag (DevPanelManagerAction kind 0); while open, the panel (DevPanelScreen) is
 * drawn with the devpanel view model's managers, the page router (ValueSwitchAction kind 1) and the
 * manager's notification and trial-guard slots (DevPanelManagerAction kinds 5 and 6), the callbacks
 * AnimatedProgramContent builds. Its other callbacks (TaskLambda, StateLambda, ViewModelLambda,
 * ScopeLambda, app.home.DispatchLambda) are not built yet and are passed as null.
 */
@Composable
fun DevPanelOverlay() {
    val context = LocalContext.current
    val manager = remember { DevPanelManager.getInstance(context) }
    val visible by manager.devPanelVisibleState.collectAsState()
    if (!visible) return
    val open by manager.onboardingFlagState.collectAsState()
    val state: MainViewModel = hiltViewModel()
    val user by state.userManager.currentUser.collectAsState()
    Box(Modifier.fillMaxSize()) {
        Text("DEV", color = Color.White, fontSize = 11.sp, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
            .background(Color.Black.copy(alpha = 0.8f), CircleShape).clickable { DevPanelManagerAction(manager, 0).invoke() }
            .padding(12.dp))
        AnimatedVisibility(open, Modifier.align(Alignment.BottomCenter).padding(8.dp)) {
            val panel = remember(state, user) {
                DevPanelScreen(manager, state.subscriptionManager, state.authenticationManager, null, null, null, null, null, null,
                    ValueSwitchAction(manager, 1), DevPanelManagerAction(manager, 5), state.darkModeManager, state.hardmodeManager,
                    state.motivationalQuoteCardManager, state.featureFlagManager, null, null, state.dayItemManager, user,
                    state.streaksManager, null, null, null, null, null, state.billingManager, state.storeManager,
                    state.beginnerQuestManager, state.activationQuestManager, DevPanelManagerAction(manager, 6),
                    state.breakModeManager, state.programDayManager, null, state.userPreferenceManager,
                    state.masteryLevelManager, state.habitTaskManager, state.learningRecordRepository, state.toolRewardManager,
                    state.programMetaDataRepository, state.userManager, state.userStateManager, state.scheduleManager,
                    state.journeyManager, state.scoreSystemManager, state.dayItemRepository, state.churnedReactivationManager, 0)
            }
            panel.invoke(currentComposer, 0)
        }
    }
}
