package app.ui8

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import app.alarm.PomodoroViewModel
import app.alarm.ServiceIntentAction
import app.alarm.ToolDisposable
import app.analytics3.ActivityPage
import app.analytics3.SessionTimeManager
import app.theme.ThemeColors
import app.toast.ToastQueue
import build.designand.cyvaro.data.model.pomodoro.PomodoroPhase
import build.designand.cyvaro.service.PomodoroService
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.LocalizedStrings
import app.pillars.ProgressCheckDismissedLogger
import app.pillars.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.calendar.CalendarStateHolder
import app.cyvaro.ui.Palette
import app.dimens.Attribute
import app.toast.AttributeRatingToastContent
import kotlin.math.roundToInt

/**
 * The toast for a rise in one attribute's rating: the rating counts up from [oldValue] to
 * [newValue]. With a [toast] holder the card takes part in the shared toast transition; with
 * [onRate] a tap on it runs that action.
 */
@Composable
fun AttributeRatingToast(
    attribute: Attribute,
    oldValue: Int,
    newValue: Int,
    toast: CalendarStateHolder? = null,
    onRate: (() -> Unit)? = null,
) {
    val counted = remember { Animatable(oldValue.toFloat()) }
    LaunchedEffect(newValue) {
        counted.animateTo(newValue.toFloat(), tween(durationMillis = 1200))
    }
    val count = remember { derivedStateOf { counted.value.roundToInt() } }
    Box {
        AttributeRatingToastContent(toast, onRate, attribute, Palette.ink, Palette.ink, Palette.ink, count)
    }
}

/**
 * The step button under a page of the progress check's pager: "Next" on the first pages (their
 * actions scroll the pager on, PillarLaunchEffect), "Done" on the last ([isLast]; its action ends
 * the check, ProgressDialogHost).
 */
@Composable
fun NextButton(isLast: Boolean, onClick: () -> Unit) {
    PrimaryButton(
        LocalizedStrings.format(if (isLast) "Done" else "Next"),
        onClick,
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
    )
}

/**
 * The progress check's Done (PillarSyncAction, on its last page): logs progress_check_dismissed
 * with the pages seen (the pager's page when Done is tapped, counted from 1), the adjustments made
 * (the task keys the check acted on, [ProgressState.completedIds]) and the time since the check
 * opened at [startTimeMs], then closes the check.
 */
fun runTimedStep(scope: CoroutineScope, startTimeMs: Long, currentPage: Int, state: ProgressState, onDismiss: () -> Unit) {
    val logger = ProgressCheckDismissedLogger(currentPage + 1, state.completedIds.size, System.currentTimeMillis() - startTimeMs, null)
    @Suppress("UNCHECKED_CAST")
    scope.launch(block = logger as suspend CoroutineScope.() -> Unit)
    onDismiss()
}

/**
 * The pomodoro tool (the tools page's "pomodoro" route): the focus length to pick while no
 * session runs, else the running session. Time on the page counts as a pomodoro tool session,
 * which ToolDisposable 2 ends; Back rewards the focus time counted (rewardFocusTime).
 */
@Composable
fun HomeScreen(toastQueue: ToastQueue, onBack: () -> Unit, viewModel: PomodoroViewModel) {
    val state by viewModel.sessionState.collectAsState()
    DisposableEffect(Unit) {
        SessionTimeManager.startSession(ActivityPage.POMODORO_TOOL)
        ToolDisposable(2)
    }
    Column(Modifier.fillMaxSize().background(ThemeColors.background).padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(LocalizedStrings.format("Back"), color = ThemeColors.onSurface, modifier = Modifier.clickable { rewardFocusTime(viewModel, toastQueue); onBack() }.padding(vertical = 12.dp))
        // A stopped session is reset to an empty id; a phase that ran out keeps its session.
        if (state.sessionId.isEmpty()) timerSetupScreen(viewModel) else sessionScreen(viewModel)
    }
}

/**
 * Leaving the pomodoro rewards the focus time counted (ToolRewardManager's study seconds), taken
 * to the nearest quarter hour: from a quarter hour on, 25 XP for study (Wisdom); the count starts
 * from zero again either way. An overall level the award reaches shows on [toastQueue] (the total
 * and Wisdom's rise). The dialog of the hours earned the back action opened is nowhere.
 */
private fun rewardFocusTime(viewModel: PomodoroViewModel, toastQueue: ToastQueue) {
    val rewards = viewModel.toolRewardManager
    val mastery = rewards.masteryLevelManager
    val seconds = rewards.preferences.getInt(rewards.focusSecondsKey, 0)
    rewards.preferences.remove(rewards.focusSecondsKey)
    if (Math.round(seconds / 3600f * 4) / 4f < 0.25f) return
    val level = mastery.overallLevelDefinition()
    val (xp, wisdom) = mastery.totalXp to mastery.getMasteryRating(Attribute.WISDOM)
    mastery.addXp("study", listOf(Attribute.WISDOM), 25, true)
    if (mastery.overallLevelDefinition() != level) {
        val (newXp, newWisdom) = mastery.totalXp to mastery.getMasteryRating(Attribute.WISDOM)
        toastQueue.enqueue(ThemeColors.xpColor) { totalXpToast(xp, newXp) }
        toastQueue.enqueue(ThemeColors.attributeColor) { AttributeRatingToast(Attribute.WISDOM, wisdom, newWisdom) }
    }
}

