package build.designand.cyvaro.notifications

import android.content.Context
import android.util.Log
import analytics.NotificationsAnalytics
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.notifications.notificationGroup.clearFirstTaskNudgeState
import build.designand.cyvaro.notifications.notificationGroup.createMotivationalDailyNotifications
import build.designand.cyvaro.notifications.notificationGroup.createProgramDailyNotifications
import build.designand.cyvaro.notifications.notificationGroup.scheduleSevenDayInactiveReminderSequence
import build.designand.cyvaro.notifications.notificationGroup.scheduleStreakNotifications
import build.designand.cyvaro.notifications.notificationGroup.scheduleTrialProgressNotifications
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


// ============================================================================
// Public constants
// ============================================================================

const val NOTIFICATION_EXPERIMENT_HASH_KEY = "notificationExperimentHash"


// ============================================================================
// Entry point
// ============================================================================

/**
 * Main entry point for creating all notification types based on current program state.
 *
 * Orchestrates all notification groups in order.
 */
suspend fun createAllNotificationRequests(
    context: Context,
    user: User?,
    startDate: LocalDate,
    dayItems: List<DayItem>,
    schedules: List<Schedule>,
    habitTasksByKey: Map<String, HabitTask>,
    streaks: Int,
    programMetaData: ProgramMetaData? = null,
) {
    Log.d(TAG, "[createAllNotificationRequests] Starting notification creation...")

    // Clear any existing notification requests (both pending and delivered)
    cancelAllNotificationRequests(context)

    // 1. Program daily notifications
    createProgramDailyNotifications(
        context,
        user,
        programMetaData,
        startDate,
        dayItems,
        schedules,
    )

    // 2. Motivational daily notifications
    createMotivationalDailyNotifications(
        context,
        user,
        startDate,
        dayItems,
        streaks,
        programMetaData,
    )

    // 3. Inactive reminder sequence (control variant only)
    val welcomeBackVariant = StatsigManager.getWelcomeBackVariantRaw()
    // Only the exact "control" variant schedules the inactive sequence. Any other value, including
    // null, skips it.
    if (welcomeBackVariant == "control") {
        val trialActive = user?.status == "freeTrialActive"
        scheduleSevenDayInactiveReminderSequence(
            context,
            trialActive,
        )
    }

    // 4. Streak notification sequence
    scheduleStreakNotifications(
        context,
        startDate,
        dayItems,
        streaks,
    )

    // 5. Trial progress notifications (only while the free trial is active)
    if (user != null && user.freeTrialStartDate != null && user.status == "freeTrialActive") {
        // Trial length is the whole days between start and expiry, never below 1. For example,
        // start epoch day 100 and expiry 107 give 7, and the same day for both gives 1. A missing
        // expiry date falls back to 7.
        val trialLength = if (user.freeTrialExpireDate != null) {
            (user.freeTrialExpireDate!!.toEpochDay() - user.freeTrialStartDate!!.toEpochDay()).toInt().coerceAtLeast(1)
        } else {
            7
        }
        // Ensure Statsig is initialized before reading feature gates
        StatsigManager.awaitInitialized()
        // The enclosing condition already checked freeTrialStartDate for null, so the !! cannot
        // throw there.
        scheduleTrialProgressNotifications(
            context,
            user.freeTrialStartDate!!,
            trialLength,
            streaks,
        )
    }

    // 6. First-task nudge: cancel both pending nudges and clear the stored nudge state
    LocalNotificationScheduler.cancelNotificationRequests(
        context,
        listOf("rise-first-task-nudge-evening", "rise-first-task-nudge-morning"),
    )
    // The stored nudge state is cleared after both nudge IDs are cancelled, so no state remains
    // for a cancelled nudge.
    clearFirstTaskNudgeState(context)

    // 7. Apply daily soft cap (schedules already written by previous calls)
    applyDailyNotificationLimit(context, StatsigManager.getNotificationDailyLimit())

    Log.d(TAG, "[createAllNotificationRequests] Completed notification creation.")
}


// ============================================================================
// Shared utilities
// ============================================================================

