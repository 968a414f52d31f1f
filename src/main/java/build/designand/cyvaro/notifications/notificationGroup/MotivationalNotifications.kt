/*
 * Schedules one 3 PM progress-check notification per program day. The copy depends on the day's
 * completion, the streak count, whether the day is a checkpoint, and optional personalization
 * names read from shared preferences. createMotivationalDailyNotifications checks permission and
 * the user's toggle, groups items by day, and builds a request for each day from the current day
 * through the program's last day. rebuildAllMotivationalNotifications first cancels the identifier
 * of every day and then calls it, while updateMotivationalNotifications replaces or cancels the
 * request for a single day. All paths share the identifier pattern rise-motiv-progress-check plus
 * the day number, which lets later calls target earlier requests by id.
 */
package build.designand.cyvaro.notifications.notificationGroup

import android.content.Context
import android.util.Log
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.utils.getCurrentDay
import build.designand.cyvaro.notifications.DateComponents
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationMode
import build.designand.cyvaro.notifications.NotificationRequest
import build.designand.cyvaro.notifications.hasRequiredNotificationPermissions
import dateutils.toNullableInstant as toInstant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import manager.UserPreferenceManagerHolder.instance as userPreferenceManager
import build.designand.cyvaro.data.program.v5.localizedString as localized

private const val TAG = "Rise [MotivationalNotifications]"

// Motivational daily notifications: one progress check per program day at 3 PM

