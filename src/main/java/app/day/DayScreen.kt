/*
 * Builds one program day's habit list in three time sections and handles the actions taken on it.
 * DayContent sorts the day's items into day-start, during-the-day and end-of-day buckets using
 * saved preferences: per-key section overrides, extra sections and a key order for each section.
 * It also works out which section holds the current hour and hands everything to
 * dayTimelineContent, which renders it in a LazyColumn. Row buttons call updateItemStatus and the
 * log sheet calls artifactFail. A long-press drag is tracked in a shared HabitDragState and ends
 * in moveItemToSection, which writes new overrides and order back to preferences. The pro tip, day
 * start, end hour and log dialogs show from MutableState flags that the list flips.
 */
package app.day

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.home.DayItemActions
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.TaskAnalytics
import app.animation.AppDimens
import app.animation.LogSheetMode
import app.components.MarkdownText
import app.daysettings.DayEndHourDialog
import app.dimens.Attribute
import app.home.HomeViewModel
import app.home.XpAwardLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.theme.ThemeColors
import app.toast.ToastQueue
import app.ui.shared.globalHabitTaskManager
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.program.v5.getIconName
import hf.HabitTaskManager
import hf.UserPreferenceManager
import kotlinx.coroutines.delay
import manager.UserPreferenceManagerHolder
import java.time.LocalDate
import java.time.LocalDateTime

// The section names this file was written with stand in the built app/day files: DaySection is
// LayoutKey (fromLabel = EnumLookup.fromLabel, id = kind), SectionEntry is Row, DaySectionBuckets
// is Buckets and DaySectionRules is DayBucketing (addEntry = sortIntoBuckets, applyOrder =
// reorderByKeys; its split habits are defaultQuantities, its day-start keys habitKeys and its
// end-of-day keys journalKeys and sleepKeys).
private typealias DaySection = LayoutKey
private typealias SectionEntry = Row
private typealias DaySectionBuckets = Buckets

/**
 * Thin names over DayBucketing, so the bucketing code below reads in terms of sections; the
 * end-of-day keys are the journal keys and the sleep keys together.
 */
private object DaySectionRules {
    val splitFractions get() = DayBucketing.defaultQuantities
    val dayStartKeys get() = DayBucketing.habitKeys
    val endOfDayKeys get() = DayBucketing.journalKeys + DayBucketing.sleepKeys
    fun addEntry(dayStart: ArrayList<Row>, theDay: ArrayList<Row>, endOfDay: ArrayList<Row>, section: LayoutKey, item: DayItem, suffix: String) =
        DayBucketing.sortIntoBuckets(dayStart, theDay, endOfDay, section, item, suffix)
    fun applyOrder(list: ArrayList<Row>, order: List<String>) = DayBucketing.reorderByKeys(list, order)
}

/**
 * The kind is what gets saved as an override value and as the order map key. DayContent reads the
 * order back under "dayStart", "theDay" and "endOfDay", so a saved order applies only where the
 * kind matches those names.
 */
private val LayoutKey.id: String get() = kind

/** The habit held by a long press and where the pointer is (root y), with each section's top. */
class HabitDragState {
    /**
     * Null while nothing is dragged. Setting it starts the auto-scroll loop in DayContent and
     * shows the floating overlay; clearing it stops both.
     */
    var draggedItem by mutableStateOf<Row?>(null)
    /**
     * Root-coordinate y of the pointer. When a drag starts it is set to the row's top plus the
     * press offset, and each drag delta then moves it.
     */
    var pointerY by mutableFloatStateOf(0f)
    /**
     * Each section header's root y, written whenever the header is placed, and read by
     * targetSection. A missing entry counts as Float.MAX_VALUE, so that section is never chosen.
     * Example: with tops 100, 500 and 900 for the sections in declaration order, a pointer at 600
     * gives THE_DAY, and a pointer above every top falls back to DAY_START.
     */
    val sectionTops = HashMap<LayoutKey, Float>()

    /** The section under the pointer: the last one whose header lies above it. */
    fun targetSection(): LayoutKey =
        LayoutKey.values().lastOrNull { (sectionTops[it] ?: Float.MAX_VALUE) <= pointerY } ?: LayoutKey.DAY_START
}

/**
 * Collects the day items and preferences, buckets this day's items, and hosts the list, the drag
 * overlay and the dialogs. Without preferences, Day Start is 6:00 for 2 hours, the day ends at
 * 21:00, and there are no overrides or saved order.
 */
