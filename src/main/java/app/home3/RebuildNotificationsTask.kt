package app.home3

import android.content.Context
import android.content.SharedPreferences
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.createAllNotificationRequests
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * Rebuilds notifications and updates the stored version marker.
 *
 * @param context Android context.
 * @param user Active user.
 * @param today Current date; must not be null.
 * @param weekDays Current week days.
 * @param dayListItems Day list summaries.
 * @param notificationTimingMode Adaptive timing compatibility mode.
 * @param prefs Shared preferences for version marker.
 * @param currentVersionCode Current app version code.
 */
suspend fun rebuildNotificationsTask(
    context: Context,
    user: User,
    today: LocalDate?,
    weekDays: List<DayItem>,
    dayListItems: List<Schedule>,
    notificationTimingMode: Int,
    prefs: SharedPreferences,
    currentVersionCode: Int
) {
    // today!! throws NullPointerException when today is null. That happens before any request is
    // built and before the marker is written. An empty habit-task map is passed.
    createAllNotificationRequests(
        context,
        user,
        today!!,
        weekDays,
        dayListItems,
        emptyMap(),
        notificationTimingMode
    )
    // Written only after createAllNotificationRequests returns normally, so a throw leaves the old
    // version marker. apply() saves asynchronously.
    prefs.edit().putInt("notificationLastRebuiltVersion", currentVersionCode).apply()
}

/**
 * The rebuild as the task scheduleNotifications hands to DelayedActionCoroutine (kind 3 runs it
 * as a suspend block after its delay); completion is the unused continuation slot of that form.
 */
class RebuildNotificationsTask(
    private val context: Context,
    private val user: User,
    private val today: LocalDate?,
    private val weekDays: List<*>,
    private val dayListItems: List<*>,
    private val notificationTimingMode: Int,
    private val prefs: SharedPreferences,
    private val currentVersionCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = rebuildNotificationsTask(
        context, user, today, weekDays as List<DayItem>, dayListItems as List<Schedule>,
        notificationTimingMode, prefs, currentVersionCode,
    )
}
