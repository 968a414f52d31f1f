/*
 * Builds the settings area of a program page in Compose, plus a check for whether reminders may
 * fire. ProgramPage collects theme, day items, schedules, journeys and user state from
 * MainViewModel and folds the first three into a Program keyed on the selected date. It keeps the
 * current settings Screen in one MutableState, which SettingsContent reads and writes and which
 * drives a fade between screens. Whether the tab bar is shown follows that state, and back presses
 * lead home to SETTINGS. DayContent refetches account settings, keeps the invite code and reminder
 * switch in sync, and hands its dialog and sheet flags to SettingsSheetLayout and
 * DaySettingsContent.
 */
package app.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import app.share.SessionRefreshContinuation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.SettingsSheetLayout
import build.designand.cyvaro.data.model.dayItem.DayItem
import app.devpanel.DevPanelManager
import app.dimens.Attribute
import app.theme.ThemeColors
import app.home3.HomeTab
import app.home3.MainViewModel
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.program.Program
import build.designand.cyvaro.notifications.canScheduleExactAlarms
import kotlinx.datetime.Instant
import java.time.LocalDate
import java.time.ZoneId

// Reminders need both the notification permission and the right to schedule exact alarms
fun areRemindersAllowed(context: Context): Boolean {
    // From API 33 (TIRAMISU) posting notifications is a runtime permission, so it is checked
    // directly; older versions only have the app-level notification toggle.
    val notificationsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
    // Both checks always run, and reminders count as allowed only when both pass.
    val exactAlarmsAllowed = canScheduleExactAlarms(context)
    return notificationsGranted && exactAlarmsAllowed
}

@Composable
fun ProgramPage(
    modifier: Modifier,
    viewModel: MainViewModel,
    pageSelection: HomeTab,
    pageIndex: Int,
    selectedDate: LocalDate,
    selectedAttribute: Attribute,
    attributeState: MutableState<Attribute>,
    onSelectedAttributeChange: (Attribute) -> Unit
) {
    val isDarkTheme = viewModel.darkModeManager.isDarkMode.collectAsState().value

    // Settings navigation
    val currentScreen = remember { mutableStateOf<Screen>(Screen.SETTINGS) }

    val dayItems = viewModel.dayItemManager.dayItems.collectAsState()
    val workoutLogs = viewModel.scheduleManager.schedulesState.collectAsStateWithLifecycle()
    val pastPrograms = viewModel.journeyManager.journeys.collectAsState()
    val userState = viewModel.userStateManager.currentUserState.collectAsState()

    // Starts empty, so the first frames see no history until loadAllPrograms returns.
    val programHistory = remember { mutableStateOf(emptyList<Program>()) }

    val context = LocalContext.current
    // Keyed on Unit, so the load runs once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        programHistory.value = viewModel.programSnapshotManager.loadAllPrograms()
    }

    // Rebuilt only when the date or one of the three collected lists changes. startDate is
    // midnight of selectedDate in the device zone, taken as epoch milliseconds, so every Program
    // built for a given date shares one start instant.
    val currentProgram = remember(selectedDate, dayItems.value, workoutLogs.value, pastPrograms.value) {
        Program(
            startDate = Instant.fromEpochMilliseconds(
                selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            ),
            endingDay = 66,
            title = "Current Program",
            dayItems = dayItems.value,
            schedules = workoutLogs.value,
            journeys = pastPrograms.value
        )
    }

    val backgroundColor = if (isDarkTheme) ThemeColors.background else Color.White

    DisposableEffect(Unit) {
        onDispose { }
    }

    // A new page selection brings the settings back to their main screen
    LaunchedEffect(pageSelection) {
        currentScreen.value = Screen.SETTINGS
    }

    // Remembered once. Any screen in this set takes the whole page, so the tab bar is hidden while
    // it is open.
    val fullScreenPages = remember {
        setOf(
            Screen.RATING,
            Screen.ACHIEVEMENT,
            Screen.WIDGET,
            Screen.CUSTOMIZE_IMAGE,
            Screen.RESTORE_PROGRESS,
            Screen.CUSTOMIZE_NOTIFICATIONS,
            Screen.MOTIVATIONAL_CARD,
            Screen.SUBSCRIPTION_DETAILS
        )
    }

    // Runs again on each screen change. Opening Screen.WIDGET hides the tab bar, and returning to
    // SETTINGS shows it again.
    LaunchedEffect(currentScreen.value) {
        if (currentScreen.value !in fullScreenPages) viewModel.tabBarManager.show() else viewModel.tabBarManager.hide()
    }

    // When the page leaves composition, the tab bar is shown again, so a full-screen page left
    // open cannot leave it hidden elsewhere.
    DisposableEffect(Unit) {
        onDispose { viewModel.tabBarManager.show() }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // Back is taken here only on a sub-screen and always returns to SETTINGS. On SETTINGS
        // itself the press passes on to outer handlers.
        BackHandler(enabled = currentScreen.value != Screen.SETTINGS) {
            currentScreen.value = Screen.SETTINGS
        }
        // Settings page
        AnimatedContent(
            targetState = currentScreen.value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "SettingPageNavigation"
        ) { screen ->
            SettingsContent(
                screen = screen,
                viewModel = viewModel,
                dailyProgram = currentProgram,
                pageSelection = pageSelection,
                pageIndex = pageIndex,
                selectedDate = selectedDate,
                dayItems = dayItems,
                programHistory = programHistory,
                currentScreen = currentScreen,
                userState = userState,
                workoutLogs = workoutLogs
            )
        }
    }
}

