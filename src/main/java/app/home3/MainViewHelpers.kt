/*
 * Builds the home screen and the helpers it uses. MainView collects flows from MainViewModel and
 * its managers into Compose state and keeps many remembered flags for dialogs and overlays. It
 * passes all of them to MainViewContent, then draws the streak overlay and a few dialogs on top.
 * An active overlay is derived from those flags, and three back handlers decide what back closes.
 * The other functions each render one piece or decide whether a prompt or recap shows, and
 * updateTaskDifficulty rewrites schedules and their future day items when tasks are made harder or
 * easier.
 */
package app.home3

import android.content.Context
import android.util.Log
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dimens.AttributeScoreBlockDialog
import app.settings.SettingsLoader
import app.billing.AuthState
import app.billing.AuthenticationManager
import app.billing.SubscriptionStatus
import build.designand.cyvaro.R
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.DayRecapPreference
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.utils.decrementScheduleByLevel
import build.designand.cyvaro.data.utils.getScheduleStartDay
import build.designand.cyvaro.data.utils.incrementScheduleByLevel
import build.designand.cyvaro.data.utils.prettyPrintSchedule
import build.designand.cyvaro.notifications.applyDailyNotificationLimit
import build.designand.cyvaro.notifications.bumpNotificationContentVersion
import build.designand.cyvaro.notifications.hasRequiredNotificationPermissions
import build.designand.cyvaro.notifications.notificationGroup.scheduleStreakNotifications
import com.google.android.gms.internal.play_billing.a0_2
import content.HomeContentViewModel
import app.analytics5.StatsigManager
import features.DailyProgressTracker
import features.MorningRitualManager
import app.journal.NavigationState
import features.OverlayController
import features.ProgressPopup
import app.journal.UserJournalManager
import androidx.activity.compose.BackHandler
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate
import locals.LocalIsPremium
import app.progress.BreakModeManager
import app.progress.DataSyncManager
import managers.DayItemsState
import managers.NotificationSetup
import app.progress.ProgramDataRecord
import managers.ProgramDayManager
import managers.ScheduleManager
import managers.SettingsManager
import panel.DayItemPanelState
import paywall.PaywallTrigger
import app.image.SoundManager
import state.ComposeRecompose
import streaks.StreakOverlayData
import tabs.TabScrollState
import weekrecap.WeekRecapManager

/**
 * Shows RatingScreen whenever the sync navigation state is anything but IDLE, and shows nothing
 * while it is IDLE. The same day state, lists and callbacks are passed straight through, with null
 * as the first argument.
 */
@Composable
fun ShowSyncStateContent(
    syncState: NavigationState,
    dayItem: MutableIntState,
    list: List<Any>,
    list1: List<Any>,
    dataSyncManager: DataSyncManager,
    programDataRecord: ProgramDataRecord,
    onSave: (Any) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    if (syncState != NavigationState.IDLE) {
        RatingScreen(
            null,
            dayItem,
            list,
            list1,
            programDataRecord,
            onSave,
            onRetry,
            onDismiss
        )
    }
}

/**
 * Reads dayItem.intValue during composition, so the buttons recompose each time the shared day
 * state changes.
 */
@Composable
fun ShowFilledColumn(
    dayItem: MutableIntState,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    onRetry: (Any) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        ActionButtons(
            dayItem.intValue,
            onSave,
            onDismiss,
            onRetry
        )
    }
}

/**
 * Returns true only when the user is signed out or signed in anonymously, and only while the Home
 * or Settings tab is selected. Every other tab returns false whatever the auth state is.
 */
fun shouldShowSignInPrompt(viewModel: MainViewModel, homeState: MutableState<HomeTab>): Boolean {
    val authManager = viewModel.authenticationManager
    val status = authManager.authStatus.value
    // If the client call throws, the exception is swallowed and treated like a missing session. A
    // null from either path falls back to the session cached on the authentication manager.
    val currentSession = try {
        authManager.supabase.auth.currentSessionOrNull()
    } catch (e: Exception) {
        null
    } ?: authManager.currentSession

    // A session counts as anonymous when its user's app metadata has a provider that equals
    // "anonymous" after lowercasing with Locale.ROOT, so "Anonymous" also matches. A missing user,
    // metadata or provider gives false.
    val isAnonymous = if (currentSession != null) {
        val provider = currentSession.user?.appMetadata?.get("provider")?.toString()?.lowercase(Locale.ROOT)
        provider == "anonymous"
    } else {
        false
    }

    val currentTab = homeState.value
    return (status == AuthState.SIGNED_OUT || isAnonymous) && (currentTab == HomeTab.HOME || currentTab == HomeTab.SETTINGS)
}

