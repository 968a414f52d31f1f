package app.home3

import androidx.compose.runtime.CompositionLocalProvider
import app.breakmode.LocalBreakModeActive

import android.content.Context
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.analytics4.IdentityScreens
import app.dimens.Attribute
import app.analytics3.ActivityPage
import app.analytics3.SessionTimeManager
import app.dialog.SwitchDisposable
import app.gift.JourneyPageDisposable
import app.settings.ProgramPage
import java.time.LocalDate
import app.identity.IdentityStoryScreen
import app.gift.JourneyPage
import app.billing.AuthState
import app.billing.AuthenticationManager
import app.image.SoundManager
import app.home.DayItemActions
import app.home.HomeViewModel
import androidx.compose.ui.platform.LocalConfiguration
import app.hardmode.ui.DayMissedContent
import app.hardmode.ui.HardmodeFailureCard
import app.home.HomeRollbackCoroutine
import app.i18n.localize
import app.journal.HardmodeFailure
import app.journal.HardmodeFailureType
import app.journal.NavigationState
import app.journal.RoutinesManager
import app.journal.UserJournalManager
import app.layout.ComposeScopeOps
import app.login.MonthGrid
import app.progress.DataSyncManager
import app.progress.UserViewModel
import app.util.toCloudDate
import app.util.AppUtils
import app.progress.ProgramDataRecord
import app.progress.showSeasonPage
import app.rewards.SeasonPageViewModel
import app.tabs.AnimatedTabBar
import app.tabs.IdentityViewModel
import app.toast.ToastQueue
import app.ui8.ToastOverlay
import build.designand.cyvaro.R
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.user.User
import coil.ImageLoader
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import libbridge.BuildersKtBridge

/**
 * The main screen of a user with a program (the dashboard's content): the page of the selected
 * tab above the tab bar, which the tab bar manager shows or hides. At its start it runs the
 * journal migration, the notification scheduling and the widget refresh the activity hands in as refreshWidgets, and starts
 * StartupCoroutine's children that exist; each resume runs the activation checks again. It keeps
 * the history of visited tabs, and Back returns to the previous tab. Without a view model from
 * the caller, it comes from the DI component.
 */
