package app.day

import analytics.TaskAnalytics
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.home.HomeViewModel
import hf.HabitTaskManager
import app.tabs.VisibilityState
import app.task.TaskAction
import app.strings.LocalizedStrings.format as formatLiteral
import app.ui.shared.globalHabitTaskManager as cachedShape
import kotlin.collections.listOf as singletonListOf
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import com.google.android.gms.internal.play_billing.a0_2
import java.time.LocalDate
import java.time.ZoneId

/** Callback whose action is chosen by the constructor that built it. */
class DayActionCallback : () -> Unit {
    /**
     * The kind is fixed by the constructor used. invoke reads only that kind's fields, and the !!
     * checks throw if any of them is null.
     */
    private enum class Kind { LEAF_SKIP, ADVANCE_ONBOARDING, SCHEDULE_DAY0_NOTIFICATION, SKIP_TASK }

    private val kind: Kind

    // Common state
    private val context: Context?
    private val index: Int

    // LEAF_SKIP
    private var row: Row? = null
    private var onStatusChanged: ((DayItem, String) -> Unit)? = null
    private var onTaskAction: ((DayItem, TaskAction) -> Unit)? = null
    private var habitTaskManager: HabitTaskManager? = null
    private var homeViewModel: HomeViewModel? = null

    // ADVANCE_ONBOARDING
    private var pendingType: Int? = null
    private var messages: List<String>? = null
    private var onOpenMeditationUrl: (() -> Unit)? = null
    private var onOpenGoalsUrl: (() -> Unit)? = null
    private var pageIndexState: MutableState<Int>? = null

    // SCHEDULE_DAY0_NOTIFICATION
    private var reminderHour: Int = 0
    private var selectedDate: LocalDate? = null
    private var onShowNextOverlay: (() -> Unit)? = null
    private var onDone: (() -> Unit)? = null
    private var showTutorialOnEveryVisit: MutableState<Boolean>? = null

    // SKIP_TASK
    private var item: DayItem? = null
    private var visibilityState: VisibilityState? = null
    private var itemAnalytics: String? = null
    private var onSkip: ((DayItem, String) -> Unit)? = null

    /**
     * ADVANCE_ONBOARDING. Parameters are stored under other names: quantity goes to pendingType,
     * onTaskAction to onOpenMeditationUrl, and onOpenMeditationUrl to onOpenGoalsUrl.
     */
    constructor(index: Int, pages: List<String>, quantity: Int?, onTaskAction: (() -> Unit)?, onOpenMeditationUrl: (() -> Unit)?, indexState: MutableState<Int>) {
        this.kind = Kind.ADVANCE_ONBOARDING
        this.context = null
        this.index = index
        this.messages = pages
        this.pendingType = quantity
        this.onOpenMeditationUrl = onTaskAction
        this.onOpenGoalsUrl = onOpenMeditationUrl
        this.pageIndexState = indexState
    }

    /**
     * SCHEDULE_DAY0_NOTIFICATION. index is also stored as the reminder hour, so it must be 0 to 23
     * or LocalDate.atTime throws.
     */
    constructor(context: Context, date: LocalDate, index: Int, onDisplayWorldListDialog: (() -> Unit)?, handleClick: () -> Unit, onDismiss: MutableState<Boolean>) {
        this.kind = Kind.SCHEDULE_DAY0_NOTIFICATION
        this.context = context
        this.index = index
        this.selectedDate = date
        this.onShowNextOverlay = onDisplayWorldListDialog
        this.onDone = handleClick
        this.reminderHour = index
        this.showTutorialOnEveryVisit = onDismiss
    }

    /**
     * LEAF_SKIP. Every argument except index must be non-null by the time invoke runs.
     */
    constructor(row: Row?, onTaskAction: ((DayItem, TaskAction) -> Unit)?, habitTaskManager: HabitTaskManager?, onStatusChanged: ((DayItem, String) -> Unit)?, homeViewModel: HomeViewModel?, index: Int) {
        this.kind = Kind.LEAF_SKIP
        this.context = null
        this.index = index
        this.row = row
        this.onTaskAction = onTaskAction
        this.habitTaskManager = habitTaskManager
        this.onStatusChanged = onStatusChanged
        this.homeViewModel = homeViewModel
    }

    /**
     * SKIP_TASK. hour is stored in index and becomes the last trackTaskSkip argument.
     */
    constructor(item: DayItem?, visibilityState: VisibilityState?, context: Context?, itemAnalytics: String?, hour: Int, onSkip: ((DayItem, String) -> Unit)?) {
        this.kind = Kind.SKIP_TASK
        this.context = context
        this.index = hour
        this.item = item
        this.visibilityState = visibilityState
        this.itemAnalytics = itemAnalytics
        this.onSkip = onSkip
    }