@Composable
fun DayContent(
    homeVm: HomeViewModel,
    day: Int,
    toastManager: ToastQueue,
    allTimeProgress: Map<String, ProgressData>,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onProofRequested: (DayItem, String) -> Unit,
    onSelect: (Int) -> Unit,
    rightContent: @Composable () -> Unit,
    titleContent: @Composable () -> Unit,
) {
    val dayItems by homeVm.dayItemManager.dayItems.collectAsStateWithLifecycle()
    val prefsManager = UserPreferenceManagerHolder.instance
    val userPrefsState = prefsManager?.preferencesFlow?.collectAsState()?.value

    val wakeupHour = userPrefsState?.dayStartWakeupHour ?: 6
    val durationHours = userPrefsState?.dayStartDurationHours ?: 2
    val endHour = userPrefsState?.dayEndHour ?: 21

    // Today's layout overrides only apply on the day they were saved
    val (phaseOverrides, phaseSectionOrder) = remember(userPrefsState) {
        // Recomputed whenever the collected preferences change. Today's layout counts only when
        // its stored date equals today packed as year*10000 + month*100 + day. In that case its
        // overrides are added over the session ones, the later map winning on equal keys, and its
        // per-section lists replace the session list for the same section.
        if (prefsManager != null) {
            val prefs = prefsManager.getPreferences()
            val today = LocalDate.now()
            val todayInt = today.year * 10000 + today.monthValue * 100 + today.dayOfMonth
            val validLayout = prefs.homeV2TodayLayoutDate == todayInt
            val ovr = if (validLayout) prefs.homeV2SessionOverrides + prefs.homeV2TodayLayoutOverrides
            else prefs.homeV2SessionOverrides
            val ord: Map<String, List<String>> = if (validLayout) {
                prefs.homeV2SessionOrder.toMutableMap().also { m ->
                    for ((k, v) in prefs.homeV2TodayLayoutOrder) m[k] = v
                }
            } else prefs.homeV2SessionOrder
            ovr to ord
        } else {
            emptyMap<String, String>() to emptyMap<String, List<String>>()
        }
    }
    // Extra section labels per item key; besides its main section, an item is also placed in each
    // of these.
    val phaseAdditionalSections: Map<String, List<String>> =
        userPrefsState?.homeV2AdditionalSections ?: emptyMap()

    // Only the shown program day's items are bucketed.
    val itemsForDay = remember(dayItems, day) { dayItems.filter { it.day == day } }
    // Per item: a key with a split fraction gets a day-start entry carrying that fraction and a
    // during-the-day entry. A key starting with "wake" always goes to Day Start and ignores
    // overrides. Any other key uses its override if the label resolves, else its default section,
    // and then gets one "-extra" entry for each further distinct section.
    val buckets = remember(itemsForDay, phaseOverrides, phaseSectionOrder, phaseAdditionalSections) {
        val dayStart = ArrayList<SectionEntry>()
        val theDay = ArrayList<SectionEntry>()
        val endOfDay = ArrayList<SectionEntry>()
        for (item in itemsForDay) {
            val key = item.key
            val splitFraction = DaySectionRules.splitFractions[key]
            if (splitFraction != null) {
                // Split habits show up both at day start and during the day
                dayStart.add(SectionEntry("dayStart-$key", item, true, splitFraction))
                theDay.add(SectionEntry("theDay-$key", item, false, null))
            } else if (!key.startsWith("wake")) {
                // An override whose label fromLabel cannot resolve falls through to the key lists:
                // day-start keys first, then end-of-day keys, else The Day.
                val section = phaseOverrides[key]?.let { EnumLookup.fromLabel(it) }
                    ?: when (key) {
                        in DaySectionRules.dayStartKeys -> DaySection.DAY_START
                        in DaySectionRules.endOfDayKeys -> DaySection.END_OF_DAY
                        else -> DaySection.THE_DAY
                    }
                DaySectionRules.addEntry(dayStart, theDay, endOfDay, section, item, "")
                for (extra in phaseAdditionalSections[key] ?: emptyList()) {
                    val extraSection = EnumLookup.fromLabel(extra)
                    // Unknown labels and the item's own section are skipped, so an extra never
                    // duplicates the main entry.
                    if (extraSection == null || extraSection == section) continue
                    DaySectionRules.addEntry(dayStart, theDay, endOfDay, extraSection, item, "-extra")
                }
            } else {
                DaySectionRules.addEntry(dayStart, theDay, endOfDay, DaySection.DAY_START, item, "")
            }
        }
        // Each bucket is reordered by its saved key list; a section with no saved order passes an
        // empty list.
        DaySectionBuckets(
            DaySectionRules.applyOrder(dayStart, phaseSectionOrder["dayStart"] ?: emptyList()),
            DaySectionRules.applyOrder(theDay, phaseSectionOrder["theDay"] ?: emptyList()),
            DaySectionRules.applyOrder(endOfDay, phaseSectionOrder["endOfDay"] ?: emptyList()),
        )
    }
    // Kept across recompositions, so the header tops and the drag position survive while the list
    // changes.
    val dragState = remember { HabitDragState() }

    // Saved per day, so paging to another day starts empty again; clicking a header stores that
    // section's kind here.
    val sectionLabel = rememberSaveable(day) { mutableStateOf("") }
    // A stored label that resolves wins; otherwise the current hour picks the section. Example
    // with wake 6, 2 hours and end 21: hours 0 to 7 give Day Start, 8 to 20 give The Day, and 21
    // onward gives End of Day.
    val computedSelectedSection = remember(sectionLabel.value, wakeupHour, durationHours, endHour) {
        EnumLookup.fromLabel(sectionLabel.value) ?: run {
            val hour = LocalDateTime.now().hour
            when {
                hour < wakeupHour + durationHours -> DaySection.DAY_START
                hour < endHour -> DaySection.THE_DAY
                else -> DaySection.END_OF_DAY
            }
        }
    }
    val catalog = globalHabitTaskManager

    // Habit log sheet state
    val selectedItem = remember { mutableStateOf<DayItem?>(null) }
    val selectedTask = remember { mutableStateOf<HabitTask?>(null) }
    // The sheet's mode and target progress. When the sheet is built, a null mode falls back to
    // LOG_MORE and a null progress to 0.
    val sheetMode = remember { mutableStateOf<LogSheetMode?>(LogSheetMode.LOG_MORE) }
    val sheetProgress = remember { mutableStateOf<Float?>(0f) }
    val showProTip = remember { mutableStateOf(false) }
    val showDayStartPicker = remember { mutableStateOf(false) }
    val showDayEndPicker = remember { mutableStateOf(false) }

    val currentDay by homeVm.programDayManager.currentDay.collectAsStateWithLifecycle()
    val isCurrentDay = day == currentDay
    // An empty day never counts as finished.
    val allItemsFinished = itemsForDay.isNotEmpty() && itemsForDay.all { it.status in AppDimens.statusValues }
    val isPastEndHour = LocalDateTime.now().hour >= endHour
    // True for any earlier day. For the current day it turns true once the end hour has passed or
    // every item has a finished status, and it is never true for a later day. Example: current day
    // 5, end 21 and hour 22 give true for day 5.
    val hasPastIncompleteTask = day <= currentDay && (day < currentDay || isPastEndHour || allItemsFinished)
    val isFirstDay = currentDay == 1

    val isProTipDismissed = userPrefsState?.homeV2ProTipDismissed ?: false
    // Root position and bounds of the Box. The overlay subtracts the top to turn the root pointer
    // y into a local offset, and auto-scroll compares the pointer with the top and bottom.
    val globalSectionTitleY = remember { mutableStateOf(Offset.Zero) }
    val globalSectionTitleRect = remember { mutableStateOf(Rect.Zero) }
    val density = LocalDensity.current
    // Keyed on whether a drag is running, so it restarts when a drag begins. When the drag ends,
    // the new run finds no dragged item and returns at once.
    LaunchedEffect(dragState.draggedItem != null) {
        autoScrollWhileDragging(dragState, density, globalSectionTitleRect, listState)
    }
    Box(
        modifier.onGloballyPositioned { coordinates ->
            globalSectionTitleY.value = coordinates.positionInRoot()
            globalSectionTitleRect.value = coordinates.boundsInRoot()
        }
    ) {
        LazyColumn(state = listState, modifier = Modifier.testTag("home-v2")) {
            dayTimelineContent(
                onProofRequested, isProTipDismissed, buckets, prefsManager,
                computedSelectedSection, wakeupHour, durationHours, endHour, sectionLabel,
                catalog, titleContent, homeVm, day, rightContent, toastManager, phaseOverrides,
                phaseSectionOrder, isCurrentDay, allTimeProgress, dragState,
                showDayStartPicker, showDayEndPicker, selectedTask, selectedItem,
                sheetMode, sheetProgress, showProTip, hasPastIncompleteTask,
            )
        }
        // Floating copy of the habit being dragged
        AnimatedVisibility(
            visible = dragState.draggedItem != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            DraggedHabitOverlay(dragState, globalSectionTitleY)
        }
    }
    if (showProTip.value) {
        // Closing the tip also marks it dismissed in preferences, which is what hides the tip row.
        ProTipDialog({ showProTip.value = false; prefsManager?.updatePreferences { it.copy(homeV2ProTipDismissed = true) } })
    }
    if (showDayStartPicker.value) {
        DayStartHoursDialog(
            wakeupHour,
            durationHours,
            { showDayStartPicker.value = false },
            { wake, duration -> prefsManager?.setIntSettings(wake, duration, null) },
        )
    }
    if (showDayEndPicker.value) {
        // The hour Day Start ends is handed to the end-hour dialog along with the current end
        // hour.
        val earliestEndHour = wakeupHour + durationHours
        DayEndHourDialog(
            endHour,
            earliestEndHour,
            { showDayEndPicker.value = false },
            { hour -> prefsManager?.setIntSettings(null, null, hour) },
        )
    }
    val item = selectedItem.value
    val task = selectedTask.value
    // The sheet shows only while both an item and its task are selected; dismissing it clears
    // both, which removes it.
    if (item != null && task != null) {
        val mode = sheetMode.value ?: LogSheetMode.LOG_MORE
        // Any Throwable from the icon lookup becomes null.
        val iconName = try {
            getIconName(item.key)
        } catch (e: Throwable) {
            null
        }
        HabitLogSheet(
            mode,
            item,
            task,
            iconName,
            sheetProgress.value ?: 0f,
            {
                selectedItem.value = null
                selectedTask.value = null
            },
            { amount -> artifactFail(catalog, homeVm, toastManager, item, amount) },
        )
    }
}