@Composable
fun MainScreen(
    viewModel: MainViewModel = hiltViewModel(),
    refreshWidgets: suspend () -> Unit,
) {
    val selectedTab = remember { mutableStateOf(HomeTab.HOME) }
    val tabHistory = remember { mutableStateListOf(HomeTab.HOME) }
    val isNavigatingBack = remember { mutableStateOf(false) }

    val startContext = LocalContext.current
    LaunchedEffect(Unit) {
        MainViewHelpers.migrateStartDate(viewModel.authenticationManager, viewModel.userManager)
        MainViewHelpers.migrateJournalsIfNeeded(viewModel.authenticationManager, viewModel.userJournalManager)
        // As MainView does: the notifications are scheduled from the user, items and schedules
        // held once the migration is done (nothing while they are still empty).
        scheduleNotifications(
            startContext, viewModel.authenticationManager, viewModel.userManager.currentUser.value,
            viewModel.dayItemManager.dayItems.value, viewModel.scheduleManager.schedulesState.value,
            viewModel.programDayManager.getCurrentProgramDay(), viewModel.streaksManager.streak, this,
        )
        MainViewHelpers.refreshWidgetsSafely(refreshWidgets)
    }

    // Started as app/home3/StartupCoroutine starts them, side by side: the subscription-status
    // check (MainViewStatusCheck kind 1) and the program data backup (MainScreenTasksCoroutine
    // kind 2). Its other children (StreakInitCoroutine, RiseCoroutine, WidgetRefreshCoroutine,
    // room.c_2) are nowhere in the tree and the rest wait in files not built yet.
    LaunchedEffect(Unit) {
        BuildersKtBridge.launch(this, null, MainViewStatusCheck(viewModel, null, 1), 3)
        launch { upsertProgramDataTask(viewModel) }
        // The same class's other kind, the hardmode refresh (kind 0): nothing else starts it, so
        // the main screen checks hard mode's failure state as it starts.
        BuildersKtBridge.launch(this, null, MainViewStatusCheck(viewModel, null, 0), 3)
    }

    // The activation checks run again each time the screen resumes (ResumeObserver, registered
    // through LifecycleObserverEffect): the program day is refreshed, the morning ritual handled,
    // the widgets refreshed and, once, a signed-in user's backed-up program offered.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val programDayState = remember { mutableIntStateOf(1) }
    val selectedDateState = remember { mutableIntStateOf(1) }
    val currentUserState = remember { mutableStateOf<User?>(null) }
    val morningReflectionPromptState = remember { mutableStateOf<String?>(null) }
    val isLoadingState = remember { mutableStateOf(false) }
    val weekDaysState = viewModel.dayItemManager.dayItems.collectAsState()
    val hasActivatedOnceState = remember { mutableStateOf(false) }
    val finishModeState = viewModel.popupManager.uiState.collectAsState()
    val refreshTokenState = remember { mutableStateOf<Any?>(null) }
    DisposableEffect(
        lifecycleOwner,
        effect = LifecycleObserverEffect(
            lifecycleOwner, selectedTab, viewModel, scope, programDayState, selectedDateState, context,
            currentUserState, refreshWidgets, morningReflectionPromptState, isLoadingState, weekDaysState,
            hasActivatedOnceState, finishModeState, refreshTokenState,
        ),
    )

    LaunchedEffect(selectedTab.value) {
        // Skips recording when the change came from popping the history. Otherwise a tab is
        // appended only when it differs from the last entry, so repeated selections of one tab
        // leave a single entry.
        if (isNavigatingBack.value) {
            isNavigatingBack.value = false
        } else if (tabHistory.lastOrNull() != selectedTab.value) {
            tabHistory.add(selectedTab.value)
        }
    }

    // Back pops the tab history while there is a tab to go back to.
    BackHandler(tabHistory.size > 1) {
        tabHistory.removeAt(tabHistory.lastIndex)
        // Set before the tab changes, so the selectedTab effect consumes the flag and does not
        // push the popped tab back onto the history.
        isNavigatingBack.value = true
        selectedTab.value = tabHistory.last()
    }

    // The bar's buttons write their HomeTab through StateSetterAction, which takes a state of Any?.
    @Suppress("UNCHECKED_CAST")
    val tabState = selectedTab as MutableState<Any?>
    val identityViewModel: IdentityViewModel = hiltViewModel()
    val tabsVisible by viewModel.tabBarManager.visibleFlow.collectAsState()
    val isDarkMode by viewModel.darkModeManager.getDarkModeFlow().collectAsState()
    val identityOnboarded by viewModel.identityManager.hasIdentityOnboarded.collectAsState()

    // The pages dim their rows while the program is paused.
    val breakModeActive by viewModel.breakModeManager.isBreakModeEnabled.collectAsState()

    Column(Modifier.fillMaxSize()) {
        CompositionLocalProvider(LocalBreakModeActive provides breakModeActive) {
            MainTabContent(Modifier.weight(1f).fillMaxWidth(), selectedTab, viewModel)
        }
        AnimatedVisibility(
            visible = tabsVisible == true,
            enter = slideInVertically(),
            exit = slideOutVertically(),
            // The progress badge dot and the goal-streak icon follow the reduced-ads experiment,
            // which the bar's other host (AppUtils.ProgressScreen) holds at false; the bar does
            // not read its last argument.
            content = AnimatedTabBar(Modifier, isDarkMode, tabState, identityOnboarded, identityViewModel, false, false, false),
        )
    }
    // Hard mode's failure (MainView's progress popup) over the page, until it is answered.
    val hardmodeFailure by viewModel.hardmodeManager.failureStateFlow.collectAsState()
    MainViewHelpers.renderProgressContent(hardmodeFailure, programDayState, viewModel)
    // The developer panel over the page, shown only in a dev build or behind its gate.
    app.devpanel.DevPanelOverlay()
}

