package build.designand.cyvaro.notifications.notificationGroup

import android.content.Context
import android.util.Log
import app.analytics3.AnalyticsManager
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import app.breath.BreathUi
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import build.designand.cyvaro.notifications.sessiontracking.NotificationSessionTracker
import app.time.RiseTimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * "First Task Nudge" behavior.
 *
 * Triggered after a user completes the deep-breathe task on program day 0 or 1.
 * Two paths based on the user's local hour at that moment:
 *
 * Path A (17:00-21:59): Schedule a delayed notification 30-60 min from now (evening push).
 * Path B (any other hour): Schedule a notification for 9:00 AM the next day (morning push).
 *
 * The copy variant comes from the experiment: per-task copy for the "specific" variant,
 * generic continuation copy otherwise.
 */

private const val TAG = "Rise [FirstTaskNudge]"

/**
 * cancelFirstTaskNudgeIfNeeded picks between these two ids by the stored path, so each must match
 * the id its path schedules with.
 */
private const val MORNING_NUDGE_ID = "rise-first-task-nudge-morning"
private const val EVENING_NUDGE_ID = "rise-first-task-nudge-evening"
/**
 * Both nudge requests carry this trigger type.
 */
const val FIRST_TASK_NUDGE_TRIGGER_TYPE = "behavioral_nudge"

/**
 * Easiest-first task priority order.
 * water > sleep > screentime > meditate > shower > vitamins > protein > skincare > cleaning > pray
 */
val FIRST_TASK_NUDGE_PRIORITY_ORDER = listOf(
    "water", "sleep", "screentime", "meditate", "shower",
    "vitamins", "protein", "skincare", "cleaning", "pray"
)

/**
 * Per-task nudge copy keyed by task key.
 * Each entry has Path A (evening) and Path B (morning) copy as (title, body).
 */
private val perTaskCopyTable: Map<String, PerTaskCopy> = mapOf(
    "water" to PerTaskCopy(
        pathA = Pair("You're already here", "Had any water today? Takes one tap to log it."),
        pathB = Pair("Had any water yet?", "Even a sip counts. One tap to log it.")
    ),
    "sleep" to PerTaskCopy(
        pathA = Pair("You're already here", "Slept last night? Tap to log how much."),
        pathB = Pair("How'd you sleep?", "Tap to log last night's sleep — 2 seconds.")
    ),
    "screentime" to PerTaskCopy(
        pathA = Pair("You're already here", "Know your screen time today? Tap to log it."),
        pathB = Pair("Check your screen time", "Log yesterday's screen time — one tap.")
    ),
    "meditate" to PerTaskCopy(
        pathA = Pair("You're already here", "You're already calm from breathing. Meditate for a minute?"),
        pathB = Pair("Already breathing", "Start your day with a minute of stillness.")
    ),
    "shower" to PerTaskCopy(
        pathA = Pair("You're already here", "Showered today? Tap to check it off."),
        pathB = Pair("Already done?", "If you've showered, that's a free checkmark.")
    ),
    "vitamins" to PerTaskCopy(
        pathA = Pair("You're already here", "Took your vitamins? Tap to log it."),
        pathB = Pair("Vitamins today?", "Took your vitamins? One tap to check it off.")
    ),
    "protein" to PerTaskCopy(
        pathA = Pair("You're already here", "Hit your protein today? Tap to log it."),
        pathB = Pair("Protein check", "Had any protein yet? Tap to log it.")
    ),
    "skincare" to PerTaskCopy(
        pathA = Pair("You're already here", "Skincare done? That's a free checkmark."),
        pathB = Pair("Free checkmark", "If you've done your skincare, tap to log it.")
    ),
    "cleaning" to PerTaskCopy(
        pathA = Pair("You're already here", "Cleaned anything today? Even a little counts."),
        pathB = Pair("Even a little counts", "Even putting one thing away counts. Tap to log.")
    ),
    "pray" to PerTaskCopy(
        pathA = Pair("You're already here", "Prayed today? Tap to log it."),
        pathB = Pair("A moment of peace", "Take a moment, then tap to log it.")
    ),
)

/**
 * Returns the reason why the nudge would not fire for this completion, or null if eligible.
 */
