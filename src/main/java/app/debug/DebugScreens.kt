/*
 * Debug panel sections that show the internal state of streak, break mode, mastery tier and
 * screen-blocker setup, with buttons that run those components' actions or open preview dialogs.
 * Each section is a Column built the same way: a DebugSectionHeader, small Text rows of current
 * values, then a FlowRow of buttons. Break mode and user preference values are collected from
 * flows with collectAsState, so they redraw when those flows emit. Other values are read while
 * composing and show whatever the managers returned at the last recomposition. Suspending actions
 * run in a rememberCoroutineScope, and dialog previews are handed to DevPanelManager.
 */
package app.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.StreakLevel
import build.designand.cyvaro.data.playerprogress.MasteryTier
import app.analytics3.MasteryLevelManager
import app.billing.AuthenticationManager
import app.progress.BreakModeManager
import app.progress.ProgramDayManager
import app.progress.StreaksManager
import hf.UserPreferenceManager
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import app.journal.RoutinesManager
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate
import app.analytics5.StatsigManager
import app.ui8.BreakModeConfirmDialog
import app.ui8.BreakReturnDialog
import app.ui8.DebugSectionHeader
import app.theme.ThemeColors
import app.ui.streak.StreakColors
import app.devpanel.DevPanelManager

/**
 * Shows whether the home screen blocker setup has been shown and which ritual days are stored, and
 * offers buttons to trigger the setup and to re-read both values.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun screenBlockerSetup(onTriggerSetup: () -> Unit) {
    val context = LocalContext.current
    // Remembered so the helper is built once for as long as this composable stays in composition,
    // not on every recomposition.
    val preferencesHelper = remember { PreferencesHelper(context) }

    // Holds a snapshot of the stored flag taken on first composition. Later changes to the
    // preference do not show up until Refresh re-reads it, so the key string here must match the
    // one in the Refresh handler.
    var setupShown by remember { mutableStateOf(preferencesHelper.getBoolean("home_screen_blocker_setup_shown", false)) }
    val routinesManager = remember { RoutinesManager.getInstance(context) }
    // Same snapshot approach as setupShown: the stored int list is read once and then only again
    // on Refresh.
    var ritualDays by remember { mutableStateOf(preferencesHelper.getIntList(PreferencesHelper.MORNING_RITUAL_DAYS)) }

    Column(modifier = Modifier.fillMaxWidth()) {
        DebugSectionHeader("Screen Blocker Setup")
        Text("Setup Has Been Shown: $setupShown", modifier = Modifier.padding(bottom = 4.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
        Text("Ritual Triggered Days: $ritualDays", modifier = Modifier.padding(bottom = 8.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Runs the caller's callback directly. The shown values stay stale until Refresh is
            // pressed, even if the callback writes to these preferences.
            Button(onClick = onTriggerSetup) { Text("Trigger Setup") }
            // Re-reads both preferences and writes them into the remembered state, which
            // recomposes the two Text rows above.
            Button(onClick = {
                setupShown = preferencesHelper.getBoolean("home_screen_blocker_setup_shown", false)
                ritualDays = preferencesHelper.getIntList(PreferencesHelper.MORNING_RITUAL_DAYS)
            }) { Text("Refresh") }
        }
    }
}


// ==================== Helper Functions ====================

fun streakLevelColor(level: StreakLevel): Color = when (level) {
    // The when must cover every StreakLevel because it is used as an expression, so adding a level
    // to the enum needs a branch here. Colors come from both ThemeColors and StreakColors.
    StreakLevel.REGULAR -> ThemeColors.StreakRegular
    StreakLevel.GOLDEN -> StreakColors.Golden
    StreakLevel.DIAMOND -> ThemeColors.StreakDiamond
    StreakLevel.LEGENDARY -> StreakColors.Legendary
}


/**
 * Shows the streak freeze state held by StreaksManager and has one button that grants a freeze.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun streakFreezeSection(
    streaksManager: StreaksManager,
    authenticationManager: AuthenticationManager,
    devPanelManager: DevPanelManager,
) {
    val scope = rememberCoroutineScope()
    // Only colors the Enabled row green or grey. The Add Freeze button below is shown whatever
    // this value is.
    val enabled = StatsigManager.isEnabled

    Column(modifier = Modifier.fillMaxWidth()) {

        DebugSectionHeader("Streak Freeze")
        Text(text = "Enabled: $enabled", modifier = Modifier.padding(bottom = 2.dp), color = if (enabled) ThemeColors.Success else ThemeColors.TextSecondary, fontSize = 12.sp)
        Text(text = "Freeze Count: ${streaksManager.freezeCount()} / 2", modifier = Modifier.padding(bottom = 2.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
        // A null initialFreeze is shown as "none" rather than "null".
        Text(text = "Initial Freeze: ${streaksManager.initialFreeze?.toString() ?: "none"}", modifier = Modifier.padding(bottom = 2.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
        Text(text = "Earned Dates: ${streaksManager.earnedFreezeDates.map { it.toString() }}", modifier = Modifier.padding(bottom = 2.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
        Text(text = "Frozen Days: ${streaksManager.frozenDays.map { it.toString() }}", modifier = Modifier.padding(bottom = 8.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // grantFreeze runs in the composition's coroutine scope. If this section leaves
            // composition before the call finishes, the scope is cancelled along with the call.
            Button(onClick = {
                scope.launch { streaksManager.grantFreeze(authenticationManager) }
            }) { Text("Add Freeze") }
        }
    }
}

/**
 * Shows streak level-up values for the current day and has a button that clears the level stored
 * for today.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun streakLevelUpSection(
    streaksManager: StreaksManager,
    authenticationManager: AuthenticationManager,
) {
    val scope = rememberCoroutineScope()
    val enabled = StatsigManager.isEnabled
    // The threshold config is only displayed here. Nothing in this section compares it with the
    // task counts.
    val threshold = StatsigManager.getStrakLevelUpThresholdConfig()

    // Holds the confirmation text after a clear. While it is null, the message row is not drawn.
    var value by remember { mutableStateOf<String?>(null) }
    // The day comes from the device's current date, converted from java.time to kotlinx-datetime.
    // It is recomputed on each recomposition, so the clear handler uses the day from the most
    // recent one.
    val day = CalendarDay.fromLocalDate(LocalDate.now().toKotlinLocalDate())
    // The level stored for that day, which can differ from currentStreakLevel() shown in the row
    // below.
    val todayLevel = streaksManager.streakLevelFor(day)

    Column(modifier = Modifier.fillMaxWidth()) {

        DebugSectionHeader("Streak Level Up")
        Text(text = "Enabled: $enabled", modifier = Modifier.padding(bottom = 2.dp), color = if (enabled) ThemeColors.Success else ThemeColors.TextSecondary, fontSize = 12.sp)
        Text(text = "Streak Threshold: $threshold", modifier = Modifier.padding(bottom = 2.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
        Text(text = "Today Task Count: ${streaksManager.todayTaskCount}", modifier = Modifier.padding(bottom = 2.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
        Text(text = "Highest Task Count Today: ${streaksManager.highestTaskCountToday}", modifier = Modifier.padding(bottom = 2.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
        // currentStreakLevel() is called twice, once for the label and once for the color. A null
        // result gives "none" in grey.
        Text(
            text = "Current Streak Level: ${streaksManager.currentStreakLevel()?.displayName ?: "none"}",
            modifier = Modifier.padding(bottom = 2.dp),
            color = streaksManager.currentStreakLevel()?.let { streakLevelColor(it) } ?: ThemeColors.TextSecondary,
            fontSize = 12.sp,
        )
        Text(
            text = "Today's Stored Level: ${todayLevel?.displayName ?: "none"}",
            modifier = Modifier.padding(bottom = 2.dp),
            color = todayLevel?.let { streakLevelColor(it) } ?: ThemeColors.TextSecondary,
            fontSize = 12.sp,
        )
        // Only the size of the per-day map is shown, not its entries.
        Text(text = "Streak Levels By Day: ${streaksManager.streakLevelsByDay.size} entries", modifier = Modifier.padding(bottom = 8.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)

        value?.let { Text(text = it, modifier = Modifier.padding(bottom = 8.dp), color = ThemeColors.Success, fontSize = 12.sp) }

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Button(onClick = {
                scope.launch {
                    // The message is set only after clearStreakLevel returns. If the call throws
                    // or the scope is cancelled, no message appears.
                    streaksManager.clearStreakLevel(day, authenticationManager)
                    value = "Cleared level for $day"
                }
            }) { Text("Clear Today's Level") }
        }
    }
}

/**
 * Shows break mode status with pause details, and lets the user start or end a break through the
 * confirm and return dialogs.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun breakModeSection(
    breakModeManager: BreakModeManager,
    programDayManager: ProgramDayManager,
    streaksManager: StreaksManager,
) {
    // These four values come from flows through collectAsState, so any emission from the managers
    // recomposes this section.
    val isBreakMode by breakModeManager.isBreakMode.collectAsState()
    val pausedAt by breakModeManager.pausedAt.collectAsState()
    val pausedDay by breakModeManager.pausedDay.collectAsState()
    val currentDay by programDayManager.currentDay.collectAsState()
    val scope = rememberCoroutineScope()

    var showConfirmDialog by remember { mutableStateOf(false) }
    var showReturnDialog by remember { mutableStateOf(false) }

    // Time since the break started, formatted as HH:MM:SS
    val elapsed = if (pausedAt != null) {
        // pausedAt is a delegated state property, so Kotlin cannot smart-cast it after the null
        // check and !! is needed. The elapsed time is worked out only when composing, so it does
        // not tick on its own.
        val elapsedMillis = System.currentTimeMillis() - pausedAt!!
        // Example: 3,725,000 ms gives hours = 1, minutes = 125,000 / 60,000 = 2 and seconds =
        // 5,000 / 1,000 = 5, so the text reads "01:02:05". Hours above 99 simply widen the field.
        val hours = (elapsedMillis / 3600000).toInt()
        val minutes = (elapsedMillis % 3600000 / 60000).toInt()
        val seconds = (elapsedMillis % 60000 / 1000).toInt()
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        "N/A"
    }

    Column(modifier = Modifier.fillMaxWidth()) {

        DebugSectionHeader("Break Mode")
        Text(
            text = if (isBreakMode) "Current: Break Mode ON" else "Current: Break Mode OFF",
            modifier = Modifier.padding(bottom = 4.dp),
            color = if (isBreakMode) ThemeColors.Warning else ThemeColors.TextSecondary,
            fontSize = 12.sp,
        )

        // The pause details appear only while break mode is on, even though elapsed is computed in
        // either case.
        if (isBreakMode) {
            Text(text = "Paused Day: ${pausedDay ?: "N/A"}", modifier = Modifier.padding(bottom = 4.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
            val pausedAtText = pausedAt?.let {
                // A new formatter is built on each recomposition, using the device's default
                // locale and time zone.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(it))
            } ?: "N/A"
            Text(text = "Paused At: $pausedAtText", modifier = Modifier.padding(bottom = 4.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
            Text(text = "Elapsed: $elapsed", modifier = Modifier.padding(bottom = 8.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)
        }

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The current isBreakMode value decides which dialog this click opens, and also the
            // button label.
            Button(onClick = {
                if (isBreakMode) showReturnDialog = true else showConfirmDialog = true
            }) { Text(if (isBreakMode) "End Break" else "Start Break") }
        }
    }

    if (showConfirmDialog) {
        // Positional arguments: the first lambda starts the break and closes the dialog, and the
        // second only closes it.
        BreakModeConfirmDialog(
            true,
            {
                // startBreak is called directly on the main thread, not launched in the scope the
                // way endBreak is.
                breakModeManager.startBreak(currentDay)
                showConfirmDialog = false
            },
            { showConfirmDialog = false },
        )
    }

    if (showReturnDialog) {
        // Falls back to the current program day when no paused day is recorded.
        val day = pausedDay ?: currentDay
        // The label and number handed to the dialog are derived from the streak with integer math.
        // For a streak of 23, the label is "Level 23 / 10 + 1" = "Level 3" and the number is 23 ×
        // 25 = 575.
        val streak = streaksManager.currentStreak()
        BreakReturnDialog(
            true,
            day,
            streak,
            "Level ${streaksManager.currentStreak() / 10 + 1}",
            streaksManager.currentStreak() * 25,
            {
                // The dialog is hidden right away and does not wait for endBreak to finish.
                scope.launch { breakModeManager.endBreak() }
                showReturnDialog = false
            },
            { showReturnDialog = false },
        )
    }
}

/**
 * Shows the current mastery tier and the last shown season rank-up tier, lets the user pick a from
 * and to tier for a rank-up preview, and opens season end and past season claim dialogs through
 * DevPanelManager.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun seasonRankUpSection(
    masteryLevelManager: MasteryLevelManager,
    userPreferenceManager: UserPreferenceManager,
    devPanelManager: DevPanelManager,
) {
    // A null tier on the current mastery level is shown as "None".
    val currentTier = masteryLevelManager.currentMasteryLevel().tier?.displayName ?: "None"
    // Both picks are remembered, so they survive recomposition but reset to GOLD and PLATINUM when
    // the section leaves composition.
    var fromTier by remember { mutableStateOf(MasteryTier.GOLD) }
    var toTier by remember { mutableStateOf(MasteryTier.PLATINUM) }
    // Holds the whole collected preferences value. Only its lastShownSeasonRankUpTier field is
    // read below.
    val lastShownTier by userPreferenceManager.preferences.collectAsState()

    Column(modifier = Modifier.fillMaxWidth()) {

        DebugSectionHeader("Season Rank Up")
        Text(text = "Current Tier: $currentTier", modifier = Modifier.padding(bottom = 4.dp), color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
        Text(text = "Last Shown Tier: ${lastShownTier.lastShownSeasonRankUpTier ?: "none"}", modifier = Modifier.padding(bottom = 8.dp), color = ThemeColors.TextSecondary, fontSize = 12.sp)

        Text(text = "Preview Tiers:", modifier = Modifier.padding(bottom = 4.dp), color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // weight(1f) on both columns splits the row width evenly between the From and To
            // pickers.
            Column(modifier = Modifier.weight(1f)) {
                Text("From:", color = ThemeColors.TextSecondary, fontSize = 10.sp)
                // Each picker keeps its own expanded flag, remembered inside its column.
                var fromExpanded by remember { mutableStateOf(false) }
                Box {
                    Button(
                        onClick = { fromExpanded = true },
                        modifier = Modifier.height(32.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.ButtonBackground),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    ) {
                        Text(fromTier.displayName)
                    }
                    DropdownMenu(expanded = fromExpanded, onDismissRequest = { fromExpanded = false }) {
                        // The menu lists every MasteryTier entry in declaration order.
                        MasteryTier.entries.forEach { tier ->
                            DropdownMenuItem(
                                text = { Text(tier.displayName) },
                                onClick = {
                                    fromTier = tier
                                    fromExpanded = false
                                },
                            )
                        }
                    }
                }
            }
            Column(modifier = Modifier.weight(1f)) {
                Text("To:", color = ThemeColors.TextSecondary, fontSize = 10.sp)
                var toExpanded by remember { mutableStateOf(false) }
                Box {
                    Button(
                        onClick = { toExpanded = true },
                        modifier = Modifier.height(32.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.ButtonBackground),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    ) {
                        Text(toTier.displayName)
                    }
                    DropdownMenu(expanded = toExpanded, onDismissRequest = { toExpanded = false }) {
                        MasteryTier.entries.forEach { tier ->
                            DropdownMenuItem(
                                text = { Text(tier.displayName) },
                                onClick = {
                                    toTier = tier
                                    toExpanded = false
                                },
                            )
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Any pair chosen is passed unchanged, including equal tiers or a higher from tier
            // than to tier.
            Button(onClick = { devPanelManager.showSeasonRankUp(fromTier, toTier) }) { Text("Show Rank Up") }
        }

        Spacer(modifier = Modifier.height(16.dp))

        DebugSectionHeader("Season End Dialog")
        // Starts at 1. The minus and plus buttons change it with no bounds, so it can go to zero
        // or below.
        var pastSeason by remember { mutableIntStateOf(1) }
        Text(text = "Test season end and past season claim dialogs:", modifier = Modifier.padding(bottom = 8.dp), color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Opens the season end preview through DevPanelManager without passing any values from
            // this section.
            Button(onClick = { devPanelManager.showSeasonEndDialog() }) { Text("Season End") }
        }

        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Past Season: $pastSeason", color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
            Button(
                onClick = { pastSeason-- },
                modifier = Modifier.height(28.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.ButtonBackground),
                contentPadding = PaddingValues(horizontal = 8.dp),
            ) {
                Text("-")
            }
            Button(
                onClick = { pastSeason++ },
                modifier = Modifier.height(28.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.ButtonBackground),
                contentPadding = PaddingValues(horizontal = 8.dp),
            ) {
                Text("+")
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Passes the currently selected pastSeason number as it is, whatever value the buttons
            // have reached.
            Button(onClick = { devPanelManager.showPastSeasonClaimDialog(pastSeason) }) { Text("Past Season Claim") }
        }
    }
}
