package app.home

import androidx.compose.foundation.lazy.rememberLazyListState
import app.day.DayContent
import app.breakmode.LocalBreakModeActive
import app.pausescreen.StreakResumeScreen
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import app.mood.StreakOverlay
import app.quote.ui.hintTarget
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pledge.ActionHandler
import app.settings2.HabitProofViewModel
import app.pausescreen.BreakModeOverlay

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.calendar.CalendarStateHolder
import androidx.compose.runtime.collectAsState
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import app.ui8.CalendarDaySheet
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.day.ComposableDrawer
import app.home3.HomeTab
import app.journal.NavigationState
import app.journal.ToolSelectionState
import app.progress.ToolSuggestionsCoordinator
import app.ui.shared.globalHabitTaskManager
import app.streak.InlineXpCardData
import app.theme.ThemeColors
import app.toast.ToastQueue
import app.ui8.AttributeRatingToast
import app.ui8.runComposable
import app.ui8.ToastOverlay
import app.async.ProgressUtils
import app.rules.StreakRules
import build.designand.cyvaro.data.model.StreakLevel
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import analytics.TaskAnalytics
import app.compose3.TaskCatalog
import app.compose3.TaskInsightEventSender
import app.compose3.TaskInsightResolver
import app.compose3.TaskInsightSheet
import app.compose3.TaskType
import app.compose3.resolveInsight
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.program.getAllTimeProgress
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.utils.tasks.formatNumber
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import build.designand.cyvaro.data.utils.tasks.getAllowedPartialCompletionTasks
import java.time.LocalDate
import java.time.LocalDateTime
import app.time.RiseTimeZone
import kotlinx.coroutines.delay
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random
import libbridge.BuildersKtBridge
import app.analytics5.StatsigManager
import app.schedule.TimelinePage
import app.schedule.SWIPE_THRESHOLD
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.platform.LocalDensity
import build.designand.cyvaro.data.PreferencesHelper

/**
 * The home page (the main screen's page for HomeTab.HOME) and the day-item helpers its pieces call
 * as DayItemActions.x. The page lists the day items of the shown program day under the status
 * filter (to do, completed, skipped); each row completes, partially completes, skips, undoes,
 * counts up or snoozes its item through the DayItemManager, and a completion's XP shows on the
 * page's XP card.
 *
 * Its restart lambda (ScreenContent) and its other host (CalendarScreen's page 2) hand it more
 * states and callbacks (dialogs, sheets, tutorial and toasts) for the pieces that draw them
 * (TodayListItem, TaskListItem, TrialGuidanceColumn); handle takes them, and its own rows draw the
 * list until those pieces are built.
 */
object DayItemActions {

    /**
     * The items of [day] that the status filter shows, in list order. "todo" shows the items still
     * to do, "completed" the completed and partially completed ones, "skipped" the skipped ones;
     * any other filter shows every item of the day.
     */
    @JvmStatic
    fun filterDayItems(items: List<DayItem>, filter: String, day: Int): List<DayItem> =
        items.filter { it.day == day && it.deletedAt == null }.filter {
            when (filter) {
                "todo" -> it.status == "todo"
                "completed" -> it.status == "completed" || it.status == "partial"
                "skipped" -> it.status == "skipped"
                else -> true
            }
        }

    /**
     * Sets one of the home page's boolean states, as the page's own setters do (the state
     * actions' kinds that go through it rather than the state's setValue).
     */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Reads one of the home page's boolean states (the read that pairs with setFlag). */
    @JvmStatic
    fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

    /**
     * After a status change of the shown day: once its completed and partly completed tasks reach
     * the streak threshold (as the streak notifications count them), the day's completion is
     * recorded for the streak; isFirstCompletion when this change reached it. Then the day's streak
     * level follows its done count.
     */
    @JvmStatic
    fun recordDayStreak(
        scope: CoroutineScope, viewModel: HomeViewModel, dayIndex: MutableIntState, before: List<DayItem>, after: List<DayItem>,
        tutorial: HomeTutorialState, showStreakDialog: MutableState<Boolean>, streakContinue: MutableState<Boolean>,
        streakCalendar: MutableState<Pair<Boolean, (() -> Unit)?>>, showLevelUp: MutableState<Boolean>, levelUpAchieved: MutableState<StreakLevel?>, isStreakBoosted: MutableState<Boolean>,
    ) {
        val threshold = StreakRules.minTasksForStreak()
        val done = { list: List<DayItem> -> AnimationState.dayProgress(dayIndex.intValue, list).second }
        val count = done(after)
        if (count < threshold) return
        scope.launch {
            recordStreakCompletion(
                viewModel, dayIndex, count, threshold, done(before) < threshold, showLevelUp.value, {}, tutorial, showStreakDialog,
                { open, _, showCalendar, advance ->
                    // The overlay's calendar shows (and waits for a tap) while the tutorial runs;
                    // the tap then moves the tutorial on.
                    streakCalendar.value = (showCalendar == true) to advance
                    streakContinue.value = open
                }, null, showLevelUp, levelUpAchieved, isStreakBoosted,
            )
            // Once the day is recorded, the day's done count sets its streak level: one task over
            // the threshold raises it to golden, two to legendary (upgradeStreak only raises it).
            viewModel.streaksManager.currentTaskCount = count
            viewModel.streaksManager.upgradeStreak(viewModel.authenticationManager)
        }
    }

