/*
 * Suspend routines that coroutines launched elsewhere call to link state holders such as Compose
 * states and flows with side effects. They cover flow sharing, analytics events, tutorial and
 * day-item setup, calorie reward bookkeeping, app widget session and broadcast handling, and timed
 * UI transitions. The class keeps no fields, so each method works only on its arguments and on the
 * global AppState.refreshManager and FeatureFlags. The only internal call is from launchSharing to
 * handleSharingCommand. Several methods write states in a fixed order with delays between them, so
 * observers see the changes in stages.
 */
package app.widget3

import app.ui2.o9_2
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import animation.FoldState
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.nutrition.DailyNutritionSummary
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.program.v6.V6ComputedResults
import build.designand.cyvaro.data.utils.getCurrentDay
import flags.FeatureFlags
import home.HomeTutorialController
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.math.abs
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import managers.CalorieState
import app.progress.CalorieTrackerManager
import managers.StatsRepository
import managers.StatsSummary
import managers.SyncManager
import app.widget3.m0_2
import state.AppState
import subscription.SubscriptionRepository
import app.billing.SubscriptionStatus
import tasks.TaskUpdateCallback
import tools.CalorieLogDependencies
import tracking.AnalyticsSender
import tutorial.HomePageController
import tutorial.TutorialState
import xp.SkillCategory
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Has no state of its own, so every instance behaves the same.
 */
class WidgetActionCoroutine {

