package app.settings

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.pausescreen.PauseProgramDialogContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.devpanel.DevPanelManager
import app.billing.FeatureEvent
import app.ui.shared.globalHabitTaskManager
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalContext
import kotlinx.datetime.Clock
import app.fonts.AppFonts
import app.home3.HomeTab
import app.home3.MainViewModel
import app.journal.NavigationViewModel
import app.share.InviteScreen
import app.habit2.CreateCustomTaskPage
import app.analytics7.DayItemBottomBar
import app.motivation.MotivationalCardViewModel
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import app.strings.LocalizedStrings
import app.ui5.NotificationSettingsContent
import app.ui5.ModeSelectScreen
import app.ui5.OpenSocialLinkAction
import app.schedule.SettingsNavigationAction
import app.pledge.ActionHandler
import app.viewmodel2.AppViewModel
import app.widget.ColorTone
import app.widget2.WidgetPreviewContent
import app.ui5.ToneVariantHandler
import app.ui5.PhotoPickHandler
import app.ui5.PinPhotosAction
import app.common.CompareUtil
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.progress.ProgramDataRecord
import app.ui8.AppUtils
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import app.analytics3.ActivityPage
import app.analytics3.SessionTimeManager
import app.dimens.Attribute
import androidx.compose.foundation.isSystemInDarkTheme
import app.dispatch.AppUtil
import app.schedule.ui.ScheduleContent
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.Program
import java.time.LocalDate

/**
 * One page of the settings navigation (ProgramPage's AnimatedContent): the settings list, or the
 * page a row opened ([currentScreen] holds it; going back sets SETTINGS again).
 */