fun firstTaskNudgeIneligibilityReason(
    taskKey: String,
    programDay: Int,
    userStatus: String?,
    currentDayItems: List<DayItem>,
    alreadyTriggered: Boolean,
): String? {
    // Checks run in the same order as evaluateFirstTaskNudge, so the first failing rule is the one
    // reported. The experiment flag is not checked here.
    if (taskKey != "deep-breathe") return "not_deep_breathe"
    if (programDay != 0 && programDay != 1) return "wrong_day"
    if (alreadyTriggered) return "already_triggered"
    if (userStatus == "YEARLY_PLAN_TRIAL_CANCELLED") return "trial_cancelled"
    // A "partial" status counts as done. An empty list has no real task, so it passes this check.
    val hasCompletedRealTask = currentDayItems.any {
        it.key != "deep-breathe" && (it.status == "completed" || it.status == "partial")
    }
    if (hasCompletedRealTask) return "real_task_already_done"
    return null
}

/**
 * Called after a deep-breathe task is marked complete.
 *
 * @param context Android context
 * @param taskKey The key of the completed task
 * @param programDay Current program day (only 0 and 1 are eligible)
 * @param currentDayItems The day items after this task completion
 * @param userStatus The user's application status (used to check trial cancelled)
 * @param userId The user ID for analytics
 * @param habitTasksByKey Task lookup map for stringTemplates
 */
fun evaluateFirstTaskNudge(
    context: Context,
    taskKey: String,
    programDay: Int,
    currentDayItems: List<DayItem>,
    userStatus: String?,
    selectedTaskKeys: List<String>,
    userId: String?,
    habitTasksByKey: Map<String, HabitTask>,
) {
    // Only trigger for deep-breathe task
    if (taskKey != "deep-breathe") return

    // Only fire on day 0 or day 1
    if (programDay != 0 && programDay != 1) return

    // Check if already triggered
    val prefs = PreferencesHelper(context)
    // This flag stops repeat nudges. It stays set until clearFirstTaskNudgeState removes it, so
    // later breath completions on day 0 or 1 do nothing until then.
    if (prefs.getBoolean(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGERED)) {
        Log.d(TAG, "Already triggered, skipping")
        return
    }

    // Check experiment enabled
    val experimentEnabled = StatsigManager.isFirstTaskNudgeEnabled()
    // The experiment is checked only after the dedup flag, so users already nudged return early
    // without a Statsig lookup.
    if (!experimentEnabled) {
        Log.d(TAG, "Experiment disabled")
        return
    }

    // Check user status -- no nudge for trial-cancelled users
    if (userStatus == "YEARLY_PLAN_TRIAL_CANCELLED") {
        Log.d(TAG, "User trial cancelled, suppressing")
        return
    }

    // Check if the user already completed a real (non-breath) task today
    val hasCompletedRealTask = currentDayItems.any {
        it.key != "deep-breathe" && (it.status == "completed" || it.status == "partial")
    }
    if (hasCompletedRealTask) {
        Log.d(TAG, "User already completed a real task, no nudge needed")
        return
    }

    // Get the copy variant from the experiment
    val copyVariant = StatsigManager.getFirstTaskNudgeCopyVariant()

    // Determine which path based on user's local time
    val calendar = Calendar.getInstance()
    // HOUR_OF_DAY is 0-23 in the device's default time zone.
    val hour = calendar.get(Calendar.HOUR_OF_DAY)

    // 17..21 is inclusive, so 17:00-21:59 gets path A. Every other hour gets path B, including
    // just after midnight: a completion at 01:00 gets a nudge at 09:00 on the next calendar day,
    // about 32 hours later.
    val path = if (hour in 17..21) "A" else "B"

    // Select next easiest task not yet completed
    val completedKeys = currentDayItems
        .filter { it.status == "completed" || it.status == "partial" }
        .map { it.key }
        .toSet()

    // This is null when no remaining selected key is in the priority list. The copy then falls
    // back to the generic text.
    val nextTask = findNextEasiestTask(selectedTaskKeys, completedKeys, habitTasksByKey)

    // Set the dedup flag and save nudge metadata for conversion tracking
    prefs.saveBoolean(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGERED, true)
    // This stores when the nudge was evaluated, not when it will fire. Suppression uses it to
    // compute minutes_since_trigger.
    prefs.saveLong(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGER_TIME, System.currentTimeMillis())
    // The stored path decides which notification id a later suppression cancels.
    prefs.saveString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_PATH, path)
    prefs.saveString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_COPY_VARIANT, copyVariant)
    if (nextTask != null) {
        // With no next task this key is left unwritten rather than set to an empty value.
        prefs.saveString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_NEXT_TASK_NAME, nextTask.name)
    }

    // All state is saved before scheduling, so the nudge counts as triggered even if scheduling
    // does nothing.
    if (path == "A") {
        // Evening push -- schedule 30-60 min from now
        val delayMinutes = (30..60).random()
        // The delay is drawn from 30..60 inclusive (31 values). For example, 45 puts the push
        // 2,700,000 ms after now.
        scheduleEveningNudge(context, copyVariant, nextTask?.key, nextTask?.name, delayMinutes)
        Log.d(TAG, "Path A scheduled: ${delayMinutes}min delay, copy=$copyVariant")
        // The real local hour is logged, not just the path, so the hour split can be checked
        // afterwards.
        BreathUi.trackTaskNudge(
            userId = userId,
            path = "A",
            hour = hour,
            copyVariant = copyVariant,
            nextTaskName = nextTask?.name
        )
    } else {
        // Morning push -- schedule for 9 AM the next day
        scheduleMorningNudge(context, copyVariant, nextTask?.key, nextTask?.name)
        Log.d(TAG, "Path B scheduled: D1 9AM, copy=$copyVariant")
        BreathUi.trackTaskNudge(
            userId = userId,
            path = "B",
            hour = hour,
            copyVariant = copyVariant,
            nextTaskName = nextTask?.name
        )
    }
}