/**
 * Adds [amount] to the item's logged quantity, awards mastery progress and marks the item
 * completed once its target is reached.
 */
fun artifactFail(
    habitTaskManager: HabitTaskManager?,
    homeViewModel: HomeViewModel,
    toastQueue: ToastQueue,
    task: DayItem,
    amount: Float,
) {
    // Returns before any XP is awarded or anything is saved, so a zero or negative amount leaves
    // the item untouched.
    if (amount <= 0f) return // Nothing to add

    // A missing current quantity counts as 0, and so does a missing target.
    val newQuantity = (task.currentQuantity ?: 0f) + amount
    val targetQuantity = task.quantity ?: 0f
    val habitTask = habitTaskManager?.getHabitTask(task.key)
    // Reversed and avoidance habits count as done while they stay at or under the target
    val isReversedTask = habitTask != null && (habitTask.reversedQuantity || habitTask.isAvoidanceTask)
    // XP is for this amount alone, not the new total. Example: amount 2 of target 8 gives 6, and
    // amount 10 of target 8 is capped at 25.
    val quantitiesAdded = progressPoints(amount, targetQuantity)
    if (quantitiesAdded > 0) {
        val liveManager = homeViewModel.masteryLevelManager
        // The XP goes to the habit's own attributes, leaving out OVERALL; only a habit with no
        // attributes of its own is credited to OVERALL.
        val affectedSections = homeViewModel.scoreSystemManager.attributesFor(task.key)
            .filter { it != Attribute.OVERALL }
            .ifEmpty { listOf(Attribute.OVERALL) }
        // The total is read before and after adding progress; the level-progress toast
        // (ComposableDrawer) shows both values only when it went up.
        val oldTotalXp = liveManager.totalXp
        liveManager.addXp(task.key, affectedSections, quantitiesAdded, true)
        val newTotalXp = liveManager.totalXp
        if (newTotalXp > oldTotalXp) {
            val toast = ComposableDrawer(oldTotalXp, newTotalXp, homeViewModel)
            toastQueue.enqueue(ThemeColors.xpColor) { toast.invoke(currentComposer, 0) }
        }
    }
    // Reversed tasks complete while the new total stays at or under the target: target 2 with a
    // total of 1 completes. Other tasks need a positive target that is met: target 4 with 3 logged
    // plus 1 completes, and target 0 never does. Otherwise the status stays as it was.
    val shouldComplete = if (isReversedTask) {
        newQuantity <= targetQuantity
    } else {
        targetQuantity > 0f && newQuantity >= targetQuantity
    }
    val updatedTask = task.copy(
        status = if (shouldComplete) "completed" else task.status,
        currentQuantity = newQuantity,
    )
    // The new quantity is saved on every call with an amount above 0, whether or not the item
    // completed.
    homeViewModel.dayItemManager.launchUpdateDayItem(updatedTask) { }
}