/**
 * Either sets showRecap to true or asks weekRecapManager to show its week recap, and otherwise
 * returns without changing anything. The guards run in order: break mode, day 0, a late day-1
 * start, the recap preference check, and then the morning-ritual window. Each early return is
 * logged with println.
 */
fun showDayRecapIfNeeded(
    context: Context,
    currentDay: Int,
    showRecap: MutableState<Boolean>,
    breakModeManager: BreakModeManager,
    programDayManager: ProgramDayManager,
    weekRecapManager: WeekRecapManager?
) {
    // Break mode is checked first, so no recap of either kind appears while it is on, whatever the
    // day or hour.
    val isBreakMode = breakModeManager.isBreakModeEnabled.value
    if (isBreakMode) {
        println("[MainView] Break mode active, skipping day/week recap.")
        return
    }
    if (programDayManager.isDay0Active()) {
        println("[MainView] Day 0 active, skipping day/week recap.")
        return
    }

    val dayRecapPreference: DayRecapPreference = loadDayRecapPreference(context)
    println("[MainView] currentDay for DayRecap = $currentDay")
    val now = LocalDateTime.now()
    val hour = now.hour

    // Late start: day 1 opened at or after 20:00
    val suggestStartOnNextDay = currentDay == 1 && hour >= 20

    // For example, opening day 1 at 20:30 gives hour 20, so the day recap is skipped. At 19:59 the
    // hour is 19 and the checks continue.
    if (suggestStartOnNextDay) {
        println("[MainView] suggestStartOnNextDay is TRUE. Skipping Day Recap.")
        return
    }

    // Whether a night recap is due at all is decided by MorningRitualManager from the day, the
    // current time and the loaded preference. This function only adds the gates around that
    // answer.
    val manager = MorningRitualManager.getInstance(context)
    val recapOk = manager.shouldShowNightRecap(
        currentDay,
        now,
        dayRecapPreference
    )

    if (recapOk) {
        // The window includes both ends, covering hours 6 through 20. At 21:00 the recap shows
        // even if the morning ritual never ran for this day.
        val insideWindow = hour >= 6 && hour <= 20

        if (!MorningRitualManager.getInstance(context).hasMorningRitualTriggered(currentDay) && insideWindow) {
            println("[MainView] Morning ritual never ran for day $currentDay and still in morning window. Skipping Recap.")
            return
        }

        println("[MainView] Showing Night/Week Recap.")

        // Days 7, 14, 21 and so on start the week recap on the manager's own scope instead of
        // setting showRecap. If weekRecapManager is null on such a day, the plain day recap is
        // shown instead.
        if (currentDay % 7 == 0 && weekRecapManager != null) {
            weekRecapManager.scope.launch {
                weekRecapManager.showWeekRecap()
            }
            return
        }
        showRecap.value = true
    }
}