/**
 * Cancels the scheduled nudge notification if the user completes a non-breath task.
 * When the user completes another task before the nudge fires,
 * the notification gets suppressed.
 *
 * @param context Android context
 * @param taskKey The key of the completed task
 * @param userId The user ID for analytics
 * @param tracker NotificationSessionTracker for tracking conversion if within window
 */
fun cancelFirstTaskNudgeIfNeeded(
    context: Context,
    taskKey: String,
    userId: String?,
    tracker: NotificationSessionTracker,
) {
    // Completing the breath task itself does not suppress the nudge
    if (taskKey == "deep-breathe") return

    val prefs = PreferencesHelper(context)
    val triggered = prefs.getBoolean(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGERED)
    // Without a triggered nudge there is nothing to cancel or report.
    if (!triggered) return

    // Get nudge metadata for analytics before clearing
    val path = prefs.getString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_PATH) ?: "unknown"
    // Any path other than "A", including this "unknown" default, cancels the morning id.
    val copyVariant = prefs.getString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_COPY_VARIANT) ?: "unknown"
    // A value of 0 or less is treated below as no trigger time, which reports
    // minutes_since_trigger as 0.
    val triggerTimeMs = prefs.getLong(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGER_TIME)

    // Determine which notification ID to cancel
    val notificationId = if (path == "A") EVENING_NUDGE_ID else MORNING_NUDGE_ID

    // Cancel the scheduled notification
    LocalNotificationScheduler.cancelNotificationRequests(
        context, listOf(notificationId)
    )
    Log.d(TAG, "Suppressed path $path — user completed $taskKey")

    // Track conversion if within the 60-minute window of the notification trigger
    tracker.trackConversionIfEligible(
        withinMillis = 60 * 60 * 1000L,
        additionalMetadata = mapOf(
            "taskKey" to taskKey,
            "userId" to (userId ?: "")
        )
    )

    // Clear flags
    clearFirstTaskNudgeState(context)

    // Fire analytics event for suppression
    val minutesSinceTrigger = if (triggerTimeMs > 0L) {
        ((System.currentTimeMillis() - triggerTimeMs) / 60000).toInt()
    } else 0

    // path, copyVariant and minutesSinceTrigger were read before clearFirstTaskNudgeState removed
    // their keys, so they keep the triggered values. Minutes truncate: 125,000 ms gives 2.
    val params = EventParams(
        additional_params = listOf(
            AdditionalParam("path", path),
            AdditionalParam("copy_variant", copyVariant),
            AdditionalParam("suppressing_task_key", taskKey),
            AdditionalParam("minutes_since_trigger", minutesSinceTrigger.toString()),
            AdditionalParam("platform", "android"),
        )
    )
    // With no AnalyticsManager instance this event is skipped, but the AnalyticsEvents copy below
    // still fires.
    val analyticsManager = AnalyticsManager.instance
    if (analyticsManager != null) {
        // This launches in a fresh scope and is not awaited, so the function returns before the
        // event is sent.
        CoroutineScope(Dispatchers.IO).launch {
            analyticsManager.sendEvent("first_task_nudge_suppressed", params, userId)
        }
    }

    // The same event goes to a second sink. Here minutes_since_trigger is an Int, while above it
    // is a String.
    val properties = mutableMapOf<String, Any>(
        "platform" to "android",
        "path" to path,
        "copy_variant" to copyVariant,
        "suppressing_task_key" to taskKey,
        "minutes_since_trigger" to minutesSinceTrigger,
    )
    // user_id is left out when null, unlike the conversion metadata, which sends "".
    if (userId != null) {
        properties["user_id"] = userId
    }
    AnalyticsEvents.logEvent("first_task_nudge_suppressed", properties)
}