@Composable
fun SettingsContent(
    screen: Screen,
    viewModel: MainViewModel,
    dailyProgram: Program,
    pageSelection: HomeTab,
    pageIndex: Int,
    selectedDate: LocalDate,
    dayItems: State<List<DayItem>>,
    programHistory: MutableState<List<Program>>,
    currentScreen: MutableState<Screen>,
    userState: State<UserState?>,
    workoutLogs: State<List<Schedule>>,
) {
    when (screen) {
        Screen.SETTINGS -> DayContent(viewModel, dayItems.value, programHistory.value) { currentScreen.value = it }
        // The notification customization page reschedules the program's notifications from the
        // program's day items and schedules, with the current streak and the streak freezes.
        Screen.CUSTOMIZE_NOTIFICATIONS -> {
            val user = viewModel.userManager.currentUser.collectAsState().value
            val streak = viewModel.streaksManager.streakFlowView.collectAsState().value
            if (user != null) {
                NotificationSettingsContent(
                    user,
                    dailyProgram.startDate.let { java.time.Instant.ofEpochMilli(it.toEpochMilliseconds()) }
                        .atZone(java.time.ZoneId.systemDefault()).toLocalDate(),
                    dailyProgram.dayItems,
                    dailyProgram.schedules,
                    streak,
                    viewModel.streaksManager.freezeCount,
                ) { currentScreen.value = Screen.SETTINGS }
            }
        }
        // The invite code row (ShareOptionLambda kind 16) opens the invite screen; back returns.
        Screen.INVITE -> InviteScreen(
            onDismiss = { currentScreen.value = Screen.SETTINGS },
            authManager = viewModel.authenticationManager,
            darkModeManager = viewModel.darkModeManager,
        )
        // The motivational card row (ShareOptionLambda kind 9) opens the quote card, full screen.
        Screen.MOTIVATIONAL_CARD -> DayItemBottomBar.MotivationalCard(
            hiltViewModel<MotivationalCardViewModel>(),
            viewModel.darkModeManager,
            LocalConfiguration.current.screenWidthDp.toFloat(),
        )
        // The historical stats row (NavigationAction kinds 1..3: premium only) opens the current
        // program's stats (ProgramProgressContent's STATS row).
        Screen.STATS -> {
            val context = LocalContext.current
            val stats = remember(dailyProgram) {
                ProgramStatsItem(0xFF000000, dailyProgram, context, Clock.System.now(), globalHabitTaskManager, userState)
            }
            LazyColumn(Modifier.fillMaxSize().statusBarsPadding()) { item { stats(this, currentComposer, 0) } }
        }
        // The program editor ('Settings > Edit Program', ShareOptionLambda kind 13): the program's
        // weeks with their habits, from the current program day; back returns.
        Screen.PROGRAM -> userState.value?.let { state ->
            ScheduleContent(pageSelection.name, viewModel.programDayManager.getCurrentDay(), selectedDate, state, workoutLogs.value) {
                currentScreen.value = Screen.SETTINGS
            }
        }
        // The achievements row (ShareOptionLambda kind 15) opens the achievements page; back returns.
        Screen.ACHIEVEMENT -> AchievementsPage(
            viewModel.achievementManager,
            if (viewModel.darkModeManager.isDarkMode.collectAsState().value) Color.White else Color.Black,
        ) { currentScreen.value = Screen.SETTINGS }
        // The subscription row (ShareOptionLambda kind 12) opens the subscription details.
        Screen.SUBSCRIPTION_DETAILS -> SubscriptionDetailsView(
            viewModel,
            if (viewModel.darkModeManager.isDarkMode.collectAsState().value) Color.White else Color.Black,
        )
        // The hard mode row (ShareOptionLambda kind 8) opens the mode page; its Confirm asks
        // (HardModeScreen), whose Confirm turns hard mode on and returns to the settings.
        Screen.HARDMODE -> {
            val askConfirm = remember { mutableStateOf<Any?>(false) }
            ModeSelectScreen(
                viewModel.hardmodeManager.hardModeEnabledFlow.collectAsState().value,
                LocalConfiguration.current.screenWidthDp.toFloat(),
                { currentScreen.value = Screen.SETTINGS }, viewModel, askConfirm,
            )(currentComposer, 0)
            if (askConfirm.value == true) {
                AppUtil.HardModeScreen({ askConfirm.value = false }) {
                    viewModel.hardmodeManager.enableHardMode()
                    askConfirm.value = false
                    currentScreen.value = Screen.SETTINGS
                }
            }
        }
        // The community page (ShareOptionLambda kind 19, after NavigationAction kind 0's premium
        // check): the Discord invite and the Reddit community (OpenSocialLinkAction kinds 0, 1).
        Screen.COMMUNITY -> {
            val context = LocalContext.current
            val app = hiltViewModel<AppViewModel>()
            LinkPage(
                listOf(
                    LocalizedStrings.format("Join our Discord community") to OpenSocialLinkAction(context, app, 0),
                    LocalizedStrings.format("Join our Reddit community") to OpenSocialLinkAction(context, app, 1),
                ),
            )
        }
        // The support page (ShareOptionLambda kind 17): the support chat (ActionHandler kind 10,
        // which also records the chat's opening) and the Discord server (SettingsNavigationAction's
        // invite kind, which then returns to the settings).
        Screen.SUPPORT -> {
            val context = LocalContext.current
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            LinkPage(
                listOf(
                    LocalizedStrings.format("Contact Support") to ActionHandler(context, 10, scope),
                    LocalizedStrings.format("Join our Discord server") to
                        SettingsNavigationAction(context, { currentScreen.value = Screen.SETTINGS }, 21),
                ),
            )
        }
        // The restore page (ShareOptionLambda kind 10): the program backed up to the cloud
        // (DataSyncManager.getProgramData), offered by the restore choice; its "Start a new one" returns.
        Screen.RESTORE_PROGRESS -> {
            val app = hiltViewModel<AppViewModel>()
            val record = remember { mutableStateOf<ProgramDataRecord?>(null) }
            val loaded = remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                record.value = app.dataSyncManager.getProgramData()
                loaded.value = true
            }
            val backup = record.value
            if (backup != null) {
                AppUtils.ShowRestoreChoice(app, backup, { currentScreen.value = Screen.SETTINGS })
            } else if (loaded.value) {
                Text(LocalizedStrings.format("No program data to restore."), Modifier.statusBarsPadding().padding(20.dp))
            }
        }
        // The widget page (ShareOptionLambda kind 6): the colour tone of the small and medium
        // widgets, picked on their previews; ToneVariantHandler kinds 0, 1 save it (saveColorTone)
        // and redraw the placed widgets.
        Screen.WIDGET -> {
            val context = LocalContext.current
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            val tone = remember {
                mutableStateOf<Any?>(ColorTone.parseColorToneFromString(
                    context.getSharedPreferences("RisePreferences", 0).getString("widget_color_tone_preference", null)))
            }
            val loading = remember { mutableStateOf(false) }
            val color = if (isSystemInDarkTheme()) Color.White else Color.Black
            Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(vertical = 20.dp)) {
                Text(LocalizedStrings.format("Choose a widget template design"), Modifier.padding(20.dp), color = color, fontSize = 22.sp)
                Text(LocalizedStrings.format("Small Widget"), Modifier.padding(20.dp), color = color)
                WidgetPreviewContent.Small(tone.value as ColorTone) { ToneVariantHandler(0, context, scope, tone, loading)(it) }
                Text(LocalizedStrings.format("Medium Widget"), Modifier.padding(20.dp), color = color)
                WidgetPreviewContent.Medium(tone.value as ColorTone) { ToneVariantHandler(1, context, scope, tone, loading)(it) }
                // The photo widgets' photo (the list's "Use your photos" card, app/ui5/PhotoSettingsRow.kt,
                // listed): PinPhotosAction kind 0 opens the picker and PhotoPickHandler kind 0 imports
                // the photo; each photo imported is saved as the widgets' photo and the widgets are redrawn,
                // as the listed RiseCoroutineTask kind 2 (with BranchingSuspendLambda kind 20) does.
                val photo = remember { mutableStateOf<Any?>(null) }
                val imported = remember { mutableStateOf<Any?>(false) }
                val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(),
                    PhotoPickHandler(scope, context, photo, remember { mutableStateOf<Any?>(true) }, imported, 0))
                Text(LocalizedStrings.format("Use your photos"), Modifier.padding(20.dp).clickable { PinPhotosAction(picker, 0).invoke() }, color = color)
                LaunchedEffect(photo.value) {
                    val bitmap = photo.value as? Bitmap ?: return@LaunchedEffect
                    withContext(Dispatchers.IO) { File(context.filesDir, "widget_photo.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
                    CompareUtil.updateWidgets(context, scope)
                }
            }
        }
        // The rating page (ShareOptionLambda kind 14): the overall mastery rating with its level and
        // the next level, then each attribute's; closing it ends its RATING_PAGE session
        // (SettingsSessionEffect variant 0).
        Screen.RATING -> {
            val mastery = viewModel.masteryLevelManager
            DisposableEffect(Unit) {
                SessionTimeManager.startSession(ActivityPage.RATING_PAGE)
                SettingsSessionEffect(0)
            }
            val color = if (viewModel.darkModeManager.isDarkMode.collectAsState().value) Color.White else Color.Black
            Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(20.dp)) {
                Text(LocalizedStrings.format("Overall"), color = color, fontSize = 22.sp, fontFamily = AppFonts.fontFamily(700, 2))
                Text("${mastery.overallXp()} · ${mastery.overallLevelDefinition().name}", color = color, fontSize = 16.sp)
                mastery.nextLevelDefinition()?.let {
                    Text("${it.name}: ${it.requiredXP} XP", color = color.copy(alpha = 0.6f), fontSize = 14.sp)
                }
                Spacer(Modifier.height(20.dp))
                Attribute.entries.filter { it != Attribute.OVERALL }.forEach { attr ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
                        Text(attr.name.lowercase().replaceFirstChar { it.uppercase() }, color = color, fontSize = 16.sp)
                        Spacer(Modifier.weight(1f))
                        Text("${mastery.getMasteryRating(attr)} · ${mastery.levelDefinitionFor(attr).name}", color = color, fontSize = 16.sp)
                    }
                }
            }
        }
        // The other pages (image, delete) have no built
        // screen yet; no built row opens them.
        else -> {}
    }
}

