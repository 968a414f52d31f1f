/*
 * Builds the rows of a home screen lazy list. When called with a LazyListScope, it appends fixed
 * header, tutorial, home page, optional debug and dev panel items, then filters the current day's
 * DayItems by the active filter, removes duplicates, orders them and emits them as rows. In
 * guidance-sorted to-do mode it also writes today's counts, a focused task key and a status
 * sentence into the shared TrialGuidanceState, and launches two analytics coroutines. Under the
 * completed filter, entries of quantity tasks with the same key are merged into one row with
 * summed quantities. The order of the item() calls is the order on screen, and the many
 * constructor states are handed on to the row content objects.
 */
package app.home

import android.content.Context

import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.StreakLevel
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.BaseHabitTasks
import build.designand.cyvaro.data.utils.tasks.CopyResult
import build.designand.cyvaro.data.utils.tasks.suggestionCopy
import build.designand.cyvaro.data.utils.tasks.taskTier
import build.designand.cyvaro.data.utils.tasks.timeBucket
import build.designand.cyvaro.data.utils.tasks.trialGuidanceSortOrder

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

import app.auth.HomePageContent
import app.coroutine.ComposableSlotLambda
import app.dayplan.ui.OnboardingContent
import app.guidance.PendingTaskDisp
import app.journal.PenaltyTask
import app.rewards.RewardTapCoroutine
import app.rewards.SeasonRewardCoroutine
import app.schedule.LambdaDispatcher
import app.schedule.IndexedListGetter
import app.schedule.SortComparator
import app.schedule.ui.DevPanelContent
import analytics.AppScope
import app.actions.DayScreenContent
import app.pillars.OnboardingLambda
import app.settings2.HabitProofViewModel
import kotlin.collections.listOf as singletonListOf
import app.ui.shared.globalHabitTaskManager as cachedShape
import app.calendar.CalendarStateHolder
import app.animation2.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Holds every state and callback the home list needs and acts as the LazyListScope builder lambda.
 * Each invoke reads the current values of these states, so the rows reflect whatever they hold at
 * that moment.
 */