/**
 * Evening push (Path A) -- scheduled delayed notification (30-60 min from now).
 */
private fun scheduleEveningNudge(
    context: Context,
    copyVariant: String,
    taskKey: String?,
    nextTaskName: String?,
    delayMinutes: Int,
) {
    val copy = nudgeCopy(copyVariant, "A", taskKey)
    val title = copy.first
    val body = copy.second

    // The L suffix makes the product a Long before it is added to epoch millis. For 60 minutes
    // this is 3,600,000.
    val triggerTime = System.currentTimeMillis() + (delayMinutes * 60 * 1000L)
    // DELAY_TIME mode passes no dateComponents. Only triggerTime sets when it fires.
    val localNotification = NotificationRequest(
        id = EVENING_NUDGE_ID,
        timestamp = triggerTime,
        title = title,
        body = body,
        mode = NotificationMode.DELAY_TIME,
        urgencyLevel = 10,
        templateId = "first_task_nudge_evening",
        triggerType = FIRST_TASK_NUDGE_TRIGGER_TYPE,
        copyVariant = copyVariant,
        isProtected = false,
    )

    LocalNotificationScheduler.createNotificationRequests(context, listOf(localNotification))

    // The formatter is set to UTC, so the literal 'Z' is accurate. Locale.US keeps the digits
    // ASCII.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    BreathUi.trackFirstTaskNudgeScheduled(
        notificationId = EVENING_NUDGE_ID,
        path = "A",
        copyVariant = copyVariant,
        triggeredAt = sdf.format(Date(triggerTime)),
        delayMinutes = delayMinutes,
    )
}

/**
 * Morning push (Path B) -- scheduled for 9:00 AM the next day local time.
 */
private fun scheduleMorningNudge(
    context: Context,
    copyVariant: String,
    taskKey: String?,
    nextTaskName: String?,
) {
    val copy = nudgeCopy(copyVariant, "B", taskKey)
    val title = copy.first
    val body = copy.second

    // The day is added before the time fields are set, so the result is always 09:00:00.000 on the
    // next calendar day, whatever the current hour.
    val calendar = Calendar.getInstance(RiseTimeZone.get(context)).apply {
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 9)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    val triggerTime = calendar.timeInMillis
    // This must match the HOUR_OF_DAY set on the calendar above.
    val localHour = 9

    // Calendar.MONTH is 0-based, so the +1 gives 1-12 (January becomes 1).
    val dateComponents = DateComponents(
        year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH) + 1,
        day = calendar.get(Calendar.DAY_OF_MONTH),
        hour = localHour,
        minute = 0,
        second = 0,
    )

    // EXACT_DATE gets both triggerTime and dateComponents, and both come from the same calendar.
    val localNotification = NotificationRequest(
        id = MORNING_NUDGE_ID,
        timestamp = triggerTime,
        title = title,
        body = body,
        mode = NotificationMode.EXACT_DATE,
        dateComponents = dateComponents,
        urgencyLevel = 10,
        templateId = "first_task_nudge_morning",
        triggerType = FIRST_TASK_NUDGE_TRIGGER_TYPE,
        copyVariant = copyVariant,
        isProtected = false,
    )

    LocalNotificationScheduler.createNotificationRequests(context, listOf(localNotification))

    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    BreathUi.trackFirstTaskNudgeScheduled(
        notificationId = MORNING_NUDGE_ID,
        path = "B",
        copyVariant = copyVariant,
        triggeredAt = sdf.format(Date(triggerTime)),
        delayMinutes = null,
    )
}

