package app.alarm

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.components.DetoxButton
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import app.strings.LocalizedStrings.format as localized
import app.theme.DetoxAccent
import app.theme.DetoxOnPrimary
import app.theme.DetoxPrimary
import app.theme.DetoxSurface
import app.toast.ToastQueue
import app.ui8.runComposable
import kotlinx.coroutines.delay

/*
 * The screen blocker's screens. The Java-facing members keep the argument order of their restart
 * lambdas (BlockerStepAction, ScheduleStepAction); the composables below them hold the bodies.
 */

/** Restart entry of [BlockerRoute] (BlockerStepAction branch 1). */
fun blockerRoute(changed: Int, onDismiss: () -> Unit, toastQueue: ToastQueue, composer: Composer, viewModel: ScreenBlockerViewModel) =
    runComposable(composer, changed) { BlockerRoute(viewModel, toastQueue, onDismiss) }

/** Restart entry of [FocusSessionScreen] (BlockerStepAction branch 0). */
fun focusSessionScreen(changed: Int, onDismiss: () -> Unit, toastQueue: ToastQueue, composer: Composer, viewModel: ScreenBlockerViewModel) =
    runComposable(composer, changed) { FocusSessionScreen(viewModel, toastQueue, onDismiss) }

/** Restart entries of ScheduleStepAction's three screens. */
fun blockingSessionSummary(viewModel: ScreenBlockerViewModel, composer: Composer, changed: Int) =
    runComposable(composer, changed) { BlockingSessionSummary(viewModel) }

fun breakScreen(viewModel: ScreenBlockerViewModel, composer: Composer, changed: Int) =
    runComposable(composer, changed) { BreakScreen(viewModel) }

fun focusTimerScreen(viewModel: ScreenBlockerViewModel, composer: Composer, changed: Int) =
    runComposable(composer, changed) { FocusTimerScreen(viewModel) }

/**
 * The screen blocker tool: with a session running (blocking or on a break) the focus session,
 * else the pick of apps to block. Permissions are read again each time the screen resumes, since
 * they are granted in the system settings.
 */
@Composable
fun BlockerRoute(viewModel: ScreenBlockerViewModel, toastQueue: ToastQueue, onDismiss: () -> Unit) {
    val isBlocking by viewModel.isBlocking.collectAsState()
    val isOnBreak by viewModel.isOnBreak.collectAsState()
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.updatePermissionState() }
    Box(Modifier.fillMaxSize().background(DetoxSurface)) {
        if (isBlocking || isOnBreak) {
            FocusSessionScreen(viewModel, toastQueue, onDismiss)
        } else {
            AppSelection(viewModel, onDismiss)
        }
    }
}

/** Picks the apps to block among the launchable ones and starts blocking (BlockerActions 0). */
@Composable
private fun AppSelection(viewModel: ScreenBlockerViewModel, onDismiss: () -> Unit) {
    val hasPermissions by viewModel.hasPermissions.collectAsState()
    val saved by viewModel.selectedApps.collectAsState()
    val apps = remember(hasPermissions) { if (hasPermissions) viewModel.getLaunchableApps() else emptyList() }
    // The chosen apps start from the saved selection; BlockerActions 0 reads the list's size.
    val chosen = remember(saved) { mutableStateOf<Any?>(saved) }
    @Suppress("UNCHECKED_CAST")
    val chosenApps = chosen.value as List<BlockedApp>
    Column(Modifier.fillMaxSize().padding(20.dp)) {
        Text(localized("Back"), color = Color.White, modifier = Modifier.clickable(onClick = onDismiss).padding(vertical = 12.dp))
        ComposableContent.selectAppsScreen.invoke(currentComposer, 0)
        Spacer(Modifier.height(12.dp))
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(apps, key = { it.packageName }) { app ->
                val selected = chosenApps.any { it.packageName == app.packageName }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .testTag("blocker-app-${app.packageName}")
                        .clickable {
                            chosen.value = if (selected) chosenApps.filter { it.packageName != app.packageName } else chosenApps + app
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(checked = selected, onCheckedChange = null)
                    Text(app.appName, color = Color.White, fontSize = 16.sp, fontFamily = bodyFontFamily(500))
                }
            }
        }
        SessionButton(
            if (hasPermissions) localized("Start Blocking") else localized("Grant Permission"),
            "blocker-start",
            accent = false,
            onClick = {
                if (!hasPermissions) {
                    viewModel.requestPermissions()
                } else if (chosenApps.isNotEmpty()) {
                    viewModel.setSelectedApps(chosenApps)
                    BlockerActions(viewModel, chosen, 0).invoke()
                }
            }
        )
    }
}