/**
 * The selected tab's page, cross-faded when the tab changes. Each tab stands for one page index.
 * MainView hands it the home page's states and callbacks as well (its day states, lists, dialogs,
 * toast queue and task actions); the home page keeps its own until the pieces that use them
 * (app/home TodayListItem, TaskListItem and their dialogs) are built.
 */
@Composable
fun MainTabContent(
    modifier: Modifier,
    selectedTab: MutableState<HomeTab>,
    viewModel: MainViewModel,
) {
    // Crossfade target index per tab
    val page = when (selectedTab.value.ordinal) {
        0 -> 2
        1 -> 6
        2 -> 7
        3 -> 1
        4 -> 0
        5 -> 3
        6 -> 4
        7 -> 5
        else -> throw NoWhenBranchMatchedException()
    }
    Crossfade(targetState = page, modifier = modifier, animationSpec = tween(300)) { target ->
        MainViewPage(target, viewModel, selectedTab)
    }
}

/**
 * One page of the main screen by index (its content lambda is app/home3/CalendarScreen.java).
 * The pages whose screens are not in the build draw nothing yet; each is named below with what it
 * waits for.
 */
@Composable
fun MainViewPage(
    page: Int,
    viewModel: MainViewModel,
    selectedTab: MutableState<HomeTab>,
) {
    when (page) {
        // 0: the habit dashboard (DayComposables.HabitDashboard), or, behind a gate, the identity
        //    screen (AppUtils.renderIdentityScreen, drawn on page 6) or badge view (BadgeImage.render):
        //    the others' bodies are nowhere in the tree. The journey tab shows the journey graph (app/gift JourneyNavGraph,
        //    the journey and its gift claims) with the program's day items.
        0 -> {
            // The journey page's session runs while the page shows (the body of HabitTaskUi kind 16).
            DisposableEffect(Unit) { SessionTimeManager.startSession(ActivityPage.JOURNEY_PAGE); JourneyPageDisposable() }
            val days by viewModel.dayItemManager.dayItems.collectAsState()
            JourneyPage(days)
        }
        // 1: the month grid of the day items and schedules, on the program's current day.
        1 -> {
            // The progress page's session runs while the page shows (the body of HabitTaskUi kind 14).
            DisposableEffect(Unit) { SessionTimeManager.startSession(ActivityPage.PROGRESS); SwitchDisposable(1) }
            val days by viewModel.dayItemManager.dayItems.collectAsState()
            val schedules by viewModel.scheduleManager.schedulesState.collectAsState()
            val dayIndex by viewModel.programDayManager.currentDay.collectAsState()
            MonthGrid(Modifier.fillMaxSize(), dayIndex, LocalDate.now(), days, schedules)
        }
        // 2: the home page, with its own view model, toast queue and shown program day.
        2 -> {
            val homeViewModel: HomeViewModel = hiltViewModel()
            val scope = rememberCoroutineScope()
            val toastQueue = remember { ToastQueue(scope) }
            val dayIndex = remember { mutableIntStateOf(1) }
            Box(Modifier.fillMaxSize()) {
                DayItemActions.handle(selectedTab.value, selectedTab, Modifier.fillMaxSize(), homeViewModel, toastQueue, dayIndex)
            }
        }
        // 4: the tools page, with its own navigation controller.
        4 -> ComposeScopeOps.Box(rememberNavController(), null, Modifier.fillMaxSize())
        // 3: the season page (app.progress.showSeasonPage with its view model and an image
        //    loader) under the toast overlay (CyvaRoUiKt.ToastOverlay is app.ui8.ToastOverlay, also
        //    drawn over page 2) with the page's toast queue.
        3 -> {
            val seasonViewModel: SeasonPageViewModel = hiltViewModel()
            val context = LocalContext.current
            val imageLoader = remember { ImageLoader(context) }
            val scope = rememberCoroutineScope()
            val toastQueue = remember { ToastQueue(scope) }
            Box(Modifier.fillMaxSize()) {
                showSeasonPage(imageLoader, seasonViewModel)
                ToastOverlay(toastQueue, Modifier.fillMaxSize(), { tab -> (tab as? HomeTab)?.let { selectedTab.value = it } }, null)
            }
        }
        // 5: the settings page, on the program's current day and today's date, with its own
        //    selected attribute (the sheet state CalendarScreen hands it).
        5 -> {
            val dayIndex by viewModel.programDayManager.currentDay.collectAsState()
            val attribute = remember { mutableStateOf(Attribute.OVERALL) }
            ProgramPage(Modifier.fillMaxSize(), viewModel, selectedTab.value, dayIndex, LocalDate.now(), attribute.value, attribute) { attribute.value = it }
        }
        // 6: the identity story; its end shows the user's identity statements (their editor) and
        //    leads to the identity excavation (page 7).
        6 -> {
            val isDarkMode by viewModel.darkModeManager.getDarkModeFlow().collectAsStateWithLifecycle()
            IdentityStoryScreen(viewModel.tabBarManager, viewModel.authenticationManager, isDarkMode, {
                AppUtils.renderIdentityScreen(viewModel.identityManager, viewModel.tabBarManager, viewModel.darkModeManager)
            }) {
                selectedTab.value = HomeTab.IDENTITY_EXCAVATION
            }
        }
        7 -> {
            val isDarkMode by viewModel.darkModeManager.getDarkModeFlow().collectAsStateWithLifecycle()
            // Closing the excavation goes back to the identity story, the page that leads to it.
            IdentityScreens.IdentityExcavationScreen(
                viewModel.tabBarManager,
                viewModel.authenticationManager,
                isDarkMode,
            ) { selectedTab.value = HomeTab.IDENTITY_STORY }
        }
        else -> {}
    }
}