/**
 * Get nudge copy for a given variant and path.
 * Uses per-task copy for "specific" variant, generic continuation copy otherwise.
 */
fun nudgeCopy(
    variant: String,
    path: String,
    taskKey: String?,
): Pair<String, String> {
    // Control group always gets generic copy
    if (variant == "specific" && taskKey != null) {
        // A key missing from the table falls through to the generic copy.
        val perTask = perTaskCopyTable[taskKey]
        if (perTask != null) {
            // Any path other than "A" gets the morning copy.
            return if (path == "A") perTask.pathA else perTask.pathB
        }
    }
    // Fallback to generic continuation copy
    return continuationCopy(path)
}

/** Generic copy for control group (also used as fallback when task key unknown). */
fun continuationCopy(path: String): Pair<String, String> {
    // Any path other than "A" gets the morning text.
    return if (path == "A") {
        Pair("You're already here", "One task down. Knock out another before the night's over?")
    } else {
        Pair(
            "Pick up where you left off",
            "You started strong yesterday. One more task keeps the momentum going."
        )
    }
}

/**
 * Finds the easiest incomplete task using the priority order.
 */
fun findNextEasiestTask(
    selectedTaskKeys: List<String>,
    completedKeys: Set<String>,
    habitTasksByKey: Map<String, HabitTask>,
): NextTaskResult? {
    // Duplicate selections collapse, and deep-breathe is always excluded, even when selected.
    val remainingSet = selectedTaskKeys.toSet() - completedKeys - setOf("deep-breathe")
    // The order of the priority list decides, not the order of selectedTaskKeys, and keys outside
    // the list are never picked. With [pray, shower, water] selected and water done, this gives
    // shower.
    val easiestKey = FIRST_TASK_NUDGE_PRIORITY_ORDER.firstOrNull { it in remainingSet }
        ?: return null

    val displayName = taskDisplayName(easiestKey, habitTasksByKey)
    return NextTaskResult(key = easiestKey, name = displayName)
}

/**
 * Gets the display name for a task key from habitTasksByKey,
 * falling back to the key itself formatted as a readable string.
 */
fun taskDisplayName(key: String, habitTasksByKey: Map<String, HabitTask>): String {
    // The fallback swaps hyphens for spaces and capitalises only the first character:
    // "cold-shower" becomes "Cold shower".
    return habitTasksByKey[key]?.stringTemplates?.get("title")
        ?: key.replace("-", " ").replaceFirstChar { it.uppercase() }
}

/**
 * Clears all stored first task nudge state.
 */
fun clearFirstTaskNudgeState(context: Context) {
    // This removes only stored keys and does not cancel any scheduled notification. A new key
    // written in evaluateFirstTaskNudge needs a matching remove here.
    val prefs = PreferencesHelper(context)
    // Once this key is gone, evaluateFirstTaskNudge can trigger again on day 0 or 1.
    prefs.remove(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGERED)
    prefs.remove(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGER_TIME)
    prefs.remove(PreferencesHelper.KEY_FIRST_TASK_NUDGE_PATH)
    prefs.remove(PreferencesHelper.KEY_FIRST_TASK_NUDGE_COPY_VARIANT)
    prefs.remove(PreferencesHelper.KEY_FIRST_TASK_NUDGE_NEXT_TASK_NAME)
}
