package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.breathing2.BreathPhase
import app.breathing2.BreathingExercises
import app.breathing3.BreathingMode
import app.breathing3.SessionTimerViewModel
import app.strings.LocalizedStrings
import app.theme.ThemeColors
import java.util.UUID

/**
 * The deep-breathing tool (WrappedActionLambda mode 0 redraws it): with no exercise chosen, the
 * list of exercises; a chosen one runs its phases with the countdown, pause and close; at the
 * end of the countdown the session's minutes are rewarded once (ToolRewardManager.rewardDeepBreathe).
 */
@Composable
fun ExerciseScreen(viewModel: SessionTimerViewModel, onBack: () -> Unit) {
    val exercise by viewModel.getSelectedStreakFlow().collectAsState()
    val mode by viewModel.getStateFlow().collectAsState()
    val phaseIndex by viewModel.getIndexFlow().collectAsState()
    val remaining by viewModel.getRemainingTimeFlow().collectAsState()
    val paused by viewModel.getPausedFlow().collectAsState()

    Column(
        modifier = Modifier.fillMaxSize().background(ThemeColors.background).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        IconButton(onClick = { if (exercise == null) onBack() else viewModel.reset() }) {
            Icon(Icons.Filled.Close, contentDescription = "Close", tint = ThemeColors.onSurface)
        }
        val running = exercise
        if (running == null) {
            Text(LocalizedStrings.format("Deep Breathe"), color = ThemeColors.onSurface, fontSize = 22.sp)
            LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(BreathingExercises.exercises) { item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("breathing-${item.id}")
                            .background(Color(item.accentColor).copy(alpha = 0.15f), RoundedCornerShape(16.dp))
                            .clickable { viewModel.startExercise(item) }
                            .padding(16.dp),
                    ) {
                        Text(item.name, color = ThemeColors.onSurface, fontSize = 17.sp)
                        Text(item.subtitle, color = ThemeColors.onSurface.copy(alpha = 0.7f), fontSize = 13.sp)
                        Text(item.bestFor, color = Color(item.accentColor), fontSize = 12.sp)
                    }
                }
            }
        } else if (mode == BreathingMode.COMPLETED) {
            // One reward per session: the id is fixed while this exercise's run is shown.
            val sessionId = rememberSaveable(running) { UUID.randomUUID().toString() }
            LaunchedEffect(sessionId) {
                viewModel.toolRewardManager.rewardDeepBreathe(viewModel.getTotalSeconds() / 60, running.id, sessionId)
            }
            Text(running.name, color = ThemeColors.onSurface, fontSize = 22.sp)
            Text(LocalizedStrings.format("Done"), modifier = Modifier.testTag("breathing-done"), color = ThemeColors.onSurface, fontSize = 28.sp)
            TextButton(onClick = { viewModel.reset() }) { Text(LocalizedStrings.format("Done")) }
        } else {
            val phase = running.phases[phaseIndex]
            val action = when (phase.action) {
                BreathPhase.INHALE -> "Inhale"
                BreathPhase.HOLD -> "Hold"
                BreathPhase.EXHALE -> "Exhale"
            }
            Text(running.name, color = ThemeColors.onSurface, fontSize = 22.sp)
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(LocalizedStrings.format(action), modifier = Modifier.testTag("breathing-phase"), color = Color(running.accentColor), fontSize = 32.sp)
                Text(phase.instruction, color = ThemeColors.onSurface.copy(alpha = 0.7f), fontSize = 15.sp)
                // remaining is read so that each second of the countdown redraws it.
                Text(
                    if (remaining >= 0) viewModel.formatRemainingTime() else "",
                    modifier = Modifier.testTag("breathing-remaining"),
                    color = ThemeColors.onSurface,
                    fontSize = 40.sp,
                )
                TextButton(onClick = { viewModel.togglePause() }) {
                    Text(LocalizedStrings.format(if (paused) "Resume" else "Pause"))
                }
            }
        }
    }
}