/**
 * Returns all notification identifiers for the given program duration.
 *
 * Includes:
 * - Program daily: `rise-program-day{N}` for day 1–programDuration
 * - Program recap: `rise-program-day{N}-recap` for day 1–programDuration
 * - Motivational progress check: `rise-motiv-progress-check{N}` for day 1–programDuration
 * - Inactive reminders: `rise-inactive-reminder-day{N}` for day 1–8
 * - Streak-loss recovery: `rise-streak-loss-recovery-day{N}` for day 1–programDuration+4
 * - Trial progress:     `rise-trial-progress-day{1,2,3,4,6,7,8}`
 * - Free trial reminder: `rise-free-trial-reminder`
 * - Quest continuation: `rise-quest-day2`–`rise-quest-day7`
 * - First-task nudge: evening and morning
 *
 * @param includeDeprecated When true, also adds the IDs from [getDeprecatedNotificationIds].
 * @param programDuration Total program days. Controls which day-specific IDs are generated.
 */
fun getAllNotificationIds(includeDeprecated: Boolean = false, programDuration: Int = 66): List<String> {
    val ids = mutableListOf<String>()

    // Program daily notifications — main + recap for every program day.
    for (day in 1..programDuration) {
        ids.add("rise-program-day$day")
        ids.add("rise-program-day$day-recap")
    }
    // Motivational progress checks — every program day
    for (day in 1..programDuration) {
        ids.add("rise-motiv-progress-check$day")
    }
    // Inactive reminders
    for (day in 1..8) {
        ids.add("rise-inactive-reminder-day$day")
    }
    // Streak-loss recovery — days 1..programDuration+4
    for (day in 1..(programDuration + 4)) {
        // With the default programDuration of 66, this covers days 1..70.
        ids.add("rise-streak-loss-recovery-day$day")
    }

    if (includeDeprecated) {
        ids.addAll(getDeprecatedNotificationIds())
    }

    // Trial progress day IDs — Days 1-4, 6-8
    for (dayKey in listOf(1, 2, 3, 4, 6, 7, 8)) {
        ids.add("rise-trial-progress-day$dayKey")
    }

    // Free trial reminder
    ids.add("rise-free-trial-reminder")

    // Quest continuation days
    for (dayNum in 2..7) {
        ids.add("rise-quest-day$dayNum")
    }

    // First-task-nudge — both windows
    ids.add("rise-first-task-nudge-evening")
    ids.add("rise-first-task-nudge-morning")

    // distinct() matters because the deprecated list repeats the trial-progress IDs added below.
    return ids.distinct()
}

/**
 * Returns legacy notification identifiers that are no longer scheduled.
 *
 * Used by [getAllNotificationIds] when `includeDeprecated` is set, so that
 * such entries can also be cancelled.
 */
fun getDeprecatedNotificationIds(): List<String> = buildList {
    // These ranges are fixed at 66 and 70 and do not follow the programDuration passed to
    // getAllNotificationIds.
    for (n in 1..66) {
        add("rise-program-mid-day$n")
        add("rise-motiv-power-check$n")
        add("rise-motiv-mid-day$n")
    }
    for (n in 1..70) {
        add("rise-streak-at-risk-day$n")
        add("rise-streak-freeze-buffer-day$n")
    }
    for (trialDay in listOf(1, 2, 3, 4, 6, 7, 8)) add("rise-trial-progress-day$trialDay")
}

// ============================================================================
// Notification versioning + rate limiter
// ============================================================================

/**
 * Increment the notification content version stored in SharedPreferences.
 *
 * @param context Android context for SharedPreferences access
 * @param reason If non-empty, logged as a suffix describing why the bump happened
 */
fun bumpNotificationContentVersion(context: Context, reason: String = "") {
    val prefs = context.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
    val oldVersion = prefs.getInt("notificationContentVersion", 0)
    // This is a read-then-increment of the stored value, starting from 0 when the key is absent.
    prefs.edit().putInt("notificationContentVersion", oldVersion + 1).apply()
    if (reason.isNotEmpty()) {
        Log.d(TAG, "[bumpNotificationContentVersion] $oldVersion -> ${oldVersion + 1} ($reason)")
    } else {
        Log.d(TAG, "[bumpNotificationContentVersion] $oldVersion -> ${oldVersion + 1}")
    }
}

private const val TAG = "Rise [Notifications]"

/**
 * Apply a daily soft limit to system notifications from all sources.
 *
 * Entries are grouped by calendar date. For each day, the budget for droppable
 * entries is [dailyLimit] minus the number of task reminders. Protected entries
 * ([NotificationRequest.isProtected] == true) and task reminders are never dropped;
 * the lowest-priority excess droppable entries are cancelled via [LocalNotificationScheduler].
 *
 * Priority ordering (lowest number = higher priority, dropped last):
 *   0 = streak_notification
 *   1 = program_daily (main clock-in)
 *   2 = program_daily (recap — "-recap" suffix on ID)
 *   3 = motivational_daily
 *   4 = re_engagement
 *   5 = anything else
 *
 * Ties in priority are broken by timestamp (earlier entries survive first).
 * When anything is cancelled, a "notification_rate_limited" analytics event is sent.
 */