/**
 * A running session: the break while one runs, else the focus timer with the blocked apps. Pause
 * opens DetoxPauseScreen, whose break is BlockerActions 1 and whose pause is BlockerActions 3;
 * Stop ends blocking (BlockerActions 2).
 */
@Composable
fun FocusSessionScreen(viewModel: ScreenBlockerViewModel, toastQueue: ToastQueue, onDismiss: () -> Unit) {
    val isOnBreak by viewModel.isOnBreak.collectAsState()
    val focusTime by viewModel.focusTime.collectAsState()
    val showPause = remember { mutableStateOf<Any?>(false) }
    Column(Modifier.fillMaxSize().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(localized("Back"), color = Color.White, modifier = Modifier.align(Alignment.Start).clickable(onClick = onDismiss).padding(vertical = 12.dp))
        if (isOnBreak) {
            BreakScreen(viewModel)
        } else {
            FocusTimerScreen(viewModel)
            BlockingSessionSummary(viewModel)
            Spacer(Modifier.weight(1f))
            SessionButton(localized("Pause"), "blocker-pause", accent = true, onClick = { showPause.value = true })
            Spacer(Modifier.height(12.dp))
            SessionButton(localized("Stop Blocking"), "blocker-stop", accent = false, onClick = BlockerActions(viewModel, showPause, 2)::invoke)
        }
    }
    if (showPause.value == true) {
        // The pause screen counts from the session's start, focusTime seconds ago.
        val startedAt = remember { System.currentTimeMillis() - focusTime * 1000L }
        DetoxPauseScreen(
            startedAt,
            { showPause.value = false },
            BlockerActions(viewModel, showPause, 1)::invoke,
            BlockerActions(viewModel, showPause, 3)::invoke
        )
    }
}

/** The apps the running session blocks. */
@Composable
fun BlockingSessionSummary(viewModel: ScreenBlockerViewModel) {
    val apps by viewModel.selectedApps.collectAsState()
    Column(
        Modifier.fillMaxWidth().padding(top = 20.dp).background(DetoxPrimary, RoundedCornerShape(15.dp)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(localized("Blocked apps") + " (${apps.size})", color = DetoxAccent, fontSize = 14.sp, fontFamily = bodyFontFamily(600))
        apps.forEach { Text(it.appName, color = Color.White, fontSize = 16.sp, fontFamily = bodyFontFamily(400)) }
    }
}

/** The break's countdown to breakEndTime; the view model's break job resumes the session at its end, or Resume now does. */
@Composable
fun BreakScreen(viewModel: ScreenBlockerViewModel) {
    val breakEnd by viewModel.breakEndTime.collectAsState()
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(breakEnd) {
        while (true) {
            now.longValue = System.currentTimeMillis()
            delay(1000)
        }
    }
    val left = ((breakEnd ?: now.longValue) - now.longValue).coerceAtLeast(0L) / 1000
    Column(Modifier.fillMaxWidth().padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(localized("On a break"), color = Color.White, fontSize = 20.sp, fontFamily = headingFontFamily(700))
        Text(formatSeconds(left), color = DetoxAccent, fontSize = 48.sp, fontFamily = headingFontFamily(700), modifier = Modifier.padding(vertical = 20.dp))
        SessionButton(localized("Resume now"), "blocker-resume", accent = true, onClick = viewModel::startSession)
    }
}

/** The session's focus time, which the view model counts in seconds. */
@Composable
fun FocusTimerScreen(viewModel: ScreenBlockerViewModel) {
    val focusTime by viewModel.focusTime.collectAsState()
    Column(Modifier.fillMaxWidth().padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(localized("Focus time"), color = Color.White, fontSize = 20.sp, fontFamily = headingFontFamily(700))
        Text(
            formatSeconds(focusTime.toLong()),
            color = DetoxAccent,
            fontSize = 48.sp,
            fontFamily = headingFontFamily(700),
            modifier = Modifier.padding(top = 20.dp).testTag("blocker-focus-time")
        )
    }
}

/** The detox pause screen's two button styles: accent (filled with the accent colour) or primary. */
@Composable
private fun SessionButton(text: String, tag: String, accent: Boolean, onClick: () -> Unit) {
    val fill = if (accent) DetoxAccent else DetoxPrimary
    DetoxButton(
        Modifier.fillMaxWidth().testTag(tag), text, 42.dp, if (accent) DetoxSurface else DetoxOnPrimary,
        fill, fill, Color.White, 600, 14f, onClick,
    )
}

private fun formatSeconds(total: Long): String =
    String.format("%02d:%02d:%02d", total / 3600, (total % 3600) / 60, total % 60)
