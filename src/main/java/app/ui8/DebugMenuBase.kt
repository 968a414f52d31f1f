@file:JvmName("DebugMenuBase")

package app.ui8

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.accounts.MotivationalQuoteCardManager
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.billing.AuthenticationManager
import app.billing.BillingManager
import app.billing.ChurnedReactivationManager
import app.billing.StoreManager
import app.billing.SubscriptionViewModel
import app.debug.DayGenerationAction
import app.debug.DayItemNextStepLambda
import app.debug.NotificationDetailScreen
import app.debug.NotificationListScreen
import app.debug.PagePickerDropdown
import app.debug.QuoteQuotaAction
import app.debug.ResetStateAction
import app.debug.StreakResetAction
import app.debug.Web2AppDevFlagsAction
import app.devpanel.CounterLimitAction
import app.devpanel.DevPanelManager
import app.devpanel.DevPanelManagerAction
import app.devpanel.HabitCounterAction
import app.devpanel.SubscriptionStateAction
import app.devpanel.TrialStatusAction
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.journal.HardmodeManager
import app.onboarding.OnboardingPage
import app.progress.ActivationQuestManager
import app.progress.BeginnerQuestManager
import app.progress.BreakModeManager
import app.progress.DayItemManager
import app.progress.JourneyViewModel
import app.progress.ProgramDayManager
import app.progress.ScheduleViewModel
import app.progress.StreaksManager
import app.progress.UserStateViewModel
import app.progress.UserViewModel
import app.reward.ToolRewardManager
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.NotificationRequest
import hf.HabitTaskManager
import hf.UserPreferenceManager

/**
 * The developer panel's body, as its restart lambda (app.devpanel.DevPanelScreen) and its
 * AnimatedVisibility content (app.devpanel.AnimatedProgramContent) call it, in their argument
 * order, with the Composer and flags passed by hand. It lays out the panel's tools: the status
 * line the tools write, subscription and trial states, streak and program-length tools, hard mode,
 * the quote quota, the Web2App flags, the scheduled notifications, the onboarding page picker and
 * the callbacks its host hands in (a callback passed as null has no button). Close (DevPanelManagerAction kind 4) clears the manager's open flag.
 */