fun applyDailyNotificationLimit(context: Context, dailyLimit: Int) {
    val store = LocalNotificationScheduler
    // Scheduled and pending requests are limited together, so both count toward the same day's
    // budget.
    val entriesToKeep = rateLimiterIdsToCancel(
        store.scheduledNotifications.toList() + store.pendingNotifications.toList(),
        dailyLimit,
    )
    // Despite its name, entriesToKeep holds the IDs to cancel and the per-type dropped counts.
    val ids = entriesToKeep.first
    val droppedCountByType = entriesToKeep.second
    // When nothing exceeds the cap, nothing is cancelled and no analytics event is sent.
    if (ids.isEmpty()) return
    Log.d(TAG, "[applyDailyNotificationLimit] Cancelling ${ids.size} excess system notifications (limit=$dailyLimit): $ids")
    store.cancelNotificationRequests(context, ids, false)
    val droppedCount = ids.size
    // Type names are sorted so the same set always yields the same string, e.g.
    // "motivational_daily,program_daily".
    val droppedTypesStr = droppedCountByType.keys.toList().sorted().joinToString(",")

    // Analytics run on a separate IO coroutine that is not awaited. This function returns before
    // the events are sent.
    CoroutineScope(Dispatchers.IO).launch {
        NotificationsAnalytics.trackEvent(
            "notification_rate_limited",
            EventParams(
                additional_params = listOf(
                    AdditionalParam("dropped_count", droppedCount.toString()),
                    AdditionalParam("dropped_types", droppedTypesStr),
                    AdditionalParam("daily_limit", dailyLimit.toString()),
                    AdditionalParam("platform", "android"),
                ),
            ),
            null,
            "Error sending notification rate limited event",
        )

        AnalyticsEvents.logEvent("notification_rate_limited", mutableMapOf<String, Any>().apply {
            put("platform", "android")
            put("dropped_count", droppedCount)
            put("dropped_types", droppedTypesStr)
            put("daily_limit", dailyLimit)
        })
    }
}


// ============================================================================
// Cancellation helpers (route through scheduler)
// ============================================================================

private fun prioritySortKey(request: NotificationRequest): Int = systemNotificationPriority(request)

/**
 * This is the tie-breaker after priority: the earlier timestamp sorts first and so survives.
 */
private fun timestampSortKey(request: NotificationRequest): Long = request.timestamp

/** Cancel all notification requests — both scheduled (pending) and delivered. */
fun cancelAllNotificationRequests(context: Context, includeProtected: Boolean = false) {
    LocalNotificationScheduler.cancelAllKnownNotificationRequests(
        context,
        true,
        true,
        includeProtected,
    )
    Log.d(TAG, "[cancelAllNotificationRequests] Cancelled all notification requests (pending + delivered, includeProtected=$includeProtected).")
}

fun filterCancellableIds(
    allIds: List<String>,
    scheduledNotifications: List<NotificationRequest>,
    pendingNotifications: List<NotificationRequest>,
    includeProtected: Boolean,
): List<String> {
    // With includeProtected, every ID is returned unfiltered, even those with no known request.
    if (includeProtected) return allIds
    return allIds.filter { id ->
        // Drop IDs whose request (scheduled first, then pending) is protected.
        val pendingRequest = scheduledNotifications.find { it.id == id } ?: pendingNotifications.find { it.id == id }
        pendingRequest?.isProtected != true
    }
}

/**
 * Bump the notification content version and re-schedule all notifications
 * stored in local state.
 *
 * No-op if notification permissions are not granted.
 * No-op if no scheduled requests exist in local storage (nothing to verify).
 */
fun verifyAndFixMissingNotifications(context: Context) {
    if (!hasRequiredNotificationPermissions(context)) {
        Log.d(TAG, "[verifyAndFixMissingNotifications] No notification permissions, skipping verification.")
        return
    }

    // Only scheduledNotifications is checked, so requests that are only pending do not trigger a
    // replay.
    val expectedIds = LocalNotificationScheduler.scheduledNotifications.map { it.id }
    if (expectedIds.toSet().isEmpty()) {
        Log.d(TAG, "[verifyAndFixMissingNotifications] No scheduled notifications in local state.")
        return
    }

    val storedRequests = LocalNotificationScheduler.scheduledNotifications.toList()

    // The version is bumped before the replay, so the re-scheduled requests go out under the new
    // content version.
    bumpNotificationContentVersion(context, "verifyAndFixMissing detected drift")

    // Replay from local state
    if (storedRequests.isNotEmpty()) {
        LocalNotificationScheduler.scheduleUNNotifications(context, storedRequests)
        Log.d(TAG, "[verifyAndFixMissingNotifications] Re-scheduled ${storedRequests.size} notifications.")
    }
}