/** A page of link rows: each opens its link through the first commit's action. */
@Composable
private fun LinkPage(links: List<Pair<String, () -> Any?>>) {
    val color = if (isSystemInDarkTheme()) Color.White else Color.Black
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp, vertical = 20.dp)) {
        links.forEach { (label, open) -> SettingsRow(label, color) { open() } }
    }
}

/** Calls one of the first commit's text lambdas (composer, changed) from a Kotlin composable. */
@Composable
private fun DialogText(text: Function2<Any?, Any?, Any?>) {
    text.invoke(currentComposer, 0)
}

/**
 * The settings list (DayContent's content). Its compiled body is app/settings/SettingsContent.kt
 * (class SettingsContent, one field per parameter here), whose rows (SettingsRows, ToggleRows,
 * SupportRows, AboutRows ...) are nowhere in the tree; this draws its header and the rows whose
 * pages and actions are built: notification customization (as ShareOptionLambda kind 7), the
 * invite code, log out and account deletion with their confirmations (LogoutDialogLambda).
 */
@Composable
fun DaySettingsContent(
    isDarkTheme: Boolean,
    viewModel: MainViewModel,
    showLanguageDialog: MutableState<Boolean>,
    showTimePicker: MutableState<Boolean>,
    context: Context,
    showSignOutDialog: MutableState<Boolean>,
    dayItems: List<DayItem>,
    allPastPrograms: List<Program>,
    iconColor: Color,
    onNavigate: (Screen) -> Unit,
    popupManager: NavigationViewModel,
    devPanelManager: DevPanelManager,
    screenWidth: Float,
    accentColor: Color,
    subHead: Color,
    showBottomSheet: MutableState<Boolean>,
    userInputStats: State<Boolean>,
    showSuggestionBox: MutableState<Boolean>,
    isOpenModal: MutableState<Boolean>,
    isQuestionnaireStarted: MutableState<Boolean>,
    showRestoreDialog: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
    invitationCode: MutableState<String>,
) {
    // The custom task sheet (app/habit2 CreateTaskSheet) over the list while it is open.
    val showCreateTask = remember { mutableStateOf(false) }
    if (showCreateTask.value) {
        CreateCustomTaskPage { showCreateTask.value = false }
        return
    }
    // The pause dialog over the list while it is open: Pause stops the program on its
    // current day; the home page offers the resume.
    val showPause = remember { mutableStateOf(false) }
    if (showPause.value) {
        val text = if (isDarkTheme) Color.White else Color.Black
        PauseProgramDialogContent(
            { showPause.value = false }, screenWidth.dp, if (isDarkTheme) Color(0xFF1E1E1E) else Color.White, text.copy(alpha = 0.2f),
            text, text.copy(alpha = 0.7f), isDarkTheme,
            {
                viewModel.breakModeManager.pauseProgram(viewModel.programDayManager.getCurrentProgramDay())
                showPause.value = false
            },
            text.copy(alpha = 0.6f), text.copy(alpha = 0.7f), text,
        )
        return
    }
    // The compiled settings list's logout confirm (SettingsContent: SettingsActions kind 0).
    ConfirmDialog(showSignOutDialog, LogoutDialogLambda.logOutInstance, LogoutDialogLambda.logOutConfirmInstance, DialogButtons.logOutButton, SettingsActions(viewModel, showSignOutDialog, 0))
    ConfirmDialog(showDeleteDialog, LogoutDialogLambda.deleteAccountInstance, LogoutDialogLambda.deleteWarningInstance, DialogButtons.deleteButton) {
        viewModel.authenticationManager.deleteAccount(context, viewModel.subscriptionManager) { deleted ->
            showDeleteDialog.value = false
            // The account and its data are gone: the session and the local tables go as on log out.
            if (deleted) SettingsActions(viewModel, showDeleteDialog, 0).invoke()
        }
    }
    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
            .padding(bottom = 40.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                LocalizedStrings.format("Settings"),
                color = subHead,
                fontSize = 32.sp,
                fontFamily = AppFonts.fontFamily(700, 2),
            )
            Image(painterResource(R.drawable.logo_icon), LocalizedStrings.format("Logo"), Modifier.height(28.dp).padding(start = 6.dp))
            Spacer(Modifier.weight(1f))
        }
        Spacer(Modifier.height(20.dp))
        SettingsRow(LocalizedStrings.format("Notifications"), subHead) { onNavigate(Screen.CUSTOMIZE_NOTIFICATIONS) }
        // The invite code row (the compiled list's invite row, ShareOptionLambda kind 16) shows the
        // user's code and opens the invite screen.
        Row(
            Modifier.fillMaxWidth().clickable { onNavigate(Screen.INVITE) }.padding(vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(LocalizedStrings.format("Invite code"), color = subHead, fontSize = 16.sp, fontFamily = AppFonts.fontFamily(500, 2))
            Spacer(Modifier.weight(1f))
            Text(invitationCode.value, color = subHead.copy(alpha = 0.6f), fontSize = 14.sp)
        }
        HorizontalDivider(color = subHead.copy(alpha = 0.1f))
        SettingsRow(LocalizedStrings.format("Edit Program"), subHead) { onNavigate(Screen.PROGRAM) }
        SettingsRow(LocalizedStrings.format("Motivational Card"), subHead) { onNavigate(Screen.MOTIVATIONAL_CARD) }
        SettingsRow(LocalizedStrings.format("Achievements"), subHead) { onNavigate(Screen.ACHIEVEMENT) }
        SettingsRow(LocalizedStrings.format("Rating"), subHead) { onNavigate(Screen.RATING) }
        SettingsRow(LocalizedStrings.format("Hard Mode"), subHead) { onNavigate(Screen.HARDMODE) }
        // The widget onboarding (MenuActionCallback kind 1), on the popup stack; DayContent draws it.
        SettingsRow(LocalizedStrings.format("Install our widget"), subHead) { popupManager.push(app.journal.NavigationState.WIDGET_ONBOARDING) }
        SettingsRow(LocalizedStrings.format("Widget settings"), subHead) { onNavigate(Screen.WIDGET) }
        // As NavigationAction kind 3 (then ShareOptionLambda kind 20): premium users see their stats, the others the paywall.
        SettingsRow(LocalizedStrings.format("My historical stats"), subHead) {
            viewModel.premiumFeatureManager.executePremiumAction(FeatureEvent.SETTINGS_HISTORICAL_STATS) { onNavigate(Screen.STATS) }
        }
        // Creating a custom task is a paid feature from the settings (FeatureEvent.SETTINGS_CUSTOM_TASK,
        // the check app/season/ui/SeasonTaskLambda kind 1 makes before its action): the settings are
        // where the code gates it, the built home page has no add button, so the row opens the sheet.
        SettingsRow(LocalizedStrings.format("Custom Tasks"), subHead) {
            viewModel.premiumFeatureManager.executePremiumAction(FeatureEvent.SETTINGS_CUSTOM_TASK) { showCreateTask.value = true }
        }
        // While the program runs, it can be paused (its pause dialog).
        if (!viewModel.breakModeManager.isBreakModeEnabled.collectAsState().value) {
            SettingsRow(LocalizedStrings.format("Pause my program"), subHead) { showPause.value = true }
        }
        // As NavigationAction kind 0 (then ShareOptionLambda kind 19): the community is for premium users.
        SettingsRow(LocalizedStrings.format("Join our Community"), subHead) {
            viewModel.premiumFeatureManager.executePremiumAction(FeatureEvent.DISCORD_COMMUNITY) { onNavigate(Screen.COMMUNITY) }
        }
        SettingsRow(LocalizedStrings.format("Community Support"), subHead) { onNavigate(Screen.SUPPORT) }
        SettingsRow(LocalizedStrings.format("Restore Progress"), subHead) { onNavigate(Screen.RESTORE_PROGRESS) }
        SettingsRow(LocalizedStrings.format("Subscription Details"), subHead) { onNavigate(Screen.SUBSCRIPTION_DETAILS) }
        // The account section's reset row (SettingsContent: onReset) opens the reset sheet.
        SettingsRow(LocalizedStrings.format("Reset All Progress"), subHead) { showBottomSheet.value = true }
        SettingsRow(LocalizedStrings.format("Log out"), subHead) { showSignOutDialog.value = true }
        SettingsRow(LocalizedStrings.format("Delete account"), subHead) { showDeleteDialog.value = true }
    }
}