/**
 * The main screen's helpers that its tasks call as MainViewHelpers.x (Kotlin and Java alike). The
 * rest of app/home3/MainViewHelpers.kt is MainView, a variant of MainScreen whose MainViewModel
 * members are nowhere; its members move here as the built screen uses them.
 */
object MainViewHelpers {
    /**
     * Hard mode's failure card by its kind. The first warning and a repeated failure are
     * acknowledged (the first one counts, so the next failure is no warning; a repeated one is
     * marked checked). An unfinished penalty, a missed day or a day's tasks left open reset the
     * program from that day (InitialPageAction), and the rollback to day one then runs on the
     * home page's view model (HomeRollbackCoroutine), under the missed day's card.
     */
    @Composable
    fun renderProgressContent(failure: HardmodeFailure?, currentDayState: MutableIntState, viewModel: MainViewModel) {
        failure ?: return
        val hardmode = viewModel.hardmodeManager
        val width = LocalConfiguration.current.screenWidthDp.toFloat()
        val day = failure.day ?: (currentDayState.intValue - 1).coerceAtLeast(1)
        when (failure.type) {
            HardmodeFailureType.FIRST_WARNING -> HardmodeFailureCard(
                width, "Hard Mode Warning",
                localize("You missed a hard mode commitment. This is your only warning: next time your progress will be reset."),
                "I understand",
            ) {
                hardmode.incrementFailCount()
                hardmode.addActiveDay(viewModel.programDayManager.getCurrentDay())
                hardmode.clearFailure()
            }
            HardmodeFailureType.REPEATED_FAILURE -> HardmodeFailureCard(
                width, "Hard Mode Warning", localize("You keep missing your hard mode commitments."), "I understand",
            ) {
                hardmode.markFailCountChecked()
                hardmode.clearFailure()
            }
            HardmodeFailureType.UNFINISHED_PAST_PENALTY -> HardmodeFailureCard(
                width, "Penalty Not Completed",
                localize("You did not complete the penalty for day %d and your progress will be reset.", day),
                "Continue", InitialPageAction(failure, currentDayState, viewModel, 0) as () -> Unit,
            )
            HardmodeFailureType.PROLONGED_INACTIVITY, HardmodeFailureType.UNFINISHED_PREVIOUS_DAY_TASKS -> HardmodeFailureCard(
                width, "Day Missed",
                localize("You did not complete day %d and your progress will be reset.", day),
                "Continue", InitialPageAction(failure, currentDayState, viewModel, 0) as () -> Unit,
            )
            HardmodeFailureType.ROLLBACK_TO_DAY_ONE -> {
                val homeViewModel: HomeViewModel = hiltViewModel()
                val context = LocalContext.current
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { DayMissedContent(width, day) }
                LaunchedEffect(failure) {
                    HomeRollbackCoroutine().rollbackToDayOne(
                        context, currentDayState, mutableIntStateOf(currentDayState.intValue), homeViewModel,
                        mutableStateOf(true), mutableStateOf(viewModel.userManager.currentUser.value),
                        mutableStateOf(viewModel.scheduleManager.schedulesState.value),
                    ) {}
                }
            }
        }
    }

