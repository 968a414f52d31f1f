package app.day

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.AnalyticsTracker
import app.animation.AppDimens
import app.animation.HabitDragState
import app.animation.LogSheetMode
import app.breath.Breathing322Card
import app.daysettings.DayEndHourDialog
import app.daysettings.DayStartHoursDialog
import app.home.HomeViewModel
import app.mastery.ProgressCategory
import app.preferences.userPreferenceManager
import hf.HabitTaskManager
import hf.UserPreferenceManager
import app.scoring.progressPoints
import app.theme.levelUpColor
import app.tips.ProTipDialog
import app.toast.ToastQueue
import app.ui.shared.HabitLogSheet
import app.ui.shared.habitCatalog
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.getIconName
import java.time.LocalDate
import java.time.LocalDateTime

@Composable
fun DayContent(
    homeVm: HomeViewModel,
    day: Int,
    toastManager: ToastQueue,
    allTimeProgress: Map<ProgressCategory, Float>,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    onProofRequested: (DayItem, String) -> Unit,
    onSelect: (Int) -> Unit,
    rightContent: @Composable () -> Unit,
    titleContent: @Composable () -> Unit,
) {
    val dayItems by homeVm.dayItemRepository.items.collectAsStateWithLifecycle(initialValue = emptyList())
    val buckets = homeVm.planRepository.planState.collectAsStateWithLifecycle()
    val prefsManager = userPreferenceManager
    val userPrefsState = prefsManager?.preferences?.collectAsState()?.value

    val wakeupHour = userPrefsState?.dayStartWakeupHour ?: 6
    val durationHours = userPrefsState?.dayStartDurationHours ?: 2
    val endHour = userPrefsState?.dayEndHour ?: 21

    // Today's layout overrides only apply on the day they were saved
    val (phaseOverrides, phaseSectionOrder) = remember(userPrefsState) {
        if (prefsManager != null) {
            val prefs = prefsManager.preferencesState.value
            val today = LocalDate.now()
            // The date is packed as year*10000 + month*100 + day, so month 3, day 7 adds 307 and
            // two dates compare as one integer.
            val todayInt = today.year * 10000 + today.monthValue * 100 + today.dayOfMonth
            // Today's layout is used only when its stored date equals today, so a layout saved
            // "for today" stops applying after midnight without being cleared.
            val validLayout = prefs.homeV2TodayLayoutDate == todayInt
            // On a duplicate key the right-hand map wins, so today's overrides replace session
            // overrides for the same habit.
            val ovr = if (validLayout) prefs.homeV2SessionOverrides + prefs.homeV2TodayLayoutOverrides
            else prefs.homeV2SessionOverrides
            // Today's list for a section replaces the session list for that section as a whole;
            // the lists are not merged.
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
    val phaseAdditionalSections: Map<String, List<String>> =
        userPrefsState?.homeV2AdditionalSections ?: emptyMap()

    val itemsForDay = remember(dayItems, day) { dayItems.filter { it.day == day } }
    val buckets2 = remember(itemsForDay, phaseOverrides, phaseSectionOrder, phaseAdditionalSections) {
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
            } else if (key !in DaySectionRules.dayStartOnlyKeys && !key.startsWith("wake")) {
                // An override whose label maps to no section falls back to the default section for
                // the key.
                val section = phaseOverrides[key]?.let { DaySection.fromLabel(it) }
                    ?: when (key) {
                        in DaySectionRules.dayStartKeys -> DaySection.DAY_START
                        in DaySectionRules.endOfDayKeys -> DaySection.END_OF_DAY
                        else -> DaySection.THE_DAY
                    }
                DaySectionRules.addEntry(dayStart, theDay, endOfDay, section, item, "")
                for (extra in phaseAdditionalSections[key] ?: emptyList()) {
                    val extraSection = DaySection.fromLabel(extra)
                    // Extra sections that are unknown or equal to the primary section are skipped
                    // so a habit is not listed twice in one section.
                    if (extraSection == null || extraSection == section) continue
                    DaySectionRules.addEntry(dayStart, theDay, endOfDay, extraSection, item, "-extra")
                }
            } else {
                DaySectionRules.addEntry(dayStart, theDay, endOfDay, DaySection.DAY_START, item, "")
            }
        }
        DaySectionBuckets(
            DaySectionRules.applyOrder(dayStart, phaseSectionOrder["dayStart"] ?: emptyList()),
            DaySectionRules.applyOrder(theDay, phaseSectionOrder["theDay"] ?: emptyList()),
            DaySectionRules.applyOrder(endOfDay, phaseSectionOrder["endOfDay"] ?: emptyList()),
        )
    }
    val dragState = remember { HabitDragState() }
    val listItems = remember(buckets2) {
        listOf(
            DaySection.DAY_START to buckets2.dayStart.map { it.item.key },
            DaySection.THE_DAY to buckets2.theDay.map { it.item.key },
            DaySection.END_OF_DAY to buckets2.endOfDay.map { it.item.key },
        )
    }
    val sortedDayBuckets = remember(buckets2) { buckets2.dayStart + buckets2.theDay + buckets2.endOfDay }

    val unKnownValueFound = rememberSaveable(day) { mutableStateOf("") }
    val computedSelectedSection = remember(unKnownValueFound.value, wakeupHour, durationHours, endHour) {
        // When the saved label maps to no section, the section comes from the hour: with wakeup 6
        // and duration 2, hours before 8 are day start, then the day until the end hour, then end
        // of day.
        DaySection.fromLabel(unKnownValueFound.value) ?: run {
            val hour = LocalDateTime.now().hour
            when {
                hour < wakeupHour + durationHours -> DaySection.DAY_START
                hour < endHour -> DaySection.THE_DAY
                else -> DaySection.END_OF_DAY
            }
        }
    }
    val catalog = habitCatalog

    // Habit log sheet state
    val selectedItem = remember { mutableStateOf<DayItem?>(null) }
    val selectedTask = remember { mutableStateOf<HabitTask?>(null) }
    val sheetMode = remember { mutableStateOf(LogSheetMode.LOG_MORE) }
    val sheetProgress = remember { mutableStateOf(0f) }
    val showBreathingHintCard = remember { mutableStateOf(false) }
    val showProTip = remember { mutableStateOf(false) }
    val showDayStartPicker = remember { mutableStateOf(false) }
    val showDayEndPicker = remember { mutableStateOf(false) }

    val currentDay by homeVm.dayProgress.currentDay.collectAsStateWithLifecycle()
    val isCurrentDay = day == currentDay
    // An empty day never counts as finished.
    val allItemsFinished = itemsForDay.isNotEmpty() && itemsForDay.all { it.status in AppDimens.doneStatuses }
    val isPastEndHour = LocalDateTime.now().hour >= endHour
    // Future days never match, past days always match, and today matches only after the end hour
    // or once every item is done.
    val hasPastIncompleteTask = day <= currentDay && (day < currentDay || isPastEndHour || allItemsFinished)
    val isFirstDay = currentDay == 1

    val isBreathing322Dismissed = userPrefsState?.homeV2Breathing322Dismissed ?: false
    val isProTipDismissed = userPrefsState?.homeV2ProTipDismissed ?: false
    val globalSectionTitleY = remember { mutableStateOf(Offset.Zero) }
    val globalSectionTitleRect = remember { mutableStateOf(Rect.Zero) }
    val density = LocalDensity.current
    // Keyed on whether a drag is active, so the scroll loop starts when a drag begins and is
    // cancelled when it ends, not on every move.
    LaunchedEffect(dragState.draggedItem != null) {
        autoScrollWhileDragging(dragState, density, globalSectionTitleRect, listState, listItems)
    }
    Box(
        modifier.onGloballyPositioned { coordinates ->
            globalSectionTitleY.value = coordinates.positionInRoot()
            globalSectionTitleRect.value = coordinates.boundsInRoot()
        }
    ) {
        LazyColumn(state = listState) {
            dayTimelineContent(
                onProofRequested, isFirstDay, isProTipDismissed, buckets2, prefsManager, buckets,
                computedSelectedSection, wakeupHour, durationHours, endHour, unKnownValueFound, onSelect,
                catalog, titleContent, homeVm, day, rightContent, toastManager, phaseOverrides,
                phaseSectionOrder, isCurrentDay, allTimeProgress, dragState, listItems,
                isBreathing322Dismissed, showDayStartPicker, showDayEndPicker, selectedTask, selectedItem,
                sheetMode, sheetProgress, showProTip, hasPastIncompleteTask, showBreathingHintCard,
            )
        }
        // Floating copy of the habit being dragged
        AnimatedVisibility(
            visible = dragState.draggedItem != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            DraggedHabitOverlay(dragState, density, sortedDayBuckets, globalSectionTitleY, allTimeProgress, buckets)
        }
    }
    if (showBreathingHintCard.value) {
        Breathing322Card(day, { showBreathingHintCard.value = false })
    }
    if (showProTip.value) {
        ProTipDialog({ showProTip.value = false })
    }
    if (showDayStartPicker.value) {
        DayStartHoursDialog(
            wakeupHour,
            durationHours,
            { showDayStartPicker.value = false },
            { wake, duration -> prefsManager?.updateDayStart(wake, duration) },
        )
    }
    if (showDayEndPicker.value) {
        // With wakeup 6 and duration 2, the end hour cannot be set before 8.
        val earliestEndHour = wakeupHour + durationHours
        DayEndHourDialog(
            endHour,
            earliestEndHour,
            { showDayEndPicker.value = false },
            { hour -> prefsManager?.updateDayEndHour(hour) },
        )
    }
    val item = selectedItem.value
    val task = selectedTask.value
    if (item != null && task != null) {
        val mode = sheetMode.value
        // An icon lookup that throws leaves the sheet without an icon instead of failing the
        // screen.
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
            sheetProgress.value,
            {
                // The sheet is shown only while both values are set, so clearing them closes it.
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
    habitRepository: HabitTaskManager?,
    homeViewModel: HomeViewModel,
    toastQueue: ToastQueue,
    task: DayItem,
    amount: Float,
) {
    val conSaver = homeViewModel.habitCategories

    // Zero or negative amounts change nothing.
    if (amount <= 0f) return // Nothing to add

    // A missing current quantity counts as 0.
    val newQuantity = (task.currentQuantity ?: 0f) + amount
    // With no target, normal habits never complete here, and reversed ones complete only while the
    // total stays at or under 0.
    val targetQuantity = task.quantity ?: 0f
    val habitTask = habitRepository?.getTask(task.key)
    // Reversed and avoidance habits count as done while they stay at or under the target
    val isReversedTask = habitTask != null && (habitTask.reversedQuantity || habitTask.isAvoidanceTask)
    val quantitiesAdded = progressPoints(amount, targetQuantity)
    if (quantitiesAdded > 0) {
        val liveManager = homeViewModel.masteryTracker
        // OVERALL is dropped from the list; when no other category remains, OVERALL alone receives
        // the progress.
        val affectedSections = conSaver.categoriesForKey(task.key)
            .filter { it != ProgressCategory.OVERALL }
            .ifEmpty { listOf(ProgressCategory.OVERALL) }
        // The level is read before and after adding progress; a toast shows both values only when
        // it went up.
        val dismissListener = liveManager.level
        liveManager.addProgress(task.key, affectedSections, quantitiesAdded, true)
        val newValue = liveManager.level
        if (newValue > dismissListener) {
            toastQueue.show(levelUpColor) {
                MasteryLevelUpToast(dismissListener, newValue, homeViewModel)
            }
        }
    }
    val shouldComplete = if (isReversedTask) {
        newQuantity <= targetQuantity
    } else {
        // Logging 2 onto 3 with a target of 5 gives 5 and completes the habit.
        targetQuantity > 0f && newQuantity >= targetQuantity
    }
    val updatedTask = task.copy(
        status = if (shouldComplete) "completed" else task.status,
        currentQuantity = newQuantity,
    )
    if (shouldComplete) conSaver.markCompleted(task.key)
    homeViewModel.dayItemRepository.update(updatedTask) { }
}

fun updateItemStatus(
    habitRepository: HabitTaskManager?,
    onProofRequested: (DayItem, String) -> Unit,
    homeViewModel: HomeViewModel,
    day: Int,
    item: DayItem,
    status: String,
) {
    // Setting the same status again does nothing.
    if (item.status == status) return
    // Both spellings of the screen-time key are matched.
    if (status == "completed" && (item.key == "screentime_blocked" || item.key == "screentime-blocked")) {
        // Screen-time habits need proof before they can be completed
        val proofMethod = habitRepository?.getTask(item.key)?.proofMethod ?: "tool_screentime"
        onProofRequested(item, proofMethod)
        return
    }
    // Partial also counts toward the habit's categories.
    if (status == "completed" || status == "partial") {
        homeViewModel.habitCategories.markCompleted(item.key)
    }
    homeViewModel.dayItemRepository.setStatus(item.id, status)
    val habitTask = habitRepository?.getTask(item.key)
    val userId = homeViewModel.authRepository.session.user.value?.id
    // Only completed and skipped are reported to analytics.
    if (status == "completed") {
        AnalyticsTracker.habitCompleted(
            userId, item.key, item.quantity, item.currentQuantity, habitTask?.unit, day
        )
        return
    }
    if (status == "skipped") {
        AnalyticsTracker.habitSkipped(
            userId, item.key, item.quantity, item.currentQuantity, habitTask?.unit, day
        )
    }
}

fun moveItemToSection(
    toastManager: ToastQueue,
    overrides: Map<String, String>,
    order: Map<String, List<String>>,
    buckets: DaySectionBuckets,
    todayOnly: Boolean,
    prefsManager: UserPreferenceManager?,
    key: String,
    beforeKey: String?,
    section: DaySection,
) {
    val sectionId = section.id
    // Day-start-only habits may not leave the day start section
    if ((key !in DaySectionRules.dayStartOnlyKeys && !key.startsWith("wake")) || section == DaySection.DAY_START) {
        val newOverrides = overrides.toMutableMap()
        // Each list is copied so removing and inserting keys never changes the caller's maps.
        val newOrder = order.mapValues { it.value.toMutableList() }.toMutableMap()
        newOverrides[key] = sectionId
        // The key is removed from every section's saved order so it ends up listed in only the
        // target section.
        for (keys in newOrder.values) {
            keys.remove(key)
        }
        val sectionEntries = when (section) {
            DaySection.DAY_START -> buckets.dayStart
            DaySection.THE_DAY -> buckets.theDay
            DaySection.END_OF_DAY -> buckets.endOfDay
        }
        // distinct collapses repeated keys so the item is placed once.
        val sectionKeys = sectionEntries.map { it.item.key }.distinct().toMutableList()
        sectionKeys.remove(key)
        // A null or unknown beforeKey appends at the end; moving x before b in [a, b, c] gives [a,
        // x, b, c].
        val insertAt = if (beforeKey != null) sectionKeys.indexOf(beforeKey) else -1
        if (insertAt >= 0) {
            sectionKeys.add(insertAt, key)
        } else {
            sectionKeys.add(key)
        }
        newOrder[sectionId] = sectionKeys
        val savedOrder = newOrder.mapValues { it.value.toList() }
        // A today-only move is stamped with today's date and is read back only on that date;
        // otherwise it is saved as the session layout.
        if (todayOnly) {
            if (prefsManager != null) {
                val prefsState = prefsManager.preferencesState
                val current = prefsState.value
                val today = LocalDate.now()
                prefsState.value = current.copy(
                    homeV2TodayLayoutDate = today.year * 10000 + today.monthValue * 100 + today.dayOfMonth,
                    homeV2TodayLayoutOverrides = newOverrides,
                    homeV2TodayLayoutOrder = savedOrder,
                )
                prefsManager.save()
            }
            // The toast content needs its own id, which exists only after show returns, so the
            // lambda captures this var.
            var toastId: Any? = null
            toastId = toastManager.show(AppDimens.toastColor, 6000L) {
                SectionMovedToast(section, toastId, prefsManager, toastManager)
            }
            return
        }
        prefsManager?.updateSessionLayout(newOverrides, savedOrder)
        return
    }
    toastManager.show(AppDimens.toastColor, 4000L) {
        DayStartOnlyToast()
    }
}