    /**
     * The item with its new status, as the page writes it: completing fills the quantity up to the
     * target and stamps the date; a partial completion keeps the logged quantity and stamps the
     * date; a skip keeps the quantity; undoing returns the item to "todo" without a date, as the
     * rollback does.
     */
    @JvmStatic
    fun withStatus(item: DayItem, status: String, today: LocalDate): DayItem = when (status) {
        "completed" -> item.copy(
            status = status,
            completionDate = today,
            currentQuantity = maxOf(item.currentQuantity ?: 0f, item.quantity ?: 0f),
        )
        "partial" -> item.copy(status = status, completionDate = today)
        "todo" -> item.copy(status = status, completionDate = null)
        else -> item.copy(status = status)
    }

    /**
     * Writes the item's new status through the DayItemManager. As the status handler does after
     * each change, the program data backup runs (at most once a day) and a completed item's
     * reminders for today are cancelled. A completion's XP shows on the inline card and as a
     * level-progress toast on [toastQueue]; its rating toasts are the tutorial's rating step's target
     * in [coachmarks].
     */
    @JvmStatic
    fun changeStatus(
        scope: CoroutineScope,
        context: Context,
        viewModel: HomeViewModel,
        item: DayItem,
        status: String,
        xpCard: MutableState<InlineXpCardData?>,
        toastQueue: ToastQueue,
        onItemsChanged: (List<DayItem>, List<DayItem>) -> Unit = { _, _ -> },
        coachmarks: CalendarStateHolder? = null,
    ) {
        scope.launch {
            val before = viewModel.dayItemManager.dayItems.value
            viewModel.dayItemManager.updateDayItem(withStatus(item, status, LocalDate.now())) {
                onItemsChanged(before, it)
                scope.launch(Dispatchers.Default, block = DailyResetWait(viewModel))
                if (status == "completed") {
                    // The beginner quest's first step, "Finish 1 task".
                    viewModel.beginnerQuestManager.userPreferenceManager.setBeginnerQuestFinishedFirstTask(true)
                    BuildersKtBridge.launch(scope, Dispatchers.Default, CancelRemindersAction(context, item, null, 0), 2)
                }
            }
            // A finished or partly finished task earns its XP for the habit's attributes; the
            // inline card shows what the total actually rose by.
            // The level-progress toast (ComposableDrawer) then counts the total up on the page's
            // toast queue, and a rating toast follows for each attribute whose rating rose.
            if (status == "completed" || status == "partial") {
                val xp = completionXp(item, status)
                if (xp > 0) {
                    val mastery = viewModel.masteryLevelManager
                    val before = mastery.totalXp
                    val ratings = viewModel.scoreSystemManager.attributesFor(item.key).associateWith { mastery.getMasteryRating(it) }
                    XpAwardLogger(viewModel, item, xp, item.currentQuantity ?: 0f, xpCard).invoke()
                    val after = mastery.totalXp
                    if (after > before) {
                        val toast = ComposableDrawer(before, after, viewModel)
                        toastQueue.enqueue(ThemeColors.xpColor) { toast.invoke(currentComposer, 0) }
                    }
                    for ((attribute, old) in ratings) {
                        val new = mastery.getMasteryRating(attribute)
                        if (new > old) toastQueue.enqueue(ThemeColors.attributeColor) { AttributeRatingToast(attribute, old, new, coachmarks) }
                    }
                }
            }
        }
    }

    /**
     * Whether the habit's counter logs one base unit at a time, as the home list's hint decides
     * it: the task has a positive base increment, allows adding it, and counts neither a reversed
     * quantity, an avoidance nor a bare check.
     */
    @JvmStatic
    fun canAddBaseUnit(task: HabitTask?): Boolean =
        task != null && (task.baseIncrement ?: 0f) > 0f && task.allowAddBaseUnit &&
            task.kind != HabitKind.CHECK_ONLY && !task.reversedQuantity && !task.isAvoidanceTask