    /** A Boolean state's setter as the compiled lambdas call it (state.value = value). */
    @JvmStatic
    fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    suspend fun migrateJournalsIfNeeded(
        authManager: AuthenticationManager,
        journalManager: UserJournalManager
    ) {
        // Any exception, including one from the migration itself, is logged and swallowed, so the
        // steps after it in the startup effect still run.
        try {
            val preferencesHelper = PreferencesHelper(journalManager.context)
            // This function only reads the completion flag. The success value is logged and not stored
            // here.
            val isCompleted = preferencesHelper.getBoolean(PreferencesHelper.KEY_SCHEDULE_MIGRATION_DONE, false)
            if (!isCompleted) {
                Log.d("MainView", "Starting journal migration...")
                val success = journalManager.migrateJournalsToLocalDatabase(authManager)
                Log.d("MainView", "Journal migration completed with success: $success")
            } else {
                Log.d("MainView", "Journal migration already completed")
            }
        } catch (e: Exception) {
            Log.e("MainView", "Error during journal migration: ${e.message}", e)
        }
    }

    /**
     * Brings the program start date in line between the device and the account (app_users
     * program_start_at) as the main screen starts (moved here from MainView in
     * app/home3/MainViewHelpers.kt).
     */
    @JvmStatic
    suspend fun migrateStartDate(
        authManager: AuthenticationManager,
        startDateSyncer: UserViewModel
    ) {
        // Without a user state, neither side is written.
        val user = startDateSyncer.currentUser.value ?: return

        val cloudProgramStartDate: LocalDate? =
            authManager.getProgramStartDate()

        // Precedence is the cloud date, then the local start date, then today.
        val resolvedStartDate = cloudProgramStartDate
            ?: user.startDate
            ?: LocalDate.now()

        // No local startDate yet
        if (user.startDate == null) {
            startDateSyncer.updateStartDate(resolvedStartDate)
        }

        val appUser: AppUser? = authManager.appUserFlow.value

        // Decides by appUserFlow's program_start_at, while the comparison below uses
        // getProgramStartDate. The two are read from different sources.
        if (appUser?.program_start_at == null) {
            // Cloud has no program start: push the resolved date
            authManager.updateProgramStartDate(
                resolvedStartDate.toCloudDate(),
                startDateSyncer
            )
        } else {
            // Cloud has a program start: push the local date if the two differ
            if (user.startDate != null && cloudProgramStartDate != null) {
                // When both dates exist and differ, the local date wins and overwrites the cloud.
                if (user.startDate != cloudProgramStartDate) {
                    Log.d(
                        "[MainView]",
                        "handleStartDate: local(${user.startDate}) != cloud($cloudProgramStartDate), pushing local \u2192 cloud"
                    )
                    authManager.updateProgramStartDate(
                        user.startDate!!.toCloudDate(),
                        startDateSyncer
                    )
                }
            }
        }
    }

    @JvmStatic
    suspend fun refreshWidgetsSafely(
        refresh: suspend () -> Unit
    ) {
        // Failures are logged so callers in startup and resume continue with their other work.
        try {
            refresh.invoke()
        } catch (e: Exception) {
            Log.e("MainView", "Error refreshing widgets: ${e.message}", e)
        }
    }