fun DevPanelContent(
    manager: DevPanelManager, subscriptionController: SubscriptionViewModel, subscriptionStatus: AuthenticationManager,
    onStartDay0: (() -> Unit)?, onCompleteDay0: (() -> Unit)?, onAvatarQuizIncomplete: (() -> Unit)?, onAvatarQuizComplete: (() -> Unit)?, onAdvanceDay: (() -> Unit)?,
    onRegressDay: (() -> Unit)?, onChange: (Int) -> Unit, onSave: (() -> Unit)?, darkModeManager: DarkModeViewModel,
    hardmodeManager: HardmodeManager, quoteCardManager: MotivationalQuoteCardManager, featureFlagManager: FeatureFlagManager,
    onOpenCostume: (() -> Unit)?, onOpenAsana: (() -> Unit)?, dayItemManager: DayItemManager, user: User?,
    streaksManager: StreaksManager, onReseed: (() -> Unit)?, onDuplicate: (() -> Unit)?, onFullCleanup: (() -> Unit)?,
    onDuplicatePrevious: (() -> Unit)?, onBreathStep: (() -> Unit)?, trialController: BillingManager, usageController: StoreManager,
    progressStore: BeginnerQuestManager, habitStore: ActivationQuestManager, onOpenHabitSetup: (() -> Unit)?,
    breakModeManager: BreakModeManager, programDayManager: ProgramDayManager, onReseedAccount: (() -> Unit)?,
    userPreferenceManager: UserPreferenceManager, masteryLevelManager: MasteryLevelManager, habitTaskManager: HabitTaskManager,
    learningRecordRepository: LearningRecordRepository, notifier: ToolRewardManager,
    programMetaRepository: ProgramMetaDataRepository, userViewModel: UserViewModel, userStateViewModel: UserStateViewModel,
    scheduleViewModel: ScheduleViewModel, journeyViewModel: JourneyViewModel, scoreSystemManager: ScoreSystemManager,
    dayItemRepository: DayItemRepository, churnedReactivationManager: ChurnedReactivationManager, composer: Composer, changed: Int,
) = runComposable(composer, changed) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val status = remember { mutableStateOf("") }
    val showNotifications = remember { mutableStateOf(false) }
    if (showNotifications.value) {
        DevPanelNotifications { showNotifications.value = false }
        return@runComposable
    }
    Column(
        Modifier.fillMaxWidth().background(Color(0xF0101010), RoundedCornerShape(16.dp))
            .verticalScroll(rememberScrollState()).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row {
            Text("Dev Panel", color = Color.White, fontSize = 18.sp, modifier = Modifier.weight(1f))
            DevTool("Close", DevPanelManagerAction(manager, 4)::invoke)
        }
        Text("User ${user?.id ?: "—"} · day ${programDayManager.currentDay.collectAsState().value}" +
            " of ${programDayManager.getProgramDurationFlow().collectAsState().value}", color = Color.LightGray, fontSize = 11.sp)
        if (status.value.isNotEmpty()) Text(status.value, color = Color(0xFF8BC34A), fontSize = 12.sp)

        DevSection("Subscription") {
            DevTool("Subscribed", SubscriptionStateAction(manager, subscriptionController, status, 0)::invoke)
            DevTool("Onboarding", SubscriptionStateAction(manager, subscriptionController, status, 1)::invoke)
            DevTool("Trial expired", TrialStatusAction(subscriptionController, status, 0)::invoke)
            DevTool("Free usage", TrialStatusAction(subscriptionController, status, 1)::invoke)
        }
        DevSection("Streaks") {
            DevTool("Level up", DayGenerationAction(scope, streaksManager, subscriptionStatus, status, 0)::invoke)
            DevTool("Level down", DayGenerationAction(scope, streaksManager, subscriptionStatus, status, 1)::invoke)
            DevTool("Reset level-up state", StreakResetAction(streaksManager, status, 0)::invoke)
            DevTool("Reset today's count", StreakResetAction(streaksManager, status, 1)::invoke)
        }
        // The day and the program length step locally, capped by the program (HabitCounterAction),
        // and are written through the program day manager (CounterLimitAction).
        val day = remember { mutableIntStateOf(programDayManager.getCurrentDay()) }
        val length = remember { mutableIntStateOf(programDayManager.getProgramDurationFlow().value) }
        DevSection("Program") {
            DevTool("Day ${day.intValue} +1", HabitCounterAction(programDayManager, day, 0)::invoke)
            DevTool("Day = last", HabitCounterAction(programDayManager, day, 1)::invoke)
            DevTool("Length ${length.intValue} −7", CounterLimitAction(scope, length, programMetaRepository, programDayManager, userViewModel, 0)::invoke)
            DevTool("Length +7", CounterLimitAction(scope, length, programMetaRepository, programDayManager, userViewModel, 1)::invoke)
            DevTool("Page ${day.intValue}") { onChange(day.intValue) }
        }
        val hardModeCard = remember { mutableStateOf<Any?>(null) }
        DevSection("Hard mode") {
            DevTool("Clear failure", ResetStateAction(hardmodeManager, hardModeCard, 0)::invoke)
            DevTool("Disable hard mode", ResetStateAction(hardmodeManager, hardModeCard, 1)::invoke)
        }
        DevSection("Quote cards") {
            listOf("Common", "Rare", "Master-rare", "X-rare").forEachIndexed { kind, rarity ->
                DevTool("Draw $rarity", QuoteQuotaAction(quoteCardManager, kind)::invoke)
            }
            DevTool("Reset daily quota", QuoteQuotaAction(quoteCardManager, 4)::invoke)
        }
        val prefs = remember { context.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE) }
        val cameFromWeb2App = remember { mutableStateOf<Boolean?>(prefs.getBoolean("cameFromWeb2App", false)) }
        val stripeId = remember { mutableStateOf<String?>(prefs.getString("web2appStripeCustomerId", null)) }
        val preTransactionId = remember { mutableStateOf<String?>(prefs.getString("web2appPreTransactionId", null)) }
        DevSection("Web2App (came=${cameFromWeb2App.value}, stripe=${stripeId.value ?: "—"}, txn=${preTransactionId.value ?: "—"})") {
            DevTool("Set flags", Web2AppDevFlagsAction(prefs, cameFromWeb2App, stripeId, preTransactionId, status, 0)::invoke)
            DevTool("Clear flags", Web2AppDevFlagsAction(prefs, cameFromWeb2App, stripeId, preTransactionId, status, 1)::invoke)
        }
        DevSection("Notifications") {
            DevTool("Scheduled notifications") { showNotifications.value = true }
        }
        val selectedPage = remember { mutableStateOf<OnboardingPage?>(null) }
        val pickerOpen = remember { mutableStateOf(false) }
        Text("Onboarding page", color = Color.White, fontSize = 13.sp)
        PagePickerDropdown(OnboardingPage.entries, manager, selectedPage, pickerOpen)
        DevSection("Flow") {
            DevTool("Start Day 0", onStartDay0)
            DevTool("Complete Day 0", onCompleteDay0)
            DevTool("Avatar quiz incomplete", onAvatarQuizIncomplete)
            DevTool("Avatar quiz complete", onAvatarQuizComplete)
            DevTool("Advance day", onAdvanceDay)
            DevTool("Regress day", onRegressDay)
            DevTool("Toggle action", onSave)
            DevTool("Open costume", onOpenCostume)
            DevTool("Open asana", onOpenAsana)
            DevTool("Reseed", onReseed)
            DevTool("Duplicate", onDuplicate)
            DevTool("Full cleanup", onFullCleanup)
            DevTool("Duplicate previous", onDuplicatePrevious)
            DevTool("Breath step", onBreathStep)
            DevTool("Schedule action", onOpenHabitSetup)
            DevTool("Reseed account", onReseedAccount)
        }
    }
}

/** The scheduled and pending notifications (refreshed from the scheduler), a row opens its details. */
@Composable
private fun DevPanelNotifications(onBack: () -> Unit) {
    val scheduled = remember { mutableStateOf<List<NotificationRequest>>(emptyList()) }
    val pending = remember { mutableStateOf<List<NotificationRequest>>(emptyList()) }
    val query = remember { mutableStateOf("") }
    val selected = remember { mutableStateOf<NotificationRequest?>(null) }
    val request = selected.value
    if (request == null) {
        NotificationListScreen(onBack, DayItemNextStepLambda(scheduled, pending, 0)::invoke, scheduled.value, pending.value,
            query.value, { query.value = it }, selected)
    } else {
        val left = request.timestamp - System.currentTimeMillis()
        NotificationDetailScreen(request, java.util.Date(request.timestamp).toString(),
            if (left > 0) "${left / 60_000}m" else "due") { selected.value = null }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DevSection(title: String, tools: @Composable () -> Unit) {
    Text(title, color = Color.White, fontSize = 13.sp)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) { tools() }
}

@Composable
private fun DevTool(label: String, onClick: (() -> Any?)?) {
    if (onClick == null) return
    Text(label, color = Color.White, fontSize = 12.sp, modifier = Modifier
        .background(Color(0xFF333333), RoundedCornerShape(8.dp)).clickable { onClick() }.padding(horizontal = 10.dp, vertical = 6.dp))
}