@Composable
fun DayContent(
    viewModel: MainViewModel,
    dayItems: List<DayItem>,
    allPastPrograms: List<Program>,
    onNavigate: (Screen) -> Unit
) {
    val isDarkTheme = viewModel.darkModeManager.isDarkMode.collectAsState().value
    val popupManager = viewModel.popupManager
    val account = viewModel.authenticationManager

    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Screen width is in dp, converted to Float for the layout maths further down.
    val screenWidth = configuration.screenWidthDp.toFloat()

    val currentUser = account.currentUser.collectAsState()

    // Holds an empty string when there is no user or the user has no invite code.
    val invitationCodeState = remember { mutableStateOf(currentUser.value?.invite_code ?: "") } // Initialize with current user

    // Runs once each time this content enters composition: the account is fetched again.
    LaunchedEffect(Unit) {
        SessionRefreshContinuation(account).fetchUserSettings()
    }

    // Keyed on both id and invite_code, so switching accounts or a refreshed code updates the
    // field. A signed-out user sets it back to an empty string.
    LaunchedEffect(currentUser.value?.id, currentUser.value?.invite_code) {
        invitationCodeState.value = currentUser.value?.invite_code ?: ""
    }

    val subHead = if (isDarkTheme) Color.White else Color.Black
    val accentColor = ThemeColors.accent
    val iconColor = if (isDarkTheme) Color.White else Color.Black

    // Remembered so one helper serves the whole composition instead of a new one per
    // recomposition.
    val sharedPreferences = remember { PreferencesHelper(context) }

    // The switch shows on only if the stored preference, which defaults to true, is set and the
    // permission check passes. Revoked permissions therefore show it off even while the stored
    // value stays true.
    val userNotificationPreference = remember {
        mutableStateOf(
            sharedPreferences.getBoolean("userNotificationPreference", true) && areRemindersAllowed(context)
        )
    }

    val reminderState = popupManager.currentScreenState.collectAsState().value
    // Whenever the popup manager's screen state changes, the stored preference and permissions are
    // read again. A change made while a popup was open then shows up without recomposing from
    // scratch.
    LaunchedEffect(reminderState) {
        userNotificationPreference.value =
            sharedPreferences.getBoolean("userNotificationPreference", true) && areRemindersAllowed(context)
    }

    val isOpenModal = remember { mutableStateOf(false) }
    val isQuestionnaireStarted = remember { mutableStateOf(false) }
    val showRestoreDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }

    // getInstance is called on every recomposition rather than remembered; only its developer-mode
    // flow is collected here.
    val devPanelManager = DevPanelManager.getInstance(context)
    val userInputStats = devPanelManager.developerModeState.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    val showBottomSheet = remember { mutableStateOf(false) }
    val showLanguageDialog = remember { mutableStateOf(false) }
    val showTimePicker = remember { mutableStateOf(false) }
    val showSignOutDialog = remember { mutableStateOf(false) }

    // Starts equal to the theme flag and is reset to it whenever the theme changes. Writes made in
    // between last only until the next theme switch.
    val showSuggestionBox = remember { mutableStateOf(isDarkTheme) }
    LaunchedEffect(isDarkTheme) {
        showSuggestionBox.value = isDarkTheme
    }

    // Sheet visibility comes only from showBottomSheet, and dismissing clears it. The flags go
    // down as MutableState so the children can open and close dialogs themselves.
    SettingsSheetLayout(
        isVisible = showBottomSheet.value,
        onDismiss = { showBottomSheet.value = false },
        sheetContent = {
            SettingsSheetContent(
                showBottomSheet = showBottomSheet,
                isDarkTheme = isDarkTheme,
                viewModel = viewModel
            )
        },
        content = {
            DaySettingsContent(
                isDarkTheme = isDarkTheme,
                viewModel = viewModel,
                showLanguageDialog = showLanguageDialog,
                showTimePicker = showTimePicker,
                context = context,
                showSignOutDialog = showSignOutDialog,
                dayItems = dayItems,
                allPastPrograms = allPastPrograms,
                iconColor = iconColor,
                onNavigate = onNavigate,
                popupManager = popupManager,
                devPanelManager = devPanelManager,
                screenWidth = screenWidth,
                accentColor = accentColor,
                subHead = subHead,
                showBottomSheet = showBottomSheet,
                userInputStats = userInputStats,
                showSuggestionBox = showSuggestionBox,
                isOpenModal = isOpenModal,
                isQuestionnaireStarted = isQuestionnaireStarted,
                showRestoreDialog = showRestoreDialog,
                showDeleteDialog = showDeleteDialog,
                invitationCode = invitationCodeState
            )
        }
    )
    // The onboarding is emitted after the layout, and only while the popup UI state equals
    // WIDGET_ONBOARDING. It leaves composition as soon as that state changes.
    if (popupManager.uiState.collectAsState().value == app.journal.NavigationState.WIDGET_ONBOARDING) learning.WidgetOnboardingContent(popupManager)
}