private fun buildExactDateRequest(
    identifier: String,
    programStartDate: LocalDate,
    day: Int,
    hour: Int,
    minute: Int,
    title: String,
    body: String,
    templateId: String? = null,
    triggerType: String? = null,
    copyVariant: String? = null,
): NotificationRequest {
    // Calculate target date: startDate + (day - 1) days
    val calendar =
        Calendar.getInstance().apply {
            // Day 1 maps to the start date itself, so day 3 gives start + 2 days. The start date
            // is taken as midnight in the default zone and moved by DAY_OF_YEAR, which Calendar
            // carries across month and year ends. The hour and minute are set afterwards, and
            // milliseconds stay zero from midnight.
            time = Date.from(programStartDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            add(Calendar.DAY_OF_YEAR, day - 1)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
        }

    val triggerTime = calendar.timeInMillis
    // MONTH is 0-based in Calendar, hence the +1. Hour and minute are copied from the arguments
    // rather than read back, and they match the values just set.
    val dateComponents =
        DateComponents(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1,
            day = calendar.get(Calendar.DAY_OF_MONTH),
            hour = hour,
            minute = minute,
            second = 0,
        )

    // No urgencyLevel is passed, so NotificationRequest's own default applies here, unlike the
    // inactivity reminders, which use 10.
    return NotificationRequest(
        id = identifier,
        timestamp = triggerTime,
        title = title,
        body = body,
        mode = NotificationMode.EXACT_DATE,
        dateComponents = dateComponents,
        templateId = templateId,
        triggerType = triggerType,
        copyVariant = copyVariant,
    )
}

// Build generic notification variants for a given tier
private fun buildGenericVariants(
    tier: CompletionTier,
    remaining: Int,
): List<Pair<String, String>> {
    // Each tier yields exactly two pairs, so callers can pick one with random() without checking
    // for an empty list. PERFECT copy ignores remaining; the other tiers fill their %1$d
    // placeholder with it.
    return when (tier) {
        CompletionTier.PERFECT -> {
            listOf(
                Pair(
                    first = "Perfect day completed! 🎉".localized(),
                    second = "You crushed every task. Take a moment to celebrate this win.".localized(),
                ),
                Pair(
                    first = "All tasks done! ✨".localized(),
                    second = "Another day conquered. You're building something incredible.".localized(),
                ),
            )
        }

        CompletionTier.WELL_DONE -> {
            listOf(
                Pair(
                    first = "You're almost there".localized(),
                    second = "Just %1\$d more tasks. Finish strong and own this day.".localized(remaining),
                ),
                Pair(
                    first = "So close to perfect".localized(),
                    second = "%1\$d tasks left. A few more minutes and you're done.".localized(remaining),
                ),
            )
        }

        CompletionTier.KEEP_UP -> {
            listOf(
                Pair(
                    first = "Keep the momentum going".localized(),
                    second = "%1\$d tasks remaining. Small steps lead to big changes.".localized(remaining),
                ),
                Pair(
                    first = "You've got this".localized(),
                    second = "%1\$d more to go. Every task counts toward your transformation.".localized(remaining),
                ),
            )
        }
    }
}

// Build personalized notification variants (person/figure)
// Returns empty list if neither personalization exists
private fun buildPersonalizedVariants(
    person: String?,
    figure: String?,
    tier: CompletionTier,
    remaining: Int,
): List<Pair<String, String>> {
    // Person is checked first, so when both names are set only person copy is used. Titles carry
    // the name in the %1$@ placeholder and bodies carry the remaining count. Each named branch has
    // two pairs per tier.
    return when {
        person != null -> {
            when (tier) {
                CompletionTier.PERFECT -> {
                    listOf(
                        Pair(
                            first = "%1\$@ would be proud".localized(person),
                            second = "You completed every task. That's the commitment they believe in.".localized(),
                        ),
                        Pair(
                            first = "You made %1\$@ proud today".localized(person),
                            second = "All tasks done. You showed up exactly how they know you can.".localized(),
                        ),
                    )
                }

                CompletionTier.WELL_DONE -> {
                    listOf(
                        Pair(
                            first = "Don't let %1\$@ down".localized(person),
                            second = "%1\$d tasks left. Show them what you're made of.".localized(remaining),
                        ),
                        Pair(
                            first = "%1\$@ believes in you".localized(person),
                            second = "Just %1\$d more tasks. Make them proud today.".localized(remaining),
                        ),
                    )
                }

                CompletionTier.KEEP_UP -> {
                    listOf(
                        Pair(
                            first = "Think of %1\$@".localized(person),
                            second = "%1\$d tasks to go. They're counting on you to finish strong.".localized(remaining),
                        ),
                        Pair(
                            first = "%1\$@ would want you to finish".localized(person),
                            second = "%1\$d tasks left. Push through for them and for yourself.".localized(remaining),
                        ),
                    )
                }
            }
        }

        figure != null -> {
            when (tier) {
                CompletionTier.PERFECT -> {
                    listOf(
                        Pair(
                            first = "%1\$@-level performance".localized(figure),
                            second = "All tasks completed. That's the excellence they represent.".localized(),
                        ),
                        Pair(
                            first = "You channeled %1\$@ today".localized(figure),
                            second = "Every task done. That's the mindset of greatness.".localized(),
                        ),
                    )
                }

                CompletionTier.WELL_DONE -> {
                    listOf(
                        Pair(
                            first = "What would %1\$@ do?".localized(figure),
                            second = "%1\$d tasks remaining. Finish with their determination.".localized(remaining),
                        ),
                        Pair(
                            first = "Channel %1\$@'s energy".localized(figure),
                            second = "%1\$d more tasks. Complete them with their focus.".localized(remaining),
                        ),
                    )
                }

                CompletionTier.KEEP_UP -> {
                    listOf(
                        Pair(
                            first = "%1\$@ never quit".localized(figure),
                            second = "Neither will you. %1\$d tasks to complete today.".localized(remaining),
                        ),
                        Pair(
                            first = "%1\$@-level commitment".localized(figure),
                            second = "%1\$d tasks stand between you and victory. Push through.".localized(remaining),
                        ),
                    )
                }
            }
        }

        else -> emptyList()
    }
}

// Build the progress-check notification for a given day (3 PM)
// Returns null when the day has no items
private fun buildProgressCheckNotification(
    context: Context,
    programStartDate: LocalDate,
    day: Int,
    todayItems: List<DayItem>,
    streaks: Int,
    programDuration: Int = 66,
): NotificationRequest? {
    // The same identifier format is cancelled in rebuildAllMotivationalNotifications and
    // updateMotivationalNotifications, so changing it here means changing it in both.
    val identifier = "rise-motiv-progress-check$day"

    // Count completed tasks
    val total = todayItems.size
    // Both "completed" and "partial" statuses count as done. Any other status counts toward
    // remaining.
    val completed =
        todayItems.count { item ->
            item.status == "completed" || item.status == "partial"
        }

    // An empty day returns null. The create loop then adds nothing, and
    // updateMotivationalNotifications cancels that day's id.
    if (total == 0) return null

    val remaining = total - completed

    // Determine completion tier
    val tier =
        when {
            // Example with 5 items: 5 done is PERFECT. 3 or 4 done (remaining 2 or 1) is
            // WELL_DONE. 2 or fewer done (remaining 3 or more) is KEEP_UP.
            completed == total -> CompletionTier.PERFECT
            remaining < 3 -> CompletionTier.WELL_DONE
            else -> CompletionTier.KEEP_UP
        }

    val title: String
    val body: String
    val copyVariant: String

    // Streak risk takes priority
    if (streaks >= 2 && completed < 2) {
        // The streak warning replaces all tier copy when the streak is at least 2 and fewer than 2
        // items are done. The number shown is 2 - completed: 2 when nothing is done, 1 when one
        // item is done.
        val streakVariants =
            listOf(
                Pair(
                    first = "⚠️ Your $streaks-day streak is at risk",
                    second = "${(2 - completed).coerceAtLeast(0)} more tasks to continue your streak. Don't break it now!",
                ),
                Pair(
                    first = "🔥 Protect your $streaks-day streak",
                    second = "Complete ${(2 - completed).coerceAtLeast(0)} more tasks to keep it alive. You've got this!",
                ),
            )
        val selected = streakVariants.random()
        title = selected.first
        body = selected.second
        copyVariant = "streak_warning"
    } else {
        // Critical days use personalized copy when personalization is available
        val isCritical = isCriticalDay(day, programDuration)

        // Get personalization from preferences (person takes priority over figure)
        val person = getPersonToNotDisappoint(context)
        val figure = getMotivationalFigure(context)
        val hasPersonalization = person != null || figure != null

        // Personalized copy needs both a checkpoint day and at least one stored name. Otherwise
        // the generic branch runs, and copyVariant is just the lowercase tier name.
        if (isCritical && hasPersonalization) {
            // Try personalized first
            val personalizedVariants = buildPersonalizedVariants(person, figure, tier, remaining)
            if (personalizedVariants.isNotEmpty()) {
                val selected = personalizedVariants.random()
                title = selected.first
                body = selected.second
            } else {
                // Fallback to generic if personalized logic returns empty
                val genericVariants = buildGenericVariants(tier, remaining)
                val selected = genericVariants.random()
                title = selected.first
                body = selected.second
            }

            val personalizedType = if (person != null) "person" else "figure"
            // Example: a WELL_DONE day with only a figure set gives "well_done_figure"; with a
            // person set it gives "well_done_person".
            copyVariant = "${tier.name.lowercase()}_$personalizedType"
        } else {
            // Use generic notifications
            val genericVariants = buildGenericVariants(tier, remaining)
            val selected = genericVariants.random()
            title = selected.first
            body = selected.second
            copyVariant = tier.name.lowercase()
        }
    }

    return buildExactDateRequest(
        identifier = identifier,
        programStartDate = programStartDate,
        day = day,
        hour = 15, // 3 PM
        minute = 0,
        title = title,
        body = body,
        templateId = "motivational_progress",
        triggerType = "motivational_daily",
        copyVariant = copyVariant,
    )
}

fun createMotivationalDailyNotifications(
    context: Context,
    user: User?,
    startDate: LocalDate,
    dayItems: List<DayItem>,
    streaks: Int,
    programMetaData: ProgramMetaData? = null,
) {
    // Permission gate: avoid building/persisting requests when unauthorized
    if (!hasRequiredNotificationPermissions(context)) {
        Log.d(TAG, "Notification permissions not granted.")
        return
    }

    // Check if motivational notifications are enabled by user preference (default: true)
    val prefsManager = userPreferenceManager
    // A missing preference manager or flow value counts as enabled. Only an explicit false stops
    // scheduling.
    val motivationalEnabled = prefsManager?.preferencesFlow?.value?.motivationalNotiEnabled ?: true
    if (!motivationalEnabled) {
        Log.d(TAG, "Motivational notifications disabled by user preference.")
        return
    }

    // Group items by day to compute per-day statuses
    val itemsByDay = dayItems.groupBy { item -> item.day }

    val notifications = mutableListOf<NotificationRequest>()

    // Without metadata the program is taken as 66 days. This value is both the loop's upper bound
    // and the duration passed to the critical-day check.
    val programDuration = programMetaData?.programDuration ?: 66
    val currentDay = getCurrentDay(user, startDate.toInstant(), programDuration = programDuration)
    Log.d(TAG, "Building motivational notifications from Day $currentDay to Day ${programDuration}...")

    // Progress-check reminders for current and future days
    for (dayNum in currentDay..programDuration) {
        // Days with no entry in the map are skipped. If currentDay is past programDuration, the
        // range is empty and nothing is pushed. This function cancels nothing; clearing old ids is
        // done by rebuildAllMotivationalNotifications.
        val itemsForDay = itemsByDay[dayNum] ?: continue
        buildProgressCheckNotification(context, startDate, dayNum, itemsForDay, streaks, programDuration)?.let {
            notifications.add(it)
        }
    }
    // The scheduler is called only when at least one request was built.
    if (notifications.isNotEmpty()) {
        LocalNotificationScheduler.createNotificationRequests(context, notifications)
        Log.d(TAG, "Pushed ${notifications.size} motivational notification requests.")
    } else {
        Log.d(TAG, "No valid motivational requests built.")
    }
}

// Helper functions for personalization preferences
private fun getMotivationalFigure(context: Context): String? {
    val prefs = context.getSharedPreferences("notification_customization", Context.MODE_PRIVATE)
    // A missing key defaults to "", and takeIf turns both null and empty into null, so a blank
    // preference means no personalization.
    return prefs.getString("notificationMotivationalFigure", "").takeIf { it.isNullOrEmpty() == false }
}

private fun getPersonToNotDisappoint(context: Context): String? {
    val prefs = context.getSharedPreferences("notification_customization", Context.MODE_PRIVATE)
    return prefs.getString("notificationPersonToNotDisappoint", "").takeIf { it.isNullOrEmpty() == false }
}

// Determine if the given day is a critical checkpoint of the program
private fun isCriticalDay(
    day: Int,
    programDuration: Int = 66,
): Boolean {
    // Fixed critical days
    val staticCriticalDays = listOf(3, 7, 14, 21, 28, 30, 35, 42, 49, 56, 63)

    // Keep only the days within the program duration; the program's last day is critical too
    val scaledCriticalDays = staticCriticalDays.filter { it <= programDuration }

    // The program's last day is appended to the filtered list. Example: duration 30 gives critical
    // days 3, 7, 14, 21, 28 and 30; 30 appears twice, which does not change membership. Duration
    // 66 adds 66 after 63.
    return day in scaledCriticalDays + programDuration
}

// Clears existing motivational notifications and rebuilds them
fun rebuildAllMotivationalNotifications(
    context: Context,
    user: User?,
    startDate: LocalDate,
    dayItems: List<DayItem>,
    streaks: Int,
    programMetaData: ProgramMetaData? = null,
) {
    Log.d(TAG, "Starting rebuild of motivational notifications...")

    // Cancel all existing motivational notifications
    val programDuration = programMetaData?.programDuration ?: 66
    val identifiersToCancel = mutableListOf<String>()

    // Ids for every day from 1 to the duration are cancelled, including days before the current
    // day, which the create step will not rebuild.
    for (day in 1..programDuration) {
        // Identifiers for motivational daily notifications
        identifiersToCancel.add("rise-motiv-progress-check$day")
    }

    // This cancel runs before the permission and preference checks inside
    // createMotivationalDailyNotifications. If either check fails, the days end up cancelled with
    // nothing rebuilt.
    LocalNotificationScheduler.cancelNotificationRequests(context, identifiersToCancel)
    Log.d(TAG, "Cancelled ${identifiersToCancel.size} motivational notifications.")

    // Rebuild all motivational daily notifications
    createMotivationalDailyNotifications(
        context = context,
        user = user,
        startDate = startDate,
        dayItems = dayItems,
        streaks = streaks,
        programMetaData = programMetaData,
    )

    Log.d(TAG, "Rebuild completed.")
}

private fun shouldShowGenericNotification(day: Int): Boolean {
    val isCritical = isCriticalDay(day)
    // Random seeded with the day returns the same value for the same day on every call, so the
    // choice is stable across calls. isCriticalDay is used here with its 66-day default.
    return isCritical || Random(day).nextInt(0, 3) == 0 // Critical days: always show
    // Regular days: about one in three, seeded by the day number
}

// Update motivational daily notifications (e.g., when user completes tasks)
// Re-schedules the specific notification for the given day with updated progress
fun updateMotivationalNotifications(
    context: Context,
    startDate: LocalDate,
    day: Int,
    dayItems: List<DayItem>,
    streaks: Int,
) {
    if (!hasRequiredNotificationPermissions(context)) {
        Log.d(TAG, "Notification permissions not granted.")
        return
    }
    val motivationalEnabled = userPreferenceManager?.preferencesFlow?.value?.motivationalNotiEnabled ?: true
    if (!motivationalEnabled) {
        Log.d(TAG, "Motivational notifications disabled by user preference.")
        return
    }

    // Only items whose day matches are kept, so the whole program's item list can be passed. The
    // builder below gets no program duration, so checkpoint days are judged against the 66-day
    // default.
    val itemsForDay = dayItems.filter { it.day == day }

    // Build the updated progress-check notification (may be null)
    val notification = buildProgressCheckNotification(context, startDate, day, itemsForDay, streaks)

    // A non-null result is pushed under the day's fixed identifier. A null result means the day
    // has no items, and that same identifier is cancelled instead.
    if (notification != null) {
        // Re-schedule a single request for the given day
        LocalNotificationScheduler.createNotificationRequests(context, listOf(notification))
        Log.d(TAG, "[updateMotivationalNotifications] Progress check notification updated for day $day.")
    } else {
        // If the builder returned null (no items for the day), ensure any existing notification is removed
        val identifier = "rise-motiv-progress-check$day"
        LocalNotificationScheduler.cancelNotificationRequests(context, listOf(identifier))
        Log.d(TAG, "[updateMotivationalNotifications] Builder returned null for day $day. Cancelled notification $identifier.")
    }
}