/** Starts [phase] for [seconds] on the pomodoro service (the focus length stays the user's pick). */
private fun startPomodoroPhase(viewModel: PomodoroViewModel, phase: PomodoroPhase, seconds: Int, focusSeconds: Int) {
    val intent = Intent(viewModel.context, PomodoroService::class.java)
    intent.action = PomodoroService.ACTION_START
    intent.putExtra(PomodoroService.EXTRA_DURATION_SECONDS, seconds)
    intent.putExtra(PomodoroService.EXTRA_PHASE, phase.ordinal)
    intent.putExtra(PomodoroService.EXTRA_USER_SELECTED_FOCUS_DURATION, focusSeconds)
    viewModel.context.startService(intent)
}

/** Sends one plain command (pause, resume, stop) to the pomodoro service. */
private fun sendPomodoroAction(viewModel: PomodoroViewModel, action: String) {
    viewModel.context.startService(Intent(viewModel.context, PomodoroService::class.java).setAction(action))
}

@Composable
private fun PomodoroButton(text: String, tag: String, onClick: () -> Unit) {
    Text(
        text, color = ThemeColors.onSurface, fontSize = 15.sp,
        modifier = Modifier.testTag(tag).background(ThemeColors.surface, RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 10.dp)
    )
}

/** The focus lengths (15 min to 3 h) and Start, which begins a focus phase of the picked length. */
@Composable
fun timerSetupScreen(viewModel: PomodoroViewModel) {
    val selected by viewModel.remainingSeconds.collectAsState()
    Text(LocalizedStrings.format("Focus Session"), color = ThemeColors.onSurface, fontSize = 24.sp)
    viewModel.focusDurations.chunked(4).forEach { row ->
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            row.forEach { seconds ->
                Text(
                    LocalizedStrings.format("%d min", seconds / 60),
                    color = ThemeColors.onSurface,
                    modifier = Modifier.testTag("pomodoro-duration-$seconds")
                        .background(if (seconds == selected) ThemeColors.accent.copy(alpha = 0.3f) else ThemeColors.surface, RoundedCornerShape(8.dp))
                        .clickable { viewModel.selectFocusDuration(seconds) }
                        .padding(8.dp)
                )
            }
        }
    }
    PomodoroButton(LocalizedStrings.format("Start"), "pomodoro-start") {
        startPomodoroPhase(viewModel, PomodoroPhase.FOCUS, selected, selected)
    }
}

/** The running phase: its time (a tap pauses or resumes), its status, +1 min, Skip and Stop. */
@Composable
fun sessionScreen(viewModel: PomodoroViewModel) {
    val state by viewModel.sessionState.collectAsState()
    val phase by viewModel.phase.collectAsState()
    val togglePause = {
        sendPomodoroAction(viewModel, if (state.isPaused) PomodoroService.ACTION_RESUME else PomodoroService.ACTION_PAUSE)
    }
    Text(phase.getDisplayName(), color = ThemeColors.onSurface, fontSize = 20.sp, modifier = Modifier.testTag("pomodoro-phase"))
    Text(
        PomodoroViewModel.formatTime(state.remainingTime), color = ThemeColors.onSurface, fontSize = 56.sp,
        modifier = Modifier.testTag("pomodoro-time").clickable(enabled = state.isRunning, onClick = togglePause)
    )
    sessionStatus(viewModel)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (state.isRunning) {
            PomodoroButton(LocalizedStrings.format(if (state.isPaused) "Resume" else "Pause"), "pomodoro-pause", togglePause)
            PomodoroButton(LocalizedStrings.format("+1 min"), "pomodoro-add-time") { ServiceIntentAction(viewModel, 0).invoke() }
        }
        PomodoroButton(LocalizedStrings.format("Skip"), "pomodoro-skip") { ServiceIntentAction(viewModel, 1).invoke() }
        PomodoroButton(LocalizedStrings.format("Stop"), "pomodoro-stop") { sendPomodoroAction(viewModel, PomodoroService.ACTION_STOP) }
    }
}

/**
 * The session's count of focus phases, or, once a phase ran out, the next phase (a break after
 * focus, a long one by the service's rule, focus after a break) to start.
 */
@Composable
fun sessionStatus(viewModel: PomodoroViewModel) {
    val state by viewModel.sessionState.collectAsState()
    if (state.isRunning) {
        Text(
            if (state.isPaused) LocalizedStrings.format("Paused") else LocalizedStrings.format("Focus sessions: %d", state.completedFocusSessions),
            color = ThemeColors.onSurface
        )
    } else {
        val next = PomodoroService.getNextPhase(state.phase, state.completedFocusSessions)
        Text(LocalizedStrings.format("%s complete", state.phase.getDisplayName()), color = ThemeColors.onSurface, modifier = Modifier.testTag("pomodoro-complete"))
        PomodoroButton(LocalizedStrings.format("Start %s", next.getDisplayName()), "pomodoro-next") {
            startPomodoroPhase(viewModel, next, PomodoroService.getPhaseDuration(next, state.userSelectedFocusDuration), state.userSelectedFocusDuration)
        }
    }
}