/**
 * Applies a status chosen on a row. It saves the status, awards XP for completed or partial, and
 * reports completed or skipped to analytics.
 */
fun updateItemStatus(
    habitTaskManager: HabitTaskManager?,
    onProofRequested: (DayItem, String) -> Unit,
    homeViewModel: HomeViewModel,
    day: Int,
    item: DayItem,
    status: String,
) {
    // Setting the status an item already has does nothing.
    if (item.status == status) return
    // Completing a screen-time habit hands off to the proof flow and returns before anything is
    // saved, awarded or tracked. It uses the habit's own proof method, else "tool_screentime".
    if (status == "completed" && (item.key == "screentime_blocked" || item.key == "screentime-blocked")) {
        // Screen-time habits need proof before they can be completed
        val proofMethod = habitTaskManager?.getHabitTask(item.key)?.proofMethod ?: "tool_screentime"
        onProofRequested(item, proofMethod)
        return
    }
    // The item takes the status as the home page sets it (DayItemActions.withStatus: a completion
    // is dated today). The habit categories this marked (habitCategories) exist nowhere.
    homeViewModel.dayItemManager.launchUpdateDayItem(DayItemActions.withStatus(item, status, LocalDate.now())) { }
    // A completion (partial too) counts toward the habit's categories: it earns its XP for the
    // habit's attributes as on the home page V1 (DayItemActions.changeStatus).
    val xp = if (status == "completed" || status == "partial") DayItemActions.completionXp(item, status) else 0
    // Any other status earns 0 and launches nothing. The award runs in the view model's scope, not
    // in this composition.
    if (xp > 0) homeViewModel.viewModelScope.launch { XpAwardLogger(homeViewModel, item, xp, item.currentQuantity ?: 0f, mutableStateOf(null)).invoke() }
    val habitTask = habitTaskManager?.getHabitTask(item.key)
    // currentUser.value may be null, and then a null id is passed to the tracker.
    val userId = homeViewModel.authenticationManager.currentUser.value?.id
    // Only completed and skipped are reported to analytics (AnalyticsTracker.habitCompleted and
    // habitSkipped are TaskAnalytics' task_done and task_skip).
    if (status == "completed") {
        TaskAnalytics.trackTaskDone(userId, item.key, item.quantity, item.currentQuantity, habitTask?.unit, day)
        return
    }
    if (status == "skipped") {
        TaskAnalytics.trackTaskSkip(userId, item.key, item.quantity, item.currentQuantity, habitTask?.unit, day)
    }
}