/** A confirmation dialog shown while [visible]: the first commit's title and text, [confirm] and Cancel. */
@Composable
private fun ConfirmDialog(visible: MutableState<Boolean>, title: Any, text: Any, confirm: DialogButtons, onConfirm: () -> Unit) {
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = { visible.value = false },
        title = { DialogText(title as Function2<Any?, Any?, Any?>) },
        text = { DialogText(text as Function2<Any?, Any?, Any?>) },
        confirmButton = { TextButton(onClick = onConfirm) { confirm(this) } },
        dismissButton = { TextButton(onClick = { visible.value = false }) { DialogButtons.cancelButton(this) } },
    )
}

/** One tappable settings row with a divider under it. */
@Composable
private fun SettingsRow(label: String, color: Color, onClick: () -> Any?) {
    Text(
        label,
        color = color,
        fontSize = 16.sp,
        fontFamily = AppFonts.fontFamily(500, 2),
        modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 14.dp),
    )
    HorizontalDivider(color = color.copy(alpha = 0.1f))
}

/**
 * The settings sheet (DayContent's sheet, shown while showBottomSheet; in the compiled list the
 * account section's reset row opens it): the reset choices. "Start a new program" saves
 * the current program as a past one and starts the onboarding in reset mode (resetProgram);
 * "Reset Rating" shows the rating reset card (ResetRatingContent); "Reset achievements" asks to
 * confirm clearing the achievements and task records; Cancel closes the sheet.
 */