    /**
     * Logs one base unit of the task on the item. The item completes once the logged quantity
     * reaches a positive target; otherwise only its quantity changes and its status stays.
     */
    @JvmStatic
    fun addBaseUnit(scope: CoroutineScope, viewModel: HomeViewModel, item: DayItem, task: HabitTask, xpCard: MutableState<InlineXpCardData?>) {
        val logged = (item.currentQuantity ?: 0f) + (task.baseIncrement ?: 0f)
        val target = item.quantity ?: 0f
        val updated = if (target > 0f && logged >= target) {
            withStatus(item.copy(currentQuantity = logged), "completed", LocalDate.now())
        } else {
            item.copy(currentQuantity = logged)
        }
        scope.launch {
            viewModel.dayItemManager.updateDayItem(updated) {
                scope.launch(Dispatchers.Default, block = DailyResetWait(viewModel))
            }
            // As ItemsUpdatedHandler: the beginner quest's progress-log step, then the step's
            // share of the task's XP on the page's XP card.
            viewModel.beginnerQuestManager.logProgress()
            val xp = ProgressUtils.calculateLevelUps(task.baseIncrement ?: 0f, item.quantity ?: 0f)
            if (xp > 0) {
                scope.launch(block = StochasticXpAwardLambda(viewModel, item, xp, xpCard, 0))
            }
        }
    }

    /**
     * Snoozes the item to [toDay]: it moves there with its status, and today's reminders for it
     * are cancelled. A day holds one item of a habit (the store's unique day and key), so where
     * [toDay] has the habit already (a Day-0 task on Day 1), the snoozed item leaves its day for
     * that one. The write's callback is the page's snooze handler ([handler], a
     * SnoozeTaskHandler), which hands the updated list with the page's states to [snooze] and logs
     * the move.
     */
    @JvmStatic
    fun snoozeTo(scope: CoroutineScope, context: Context, viewModel: HomeViewModel, item: DayItem, toDay: Int, handler: Function1<List<DayItem>, Any?>) {
        val onMoved = { list: List<DayItem> ->
            handler(list)
            BuildersKtBridge.launch(scope, Dispatchers.Default, CancelRemindersAction(context, item, null, 0), 2)
            Unit
        }
        scope.launch {
            val days = viewModel.dayItemManager
            if (days.findDayItem(toDay, item.key) != null) days.deleteDayItem(item, onMoved)
            else days.updateDayItem(item.copy(day = toDay), onMoved)
        }
    }

    /**
     * The home page's update after a snooze (the page's task update callback, as its function
     * reference TaskUpdateCallbackRef and the delete callback name its parameters): the page's list
     * takes the updated items and the page's change callback gets them. A snooze opens none of the
     * page's popups (level up, quest, meditation, achievement) and starts no rollback, so their
     * states pass through unchanged; [onFinished] runs last.
     */
    @JvmStatic
    fun snooze(
        coroutineScope: CoroutineScope, viewModel: HomeViewModel, dayItems: MutableState<List<DayItem>>, dayCounter: MutableIntState,
        tutorial: HomeTutorialState, context: Context, onDayItemChanged: Function1<List<DayItem>, Unit>,
        showLevelUpPopUp: MutableState<*>, currentLevelToShow: MutableState<*>, showQuestCompletePopUp: MutableState<*>,
        completedQuest: MutableState<*>, showMeditationPopup: MutableState<*>, isMeditationTimerActive: State<*>, onDismiss: Function0<*>?,
        showMeditationCompletePopup: MutableState<*>, eventHandler: Function4<*, *, *, *, *>?, coachmarks: CalendarStateHolder,
        showAchievementPopUp: MutableState<*>, currentAchievementToShow: MutableState<*>, animatedDayCounter: MutableIntState,
        isRollbackTriggered: State<*>, updatedList: List<DayItem>?, onFinished: Function0<*>?,
    ) {
        if (updatedList != null) {
            dayItems.value = updatedList
            onDayItemChanged(updatedList)
        }
        onFinished?.invoke()
    }