/**
 * Saves a move of key into section: its override points there and it is removed from every saved
 * order list. The section's order is then rebuilt from the shown keys, with the key placed before
 * beforeKey or last.
 */
fun moveItemToSection(
    toastManager: ToastQueue,
    overrides: Map<String, String>,
    order: Map<String, List<String>>,
    buckets: DaySectionBuckets,
    prefsManager: UserPreferenceManager?,
    key: String,
    beforeKey: String?,
    section: DaySection,
) {
    val sectionId = section.id
    // Day-start-only habits may not leave the day start section
    if (!key.startsWith("wake") || section == DaySection.DAY_START) {
        // Both maps are copied, lists included, so the caller's maps stay as they were.
        val newOverrides = overrides.toMutableMap()
        val newOrder = order.mapValues { it.value.toMutableList() }.toMutableMap()
        newOverrides[key] = sectionId
        // Removing the key from every section keeps it in at most one saved order.
        for (keys in newOrder.values) {
            keys.remove(key)
        }
        val sectionEntries = when (section) {
            DaySection.DAY_START -> buckets.dayStart
            DaySection.THE_DAY -> buckets.theDay
            DaySection.END_OF_DAY -> buckets.endOfDay
        }
        // The section's current keys as shown. distinct merges the split and extra entries of one
        // key into a single place.
        val sectionKeys = sectionEntries.map { it.dayItem.key }.distinct().toMutableList()
        sectionKeys.remove(key)
        // A beforeKey that is null or not in the section appends. Example: for [a, b, c], moving d
        // before b gives [a, d, b, c]; a drag passes null, so d ends up last.
        val insertAt = if (beforeKey != null) sectionKeys.indexOf(beforeKey) else -1
        if (insertAt >= 0) {
            sectionKeys.add(insertAt, key)
        } else {
            sectionKeys.add(key)
        }
        newOrder[sectionId] = sectionKeys
        val savedOrder = newOrder.mapValues { it.value.toList() }
        // Overrides and order are written in one call.
        prefsManager?.setMapSettings(newOverrides, savedOrder)
        return
    }
    toastManager.enqueue(ThemeColors.xpColor, 4000L) {
        Text(stringResource(R.string.home_v2_day_start_only))
    }
}