    @JvmStatic
    suspend fun loadUserStateIfSignedIn(
        authManager: AuthenticationManager,
        dataSyncManager: DataSyncManager,
        list: List<Any>,
        alreadyLoaded: Boolean,
        navigationState: NavigationState?,
        onLoaded: (ProgramDataRecord) -> Unit
    ) {
        // All four conditions must hold. A null record or one without items leaves onLoaded uncalled.
        if (!alreadyLoaded &&
            authManager.authStatus.value == AuthState.SIGNED_IN &&
            list.isEmpty() &&
            navigationState == NavigationState.IDLE
        ) {
            val record = dataSyncManager.getProgramData()
            if (record != null && record.data.dayItems.isNotEmpty()) {
                onLoaded(record)
            }
        }
    }

    @JvmStatic
    fun handleMorningRitualDays(
        context: Context,
        currentDay: Int,
        currentDayState: MutableIntState,
        displayedDayState: MutableIntState,
        viewModel: MainViewModel
    ) {
        // Both counters are updated before the break-mode and day 0 exits, so they follow currentDay
        // even when nothing else happens.
        currentDayState.intValue = currentDay
        displayedDayState.intValue = currentDay
        val breakModeEnabled = viewModel.breakModeManager.isBreakModeEnabled.value
        if (breakModeEnabled) {
            Log.d("[MainView]", "(handleMorningRitualDays) Break mode active, skipping morning ritual.")
            return
        }
        val dayIsZero = viewModel.programDayManager.isDay0Active()
        if (dayIsZero) {
            Log.d("[MainView]", "(handleMorningRitualDays) Day 0 active, skipping morning ritual.")
            return
        }
        Log.d("[MainView]", "(handleMorningRitualDays) currentDay = $currentDay")

        PreferencesHelper(context)
        val now = LocalDateTime.now()
        val currentHour = now.hour

        // Late start: day 1 opened at or after 20:00
        val suggestLateStart = currentDay == 1 && currentHour >= 20
        val hasSeenLateDayPopup = PreferencesHelper(context).getBoolean(PreferencesHelper.KEY_HAS_SEEN_LATE_DAY_POPUP, false)

        when {
            suggestLateStart -> {
                if (hasSeenLateDayPopup) {
                    Log.d("[MainView]", "Late Start condition met, but user already saw popup.")
                    return
                }
                // If another popup is open, nothing is shown and the flag stays unset, so the late-day
                // popup is retried on the next call.
                if (viewModel.popupManager.uiState.value == NavigationState.IDLE) {
                    Log.d("[MainView]", "suggestStartOnNextDay is TRUE. Triggering LateDay popup.")
                    viewModel.popupManager.push(NavigationState.LATE_DAY)
                    // Mark as seen so the popup is shown only once
                    PreferencesHelper(context).saveBoolean(PreferencesHelper.KEY_HAS_SEEN_LATE_DAY_POPUP, true)
                    return
                }
            }
            else -> {
                // Once the late-start condition has passed, a late-day popup still on screen is
                // closed.
                if (viewModel.popupManager.uiState.value == NavigationState.LATE_DAY) {
                    Log.d("[MainView]", "Late day condition no longer met, dismissing stale late day popup.")
                    viewModel.popupManager.pop(force = true)
                }

                val manager = RoutinesManager.getInstance(context)
                val morningOk = manager.shouldShowMorningRitual(currentDay, now)

                if (morningOk) {
                    Log.d("[MainView]", "R3: Morning ritual sound only (no modal).")
                    SoundManager.getInstance(context).playSound(R.raw.morning_ritual)

                    // Mark ritual triggered
                    RoutinesManager.getInstance(context).markMorningRitualTriggered(currentDay)

                    // The first commit also sets the preferences' showJettisonTooltip here, through
                    // ComposeRecompose.preferences; that holder and the field are nowhere in the tree.
                }
            }
        }
    }
}