    /**
     * The XP a completion earns (25 for a whole task), as the task XP effect counts it from the
     * item before the change: a partial completion earns the share of the target it logged; a
     * completion earns the share of the target it still had open, none when the target was met
     * already. A fractional share is rounded up at random, so the average stays exact.
     */
    @JvmStatic
    fun completionXp(before: DayItem, status: String, random: Random = Random.Default): Int {
        val target = before.quantity ?: 0f
        if (target <= 0f) return 25
        val current = before.currentQuantity ?: 0f
        val share = when (status) {
            "partial" -> minOf(1f, current / target)
            else -> minOf(1f, maxOf(0f, target - current) / target)
        }
        val xp = 25 * share
        return if (random.nextFloat() < xp - xp.toInt()) xp.toInt() + 1 else xp.toInt()
    }

    /**
     * The page for Java callers that pass the Composer and one changed flag by hand (its restart
     * lambda, ScreenContent).
     */
    @JvmStatic
    fun handle(
        selectedTab: HomeTab, tabState: MutableState<HomeTab>, modifier: Modifier, viewModel: HomeViewModel,
        toastQueue: ToastQueue, dayIndex: MutableIntState, sheetState: MutableState<Any?>?, dialogState: MutableState<Any?>?,
        onItemAction: Function1<Any?, Unit>?, onFieldsUpdated: Function4<Any?, Any?, Any?, Any?, Unit>?,
        onConfirm: Function0<Unit>?, onSelect: Function1<Any?, Unit>?, onEdit: Function1<Any?, Unit>?,
        onDelete: Function1<Any?, Unit>?, onToggle: Function1<Any?, Unit>?, onNavigate: Function1<Any?, Unit>?,
        onSubmit: Function2<Any?, Any?, Unit>?, composer: Composer, changed: Int,
    ) = runComposable(composer, changed) {
        handle(
            selectedTab, tabState, modifier, viewModel, toastQueue, dayIndex, sheetState, dialogState, onItemAction,
            onFieldsUpdated, onConfirm, onSelect, onEdit, onDelete, onToggle, onNavigate, onSubmit,
        )
    }