/** The XP a logged amount earns: its share of the target, 25 for the whole (25 without a target). */
private fun progressPoints(amount: Float, target: Float): Int =
    if (target <= 0f) 25 else (25 * minOf(1f, amount / target)).toInt()

/**
 * getValue throws for a missing key, so each LayoutKey needs an entry here.
 */
private val sectionTitles = mapOf(
    LayoutKey.DAY_START to R.string.home_v2_day_start,
    LayoutKey.THE_DAY to R.string.during_the_day,
    LayoutKey.END_OF_DAY to R.string.home_v2_end_of_day,
)

/**
 * The day's list: the title row, the pro tip while not dismissed, then each section's header (its
 * hours; Day Start's and End of Day's open their pickers, the section that holds the current hour
 * is marked) and its habits. A habit to do offers Done, Skip (not on a past day) and, for a
 * counted habit, Log more; a long press drags it into the section it is dropped on.
 */
@OptIn(ExperimentalLayoutApi::class)
private fun LazyListScope.dayTimelineContent(
    onProofRequested: (DayItem, String) -> Unit,
    isProTipDismissed: Boolean,
    buckets: Buckets,
    prefsManager: UserPreferenceManager?,
    selectedSection: LayoutKey,
    wakeupHour: Int,
    durationHours: Int,
    endHour: Int,
    sectionLabel: MutableState<String>,
    catalog: HabitTaskManager?,
    titleContent: @Composable () -> Unit,
    homeVm: HomeViewModel,
    day: Int,
    rightContent: @Composable () -> Unit,
    toastManager: ToastQueue,
    overrides: Map<String, String>,
    order: Map<String, List<String>>,
    isCurrentDay: Boolean,
    allTimeProgress: Map<String, ProgressData>,
    dragState: HabitDragState,
    showDayStartPicker: MutableState<Boolean>,
    showDayEndPicker: MutableState<Boolean>,
    selectedTask: MutableState<HabitTask?>,
    selectedItem: MutableState<DayItem?>,
    sheetMode: MutableState<LogSheetMode?>,
    sheetProgress: MutableState<Float?>,
    showProTip: MutableState<Boolean>,
    hasPastIncompleteTask: Boolean,
) {
    // The caller's title and right-hand content share one wrapping row.
    item { FlowRow { titleContent(); rightContent() } }
    if (!isProTipDismissed) item {
        Text(stringResource(R.string.pro_tip), Modifier.padding(vertical = 8.dp).clickable { showProTip.value = true })
    }
    // Sections come in declaration order, each as a header item followed by its rows.
    for (section in LayoutKey.values()) {
        val rows = when (section) {
            LayoutKey.DAY_START -> buckets.dayStart
            LayoutKey.THE_DAY -> buckets.theDay
            LayoutKey.END_OF_DAY -> buckets.endOfDay
        }
        // Example with wake 6, 2 hours and end 21: "6:00-8:00", "8:00-21:00" and "21:00".
        val hours = when (section) {
            LayoutKey.DAY_START -> "$wakeupHour:00-${wakeupHour + durationHours}:00"
            LayoutKey.THE_DAY -> "${wakeupHour + durationHours}:00-$endHour:00"
            LayoutKey.END_OF_DAY -> "$endHour:00"
        }
        item(key = section.kind) {
            // The dot marks the current-hour section only when the shown day is the program's
            // current day.
            val marker = if (isCurrentDay && section == selectedSection) "• " else ""
            // Placing the header records its root y, which drop targeting reads.
            Text(
                marker + stringResource(sectionTitles.getValue(section)) + "  " + hours,
                Modifier.padding(top = 16.dp).testTag("home-v2-section-${section.kind}")
                    .onGloballyPositioned { dragState.sectionTops[section] = it.positionInRoot().y }
                    .clickable {
                        // A click pins the selected section to this one; Day Start and End of Day
                        // also open their hour pickers.
                        sectionLabel.value = section.kind
                        when (section) {
                            LayoutKey.DAY_START -> showDayStartPicker.value = true
                            LayoutKey.END_OF_DAY -> showDayEndPicker.value = true
                            LayoutKey.THE_DAY -> {}
                        }
                    },
            )
        }
        // LazyColumn needs these row ids to be unique across the whole list.
        items(rows, key = { it.id }) { row ->
            val item = row.dayItem
            val task = catalog?.getHabitTask(item.key)
            // The row's last root y, so a drag can start the pointer at the row's top plus the
            // press offset.
            val top = remember { mutableFloatStateOf(0f) }
            Column(
                Modifier.padding(vertical = 6.dp).testTag("home-v2-task-${row.id}")
                    .onGloballyPositioned { top.floatValue = it.positionInRoot().y }
                    .pointerInput(row.id, overrides, order, buckets) {
                        // The detector restarts when the row, the maps or the buckets change, so
                        // onDragEnd moves the item with current data. A drop is saved only into a
                        // different section and is always appended, since no beforeKey is passed.
                        // Dropping on its own section, or cancelling, just ends the drag.
                        detectDragGesturesAfterLongPress(
                            onDragStart = { dragState.draggedItem = row; dragState.pointerY = top.floatValue + it.y },
                            onDrag = { change, amount -> change.consume(); dragState.pointerY += amount.y },
                            onDragEnd = {
                                val target = dragState.targetSection()
                                dragState.draggedItem = null
                                if (target != section) {
                                    moveItemToSection(toastManager, overrides, order, buckets, prefsManager, item.key, null, target)
                                }
                            },
                            onDragCancel = { dragState.draggedItem = null },
                        )
                    },
            ) {
                val progress = allTimeProgress[item.key]
                Text(item.title ?: item.key)
                // A split day-start entry shows its own warm-up quantity and other rows show the
                // item's target. A missing value is 0, which hides the amount line and Log more.
                val quantity = if (row.isWarmup) row.warmupQuantity ?: 0f else item.quantity ?: 0f
                if (quantity > 0f) Text("${item.currentQuantity ?: 0f} / $quantity ${task?.unit ?: ""}")
                if (progress != null && progress.streaks > 0) Text(stringResource(R.string.d_day_streak, progress.streaks))
                FlowRow {
                    if (item.status == "todo") {
                        TextButton(onClick = { updateItemStatus(catalog, onProofRequested, homeVm, day, item, "completed") }) {
                            Text(stringResource(R.string.home_complete))
                        }
                        // On the current day Skip always shows. On a later day
                        // hasPastIncompleteTask is false, so it shows there too.
                        if (!hasPastIncompleteTask || isCurrentDay) {
                            TextButton(onClick = { updateItemStatus(catalog, onProofRequested, homeVm, day, item, "skipped") }) {
                                Text(stringResource(R.string.home_filter_skipped))
                            }
                        }
                        if (quantity > 0f) {
                            TextButton(onClick = DayStatusCallback(quantity, task, row, selectedTask, selectedItem, sheetMode, sheetProgress)) {
                                Text(stringResource(R.string.log_more))
                            }
                        }
                    } else {
                        Text(item.status)
                        // The row's reset (the first commit's V2 row callbacks: DayItemActionLambda kind 1).
                        val reset = remember(row) { DayItemActionLambda(row, catalog, onProofRequested, homeVm, day, 1) }
                        TextButton(onClick = { reset.invoke() }) {
                            Text(stringResource(R.string.home_undo))
                        }
                    }
                }
            }
        }
    }
}