// ==========================================================================================

// Experiment hash

/** Formats a single (key, value) pair as `key=value`. */
private fun formatExperimentEntry(entry: Pair<String, Any?>): String =
    "${entry.first}=${entry.second}"

/**
 * Build an experiment hash string by joining the parameters, in the given order,
 * as "key=value" pairs with "|" separator.
 */
fun computeNotificationExperimentHash(values: List<Pair<String, Any?>>): String =
    values.joinToString("|", transform = ::formatExperimentEntry)

/**
 * Snapshot the feature-gate config values that affect notification content.
 *
 * Returns a hash string. If any config value changes, the hash changes, which
 * triggers a notification content version bump in [prepareNotificationContentVersion].
 */
fun currentNotificationExperimentHash(): String {
    // The hash is an order-sensitive string such as
    // "trialProgress=true|streakLossRecovery=false|...". Reordering, renaming or adding a key
    // changes it and forces one version bump on the next prepare.
    return computeNotificationExperimentHash(
        listOf(
            "trialProgress" to StatsigManager.isTrialProgressNotificationsEnabled().toString(),
            "streakLossRecovery" to StatsigManager.getStreakLossRecoveryEnabled().toString(),
            "streakLossRecoveryTone" to StatsigManager.getStreakLossRecoveryTone(),
            "dailyLimit" to StatsigManager.getNotificationDailyLimit().toString(),
            "firstTaskNudge" to StatsigManager.isFirstTaskNudgeEnabled().toString(),
        )
    )
}

// Version + hash logic

/**
 * Decide the next notification content version using config-hash reconciliation.
 *
 * The version is raised to at least [baseline]; a changed hash bumps it by one more.
 */
fun nextNotificationVersionState(
    stored: NotificationVersionState,
    currentHash: String,
    baseline: Int,
): NotificationVersionUpdate {
    // The stored version is raised to the baseline if lower. For example, stored 0 with baseline 1
    // gives 1 and didBumpMinimum = true, while stored 3 stays 3.
    val versionBeforeStormGuard = max(stored.version, baseline)
    val didBumpMinimum = versionBeforeStormGuard > stored.version

    return when {
        // With no stored hash (first run), the hash is recorded without an extra bump. Only the
        // baseline raise can count as a bump here.
        stored.hash == null -> NotificationVersionUpdate(
            newVersion = versionBeforeStormGuard,
            newHash = currentHash,
            didBump = didBumpMinimum,
        )
        // A changed hash adds one on top of the baseline-adjusted version. For example, stored 3
        // with a new hash gives 4.
        stored.hash != currentHash -> NotificationVersionUpdate(
            newVersion = versionBeforeStormGuard + 1,
            newHash = currentHash,
            didBump = true,
        )
        else -> NotificationVersionUpdate(
            newVersion = versionBeforeStormGuard,
            newHash = currentHash,
            didBump = didBumpMinimum,
        )
    }
}

// Context logging shells

/** Minimum content version enforced for this build. */
const val NOTIFICATION_CONTENT_VERSION_BASELINE = 1

/**
 * Reads current state, computes the experiment hash via
 * [currentNotificationExperimentHash], applies the pure reconciliation helper,
 * then persists if needed and logs.
 */
fun prepareNotificationContentVersion(context: Context) {
    val prefs = context.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
    val currentState = NotificationVersionState(
        prefs.getInt("notificationContentVersion", 0),
        prefs.getString(NOTIFICATION_EXPERIMENT_HASH_KEY, null),
    )
    val newHash = currentNotificationExperimentHash()
    val update = nextNotificationVersionState(
        stored = currentState,
        currentHash = newHash,
        baseline = NOTIFICATION_CONTENT_VERSION_BASELINE,
    )

    prefs.edit().apply {
        // Only keys whose values differ are written. apply() persists asynchronously, while later
        // reads in this process see the new values.
        if (update.newVersion != currentState.version) {
            putInt("notificationContentVersion", update.newVersion)
        }
        if (update.newHash != currentState.hash) {
            putString(NOTIFICATION_EXPERIMENT_HASH_KEY, update.newHash)
        }
    }.apply()

    if (update.didBump) {
        val oldHashStr = currentState.hash ?: "<none>"
        Log.d(TAG, "[prepareNotificationContentVersion] Bumped ${currentState.version} -> ${update.newVersion}. Hash: $oldHashStr -> ${update.newHash}.")
    } else if (currentState.hash == null) {
        Log.d(TAG, "[prepareNotificationContentVersion] First run \u2014 stored hash without bump. Hash: ${update.newHash}.")
    }
}