suspend fun updateTaskDifficulty(
    context: Context,
    list: List<Schedule>,
    harder: Boolean,
    list1: List<DayItem>,
    list2: List<Schedule>,
    scheduleManager: ScheduleManager,
    dayItemsState: DayItemsState,
    state: UserState,
    currentDay: Int,
    date: LocalDate
) {
    // Each changed schedule adds one closure that puts its old fields back. The catch block runs
    // all of them, so after a failure the in-place edits are undone.
    val restoreSchedules = mutableListOf<() -> Unit>()
    try {
        // Keys of the schedules whose difficulty changes
        val changedKeys = list.map { it.key }

        // Day from which day items are regenerated
        val firstDayIndex =
            list.flatMap { it.days.orEmpty() }.minOrNull() ?: (currentDay + 1)

        // Days on which a changed task already has progress
        val daysWithProgress =
            list1.filter { it.key in changedKeys && (it.status == "completed" || it.status == "partial") }
                .map { it.key to it.day }
                .toSet()

        // Only schedules in list2 whose key is in changedKeys are processed, so a key in list with
        // no match in list2 produces no update.
        val schedulesToUpdate = mutableListOf<Schedule>()
        val newDayItems = mutableListOf<DayItem>()
        for (currentSchedule in list2) {
            if (currentSchedule.key !in changedKeys) continue

            // The start day is worked out for each schedule from date. The level helpers then
            // build the harder or easier version from it and from the user state.
            val startDay = getScheduleStartDay(currentSchedule, date)
            val updatedSchedule = if (harder) {
                incrementScheduleByLevel(currentSchedule, state, startDay)
            } else {
                decrementScheduleByLevel(currentSchedule, state, startDay)
            }

            Log.d("[WeekRecap] currentSchedule: ", prettyPrintSchedule(currentSchedule))
            Log.d("[WeekRecap] updatedSchedule: ", prettyPrintSchedule(updatedSchedule))

            // Mutates the schedule objects held in list2 in place, so callers holding that list
            // see the new values. If a later step fails, the previous values are put back.
            val oldTitle = currentSchedule.title
            val oldDesc = currentSchedule.desc
            val oldSchedule = currentSchedule.schedule
            val oldDays = currentSchedule.days
            val oldQuantity = currentSchedule.quantity
            val oldLevel = currentSchedule.level
            // The old values are captured before the apply below overwrites them. Reversing these
            // two steps would make the restore closure write back the new values.
            restoreSchedules.add {
                currentSchedule.apply {
                    title = oldTitle
                    desc = oldDesc
                    setSchedule(oldSchedule)
                    days = oldDays
                    quantity = oldQuantity
                    level = oldLevel
                }
            }
            currentSchedule.apply {
                title = updatedSchedule.title
                desc = updatedSchedule.desc
                setSchedule(updatedSchedule.schedule)
                days = updatedSchedule.days
                quantity = updatedSchedule.quantity
                level = updatedSchedule.level
            }
            // The schedule added here is the same object held in list2, now carrying its updated
            // fields.
            schedulesToUpdate.add(currentSchedule)

            // The days come from the updated schedule. If days is null, the !! throws, and the
            // catch undoes the edits made so far.
            for (day in currentSchedule.days!!) {
                if (day >= firstDayIndex && (currentSchedule.key to day) !in daysWithProgress) {
                    newDayItems.add(
                        DayItem(
                            UUID.randomUUID(),
                            day,
                            currentSchedule.key,
                            currentSchedule.id,
                            currentSchedule.category,
                            "todo",
                            null,
                            currentSchedule.quantity,
                            currentSchedule.title,
                            currentSchedule.desc,
                            0f,
                            false,
                            currentSchedule.level
                        )
                    )
                }
            }
        }

        // Future entries of the changed tasks that were never performed
        val dayItemsToDelete = list1.filter {
            // Items marked completed or partial are never deleted, which matches the days skipped
            // when the new items were built.
            it.day >= firstDayIndex &&
                    it.key in changedKeys &&
                    it.status != "completed" &&
                    it.status != "partial"
        }

        // The filter keeps the same conditions already used when newDayItems was built.
        val dayItemsToAdd = newDayItems.filter {
            it.day >= firstDayIndex && it.key in changedKeys
        }

        // Deletions and additions go through one replaceDayItems call before the schedules are
        // saved.
        dayItemsState.replaceDayItems(dayItemsToDelete, dayItemsToAdd)

        Log.d("Rise [WeekRecap]", "to be deleted count = ${dayItemsToDelete.size}")
        Log.d("Rise [WeekRecap]", "to be added count   = ${dayItemsToAdd.size}")

        scheduleManager.updateSchedules(schedulesToUpdate)

        // The notification content version is bumped only after the day items and schedules have
        // both been written.
        bumpNotificationContentVersion(context, "WeekRecap updateTaskDifficulty")
    } catch (e: Exception) {
        restoreSchedules.forEach { it() }
        // Cancellation is rethrown after the restore so the calling coroutine still stops. Other
        // exceptions are only logged.
        if (e is CancellationException) throw e
        Log.e("Rise [WeekRecap]", "Error updating task difficulty: ${e.message}", e)
    }
}

/**
 * Draws nothing while state0 holds null. Clearing state0 through onClose removes the dialog on the
 * next composition.
 */
@Composable
fun showSelectedKeysPicker(
    state0: MutableState<SettingsLoader?>,
    userState: UserState?
) {
    val st = state0.value ?: return
    // When the user state or its selected keys are null, a fixed list of sixteen keys is passed to
    // the dialog instead.
    val selectedKeys: List<String> = userState?.selectedKeys
        ?: listOf(
            "read", "meditate", "pushup",
            "gym", "sleep", "water",
            "screentime", "run", "shower",
            "situp", "study", "journal",
            "pray", "fap", "alcohol", "smoke"
        )

    // The close lambda is remembered once, so the same instance is passed to the dialog on every
    // recomposition.
    val onClose = remember { { state0.value = null } }
    AttributeScoreBlockDialog(selectedKeys, st, onClose).Content()
}

/**
 * Picks the screen for the current DayItemNavState. The when has exactly three branches for the
 * three state types, and PendingState renders nothing.
 */
@Composable
fun renderDayContent(
    state: DayItemNavState,
    dayItemsState: DayItemsState,
    manager: SettingsManager,
    panelState: DayItemPanelState,
    currentDay: Int,
    onNavigate: (Int) -> Unit,
    onAction: () -> Unit,
    onSelect: () -> Unit
) {
    when (state) {
        is NextStepState -> {
            // The lambda is rebuilt only when state or currentDay changes. It calls onNavigate
            // with the current day, then onAction, then onSelect.
            val onNextStep = remember(state, currentDay) {
                {
                    onNavigate(currentDay)
                    onAction()
                    onSelect()
                }
            }
            NextStepScreen(
                dayItemsState,
                manager,
                panelState,
                state.a,
                currentDay,
                onNextStep
            )
        }

        is ActionState -> {
            // The action screen's callback runs the same first two steps as the next-step callback
            // but never calls onSelect.
            val onStepAction = remember(state, currentDay) {
                {
                    onNavigate(currentDay)
                    onAction()
                }
            }
            ActionScreen(
                state.a,
                currentDay,
                onStepAction
            )
        }

        PendingState -> { /* nothing to show */ }
    }
}