/** Scrolls the list while a dragged habit is held near its top or bottom edge. */
private suspend fun autoScrollWhileDragging(dragState: HabitDragState, density: Density, bounds: MutableState<Rect>, listState: LazyListState) {
    // Pointer and bounds are both in root coordinates. Example: at density 2 the edge is 96 px.
    // With the Box spanning 200 to 1600, a pointer below 1504 scrolls down 12 px every 16 ms tick,
    // and a pointer above 296 scrolls up.
    val edge = with(density) { 48.dp.toPx() }
    // Ends once the drag ends; if the effect is cancelled, the loop also stops at its delay.
    while (dragState.draggedItem != null) {
        val y = dragState.pointerY
        when {
            y > bounds.value.bottom - edge -> listState.scrollBy(12f)
            y < bounds.value.top + edge -> listState.scrollBy(-12f)
        }
        delay(16)
    }
}

/** The copy of the dragged habit that follows the pointer. */
@Composable
private fun DraggedHabitOverlay(dragState: HabitDragState, origin: MutableState<Offset>) {
    // Nothing is drawn when no drag is running.
    val row = dragState.draggedItem ?: return
    // The offset is the pointer's root y minus the Box's root top: a pointer at 700 with the Box
    // at 200 puts the copy 500 px down.
    Surface(Modifier.offset { IntOffset(0, (dragState.pointerY - origin.value.y).toInt()) }) {
        Text(row.dayItem.title ?: row.dayItem.key, Modifier.padding(12.dp))
    }
}