@Composable
fun SettingsSheetContent(showBottomSheet: MutableState<Boolean>, isDarkTheme: Boolean, viewModel: MainViewModel) {
    val showRatingReset = remember { mutableStateOf(false) }
    val resettingRating = remember { mutableStateOf(false) }
    val showAchievementReset = remember { mutableStateOf(false) }
    val textColor = if (isDarkTheme) Color.White else Color.Black
    if (showRatingReset.value) {
        ResetRatingContent(isDarkTheme, { showBottomSheet.value = false }, resettingRating, viewModel.viewModelScope, viewModel.masteryLevelManager)
        return
    }
    // The achievements reset (the "Reset achievements" button, MenuActionCallback kind 0's
    // RESET_ACHIEVEMENT confirmation): achievements and task records go, the program stays.
    if (showAchievementReset.value) {
        Column(Modifier.fillMaxWidth().padding(20.dp)) {
            Text(
                LocalizedStrings.format("All achievements will be reset. Your current program progress will remain unchanged. This action is not reversible."),
                color = textColor,
                fontSize = 15.sp,
            )
            TextButton(onClick = {
                viewModel.viewModelScope.launch { viewModel.achievementManager.resetAllAchievements() }
                showBottomSheet.value = false
            }) { Text(LocalizedStrings.format("Reset achievements")) }
            TextButton(onClick = { showBottomSheet.value = false }) { DialogButtons.cancelButton(this) }
        }
        return
    }
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        Text(LocalizedStrings.format("Reset All Progress"), color = textColor, fontSize = 22.sp, fontFamily = AppFonts.fontFamily(700, 2))
        Spacer(Modifier.height(12.dp))
        Text(
            LocalizedStrings.format("All your progress and data of the current program will be saved as past programs. You will start a new program from Day 1 all over again."),
            color = textColor.copy(alpha = 0.7f),
            fontSize = 14.sp,
        )
        Spacer(Modifier.height(12.dp))
        TextButton(onClick = {
            showBottomSheet.value = false
            viewModel.viewModelScope.launch { resetProgram(viewModel) }
        }) { Text(LocalizedStrings.format("Start a new program")) }
        TextButton(onClick = { showRatingReset.value = true }) { Text(LocalizedStrings.format("Reset Rating")) }
        TextButton(onClick = { showAchievementReset.value = true }) { Text(LocalizedStrings.format("Reset achievements")) }
        TextButton(onClick = { showBottomSheet.value = false }) { DialogButtons.cancelButton(this) }
    }
}
