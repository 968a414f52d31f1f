package app.home3

import android.content.Context
import android.content.SharedPreferences
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.createAllNotificationRequests
import java.time.LocalDate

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
    dayListItems: List<Any?>,
    notificationTimingMode: Int,
    prefs: SharedPreferences,
    currentVersionCode: Int
) {
    // today!! throws NullPointerException when today is null. That happens before any request is
    // built and before the marker is written. An empty done-counter map is passed.
    createAllNotificationRequests(
        context = context,
        user = user,
        today = today!!,
        weekDays = weekDays,
        dayListItems = dayListItems,
        todaysItemDoneCounter = emptyMap(),
        notificationTimingMode = notificationTimingMode
    )
    // Written only after createAllNotificationRequests returns normally, so a throw leaves the old
    // version marker. apply() saves asynchronously.
    prefs.edit().putInt("notificationLastRebuiltVersion", currentVersionCode).apply()
}