/**
 * Logs an amount on a habit: LOG_MORE starts at one base unit, PARTIAL at what is still open up
 * to [progress]; the steps are the task's base unit (1 without one). Log hands the amount on.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HabitLogSheet(
    mode: LogSheetMode, item: DayItem, task: HabitTask, iconName: String?, progress: Float,
    onDismiss: () -> Unit, onLog: (Float) -> Unit,
) {
    // A missing or non-positive base increment falls back to 1.
    val step = task.baseIncrement?.takeIf { it > 0f } ?: 1f
    val amount = remember(item.id, mode) {
        // Reset whenever the item or the mode changes. PARTIAL example: progress 10, 4 logged and
        // step 1 start at 6; with progress 3 and 4 already logged, it starts at the step.
        mutableFloatStateOf(if (mode == LogSheetMode.PARTIAL) maxOf(step, progress - (item.currentQuantity ?: 0f)) else step)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(item.title ?: item.key) },
        text = {
            FlowRow {
                // Minus stops at one step, so the logged amount is always at least the step.
                TextButton(onClick = { amount.floatValue = maxOf(step, amount.floatValue - step) }) { Text("-") }
                Text("${amount.floatValue} ${task.unit ?: ""}", Modifier.padding(12.dp).testTag("home-v2-log-amount"))
                TextButton(onClick = { amount.floatValue += step }) { Text("+") }
            }
        },
        confirmButton = { TextButton(onClick = { onLog(amount.floatValue); onDismiss() }) { Text(stringResource(R.string.log_more)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}

/**
 * Shows the pro tip as Markdown in the current text size and color; closing calls onDismiss, which
 * the caller also uses to store the dismissal.
 */
@Composable
private fun ProTipDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.pro_tip)) },
        text = {
            MarkdownText(
                stringResource(R.string.pro_tips_users_who_added_target_to_a_task_are_2x_more_likely_to_stick_with_it_an),
                LocalTextStyle.current.fontSize, color = LocalContentColor.current, boldColor = LocalContentColor.current,
            )
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}

/** Sets the wake-up hour and how many hours Day Start lasts (1 to 6). */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DayStartHoursDialog(wakeupHour: Int, durationHours: Int, onDismiss: () -> Unit, onConfirm: (Int, Int) -> Unit) {
    // Starts from the current values each time the dialog opens, since it leaves composition when
    // closed. Edits stay local until confirm passes both values on.
    val wake = remember { mutableIntStateOf(wakeupHour) }
    val duration = remember { mutableIntStateOf(durationHours) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.home_v2_day_start)) },
        text = {
            Column {
                FlowRow {
                    // The wake hour wraps around the clock: 0 minus one gives 23, and 23 plus one
                    // gives 0.
                    TextButton(onClick = { wake.intValue = (wake.intValue + 23) % 24 }) { Text("-") }
                    Text("${wake.intValue}:00", Modifier.padding(12.dp))
                    TextButton(onClick = { wake.intValue = (wake.intValue + 1) % 24 }) { Text("+") }
                }
                FlowRow {
                    // Each button clamps, so minus at 1 stays at 1 and plus at 6 stays at 6.
                    TextButton(onClick = { duration.intValue = maxOf(1, duration.intValue - 1) }) { Text("-") }
                    Text("${duration.intValue} h", Modifier.padding(12.dp))
                    TextButton(onClick = { duration.intValue = minOf(6, duration.intValue + 1) }) { Text("+") }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(wake.intValue, duration.intValue); onDismiss() }) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}