/**
 * Renders only while x0 is true. On week-recap days it shows WeekRecapScreen with totals from
 * list, and on other days it shows DayRecapScreen, which receives x0 so it can close itself.
 */
@Composable
fun showCompletedDayList(
    x0: MutableState<Boolean>,
    user: User?,
    state: UserState?,
    list: List<DayItem>,
    list1: List<Schedule>,
    viewModel: MainViewModel,
    onAction: () -> Unit,
    onSelect: () -> Unit
) {
    val programDayManager = viewModel.programDayManager
    if (x0.value) {
        // The flow is collected only while x0 is true, because this call sits inside that if
        // block.
        val isWeekRecapDay by programDayManager.isWeekRecapDay.collectAsStateWithLifecycle()
        if (isWeekRecapDay) {
            val completedCount = list.count { it.status == "completed" }
            // For example, completed items on days 1, 1 and 3 give completedCount 3 and
            // completedDays 2.
            val completedDays = list
                .filter { it.status == "completed" }
                .map { it.day }
                .distinct()
                .size
            val onDismiss = remember { { x0.value = false } }
            WeekRecapScreen(
                completedDays,
                completedCount,
                viewModel.streaksManager.currentStreak,
                viewModel.seasonManager.achievementCount(),
                onAction,
                onSelect,
                onDismiss
            )
        } else {
            // A null user is replaced by a default User() so the recap screen always gets a
            // non-null value.
            DayRecapScreen(
                user ?: User(),
                state,
                list,
                list1,
                x0,
                programDayManager.recapInfo()
            )
        }
    }
}

/**
 * Shows nothing when popup is null, and otherwise picks a branch by the popup kind's enum
 * position. Reordering that enum changes which branch each kind reaches. Positions above 5 throw.
 */