/**
 * Given a list of notification requests and the daily limit, return the IDs that
 * should be cancelled to satisfy the soft cap, paired with the number of dropped
 * entries per trigger type.
 *
 * Rules, applied per calendar day:
 * 1. Protected entries ([NotificationRequest.isProtected] == true) are never dropped.
 * 2. Task reminders (trigger type "task_reminder") are never dropped; each one
 *    reduces the budget left for droppable entries.
 * 3. Droppable entries (neither protected nor task reminders) are sorted by
 *    [systemNotificationPriority] (lower number = higher priority) then by timestamp
 *    (earlier = higher priority); those beyond the remaining budget are cancelled.
 *
 * Returned IDs have NOT yet been cancelled — the caller must call [LocalNotificationScheduler.cancelNotificationRequests].
 */
fun rateLimiterIdsToCancel(
    requests: List<NotificationRequest>,
    dailyLimit: Int,
): Pair<List<String>, Map<String, Int>> {
    if (requests.isEmpty()) {
        return Pair(emptyList(), emptyMap())
    }

    // Day grouping uses the device's current zone. A zone change can move entries to a different
    // day and change what is cancelled.
    val zone = ZoneId.systemDefault()

    // Group by calendar day — entries from different days are rate-limited independently
    val byDay = requests.groupBy { request ->
        Instant.ofEpochMilli(request.timestamp).atZone(zone).toLocalDate()
    }

    val droppedIds = mutableListOf<String>()
    val droppedCountByType = mutableMapOf<String, Int>()

    // Each calendar day gets its own full dailyLimit. Entries on other days never use up its
    // budget.
    for ((_, dayEntries) in byDay) {
        // Task reminders are kept; only non-protected, non-reminder entries can be dropped.
        val taskReminders = dayEntries.filter { it.triggerType == "task_reminder" }
        // A protected task reminder still counts against the budget through taskReminders.
        // Protected entries of other types are neither dropped nor counted.
        val droppableEntries = dayEntries.filter { !it.isProtected && it.triggerType != "task_reminder" }

        // Task reminders use up part of the daily budget first.
        val droppableBudget = maxOf(0, dailyLimit - taskReminders.size)
        // The budget is the daily limit minus that day's task reminders, floored at 0. For
        // example, a limit of 5 with 2 task reminders leaves 3, so with 6 droppable entries 3 are
        // cancelled. If reminders meet or exceed the limit, every droppable entry that day is
        // cancelled.
        if (droppableEntries.size > droppableBudget) {
            val sorted = droppableEntries.sortedWith(
                compareBy(::prioritySortKey, ::timestampSortKey)
            )
            // Sorting puts the highest priority first, so the first droppableBudget entries
            // survive and the rest are cancelled.
            val toDrop = sorted.drop(droppableBudget)
            for (entry in toDrop) {
                droppedIds.add(entry.id)
                // Track dropped counts by type for analytics
                val type = entry.triggerType ?: "unknown"
                // Entries without a trigger type are counted under "unknown".
                droppedCountByType[type] = (droppedCountByType[type] ?: 0) + 1
            }
        }
    }

    return Pair(droppedIds, droppedCountByType)
}

/**
 * Map a [NotificationRequest] to a priority integer where lower = higher priority (dropped last).
 *
 * 0 = streak_notification
 * 1 = program_daily main clock-in
 * 2 = program_daily recap (ID ends with "-recap")
 * 3 = motivational_daily
 * 4 = re_engagement
 * 5 = anything else
 */
fun systemNotificationPriority(request: NotificationRequest): Int {
    return when (request.triggerType) {
        "streak_notification" -> 0
        "program_daily" -> {
            // A recap is recognised only by the "-recap" ID suffix, matching the
            // `rise-program-day{N}-recap` IDs.
            if (request.id.endsWith("-recap")) 2 else 1
        }
        "motivational_daily" -> 3
        "re_engagement" -> 4
        else -> 5
    }
}