    override fun invoke() {
        when (kind) {
            Kind.LEAF_SKIP -> {
                val row = row!!
                val cb = onTaskAction!!
                val onStatusChanged = onStatusChanged!!
                val taskManager = habitTaskManager!!
                val vm = homeViewModel!!
                val index = index
                // The status is saved as "skipped" before the TASK_SKIP callback runs.
                setItemStatus(taskManager, onStatusChanged, vm, index, row.dayItem, "skipped")
                cb(row.dayItem, TaskAction.TASK_SKIP)
            }
            Kind.ADVANCE_ONBOARDING -> {
                val msgs = messages!!
                val quantity = pendingType
                val meditationUrl = onOpenMeditationUrl
                val goalsUrl = onOpenGoalsUrl
                val pageIndex = pageIndexState!!
                val next = index
                // index is the current page. With 3 messages, pages 0 and 1 advance and page 2
                // calls goalsUrl. When quantity and meditationUrl are both set, meditationUrl runs
                // instead of advancing.
                if (next < msgs.size - 1) {
                    if (quantity != null && meditationUrl != null) meditationUrl() else pageIndex.value = next + 1
                } else {
                    goalsUrl?.invoke()
                }
            }
            Kind.SCHEDULE_DAY0_NOTIFICATION -> {
                val ctx = context!!
                val saved = selectedDate!!
                val hour = reminderHour
                val abort = onShowNextOverlay
                val dateKnown = onDone!!
                val visible = showTutorialOnEveryVisit!!
                // Schedules only while the flag is true. abort and dateKnown run either way.
                if (visible.value) {
                    val tz = a0_2.p0(ctx)
                    // The hour is read as wall-clock time in the zone from a0_2.p0.
                    val zone = ZoneId.of(tz.id)
                    val reminder = saved.atTime(hour, 0)
                    val instant = reminder.atZone(zone).toInstant()
                    val millis = instant.toEpochMilli()
                    val nowMillis = System.currentTimeMillis()
                    // A reminder already in the past is dropped. For example, hour 8 on today's
                    // date at 9:00 schedules nothing.
                    if (millis > nowMillis) {
                        val components = DateComponents(year = reminder.year, month = reminder.monthValue, day = reminder.dayOfMonth, hour = hour, minute = 0)
                        val request = NotificationRequest(
                            id = "rise-day0-day1-start",
                            epochMillis = millis,
                            title = formatLiteral("Day 1 has begun. Your life reset starts now. \uD83D\uDD25"),
                            body = formatLiteral("Your journey is officially underway. Open Rise and crush your first day."),
                            mode = NotificationMode.EXACT_DATE,
                            dateComponents = components,
                            repeatCount = 100,
                            preferenceKey = "day0_day1_start",
                            analytics = "day0"
                        )
                        LocalNotificationScheduler.createNotificationRequests(ctx, singletonListOf(request))
                        Log.d("Day0CompletionView", "Scheduled Day 1 start reminder at ${hour}:00")
                    }
                }
                // Runs whether or not a reminder was scheduled, and always before dateKnown.
                abort?.invoke()
                dateKnown()
            }
            Kind.SKIP_TASK -> {
                val dayItem = item!!
                val vis = visibilityState!!
                val ctx = context!!
                val phase = itemAnalytics!!
                val hour = index
                val cb = onSkip!!
                // Only deep-breathe shows the tutorial, marks it as seen and sets the max step
                // reached to 5.
                if (dayItem.key == "deep-breathe") {
                    vis.show()
                    PreferencesHelper(ctx).saveBoolean("hasSeenHomeScreenFirstTutorial", true)
                    val sp = PreferencesHelper(ctx)
                    val homeOffset = 5
                    sp.saveInt("homeTutorialMaxStepReached", homeOffset)
                }
                val taskType = cachedShape
                // When cachedShape or the habit task is null, analytics gets a null unit.
                val dayItem2 = taskType?.getHabitTask(dayItem.key)
                val task = dayItem2
                val key = dayItem.key
                val quantity = dayItem.quantity
                val homeOffset = dayItem.currentQuantity
                val currentEntries = task?.unit
                val fitSection = hour
                TaskAnalytics.trackTaskSkip(phase, key, quantity, homeOffset, currentEntries, fitSection)
                // onSkip gets a copy with status "skipped"; dayItem itself keeps its status.
                cb(dayItem.copy(status = "skipped"), "skipped")
            }
        }
    }
}