@Composable
fun renderProgressContent(
    popup: ProgressPopup?,
    currentDayState: MutableIntState,
    m0: MainViewModel,
    list: List<DayItem>,
    refreshWidgets: suspend () -> Unit
) {
    popup ?: return
    val kind = popup.kind
    val day = popup.day

    // Popup kinds by enum position
    when (kind.ordinal) {
        0 -> {
            a0_2.y({ m0.completeProgressPopup(currentDayState.intValue, list) })
        }
        1 -> {
            // A day stored on the popup wins. Without one, the day before the current one is used,
            // but never less than 1. For example, current day 5 gives 4, and current day 1 gives
            // 0, which fails takeIf and becomes 1.
            val previousDay = day ?: (currentDayState.intValue - 1).takeIf { it >= 1 } ?: 1
            a0_2.x(previousDay, { m0.confirmProgressPopup(popup, currentDayState.intValue) })
        }
        2 -> {
            val previousDay = day ?: (currentDayState.intValue - 1).takeIf { it >= 1 } ?: 1
            a0_2.z(previousDay, { m0.confirmProgressPopup(popup, currentDayState.intValue) })
        }
        3 -> {
            // This branch ignores popup.day and always uses the day before the current one, never
            // less than 1.
            val previousDay = (currentDayState.intValue - 1).takeIf { it >= 1 } ?: 1
            val openItems = list.filter {
                it.day == previousDay && it.status.lowercase(Locale.ROOT) == "todo"
            }
            a0_2.A(
                currentDayState.intValue,
                openItems,
                { item: DayItem -> m0.completeDayItem(item) },
                { m0.carryOverDay(previousDay) },
                { m0.progressPopupManager.dismiss() }
            )
        }
        4 -> {
            // Keyed on kind, so markShown runs once when this popup enters composition, not on
            // every recomposition.
            LaunchedEffect(kind) {
                m0.progressPopupManager.markShown(kind)
            }
            // The widget refresh is launched in the view model's scope, so it keeps running after
            // the popup leaves composition.
            WidgetSetupPopup(
                { m0.progressPopupManager.dismiss() },
                { m0.viewModelScope.launch { refreshWidgetsSafely(refreshWidgets) } }
            )
        }
        5 -> {
            // A popup without a day is shown as day 1.
            a0_2.L(day ?: 1, { m0.progressPopupManager.dismiss() })
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Reads currentDayState.intValue here, so the counter recomposes whenever the shared day state
 * changes.
 */
@Composable
fun DayCounterBox(
    currentDayState: MutableIntState,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        DayCounter(currentDayState.intValue, onClick)
    }
}

/**
 * Owns all home-screen UI state. It collects repository and manager flows, runs launch, resume and
 * stop effects, derives the active overlay, and routes the back button. It then hands everything
 * to MainViewContent and draws the streak overlay and dialogs above it.
 */
@Composable
fun MainView(
    viewModel: MainViewModel = viewModel(),
    refreshWidgets: suspend () -> Unit
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val tabScrollState = remember { TabScrollState(scope) }
    val overlayController = remember { OverlayController(context) }
    // The returned state is not stored, but collecting it still subscribes this composition to
    // isActive changes.
    overlayController.isActive.collectAsStateWithLifecycle()
    val overlay = overlayController.overlay.collectAsStateWithLifecycle()

    val startDateSyncer = viewModel.startDateSyncer
    val subscriptionViewModel = viewModel.subscriptionViewModel
    val weekRecapManager = viewModel.weekRecapManager
    val programDayManager = viewModel.programDayManager
    val progressPopupManager = viewModel.progressPopupManager

    val user = startDateSyncer.userState.collectAsStateWithLifecycle(initialValue = null)
    val dayContent = viewModel.dayContentManager.dayContent.collectAsStateWithLifecycle(initialValue = null)
    val schedules = viewModel.scheduleRepository.schedules.collectAsStateWithLifecycle(initialValue = emptyList())
    val dayItems = viewModel.dayItemRepository.dayItems.collectAsStateWithLifecycle(initialValue = emptyList())
    val journalEntries = viewModel.journalRepository.entries.collectAsStateWithLifecycle(initialValue = emptyList())

    val showRecap = remember { mutableStateOf(false) }
    val selectedTab = remember { mutableStateOf(HomeTab.HOME) }
    val tabHistory = remember { mutableStateListOf(HomeTab.HOME) }
    val isNavigatingBack = remember { mutableStateOf(false) }
    // NotificationSetup.initialize runs inside the remember initializer, so it runs once when
    // MainView first enters composition. The day starts at 1 until the effect below copies the
    // program's current day in.
    val currentDayState = remember {
        NotificationSetup.initialize(context)
        mutableIntStateOf(1)
    }
    val displayedDayState = remember { mutableIntStateOf(1) }
    val showMorningRitual = remember { mutableStateOf(false) }
    val showDayItemDetails = remember { mutableStateOf(false) }
    val showAddTask = remember { mutableStateOf(false) }
    val selectedDayItem = remember { mutableStateOf<DayItem?>(null) }
    val dayNavState = remember { mutableStateOf<DayItemNavState>(PendingState) }
    val showNextStep = remember { mutableStateOf(false) }
    val showNotificationsPrompt = remember { mutableStateOf(false) }
    val showInfoDialog = remember { mutableStateOf(false) }
    val attributeScoreState = remember { mutableStateOf<SettingsLoader?>(null) }
    // Reading the value here means any change to attributeScoreState recomposes MainView. The
    // plain value is then used as a remember key below.
    val attributeScore = attributeScoreState.value
    val popupState = viewModel.popupManager.uiState.collectAsStateWithLifecycle()
    val tasks = viewModel.taskRepository.tasks.collectAsStateWithLifecycle()
    val pendingDeepLink = remember { mutableStateOf<String?>(null) }
    val showFeedback = remember { mutableStateOf(false) }
    val pendingAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    val currentDay = programDayManager.currentDay.collectAsStateWithLifecycle(initialValue = 1)
    val currentProgramDay = programDayManager.currentProgramDay.collectAsStateWithLifecycle(initialValue = 1)
    val today = programDayManager.today.collectAsStateWithLifecycle(initialValue = LocalDate.now())
    val isWeekRecapVisible = weekRecapManager.recapFlags().isWeekRecapVisible.collectAsStateWithLifecycle()
    val isUpdatingDifficulty = weekRecapManager.recapFlags().isUpdatingDifficulty().collectAsStateWithLifecycle()
    val recapResult = remember { mutableStateOf<Any?>(null) }
    val recapCounter = remember { mutableIntStateOf(0) }

    // Counts how many times the week recap has become visible. For example, true, false, true
    // gives 2. Changes to false leave the counter as it is.
    LaunchedEffect(isWeekRecapVisible.value) {
        if (isWeekRecapVisible.value) {
            recapCounter.intValue++
        }
    }

    val messages = viewModel.messageManager.messages().collectAsStateWithLifecycle()
    val showStreakOverlay = remember { mutableStateOf(false) }
    val streakOverlayData = remember { mutableStateOf<StreakOverlayData?>(null) }
    val isStreakOverlayLoading = remember { mutableStateOf(false) }
    val streakOverlayOnClose = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showRating = remember { mutableStateOf(false) }
    val showShare = remember { mutableStateOf(false) }
    val showDiscordInvite = remember { mutableStateOf(false) }
    val showJournal = remember { mutableStateOf(false) }
    val showCalendar = remember { mutableStateOf(false) }
    val counterA = remember { mutableIntStateOf(0) }
    val counterB = remember { mutableIntStateOf(0) }
    val progressTracker = remember { DailyProgressTracker(context) }
    val completionProgress = progressTracker.completionProgress()
    val streakProgress = progressTracker.streakProgress()
    val contentViewModel: HomeContentViewModel = viewModel()
    val showPremiumWelcome = remember { mutableStateOf(false) }
    val premiumWelcomeData = remember { mutableStateOf<Any?>(null) }
    val showPaywall = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    var pendingSchedule by remember { mutableStateOf(null) }
    val showSettingsSheet = remember { mutableStateOf(false) }
    val showWhatsNew = remember { mutableStateOf(false) }
    val editingDayItem = remember { mutableStateOf<DayItem?>(null) }
    val paywallTrigger = remember { mutableStateOf(PaywallTrigger.INFO_BUTTON) }
    val showPaywallFromTooltip = remember { mutableStateOf(false) }

    // Recomputed on every composition from the subscription view model's current status.
    val isSubscribed = subscriptionViewModel.status() == SubscriptionStatus.SUBSCRIBED
    // Read from preferences only once, on first composition. A later write to that preference is
    // not seen until MainView leaves composition and comes back.
    val discordInviteShown = remember {
        viewModel.preferences().getBoolean("premiumDiscordInviteShown", false)
    }

    val progress = progressPopupManager.progress.collectAsStateWithLifecycle()
    val progressPopup = progressPopupManager.popup().collectAsStateWithLifecycle()
    val milestonesEnabled = progressPopupManager.isEnabled.collectAsStateWithLifecycle()
    val milestones = progressPopupManager.milestones().collectAsStateWithLifecycle()
    val isPremium = viewModel.premiumRepository().isPremium().collectAsStateWithLifecycle()

    // Runs on first composition with the initial premium value, and again whenever that value
    // changes.
    LaunchedEffect(isPremium.value) {
        viewModel.onPremiumChanged(isPremium.value)
    }

    val isKeyboardVisible = remember { mutableStateOf(false) }

    // derivedStateOf tracks state read inside its lambda, such as pendingAction.value.
    // attributeScore and pendingSchedule are plain values, though, so their changes only take
    // effect because they are remember keys that rebuild the derived state. A null result means no
    // overlay is active.
    val activeOverlay = remember(
        isKeyboardVisible.value,
        isPremium.value,
        showNextStep.value,
        showStreakOverlay.value,
        dayNavState.value,
        progressPopup.value,
        showShare.value,
        tasks.value,
        pendingSchedule,
        showDayItemDetails.value,
        attributeScore,
        overlay.value,
        selectedDayItem.value,
        editingDayItem.value,
        popupState.value,
        showAddTask.value,
        showPremiumWelcome.value,
        showPaywall.value,
        showFeedback.value,
        showSettingsSheet.value,
        showCalendar.value,
        showJournal.value
    ) {
        derivedStateOf {
            activeOverlayOf(
                showNextStep.value,
                dayNavState.value,
                showDayItemDetails.value,
                attributeScore,
                showStreakOverlay.value,
                showCalendar.value,
                isKeyboardVisible.value,
                showFeedback.value,
                pendingAction.value,
                progressPopup.value,
                showShare.value,
                pendingSchedule,
                isPremium.value,
                showMorningRitual.value,
                showJournal.value,
                overlay.value,
                selectedDayItem.value,
                editingDayItem.value,
                popupState.value,
                showAddTask.value,
                showPremiumWelcome.value,
                showPaywall.value,
                showSettingsSheet.value
            )
        }
    }

    // The tracker starts once per composition lifetime with the shared day and overlay flags.
    // Disposing it also clears the streak overlay's loading flag, close callback and data.
    DisposableEffect(Unit) {
        progressTracker.start(currentDayState, showMorningRitual, showStreakOverlay, showDayItemDetails)
        onDispose {
            progressTracker.stop()
            isStreakOverlayLoading.value = false
            streakOverlayOnClose.value = null
            streakOverlayData.value = null
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Each ON_STOP closes any task being edited and resets the paywall tooltip and trigger to
    // INFO_BUTTON. The observer is removed when the lifecycle owner changes or MainView leaves.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                editingDayItem.value = null
                showPaywallFromTooltip.value = false
                paywallTrigger.value = PaywallTrigger.INFO_BUTTON
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // These calls run in sequence. Both migrations finish before morning-ritual handling,
    // notification scheduling reads user, day items and schedules, and widgets refresh. Those
    // state values are read when each call is reached, not at first composition.
    LaunchedEffect(Unit) {
        migrateStartDate(viewModel.authenticationManager, startDateSyncer)
        migrateJournalsIfNeeded(viewModel.authenticationManager, viewModel.journalManager)
        handleMorningRitualDays(context, currentDay.value, currentDayState, displayedDayState, viewModel)
        scheduleNotifications(
            context,
            viewModel.authenticationManager,
            user.value,
            dayItems.value,
            schedules.value,
            currentDay.value,
            counterA.intValue,
            scope
        )
        refreshWidgetsSafely(refreshWidgets)
    }

    // Shows the Discord invite once the user is subscribed and the invite has not yet been marked
    // as shown.
    LaunchedEffect(isSubscribed, discordInviteShown) {
        if (isSubscribed && !discordInviteShown) {
            showDiscordInvite.value = true
        }
    }

    LaunchedEffect(Unit) {
        showWhatsNew.value = viewModel.shouldShowWhatsNew()
    }

    // On entering composition, the tab is reset to Home.
    LaunchedEffect(Unit) {
        selectedTab.value = HomeTab.HOME
    }

    val resumeOwner = LocalLifecycleOwner.current
    // Adding an observer to a lifecycle that is already resumed delivers ON_RESUME at once. So on
    // first start, morning-ritual handling runs here as well as in the launch effect. Program data
    // found by the load is not applied directly but stored as pendingAction.
    DisposableEffect(resumeOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                handleMorningRitualDays(context, currentDay.value, currentDayState, displayedDayState, viewModel)
                scope.launch {
                    loadUserStateIfSignedIn(
                        viewModel.authenticationManager,
                        viewModel.dataSyncManager,
                        schedules.value,
                        showMorningRitual.value,
                        popupState.value,
                        { pendingAction.value = { viewModel.applyProgramData(it) } }
                    )
                    refreshWidgetsSafely(refreshWidgets)
                }
            }
        }
        resumeOwner.lifecycle.addObserver(observer)
        onDispose { resumeOwner.lifecycle.removeObserver(observer) }
    }

    // A null emission hides the premium welcome dialog, and any other value shows it with that
    // data.
    LaunchedEffect(Unit) {
        viewModel.premiumWelcome.collect {
            premiumWelcomeData.value = it
            showPremiumWelcome.value = it != null
        }
    }

    // progress is a key only so that each new progress value reruns the update.
    LaunchedEffect(currentDay.value, schedules.value, progress.value) {
        progressPopupManager.update(currentDay.value, schedules.value)
    }

    // currentDay is not a key. Its value is read when the effect runs, so a day change alone does
    // not recheck milestones.
    LaunchedEffect(milestonesEnabled.value, schedules.value, currentProgramDay.value) {
        if (milestonesEnabled.value) {
            progressPopupManager.checkMilestones(currentDay.value, currentProgramDay.value, schedules.value, milestones.value)
        }
    }

    // Each tab change is pushed onto the history unless it repeats the last entry or was caused by
    // back navigation, which clears the flag instead. For example, Home, Settings, Home gives
    // three entries. Pressing back pops to Settings without pushing it again.
    LaunchedEffect(selectedTab.value) {
        if (isNavigatingBack.value) {
            isNavigatingBack.value = false
        } else if (tabHistory.lastOrNull() != selectedTab.value) {
            tabHistory.add(selectedTab.value)
        }
        overlayController.onTabChanged(selectedTab.value, currentDayState.intValue, currentProgramDay.value)
    }

    // Because the tab is also a key, switching tabs resets the shared day state to the program's
    // current day, even if something else had changed it.
    LaunchedEffect(currentDay.value, selectedTab.value) {
        currentDayState.intValue = currentDay.value
    }

    LaunchedEffect(currentProgramDay.value) {
        displayedDayState.intValue = currentProgramDay.value
    }

    // Each recap request switches to Home first, so the effect below that hides the recap off Home
    // does not cancel it.
    LaunchedEffect(Unit) {
        viewModel.recapRequests.collect {
            selectedTab.value = HomeTab.HOME
            showRecap.value = true
        }
    }

    LaunchedEffect(selectedTab.value) {
        if (selectedTab.value != HomeTab.HOME) {
            showRecap.value = false
        }
    }

    // The first handler takes back while an overlay, the week recap, the difficulty update or the
    // rating screen is open. It closes them in that order of precedence.
    val overlayBlocksBack = activeOverlay.value != null || isWeekRecapVisible.value ||
            isUpdatingDifficulty.value || showRating.value
    BackHandler(overlayBlocksBack) {
        when {
            activeOverlay.value != null -> viewModel.dismissOverlay(activeOverlay.value)
            showRating.value -> showRating.value = false
            else -> {
                // Clears the stored recap result before dismissing, so a later recap does not
                // start from an old result.
                recapResult.value = null
                weekRecapManager.dismiss()
            }
        }
    }

    // Composed after the first handler, so when both are enabled this one receives the press and
    // closes the streak overlay.
    BackHandler(showStreakOverlay.value) {
        showStreakOverlay.value = false
        isStreakOverlayLoading.value = false
    }

    // Back pops the tab history when nothing else is open
    val canGoBack = tabHistory.size > 1 && activeOverlay.value == null && !isWeekRecapVisible.value &&
            !isUpdatingDifficulty.value && !showRating.value && !showStreakOverlay.value
    // Only enabled when nothing above is open and there is history to pop. It removes the top
    // entry and selects the new last one, with isNavigatingBack set so the tab effect does not
    // push it again.
    BackHandler(canGoBack) {
        tabHistory.removeAt(tabHistory.lastIndex)
        isNavigatingBack.value = true
        selectedTab.value = tabHistory.last()
    }

    // Only MainViewContent is inside this provider. The streak overlay and dialogs drawn below it
    // are outside the provider.
    CompositionLocalProvider(LocalIsPremium provides isPremium.value) {
        MainViewContent(
            activeOverlay,
            viewModel,
            overlayController,
            showRecap,
            attributeScoreState,
            showAddTask,
            showPremiumWelcome,
            showPaywall,
            showSettingsSheet,
            selectedDayItem,
            editingDayItem,
            showNotificationsPrompt,
            dayNavState,
            showNextStep,
            scope,
            refreshWidgets,
            context,
            user,
            schedules,
            journalEntries,
            currentDayState,
            showDayItemDetails,
            progressTracker,
            attributeScore,
            dayContent,
            showInfoDialog,
            showCalendar,
            showFeedback,
            pendingAction,
            progressPopup,
            showRating,
            showShare,
            pendingSchedule,
            showMorningRitual,
            selectedTab,
            showJournal,
            counterB,
            counterA,
            paywallTrigger,
            showPaywallFromTooltip,
            overlay,
            popupState,
            pendingDeepLink,
            messages,
            completionProgress,
            contentViewModel,
            tabScrollState,
            streakProgress,
            displayedDayState,
            dayItems,
            showStreakOverlay,
            streakOverlayData,
            isStreakOverlayLoading,
            streakOverlayOnClose,
            today,
            isKeyboardVisible,
            isWeekRecapVisible,
            recapCounter,
            isUpdatingDifficulty,
            recapResult
        )
    }

    // Drawn after MainViewContent, so it covers the whole screen. A tap on the backdrop closes the
    // overlay and then runs the stored close callback, but taps are ignored while a claim is
    // loading.
    if (showStreakOverlay.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = null, indication = null) {
                    if (!isStreakOverlayLoading.value) {
                        showStreakOverlay.value = false
                        streakOverlayOnClose.value?.invoke()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            StreakOverlay(
                viewModel.seasonManager,
                {
                    // The loading flag is set before the claim starts and cleared only after it
                    // returns. This blocks backdrop taps from closing the overlay mid-claim.
                    isStreakOverlayLoading.value = true
                    scope.launch {
                        viewModel.seasonManager.claim(currentProgramDay.value)
                        isStreakOverlayLoading.value = false
                        showStreakOverlay.value = false
                    }
                },
                streakOverlayData.value,
                isStreakOverlayLoading.value,
                streakOverlayOnClose.value
            )
        }
    }

    if (showInfoDialog.value) {
        AlertDialog(
            onDismissRequest = { showInfoDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showInfoDialog.value = false }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            icon = { Icon(Icons.Default.Info, contentDescription = null) },
            title = { Text(stringResource(R.string.app_name)) }
        )
    }

    // Dismissing from outside the content both hides the dialog and marks What's New as seen. The
    // content itself receives showWhatsNew so it can close the dialog.
    if (showWhatsNew.value) {
        Dialog(
            onDismissRequest = {
                showWhatsNew.value = false
                viewModel.markWhatsNewSeen()
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            WhatsNewContent(viewModel, showWhatsNew)
        }
    }

    // This effect exists only while the welcome dialog is shown. If the subscription is active
    // then and the invite has not been shown, the welcome closes and the Discord invite flag is
    // set.
    if (showPremiumWelcome.value) {
        val subscriptionStatus = subscriptionViewModel.status()
        LaunchedEffect(subscriptionStatus) {
            if (subscriptionStatus == SubscriptionStatus.SUBSCRIBED && !discordInviteShown) {
                showPremiumWelcome.value = false
                showDiscordInvite.value = true
            }
        }
        Dialog(
            onDismissRequest = { showPremiumWelcome.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            PremiumWelcomeContent(premiumWelcomeData, showPremiumWelcome)
        }
    }
}