class TrialGuidanceColumn(
    val showDebugPanel: Boolean,
    val guidanceState: TrialGuidanceState,
    val filterState: MutableState<String>,
    val trialProgress: HabitCompletionChecker,
    val currentDayState: IntState,
    val habitCounters: Map<String, PenaltyTask>,
    val previousItems: ArrayList<DayItem>,
    val headerState: MutableState<Any?>,
    val headerPadding: Float,
    val userSession: HomeViewModel,
    val pendingAction: MutableState<Any?>,
    val streakLevel: StreakLevel,
    val coroutineScope: CoroutineScope,
    val navigationCallback: EventListener,
    val itemsState: State<Any?>,
    val completionState: State<Any?>,
    val filterKey: MutableState<Any?>,
    val sortOrderState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val subtitleState: MutableState<Any?>,
    val emptyStateText: MutableState<Any?>,
    val hintText: MutableState<Any?>,
    val footerText: MutableState<Any?>,
    val buttonText: MutableState<Any?>,
    val eventHandler: CalendarStateHolder,
    val resultState: State<Any?>,
    val completedState: MutableState<Any?>,
    val skippedState: MutableState<Any?>,
    val dayCounter: IntState,
    val suggestionState: State<Any?>,
    val partialState: State<Any?>,
    val reminderState: MutableState<Any?>,
    val notesState: State<Any?>,
    val trialIndex: Int,
    val messageState: MutableState<Any?>,
    val trackingHelper: HabitProofViewModel,
    val appContext: Context,
    val navController: LazyListState,
    val pendingSuggestions: State<Any?>,
    val sheetVisibleState: State<Any?>,
    val topInset: Float,
    val bottomInset: Float,
    val dayProvider: IntState,
    val dismissCallback: Function1<Any?, Any?>,
    val sheetTitle: MutableState<Any?>,
    val backCallback: Function0<Unit>,
    val resultsCache: State<Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val onActionClick: Function1<Any?, Any?>,
    val onSelectionChanged: Function2<Any?, Any?, Any?>,
    val weekOffset: IntState,
    val headline: MutableState<Any?>,
    val bodyText: MutableState<Any?>,
    val caption: MutableState<Any?>,
    val dayNumber: IntState,
    val labelText: MutableState<Any?>,
    val badgeText: MutableState<Any?>,
    val iconKey: MutableState<Any?>,
    val colorKey: MutableState<Any?>,
    val tagText: MutableState<Any?>,
    val extraText: MutableState<Any?>,
    val footnote: MutableState<Any?>,
    trailingState: MutableState<Any?>,
) : Function1<Any?, Any?> {
    // Appends all rows to the scope in a fixed order and returns Unit. The argument must be a
    // LazyListScope, or the cast below throws ClassCastException.
    override fun invoke(p1: Any?): Any? {
        val listScope = p1 as LazyListScope
        val homeItemContent = HomeItemContent(
            headerState,
            headerPadding,
            userSession,
            currentDayState,
            pendingAction,
            streakLevel,
            coroutineScope,
            navigationCallback,
            trialProgress,
            itemsState,
            completionState,
            filterKey,
            sortOrderState,
            statusState,
            titleState,
            subtitleState,
            emptyStateText,
            hintText,
            footerText,
            buttonText,
            eventHandler,
        )
        // The header row always comes first and is built from the header, session, streak and list
        // states.
        listScope.item(
            content = ComposableLambda(homeItemContent, true, 1944620860),
        )
        // The tutorial row is always added and reads the result, completed, skipped and suggestion
        // states.
        val tutorialItem = TutorialContent(
            userSession, resultState, completedState, completionState, skippedState, dayCounter, itemsState, suggestionState, partialState, reminderState, currentDayState,
        )
        listScope.item(
            content = ComposableLambda(tutorialItem, true, -1125309531),
        )
        // The top spacer separates the header and tutorial rows from the home page content.
        listScope.item(
            content = ComposableSingletons.topSpacer,
        )
        // The home page row gets the guidance state alongside the completion, notes and suggestion
        // states.
        val homePage = HomePageContent(
            userSession, currentDayState, guidanceState, completionState, notesState, completedState, suggestionState, itemsState,
        )
        listScope.item(
            content = ComposableLambda(homePage, true, -1822564765),
        )
        // The debug slot is added only when showDebugPanel is true. Otherwise nothing takes its
        // place.
        if (showDebugPanel) {
            listScope.item(
                content = ComposableLambda(
                    ComposableSlotLambda(
                        trialIndex,
                        messageState,
                        1,
                    ), true, -1689068799
                ),
            )
        }
        listScope.item(
            content = ComposableSingletons.bottomSpacer,
        )
        // The dev panel row is always added, whether or not the debug slot above was shown.
        val devPanel = DevPanelContent(
            filterState,
            trackingHelper,
            completionState,
            currentDayState,
            itemsState,
        )
        listScope.item(
            content = ComposableLambda(devPanel, true, 1775147297),
        )
        if (guidanceState.isGuidanceActive() && filterState.value == "todo" && !trialProgress.isCompleted()) {
            val pendingTaskDisp = PendingTaskDisp(
                guidanceState,
                userSession,
                currentDayState,
                appContext,
                coroutineScope,
                completionState,
                navController,
            )
            listScope.item(
                content = ComposableLambda(pendingTaskDisp, true, -1292660182),
            )
        }
        // completionState is cast to the full DayItem list across all days. filterDayItems narrows
        // it to the active filter and the current day index.
        val value = completionState.value as List<DayItem>
        val dayIndex = currentDayState.intValue
        val nothingToShow = DayItemActions.filterDayItems(value, filterState.value, dayIndex).isEmpty() &&
            filterState.value != "completed" && filterState.value != "skipped"
        // An empty to-do list is still shown while any habit counter has pending work
        if (!nothingToShow || (filterState.value == "todo" && habitCounters.entries.any { it.value.pendingCount() > 0 })) {
            val sortByGuidance = guidanceState.isSortingEnabled()
            val value1 = completionState.value as List<DayItem>
            val currentIndex = currentDayState.intValue
            val list = DayItemActions.filterDayItems(value1, filterState.value, currentIndex)
            // Removes duplicates by id and keeps the first occurrence, so ids [a, b, a] become [a,
            // b] in their original order.
            val set = HashSet<Any?>()
            val list3 = ArrayList<DayItem>()
            for (dayItem in list) {
                if (set.add(dayItem.id)) {
                    list3.add(dayItem)
                }
            }
            val list2: List<DayItem>
            if (sortByGuidance && filterState.value == "todo") {
                // Maps each visible key to its HabitKind. Keys missing from baseHabitTasksMap
                // default to CHECK_ONLY, which later chooses the suggestion copy.
                val linkedHashMap = LinkedHashMap<String, HabitKind>()
                for (dayItem2 in list3) {
                    val task = BaseHabitTasks.baseHabitTasksMap[dayItem2.key] as HabitTask?
                    linkedHashMap.put(dayItem2.key, task?.kind ?: HabitKind.CHECK_ONLY)
                }
                // A preferred task key is passed to the sort only in SUGGESTION mode and only when
                // one is set. Otherwise the sort receives null.
                val progressTaskKey =
                    if (guidanceState.hasPreferredTask() && guidanceState.guidanceMode() == SuggestionState.SUGGESTION) guidanceState.preferredTaskKey() else null
                val list4 = ArrayList<String>(list3.size)
                for (dayItem in list3) {
                    list4.add(dayItem.key)
                }
                // The sort order is computed from the visible keys, the current day and the
                // optional preferred key. The result gives both the row order and the first
                // candidate for a suggestion.
                val list5 = trialGuidanceSortOrder(
                    list4,
                    currentDayState.intValue,
                    null,
                    progressTaskKey,
                )
                // Position of each task key in the guidance sort order
                val map7 = LinkedHashMap<String, Int>()
                // If a key appears more than once in list5, the later index overwrites the earlier
                // one in map7.
                for (indexed in list5.withIndex()) {
                    map7.put(indexed.value, indexed.index)
                }

                // Collects all of today's items regardless of the active filter and before
                // duplicate removal. The counts below therefore cover the whole day, not just the
                // visible rows.
                val mapList2 = ArrayList<DayItem>()
                for (item in completionState.value as List<DayItem>) {
                    if (item.day == currentDayState.intValue) {
                        mapList2.add(item)
                    }
                }
                // First task done yesterday, the breathing exercise aside
                val key2 = (completionState.value as List<DayItem>).firstOrNull { next ->
                    next.day == currentDayState.intValue - 1 &&
                        (next.status == "completed" || next.status == "partial") &&
                        next.key != "deep-breathe"
                }?.key
                // "partial" counts as done, both here and in yesterday's lookup.
                val mapList = ArrayList<DayItem>()
                for (obj in mapList2) {
                    if (obj.status == "completed" || obj.status == "partial") {
                        mapList.add(obj)
                    }
                }
                val list6 = ArrayList<String>(mapList.size)
                for (obj in mapList) {
                    list6.add(obj.key)
                }
                // A set of distinct keys, so two completed entries of one task count once in
                // reminderCount.
                val completedKeys = list6.toSet()
                val filterKey2 = ArrayList<DayItem>()
                for (obj2 in mapList2) {
                    if (obj2.status == "skipped") {
                        filterKey2.add(obj2)
                    }
                }
                val skippedKeyList = ArrayList<String>(filterKey2.size)
                for (obj2 in filterKey2) {
                    skippedKeyList.add(obj2.key)
                }
                val skippedKeys = skippedKeyList.toSet()
                // Field 11 is Calendar.HOUR_OF_DAY, giving 0 to 23 in the device's default time
                // zone. It selects the copy variant and the time bucket.
                val hour = Calendar.getInstance().get(11)
                // The user id is null when no user is stored; it is passed to both analytics
                // coroutines either way.
                val value3 = userSession.authenticationManager.userStore.kind.value as AppUser?
                val id = value3?.id
                // Example: 5 items today, 2 distinct keys completed or partial, and 1 skipped key
                // give reminderCount 2, streakCounter 5 and tickCounter 2. tickCounter cannot go
                // negative, because each set is no larger than the number of items with that
                // status.
                val todayCount = mapList2.size
                val completedKeySize = completedKeys.size
                guidanceState.reminderCount.intValue = completedKeySize
                guidanceState.streakCounter.intValue = todayCount
                guidanceState.tickCounter.intValue = todayCount - completedKeys.size - skippedKeys.size
                // In MOTIVATIONAL mode, focusKey, pendingStatus and the analytics launches are all
                // skipped, so they keep their earlier values.
                if (guidanceState.guidanceMode() != SuggestionState.MOTIVATIONAL) {
                    // The preferred key is used only from day 6 onward, when it is set and neither
                    // completed nor skipped today. Otherwise the first key in the sort order that
                    // is neither completed nor skipped is used, or null if every key is done.
                    val suggestionKey: String? =
                        if (guidanceState.currentDay.intValue < 6 || !guidanceState.hasPreferredTask() || guidanceState.preferredTaskKey() == null ||
                            completedKeys.contains(guidanceState.preferredTaskKey()) ||
                            skippedKeys.contains(guidanceState.preferredTaskKey())
                        ) {
                            list5.firstOrNull { !completedKeys.contains(it) && !skippedKeys.contains(it) }
                        } else {
                            guidanceState.preferredTaskKey()
                        }
                    // While tipShown is true the focus key is cleared. tipShown must hold a
                    // Boolean, or the cast throws.
                    guidanceState.focusKey.value = if (guidanceState.tipShown.value as Boolean) null else suggestionKey
                    // Branches are tried in order. For example, 3 items today, all with distinct
                    // completed keys, give 3 == 3, so "All done." wins even if a suggestion
                    // exists. The yesterday line needs day 2 or later, nothing done today, and a
                    // task done yesterday.
                    val s = if ((guidanceState.reminderCount.intValue == guidanceState.streakCounter.intValue && guidanceState.streakCounter.intValue > 0) ||
                        (suggestionKey == null && guidanceState.reminderCount.intValue > 0)
                    ) {
                        "All done."
                    } else if (guidanceState.currentDay.intValue >= 2 && guidanceState.reminderCount.intValue == 0 && key2 != null) {
                        // Yesterday's task title is lowercased so it reads naturally inside the
                        // sentence.
                        val str = HabitStreakUtils.taskTitle(key2, null).lowercase()
                        "Yesterday you started with " + str + "."
                    } else if (suggestionKey != null) {
                        val kind = linkedHashMap.get(suggestionKey)
                        // The copy depends on the key, the hour and the task kind. Its copyType
                        // and variantIndex are stored on guidanceState so the tap analytics below
                        // can report which text was shown.
                        val str3: CopyResult = suggestionCopy(
                            suggestionKey,
                            hour,
                            kind ?: HabitKind.CHECK_ONLY,
                        )
                        guidanceState.suggestionSource = str3.copyType
                        guidanceState.lastShownIndex = str3.variantIndex
                        str3.text
                    } else {
                        "Start anywhere."
                    }
                    // The chosen sentence is published through pendingStatus. The tap event below
                    // reads it back from there.
                    guidanceState.pendingStatus.value = s
                    // The analytics events fire only when guidanceState reports a focused key.
                    // This key is not necessarily the same as suggestionKey computed here.
                    val key3 = guidanceState.focusedTaskKey()
                    if (key3 != null) {
                        val str = guidanceState.suggestionSource
                        val tap = guidanceState.lastShownIndex
                        // Shifts the tier ordinal to start at 1, so the first tier is reported as
                        // 1.
                        val ordinal = taskTier(key3).ordinal + 1
                        val perDay = guidanceState.currentDay.intValue
                        val bucket = timeBucket(hour)
                        val seasonReward = SeasonRewardCoroutine(
                            key3,
                            ordinal,
                            perDay,
                            bucket,
                            id,
                            null,
                        )
                        // Launched on AppScope.scope instead of the column's coroutineScope. The
                        // event is launched again on every invoke that reaches this point.
                        AppScope.scope.launch(block = seasonReward)
                        val copyText = guidanceState.pendingStatus.value as String
                        val bucket2 = timeBucket(hour)
                        val dayValue = guidanceState.currentDay.intValue
                        val rewardTapCoroutine = RewardTapCoroutine(
                            copyText,
                            key3,
                            bucket2,
                            dayValue,
                            str,
                            tap,
                            id,
                            null,
                        )
                        // The tap event carries the copy text together with the source and variant
                        // index stored by the last suggestionCopy call.
                        AppScope.scope.launch(block = rewardTapCoroutine)
                    }
                }
                // Guidance order ranks the items by their positions in map7.
                list2 = list3.sortedWith(SortComparator(10, map7))
            } else {
                // Outside guidance sorting, the comparator reads pendingSuggestions instead of the
                // sort order.
                list2 = list3.sortedWith(SortComparator(11, pendingSuggestions))
            }
            val list7: ArrayList<DayItemWrapper>
            // Every filter except "completed" keeps one row per item, with no aggregate
            // quantities.
            if (filterState.value != "completed") {
                list7 = ArrayList(list2.size)
                for (dayItem3 in list2) {
                    list7.add(
                        DayItemWrapper(
                            dayItem3,
                            null,
                            null,
                        ),
                    )
                }
            } else {
                // Completed entries of the same task are merged into one row
                val linkedHashMap2 = LinkedHashMap<String, MutableList<DayItem>>()
                // Groups the sorted items by key in first-seen order, so each group's first entry
                // is its highest-ranked item.
                for (next3 in list2) {
                    linkedHashMap2.getOrPut(next3.key) { ArrayList() }.add(next3)
                }
                val linkedHashSet = LinkedHashSet<String>()
                list7 = ArrayList()
                // The global task manager may be null. In that case no task is found and every key
                // falls back to a single row.
                val habitTasksMap = cachedShape
                for (dayItem7 in list2) {
                    // Only the first item of each key produces a row. For non-quantity tasks with
                    // several entries, the later entries are not shown.
                    if (!linkedHashSet.contains(dayItem7.key)) {
                        linkedHashSet.add(dayItem7.key)
                        val list12: List<DayItem> = linkedHashMap2.get(dayItem7.key)
                            ?: singletonListOf(dayItem7)
                        val task = habitTasksMap?.getHabitTask(dayItem7.key)
                        // Merging needs a quantity kind and at least two entries. A single entry
                        // keeps null aggregates even for quantity tasks.
                        if (task != null && (task.kind == HabitKind.QUANTITY || task.kind == HabitKind.QUANTITY_ONLY) && list12.size > 1) {
                            var partialValue = 0f
                            var partialItemsUI = 0f
                            // Example: completed with quantity 2, plus partial with quantity 3 and
                            // currentQuantity 1, gives partialValue 5 and partialItemsUI 3. Null
                            // quantities count as 0, and other statuses add nothing.
                            for (partialItem in list12) {
                                if (partialItem.status == "completed") {
                                    partialValue += partialItem.quantity ?: 0f
                                    partialItemsUI += partialItem.quantity ?: 0f
                                } else if (partialItem.status == "partial") {
                                    partialValue += partialItem.quantity ?: 0f
                                    partialItemsUI += partialItem.currentQuantity ?: 0f
                                }
                            }
                            // The merged row is represented by the group's first entry, with both
                            // sums attached.
                            list7.add(
                                DayItemWrapper(
                                    list12.get(0),
                                    partialValue,
                                    partialItemsUI,
                                ),
                            )
                        } else {
                            list7.add(DayItemWrapper(dayItem7, null, null))
                        }
                    }
                }
            }
            // When the sheet is visible, all rows are handed to a single TodayListItem. Otherwise
            // they are emitted as separate lazy items below. sheetVisibleState must hold a
            // Boolean.
            if (sheetVisibleState.value as Boolean) {
                val todayListItem = TodayListItem(
                    filterState, habitCounters, list7, topInset, bottomInset, dayProvider, userSession, currentDayState, trialProgress, coroutineScope, dismissCallback, sheetTitle, notesState, appContext, backCallback, navigationCallback, completionState, suggestionState, resultsCache, guidanceState, onItemClick, trackingHelper, onActionClick, onSelectionChanged, eventHandler, weekOffset, headline, bodyText, emptyStateText, hintText, footerText, subtitleState, filterKey, buttonText, caption, dayNumber, labelText, badgeText, iconKey, colorKey, tagText, extraText, pendingSuggestions,
                )
                listScope.item(
                    content = ComposableLambda(todayListItem, true, -464405554),
                )
            } else {
                if (filterState.value == "todo" && !habitCounters.isEmpty()) {
                    val list11 = ArrayList<Map.Entry<String, PenaltyTask>>()
                    for (next in habitCounters.entries) {
                        if (next.value.pendingCount() > 0) {
                            list11.add(next)
                        }
                    }
                    val w_ = OnboardingLambda(18)
                    val size = list11.size
                    val m0_ = LambdaDispatcher(w_, 24, list11)
                    val q0_ = IndexedListGetter(2, list11)
                    val i_ = OnboardingContent(
                        list11, dayProvider, userSession, currentDayState, weekOffset, 3
                    )
                    // Adds one lazy row per pending counter entry, in the map's iteration order.
                    listScope.items(size, m0_, q0_, ComposableLambda(i_, true, 802480018))
                }
                // The day screen row sits between the counter rows and the task rows, and receives
                // the full wrapped list.
                val p_1 = DayScreenContent(list7, trialProgress, guidanceState, 18)
                listScope.item(
                    content = ComposableLambda(p_1, true, 2103644261),
                )
                val w_ = OnboardingLambda(19)
                val size = list7.size
                val m0_ = LambdaDispatcher(w_, 25, list7)
                val q0_ = IndexedListGetter(3, list7)
                val w1_ = TaskListItem(
                    list7, trialProgress, userSession, list7, eventHandler, guidanceState, appContext, trackingHelper, currentDayState, completionState, coroutineScope, dismissCallback, sheetTitle, notesState, backCallback, navigationCallback, suggestionState, resultsCache, onItemClick, onActionClick, onSelectionChanged, dayProvider, pendingAction, headline, pendingSuggestions, bodyText, emptyStateText, hintText, footerText, subtitleState, filterKey, buttonText, caption, weekOffset, dayNumber, labelText, badgeText, iconKey, colorKey, tagText, extraText, footnote,
                )
                // Adds one lazy row per wrapped item, in sorted order.
                listScope.items(size, m0_, q0_, ComposableLambda(w1_, true, 802480018))
            }
        }

        if (filterState.value == "todo" &&
            previousItems.none { it.status == "todo" } &&
            previousItems.none { it.status == "skipped" }
        ) {
            // The message is also suppressed when the current day equals the latest day.
            if (currentDayState.intValue != DayItemActions.latestDay(suggestionState)) {
                listScope.item(
                    content = ComposableSingletons.finishedMessage,
                )
            }
        }
        val a_1 = DefaultLambda(7)
        // This closing item is added unconditionally as the last row of the list.
        listScope.item(
            content = ComposableLambda(a_1, true, 1426519680),
        )
        // The return value has no role beyond satisfying Function1.
        return Unit
    }
}