    /**
     * The home page. Besides its tab, view model, toast queue and shown day, its hosts (the restart
     * lambda ScreenContent and CalendarScreen's page 2) hand it two states and nine callbacks of
     * MainView's (its sheet and dialog states; item action, fields update, confirm, select, edit,
     * delete, toggle, navigate and submit) for the row pieces that draw them (TodayListItem,
     * TaskListItem: listed, and what the callbacks do is in MainView's content, which is nowhere).
     * MainScreen's page hands none.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun handle(
        selectedTab: HomeTab,
        tabState: MutableState<HomeTab>,
        modifier: Modifier,
        viewModel: HomeViewModel,
        toastQueue: ToastQueue,
        dayIndex: MutableIntState,
        sheetState: MutableState<Any?>? = null,
        dialogState: MutableState<Any?>? = null,
        onItemAction: Function1<Any?, Unit>? = null,
        onFieldsUpdated: Function4<Any?, Any?, Any?, Any?, Unit>? = null,
        onConfirm: Function0<Unit>? = null,
        onSelect: Function1<Any?, Unit>? = null,
        onEdit: Function1<Any?, Unit>? = null,
        onDelete: Function1<Any?, Unit>? = null,
        onToggle: Function1<Any?, Unit>? = null,
        onNavigate: Function1<Any?, Unit>? = null,
        onSubmit: Function2<Any?, Any?, Unit>? = null,
    ) {
        val items by viewModel.dayItemManager.dayItems.collectAsState()
        val currentDay by viewModel.programDayManager.currentDay.collectAsState()
        // The shown day follows the program day.
        LaunchedEffect(currentDay) { dayIndex.intValue = currentDay }
        val programDay = viewModel.programDayManager
        val beforeDay1 = programDay.day0Active.collectAsState()
        val totalDays = programDay.programDuration.collectAsState()
        val miniMode = programDay.miniProgram.collectAsState()
        val darkTheme = viewModel.darkModeManager.isDarkMode.collectAsState()
        val showDay1Tasks = remember { mutableStateOf(false) }
        val showMiniModeInfo = remember { mutableStateOf(false) }
        // Before Day 1 the header counts down each second; "Check my tasks on the first day" shows
        // Day 1's tasks.
        val clock = remember { mutableStateOf<LocalDateTime?>(LocalDateTime.now()) }
        LaunchedEffect(beforeDay1.value) {
            while (beforeDay1.value) {
                clock.value = LocalDateTime.now()
                delay(1000)
            }
        }
        LaunchedEffect(showDay1Tasks.value) { if (showDay1Tasks.value) dayIndex.intValue = 1 }
        val filter = remember { mutableStateOf("todo") }
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // The page's list: the manager's, until a snooze's update callback hands it the updated one.
        val pageItems = remember(items) { mutableStateOf(items) }
        val shown = filterDayItems(pageItems.value, filter.value, dayIndex.intValue)
        val partialKeys = remember { getAllowedPartialCompletionTasks() }
        val xpCard = remember { mutableStateOf<InlineXpCardData?>(null) }
        // The task whose insight is open (PendingReminderObserver names these states).
        val selectedTask = remember { mutableStateOf<DayItem?>(null) }
        val proofViewModel: HabitProofViewModel = viewModel()
        // Timeline mode follows the "timeline_home_page" gate, cached for the starts before
        // Statsig answers (SavePreferenceCoroutine kind 0 copies the gate once it can be read).
        val preferences = remember { PreferencesHelper(context) }
        val timelineMode = remember { mutableStateOf(preferences.getBoolean("cachedTimelineMode", false)) }
        // Home page V2 (the day screen) follows the "home_page_v2" gate the same way (kind 1).
        val homeV2Mode = remember { mutableStateOf(preferences.getBoolean("cachedHomeV2Mode", false)) }
        val statsigRefresh by StatsigManager.refreshState.collectAsState()
        val gateReadable = remember(statsigRefresh) { mutableStateOf(StatsigManager.isInitialized()) }
        LaunchedEffect(statsigRefresh) {
            BuildersKtBridge.launch(this, null, SavePreferenceCoroutine(preferences, gateReadable, timelineMode, null, 0), 3)
            BuildersKtBridge.launch(this, null, SavePreferenceCoroutine(preferences, gateReadable, homeV2Mode, null, 1), 3)
        }
        // The streak's states: the tutorial, the badge and continue dialogs and the level-up (the
        // continue overlay is drawn below; the others are state only); a completion that earns the
        // day records it.
        val tutorial = remember { HomeTutorialState(context) }
        val showStreakDialog = remember { mutableStateOf(false) }
        val streakContinue = remember { mutableStateOf(false) }
        val streakCalendar = remember { mutableStateOf<Pair<Boolean, (() -> Unit)?>>(false to null) }
        val showLevelUp = remember { mutableStateOf(false) }
        val levelUpAchieved = remember { mutableStateOf<StreakLevel?>(null) }
        val isStreakBoosted = remember { mutableStateOf(false) }
        val showStreakSheet = remember { mutableStateOf(false) }
        val showResume = remember { mutableStateOf(false) }
        val onItemsChanged = { before: List<DayItem>, after: List<DayItem> ->
            recordDayStreak(scope, viewModel, dayIndex, before, after, tutorial, showStreakDialog, streakContinue, streakCalendar, showLevelUp, levelUpAchieved, isStreakBoosted)
        }
        // The states the snooze handler takes besides the page's own: the coachmark anchors, the
        // quest, meditation and achievement popups and the rollback flag, which this page does not
        // draw.
        val coachmarks = remember { CalendarStateHolder() }
        val popupStates = remember { List(8) { mutableStateOf<Any?>(null) } }
        val animatedDay = remember { mutableIntStateOf(dayIndex.intValue) }
        val questOpen = remember { mutableStateOf(false) }

        Box(modifier) {
        if (homeV2Mode.value) DayContent(
            viewModel, dayIndex.intValue, toastQueue, remember(items, dayIndex.intValue) { getAllTimeProgress(items, dayIndex.intValue) },
            rememberLazyListState(), Modifier.padding(16.dp), { item, method -> proofViewModel.submitProof(item.key, method) },
            { dayIndex.intValue = it }, {}, { Text(stringResource(R.string.today_s_tasks)) },
        ) else Column(Modifier.padding(16.dp).testTag("home-page")) {
            // The day header (the list's tutorial row): the countdown to Day 1 while Day 0 runs,
            // else the shown day of the program with the arrows to the days before and after.
            LazyColumn(Modifier.fillMaxWidth()) {
                item {
                    TutorialContent(
                        programDay, beforeDay1, clock, pageItems, showDay1Tasks, dayIndex, darkTheme,
                        totalDays, miniMode, showMiniModeInfo, dayIndex,
                    )
                }
            }
            // The way to the settings page: StateResetAction kind 23 (the header that creates it
            // is nowhere in the tree).
            val openSettings = remember(tabState) { StateResetAction(tabState, 23) }
            // The gear's art is a placeholder dot: its name stands beside it and opens the page too.
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { openSettings.invoke() }, modifier = Modifier.testTag("home-settings")) {
                    Icon(painterResource(R.drawable.gear), LocalizedStrings.format("Settings"))
                }
                Text(stringResource(R.string.settings), Modifier.clickable { openSettings.invoke() })
            }
            // The streak counter (as the dashboard's streak): a tap reports it and opens the
            // streak screen.
            val streak by viewModel.streaksManager.streakFlowView.collectAsState()
            Text(
                stringResource(R.string.d_day_streak, streak),
                Modifier.testTag("home-streak").hintTarget("streak-calendar-view", coachmarks, false).clickable {
                    viewModel.streaksManager.onStreakClicked(streak)
                    showStreakSheet.value = true
                },
            )
            // A paused program says so; a tap offers the resume.
            if (LocalBreakModeActive.current) {
                Text(stringResource(R.string.program_paused), Modifier.testTag("home-paused").clickable { showResume.value = true })
            }
            // The beginner quest's banner, until its reward is claimed.
            app.compose.lambdas.BeginnerQuestBanner(viewModel.beginnerQuestManager, questOpen)
            // The suggested tool (ToolSuggestionsCoordinator): a shown task's tool; a tap opens it on the tools tab.
            viewModel.toolSuggestionManager.suggestedTool(shown.map { it.key })?.let { tool ->
                val (name, line) = ToolSuggestionsCoordinator.TOOL_INFO.getValue(tool)
                Text("$name: $line", Modifier.testTag("home-tool-suggestion").clickable { ToolSelectionState.selectTool(tool); tabState.value = HomeTab.TOOL })
            }
            Text(stringResource(R.string.today_s_tasks))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((key, label) in listOf(
                    "todo" to R.string.todo,
                    "completed" to R.string.home_filter_completed,
                    "skipped" to R.string.home_filter_skipped,
                )) {
                    FilterChip(
                        selected = filter.value == key,
                        onClick = { filter.value = key },
                        label = { Text(stringResource(label)) },
                        modifier = Modifier.testTag("home-filter-$key"),
                    )
                }
            }
            xpCard.value?.let { card ->
                Text(stringResource(R.string.home_xp_gained, card.xpEarned), Modifier.testTag("home-xp-card"))
            }
            if (shown.isEmpty()) {
                Text(stringResource(R.string.no_tasks_recorded_for_this_day))
            }
            if (timelineMode.value) TimelinePage(
                shown, partialKeys, remember(items, dayIndex.intValue) { getAllTimeProgress(items, dayIndex.intValue) },
                { item, status -> changeStatus(scope, context, viewModel, item, status, xpCard, toastQueue, onItemsChanged, coachmarks) },
                { item ->
                    val onStatus = { changed: DayItem, status: String -> changeStatus(scope, context, viewModel, changed, status, xpCard, toastQueue, onItemsChanged, coachmarks) }
                    CompleteItemAction(item, context, proofViewModel, viewModel.tabBarManager, viewModel.authenticationManager.currentUser.value?.id, dayIndex.intValue, items, onStatus, tutorial).invoke()
                },
                { item -> globalHabitTaskManager?.getHabitTask(item.key)?.proofMethod?.let { proofViewModel.submitProof(item.key, it) } },
                { item -> globalHabitTaskManager?.getHabitTask(item.key)?.let { addBaseUnit(scope, viewModel, item, it, xpCard) } },
                { item -> viewModel.dayItemManager.launchDeleteDayItem(item.id, item.key) }, coachmarks,
            ) else LazyColumn(Modifier.fillMaxWidth().testTag("home-task-list")) {
                items(shown, key = { it.id }) { item ->
                    // A paused program dims each row and takes its taps (as the schedule rows do).
                    BreakModeOverlay(LocalBreakModeActive.current) {
                    // The first task is the place of the tutorial's swipe hints (steps 0 and 1) and of its first-task steps.
                    val firstTask = if (item == shown.first()) Modifier.hintTarget(tutorial.homeFirstTaskKey, coachmarks, true)
                        .hintTarget("step-0-swipe-left", coachmarks, true).hintTarget("step-1-swipe-right", coachmarks, true) else Modifier
                    val change = { status: String -> changeStatus(scope, context, viewModel, item, status, xpCard, toastQueue, onItemsChanged, coachmarks) }
                    // The row's own tap handlers (as DayItemRowContent builds them) hand
                    // the item with its new status to the page's status change.
                    val onStatus = { changed: DayItem, status: String -> changeStatus(scope, context, viewModel, changed, status, xpCard, toastQueue, onItemsChanged, coachmarks) }
                    val userId = viewModel.authenticationManager.currentUser.value?.id
                    val complete = CompleteItemAction(item, context, proofViewModel, viewModel.tabBarManager, userId, dayIndex.intValue, items, onStatus, tutorial)
                    val task = globalHabitTaskManager?.getHabitTask(item.key)
                    val skip = {
                        // As the row's skip (DayActionCallback's SKIP_TASK, listed) reports it.
                        TaskAnalytics.trackTaskSkip(userId, item.key, item.quantity, item.currentQuantity, task?.unit, dayIndex.intValue)
                        change("skipped")
                    }
                    // A todo row's swipe past the timeline cards' SWIPE_THRESHOLD runs its Done (right) or its Skip (left).
                    val swiped = remember { mutableFloatStateOf(0f) }
                    val threshold = with(LocalDensity.current) { SWIPE_THRESHOLD.toPx() }
                    val swipe = Modifier.draggable(rememberDraggableState { swiped.floatValue += it }, Orientation.Horizontal, item.status == "todo",
                        onDragStarted = { swiped.floatValue = 0f }, onDragStopped = { if (swiped.floatValue > threshold) complete() else if (swiped.floatValue < -threshold) skip() })
                    Column(firstTask.then(swipe).padding(vertical = 8.dp).testTag("home-task-${item.key}")) {
                        Text(item.title ?: generateTaskTitle(item))
                        if ((item.quantity ?: 0f) > 0f) {
                            Text(stringResource(R.string.home_logged_quantity, formatNumber(item.currentQuantity ?: 0f), formatNumber(item.quantity ?: 0f)))
                        }
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            if (item.status == "todo") {
                                Button(onClick = complete) {
                                    Text(stringResource(R.string.home_complete))
                                }
                                if (task != null && canAddBaseUnit(task)) {
                                    OutlinedButton(onClick = { addBaseUnit(scope, viewModel, item, task, xpCard) }) {
                                        Text(stringResource(R.string.home_add_base_unit, formatNumber(task.baseIncrement ?: 0f), task.unit))
                                    }
                                }
                                if (item.key in partialKeys) {
                                    OutlinedButton(onClick = { change("partial") }) { Text(stringResource(R.string.partial)) }
                                }
                                OutlinedButton(onClick = skip) { Text(stringResource(R.string.home_skip)) }
                                OutlinedButton(onClick = {
                                    val toDay = dayIndex.intValue + 1
                                    val handler = SnoozeTaskHandler(
                                        item, toDay, scope, viewModel, pageItems, dayIndex, tutorial, context,
                                        { list: List<DayItem> -> onItemsChanged(items, list) }, showLevelUp, levelUpAchieved,
                                        popupStates[0], popupStates[1], popupStates[2], popupStates[3], onConfirm, popupStates[4],
                                        onFieldsUpdated, coachmarks, popupStates[5], popupStates[6], animatedDay, popupStates[7],
                                    )
                                    snoozeTo(scope, context, viewModel, item, toDay) { handler.invoke(it) }
                                }) {
                                    Text(stringResource(R.string.snooze))
                                }
                                IconButton(onClick = { selectedTask.value = item }) {
                                    Icon(Icons.Outlined.Info, LocalizedStrings.format("Task insights"))
                                }
                            } else {
                                OutlinedButton(onClick = { ActionHandler(item, 25, onStatus).invoke() }) { Text(stringResource(R.string.home_undo)) }
                            }
                        }
                    }
                    }
                }
            }
        }
        // Day 0's tasks all done: the day-ready screen lists Day 1's tasks and can set the reminder
        // for Day 1's start (its hour, or 4:00 while Day 0 has no target); Continue closes it on Day 1's tasks.
        val dayReady = remember { mutableStateOf(true) }
        val dayZero = pageItems.value.filter { it.day == 0 && it.deletedAt == null }
        if (beforeDay1.value && dayReady.value && dayZero.isNotEmpty() && dayZero.none { it.status == "todo" }) {
            val startHour = programDay.day1StartMillis.takeIf { it > 0 }?.let {
                java.time.Instant.ofEpochMilli(it).atZone(java.time.ZoneId.of(RiseTimeZone.get(context).id)).hour
            } ?: 4
            DayReadyScreen(
                ArrayList(pageItems.value.filter { it.day == 1 && it.deletedAt == null }), programDay.getStartDate(), startHour,
                { dayReady.value = false }, { showDay1Tasks.value = true },
            )
        }
        selectedTask.value?.let { item ->
            val title = item.title ?: generateTaskTitle(item)
            val misses = items.count { it.key == item.key && it.status == "skipped" }
            val target = if ((item.quantity ?: 0f) > 0f) formatNumber(item.quantity ?: 0f) else ""
            val insight = remember(item) { resolveInsight(item.key, TaskType.INFO_BUTTON, item.day, TaskInsightResolver(title, target, misses, 0)) }
            // Opened: task_insight_shown with the task's catalog block and its completion over the last 7 days
            // (partial counts as completed, as in the program data's completion rate).
            LaunchedEffect(item) {
                val key = item.key.lowercase()
                val week = items.filter { it.key == item.key && it.day in (item.day - 6)..item.day }
                val rate = if (week.isEmpty()) 0.0 else week.count { it.status == "completed" || it.status == "partial" }.toDouble() / week.size
                val custom = TaskCatalog.tasksByCategory.containsKey(TaskCatalog.keywordCategories[key] ?: key)
                @Suppress("UNCHECKED_CAST")
                launch(Dispatchers.IO, block = TaskInsightEventSender(item.key, TaskType.INFO_BUTTON, custom, rate, null) as suspend CoroutineScope.() -> Unit)
            }
            TaskInsightSheet(insight, title, tabState) { selectedTask.value = null }
        }
        // The late-day popup (day 1 opened at 20:00 or later) suggests starting tomorrow.
        val popup by viewModel.popupManager.uiState.collectAsState()
        val lateDaySheet = remember { mutableStateOf<Any?>(true) }
        AnimatedVisibility(popup == NavigationState.LATE_DAY && lateDaySheet.value == true) {
            // Scrolls where the screen is shorter than the sheet.
            Box(Modifier.verticalScroll(rememberScrollState())) {
                TomorrowStartContent(
                    LocalConfiguration.current.screenWidthDp.dp, scope, viewModel.popupManager,
                    { tabState.value = HomeTab.SETTINGS }, { lateDaySheet.value = true }, lateDaySheet,
                    LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("EEEE, MMMM d")),
                )
            }
        }
        // The widget onboarding popup, on the same popup stack.
        if (popup == NavigationState.WIDGET_ONBOARDING) learning.WidgetOnboardingContent(viewModel.popupManager)
        app.compose.lambdas.BeginnerQuestContent(questOpen, viewModel.beginnerQuestManager, viewModel.popupManager)
        // The resume card: the program goes back to the day it was paused on, with its
        // streak, level and XP.
        if (showResume.value && LocalBreakModeActive.current) {
            val breakMode = viewModel.breakModeManager
            val pausedDay by breakMode.pausedAtProgramDay.collectAsState()
            val streak by viewModel.streaksManager.streakFlowView.collectAsState()
            val mastery = viewModel.masteryLevelManager
            StreakResumeScreen(
                LocalConfiguration.current.screenWidthDp.toFloat(), pausedDay ?: dayIndex.intValue, streak,
                mastery.overallLevelDefinition().name, mastery.totalXp.toString(),
                {
                    scope.launch {
                        breakMode.resumeProgram()
                        showResume.value = false
                    }
                },
                { showResume.value = false },
                Color.White, Color.Black.copy(alpha = 0.2f), Color.Black, Color.Black.copy(alpha = 0.6f), Color.Black,
                Color.Black.copy(alpha = 0.7f), Color.Black,
            )
        }
        // The streak-continue overlay: without its calendar it closes itself after 2 seconds; with
        // it, a tap on the calendar closes it and moves the tutorial on (StreakDialogAction kind 0).
        if (streakContinue.value) {
            val (showCalendar, advance) = streakCalendar.value
            val close = { streakContinue.value = false }
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.9f)).testTag("streak-continue")) {
                StreakOverlay(viewModel.streaksManager, close, coachmarks, showCalendar, advance?.let { { close(); it() } })
            }
        }
        // The first-time tutorial's coachmarks (the list's steps, or the timeline's in timeline mode);
        // the home page V2 has none (its day screen holds no tutorial targets).
        tutorial.isTimelineMode = timelineMode.value
        if (!homeV2Mode.value) HomeCoachmarks(tutorial, coachmarks)
        // The streak screen over the page, closed by its close button or Back.
        BackHandler(showStreakSheet.value) { showStreakSheet.value = false }
        CalendarDaySheet(showStreakSheet.value, dayIndex.intValue, { showStreakSheet.value = false }, viewModel)
        // The page's toasts, over the page and under the coachmarks.
        ToastOverlay(toastQueue, Modifier.fillMaxSize(), { tab -> (tab as? HomeTab)?.let { tabState.value = it } }, null)
        }
    }
}