    /**
     * Acts on one command from the sharing strategy. START suspends while upstream values are
     * copied into shared, until upstream completes or the caller is cancelled. STOP does nothing
     * here; it takes effect because launchSharing runs this inside collectLatest, which cancels
     * the running START collection when the next command arrives.
     */
    suspend fun <T> handleSharingCommand(
        command: SharingCommand,
        upstream: Flow<T>,
        shared: MutableStateFlow<T>,
        initialValue: Any?
    ) {
        when (command) {
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // Identity comparison, so only the very object m0_2.a_3 makes the reset fail with
                // UnsupportedOperationException.
                if (initialValue === m0_2.a_3) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                // The cast is unchecked because of erasure, so a wrong type is not caught here. On
                // a MutableStateFlow, tryEmit always succeeds and replaces the current value.
                @Suppress("UNCHECKED_CAST")
                shared.tryEmit(initialValue as T)
            }
        }
    }

    suspend fun <T> launchSharing(
        started: SharingStarted,
        upstream: Flow<T>,
        shared: MutableStateFlow<T>,
        initialValue: Any?
    ) {
        when {
            // Eagerly starts collecting immediately, with or without subscribers.
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            started === SharingStarted.Lazily -> {
                // Suspends until at least one subscriber exists; after that collection never
                // stops, even if all subscribers leave.
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest {
                handleSharingCommand(it, upstream, shared, initialValue)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun runWithTextClassifier(holder: o2.l_2, block: suspend (TextClassifier) -> Any?): Any? {
        // holder.e serves as a Mutex, so concurrent callers do not each obtain a classifier. The
        // lock is released before block runs.
        val classifier = holder.e.withLock {
            val current = holder.f
            // Reuses the cached classifier only while it is non-null and not destroyed. Otherwise
            // it obtains one through the androidx.room.e_2 block within 300 ms.
            if (current != null && !current.isDestroyed) {
                current
            } else {
                withTimeout(300L, androidx.room.e_2(holder, null, 17) as suspend CoroutineScope.() -> TextClassifier)
            }
        }
        // block gets at most 200 ms through n1.b_2. Exceeding either limit throws
        // TimeoutCancellationException out of this method.
        return withTimeout(200L, n1.b_2(classifier, block, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun requestScrollCaptureImage(
        callback: o4.c_2,
        session: ScrollCaptureSession,
        captureArea: Rect,
        onComplete: Consumer<Rect>
    ) {
        // Copies the four edges unchanged from the platform Rect into an IntRect.
        val result = o4.c_2.a(
            callback,
            session,
            IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
        )
        // onComplete runs only if o4.c_2.a returned normally, and it gets the resulting rectangle
        // converted back.
        onComplete.accept(result.toAndroidRect())
    }

    suspend fun syncAndReport(
        syncManager: SyncManager,
        onSynced: (String, Int) -> Unit,
        key: String,
        count: MutableState<Int>
    ) {
        syncManager.sync(true)
        // count.value is read after sync finishes, so onSynced sees any change made during the
        // sync.
        onSynced(key, count.value)
    }

    suspend fun sendFirstTaskNudgeEvent(
        sender: AnalyticsSender,
        event: String,
        params: EventParams,
        source: String
    ) {
        // Exceptions from sendEvent are logged and not rethrown, so a failed event does not reach
        // the caller.
        try {
            sender.sendEvent(event, params, source, null)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("Rise [FirstTaskNudge]", "Error sending $event event", e)
        }
    }

    suspend fun sendSessionTimeEvent(
        sender: AnalyticsSender,
        params: EventParams,
        source: String,
        locale: Locale
    ) {
        try {
            // Unlike the other two senders, this passes the locale's country code as the last
            // argument.
            sender.sendEvent("session_time", params, source, locale.country)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("Rise [SessionTimeAnalytics]", "Error sending session time event", e)
        }
    }

    suspend fun sendWelcomeBackEvent(
        sender: AnalyticsSender,
        event: String,
        items: List<*>,
        source: String
    ) {
        try {
            // Only the tenth EventParams field carries data, namely the given items.
            val params = EventParams(null, null, null, null, null, null, null, null, null, items)
            sender.sendEvent(event, params, source, null)
        } catch (e: Exception) {
            SentryLogcatAdapter.e("Rise [WelcomeBack]", "Error sending $event event", e)
        }
    }

    suspend fun runTextFieldSession(
        scope: CoroutineScope,
        node: q1.g_2,
        state: q1.o2_2,
        config: q1.c_2
    ) {
        // The caller's Job goes into the mutation block so work inside it is tied to that job.
        val job = scope.coroutineContext.job
        val session = node.x0
        var cancellation: CancellationException? = null
        try {
            // node.C0 stays true from here until the finally block, whether the session ends
            // normally, fails or is cancelled.
            node.C0 = true
            // The o9_2 block runs through node.u0.f at MutatePriority.Default; session.b0() is
            // reached only after it returns.
            node.u0.f(MutatePriority.Default, o9_2(state, node, config, job, null, 27))
            session.b0()
        } catch (e: CancellationException) {
            // The cancellation is recorded before rethrowing so session.M receives it. On normal
            // completion or any other failure, M gets null.
            cancellation = e
            throw e
        } finally {
            node.C0 = false
            session.M(cancellation)
            node.z0 = false
        }
    }

    suspend fun completeSubscriptionTutorial(
        controller: HomeTutorialController,
        now: kotlinx.datetime.Instant,
        context: Context,
        showTutorial: MutableState<Boolean>
    ) {
        val subscriptionState = controller.subscriptionState
        val programDayManager = controller.programDayManager
        // The subscribed status is stored before the day is recomputed and the refresh is
        // triggered.
        subscriptionState.update(SubscriptionStatus.SUBSCRIBED)
        val activatedAt = controller.subscriptionStore.activationTime()
        // A stored time within a minute of now counts as now.
        val referenceTime =
            if (activatedAt == null || abs((now - activatedAt).toLong(DurationUnit.SECONDS)) <= 60L) {
                now
            } else {
                activatedAt
            }
        // The day number is derived from the chosen reference time and the stored program start
        // date, then saved before the refresh.
        val currentDay = getCurrentDay(null, referenceTime, null, false, programDayManager.getProgramStartDate())
        programDayManager.setCurrentDay(currentDay, true)
        controller.refreshManager.refresh()
        showTutorial.value = false
        controller.tutorialState.setCompleted(true)
        // The preference flags are written last, after the in-memory tutorial state is already
        // completed.
        val helper = PreferencesHelper(context)
        helper.saveBoolean("hasSeenHomeScreenFirstTutorial", true)
        helper.saveInt("homeTutorialMaxStepReached", 99)
    }

    suspend fun ensureTutorialTask(
        tutorial: TutorialState,
        selectedDay: MutableIntState,
        controller: HomePageController,
        dayItems: State<List<DayItem>>
    ) {
        val dayItemManager = controller.dayItemManager
        if (!tutorial.isActive()) {
            return
        }
        val day = selectedDay.intValue
        val existingDayItems = dayItems.value
        // Any task this method writes gets progress 0.
        val progress: Float? = 0.0f
        val result: Pair<Boolean, DayItem?> = if (tutorial.isActive()) {
            // Matches on both day and tutorial.taskKey, so the same key on other days is ignored.
            val existing = existingDayItems.firstOrNull { it.day == day && it.key == tutorial.taskKey }
            if (existing != null) {
                if (existing.status != "todo") {
                    Pair(true, existing.copy(status = "todo", progress = progress))
                } else {
                    Pair(false, null)
                }
            } else {
                // A missing task is built with two fresh random UUIDs on each call, so repeated
                // inserts would not share ids.
                val newItem = DayItem(
                    UUID.randomUUID(),
                    day,
                    tutorial.taskKey,
                    UUID.randomUUID(),
                    "Mind",
                    "todo",
                    null,
                    3.0f,
                    "2 Deep Breaths",
                    "Reset your nervous system...",
                    progress,
                    true,
                    1
                )
                Pair(false, newItem)
            }
        } else {
            Pair(false, null)
        }
        val (needsUpdate, task) = result
        // Three outcomes: (true, item) updates, (false, null) only logs, and (false, item)
        // inserts.
        if (needsUpdate && task != null) {
            Log.d("HomePageView", "Tutorial: Updating existing deep-breathe task to 'todo' status")
            dayItemManager.updateItem(task, TaskUpdateCallback(15))
        } else if (needsUpdate || task == null) {
            Log.d("HomePageView", "Tutorial: Deep-breathe task already exists with correct status")
        } else {
            Log.d("HomePageView", "Tutorial: Inserting new deep-breathe task for tutorial")
            dayItemManager.insertItem(task, TaskUpdateCallback(16))
        }
    }

    suspend fun selectDay(
        day: Int,
        firstFlag: MutableState<Boolean>,
        secondFlag: MutableState<Boolean>,
        selectedDay: MutableIntState,
        done: MutableState<Boolean>
    ) {
        // Both flags are cleared and the day stored before done turns true, so anything waiting on
        // done sees the new day.
        firstFlag.value = false
        secondFlag.value = false
        selectedDay.intValue = day
        done.value = true
    }

    suspend fun scrollToTask(
        listState: LazyListState,
        dayItems: State<List<DayItem>>,
        selectedDay: MutableIntState,
        taskKey: String
    ) {
        // Returns without scrolling when the selected day has no item with taskKey.
        val item = dayItems.value.firstOrNull { it.day == selectedDay.intValue && it.key == taskKey } ?: return
        val totalItems = listState.i().n
        val visibleKeys = listState.i().k.map { it.k }
        // Scrolls only when the item's id is not among the keys that listState.i().k currently
        // holds.
        if (!visibleKeys.contains(item.id)) {
            val todoItems = dayItems.value.filter { it.day == selectedDay.intValue && it.status == "todo" }
            var index = todoItems.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                index += 8
                listState.f(min(index, totalItems - 1), 0)
            }
        }
    }

    suspend fun loadStats(
        statsRepository: StatsRepository,
        loading: MutableState<Boolean>,
        stats: MutableState<StatsSummary?>
    ) {
        // loading is true only while loadSummary runs.
        loading.value = true
        val summary = statsRepository.loadSummary()
        stats.value = summary
        loading.value = false
    }

    suspend fun rewardCalorieLog(
        dependencies: CalorieLogDependencies,
        context: Context,
        loggedCalories: MutableState<Float>,
        showReward: MutableState<Boolean>
    ) {
        // Written as a negation so zero, negative and NaN amounts all return before any reward.
        if (!(loggedCalories.value > 0.0f)) {
            return
        }
        // The reward is shown 500 ms after the log, whether or not XP is granted afterwards.
        delay(500L)
        showReward.value = true
        val rewardManager = dependencies.toolRewardManager
        val calorieTrackerManager = dependencies.calorieTrackerManager
        val nutritionState = calorieTrackerManager.nutritionState
        // At most three claims per day. Example: 2 claimed becomes 3 and grants 25 XP; the next
        // log sees 3 and only logs the limit.
        if (calorieTrackerManager.getTodaySummary().xpRewardsClaimed < 3) {
            val today = CalorieTrackerManager.todayKey()
            val data = nutritionState.value
            val index = data.dailySummaries.indexOfFirst { it.date == today }
            // Increments today's existing summary, or appends a new one built from today's entries
            // with one claim already counted.
            val summaries: List<DailyNutritionSummary> = if (index >= 0) {
                data.dailySummaries.toMutableList().also {
                    it[index] = it[index].copy(xpRewardsClaimed = it[index].xpRewardsClaimed + 1)
                }
            } else {
                data.dailySummaries + DailyNutritionSummary.fromEntries(calorieTrackerManager.todayEntries(), today, 1)
            }
            nutritionState.tryEmit(data.copy(dailySummaries = summaries))
            // lastModified is stamped before the immediate save.
            calorieTrackerManager.lastModified = Instant.now().toString()
            val fileSaver = calorieTrackerManager.fileSaver
            if (fileSaver != null) {
                // Saves a snapshot of fileSaver.source cast to CalorieState; any other source type
                // throws ClassCastException.
                fileSaver.save((fileSaver.source as CalorieState).snapshot())
                Log.d(fileSaver.tag as String, "Immediate file save after state change")
            }
            rewardManager.xpManager.awardXp("protein", listOf(SkillCategory.STRENGTH), 25, true)
            Log.d("ToolRewardManager", "Rewarded XP for calorie log")
        } else {
            Log.d("ToolRewardManager", "Calorie log XP limit reached for today")
        }
        // Runs whether or not XP was granted. The pending flag is marked handled before q2.q_2.u
        // is called.
        val refreshManager = AppState.refreshManager
        if (refreshManager != null && refreshManager.isPending()) {
            refreshManager.markHandled()
            q2.q_2.u(context)
        }
    }

    suspend fun loadProgramMetaData(
        repository: ProgramMetaDataRepository,
        isMiniProgram: MutableState<Boolean>,
        programDuration: MutableIntState,
        miniProgramDuration: MutableIntState
    ) {
        // Takes only the first emission, so later changes in the repository are not applied.
        val data = repository.getProgramMetaData().first()
        // A null result leaves all three states untouched.
        if (data != null) {
            isMiniProgram.value = data.isMiniProgram
            // A mini program always gets 66, whatever data.programDuration says.
            programDuration.intValue = if (data.isMiniProgram) 66 else data.programDuration
            // A duration of zero or less falls back to 7.
            miniProgramDuration.intValue = if (data.miniProgramDuration > 0) data.miniProgramDuration else 7
        }
    }

    suspend fun ProduceStateScope<Boolean>.updateSessionState(
        session: y6.l_2,
        context: Context,
        sizeState: MutableState<DpSize>
    ) {
        // A definition is loaded only when session.i holds nothing yet, and that happens outside
        // the snapshot.
        val loadedState = if (session.i.value == null) {
            val definition = session.d.b()
            if (definition != null) {
                (session.f as h7.f_2).c(context, definition, session.a)
            } else {
                null
            }
        } else {
            null
        }
        // All state writes below are applied together when the mutable snapshot ends, so observers
        // never see a half-updated session.
        Snapshot.withMutableSnapshot {
            val id = session.e
            val options = session.j
            // Ids from Int.MIN_VALUE up to -2 are not bound widgets.
            if (!(Int.MIN_VALUE <= id.a && id.a < -1)) {
                // "appwidget" is the AppWidgetManager system service name.
                val manager = context.getSystemService("appwidget") as AppWidgetManager
                val displayMetrics = context.resources.displayMetrics
                val info = manager.getAppWidgetInfo(id.a)
                // A null provider info, for example for an id that is no longer bound, gives a
                // zero size.
                sizeState.value = if (info == null) {
                    DpSize.Zero
                } else {
                    // Bits 1 and 2 are the horizontal and vertical resize flags. Example: minWidth
                    // 300 px, horizontally resizable with minResizeWidth 200, density 2.0 gives
                    // 100 dp.
                    val minWidth = min(
                        info.minWidth,
                        if ((1 and info.resizeMode) != 0) info.minResizeWidth else Int.MAX_VALUE
                    )
                    val minHeight = min(
                        info.minHeight,
                        if ((2 and info.resizeMode) != 0) info.minResizeHeight else Int.MAX_VALUE
                    )
                    val density = displayMetrics.density
                    DpSize((minWidth / density).dp, (minHeight / density).dp)
                }
                // Options are read from the manager only when none are set yet, so existing
                // options are kept.
                if ((options.value as Bundle?) == null) {
                    options.value = manager.getAppWidgetOptions(id.a)
                }
            }
            // A failed or skipped load does not clear a state that is already present.
            if (loadedState != null) {
                session.i.value = loadedState
            }
            // Sets the produced value to true once all writes are done.
            value = true
        }
    }

    suspend fun runBroadcastAction(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
        coroutineScope: CoroutineScope,
        pendingResult: BroadcastReceiver.PendingResult
    ) {
        // The outer finally makes sure pendingResult.finish runs even if cancelling the scope
        // throws.
        try {
            try {
                block(scope)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                SentryLogcatAdapter.e("GlanceAppWidget", "BroadcastReceiver execution failed", e)
            } finally {
                // coroutineScope is cancelled on success, failure and cancellation alike.
                coroutineScope.cancel()
            }
        } finally {
            try {
                // finish ends the asynchronous broadcast. An IllegalStateException from it is only
                // logged.
                pendingResult.finish()
            } catch (e: IllegalStateException) {
                SentryLogcatAdapter.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun updateWidgets(
        scope: CoroutineScope,
        receiver: y6.o0_2,
        context: Context,
        appWidgetIds: IntArray
    ) {
        // y6.o0_2.a runs once before any per-widget work starts.
        y6.o0_2.a(receiver, scope, context)
        // Starts one async job per id in scope and waits for all of them. An empty array finishes
        // at once, and awaitAll throws on the first job that fails.
        appWidgetIds.map {
            scope.async(block = af.s_2(receiver, context, it, null) as suspend CoroutineScope.() -> Any?)
        }.awaitAll()
    }

    suspend fun resumeWidgetSession(
        sessionManager: g7.l_2,
        service: y6.q0_2,
        widgetId: y6.c_2,
        widget: y6.f0_2
    ): Any? {
        val remoteViewsService = service.a
        // When sessionManager.a reports true for the key from q2.m_2.J, the method returns null
        // and creates nothing.
        if (sessionManager.a(remoteViewsService, q2.m_2.J(widgetId.a))) {
            return null
        }
        // Registers a new y6.l_2 and reads it back from the map under the same key. session.f()'s
        // result becomes the return value.
        sessionManager.b(remoteViewsService, y6.l_2(widget, widgetId))
        val session = sessionManager.a[q2.m_2.J(widgetId.a)] as y6.l_2
        return session.f()
    }

    suspend fun playFoldAnimation(
        onFinished: () -> Unit,
        foldState: MutableState<FoldState>,
        contentAlpha: MutableFloatState,
        overlayAlpha: MutableFloatState
    ) {
        // Does nothing unless the state is FOLDING when the method starts.
        if (foldState.value != FoldState.FOLDING) {
            return
        }
        // Timeline: content fades at 400 ms, the overlay at 950 ms and onFinished runs at 1400 ms.
        // Cancellation during a delay skips the remaining steps.
        delay(400L)
        contentAlpha.floatValue = 0.0f
        delay(550L)
        overlayAlpha.floatValue = 0.0f
        delay(450L)
        onFinished()
    }

    suspend fun showUpdatedStatus(
        repository: SubscriptionRepository,
        label: String,
        isEditing: MutableState<Boolean>,
        statusMessage: MutableState<String?>
    ) {
        // The literal text "null" clears the override. The message below still shows the label as
        // typed.
        val newString = if (label == "null") {
            null
        } else {
            label
        }
        repository.setOverride(newString)
        repository.sync(null)
        isEditing.value = false
        // The confirmation is set after the override and the sync, and clears itself 2 s later.
        statusMessage.value = "\u2713 Updated to: $label"
        delay(2000L)
        statusMessage.value = null
    }

    suspend fun showDelayedSpinner(
        mlResults: V6ComputedResults,
        isVisible: MutableState<Boolean>,
        isShowingSpinner: MutableState<Boolean>,
        isShowingSuggestions: MutableState<Boolean>
    ) {
        // Visibility is checked only once, at the start; it is not checked again during the
        // delays.
        if (!isVisible.value) {
            return
        }
        delay(1000L)
        isShowingSpinner.value = true
        // The spinner appears at 1 s and suggestions at 1.4 s when immediateSuggestions is empty,
        // or at 1.8 s when it is not.
        val delayMs =
            if (mlResults.immediateSuggestions.isEmpty()) {
                400L
            } else {
                800L
            }
        delay(delayMs)
        isShowingSuggestions.value = true
    }

    suspend fun awaitFeatureFlag() {
        // Waits 500 ms, then reads FeatureFlags.enabled with a cast to Boolean, which throws
        // ClassCastException for any other type.
        delay(500L)
        FeatureFlags.enabled.value as Boolean
    }
}
