/*
 * Schedules notification requests from day items and pending schedules, then runs a
 * SuspendCallbackAction on Dispatchers.Main. Variant 0 only creates the requests and passes code
 * 0. Any other variant first clears existing requests and stored state, waits, then rebuilds and
 * passes code 2.
 */
package app.ui5

import android.content.Context
import app.journal.NavigationViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.cancelAllNotificationRequests
import build.designand.cyvaro.notifications.createAllNotificationRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.time.LocalDate

class ResetNotificationsCoroutine(
    val context: Context,
    val user: User,
    val date: LocalDate,
    val notificationList: List<DayItem>,
    val pendingList: List<Schedule>,
    val navigationViewModel: NavigationViewModel,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (variant == 0) {
            createAllNotificationRequests(
                context,
                user,
                date,
                notificationList,
                pendingList,
                mapOf(),
                0
            )
            val mainContext2 = Dispatchers.Main
            withContext(mainContext2, SuspendCallbackAction(navigationViewModel, null, 0) as suspend CoroutineScope.() -> Unit)
        } else {
            // Wipe every stored notification trace before rebuilding the schedule
            cancelAllNotificationRequests(context)
            // delete() returns false when the file is absent; that result is ignored, so a missing
            // file is not an error.
            context.getFileStreamPath("local_notifications.json").delete()
            // Mode 0 is MODE_PRIVATE. apply() writes to disk asynchronously.
            context.getSharedPreferences("NotificationState", 0).edit().clear().apply()
            // Cleared because the local file it refers to was just deleted.
            LocalNotificationScheduler.isRestoredFromLocal = false
            // Suspends 500 ms between wiping and rebuilding without blocking the thread.
            delay(500L)
            createAllNotificationRequests(
                context,
                user,
                date,
                notificationList,
                pendingList,
                mapOf(),
                0
            )
            val mainContext = Dispatchers.Main
            withContext(mainContext, SuspendCallbackAction(navigationViewModel, null, 2) as suspend CoroutineScope.() -> Unit)
        }
    }
}
