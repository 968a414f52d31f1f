package app.ui5

import android.content.Context
import app.journal.NavigationViewModel
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.cancelAllNotificationRequests
import build.designand.cyvaro.notifications.createAllNotificationRequests
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.time.LocalDate

class ResetNotificationsCoroutine(
    val context: Context,
    val user: User,
    val date: LocalDate,
    val notificationList: List<LocalHabitNotification>,
    val pendingList: List<HabitNotificationRequest>,
    val repository: NavigationViewModel,
    val variant: Int
) {

    /**
     * Variant 0 schedules on top of existing state and reports code 0; any other variant wipes
     * stored state first and reports code 2.
     */
    final suspend fun invoke() {
        if (variant == 0) {
            createAllNotificationRequests(
                context,
                user,
                date,
                notificationList,
                pendingList,
                mapOf(),
                false
            )
            val mainContext2 = Dispatchers.Main
            // The callback runs on the main dispatcher, and only after every request has been
            // created.
            withContext(context = mainContext2) {
                SuspendCallbackAction(repository, 0).invoke()
            }
        } else {
            // Wipe every stored notification trace before rebuilding the schedule
            cancelAllNotificationRequests(context)
            context.getFileStreamPath("local_notifications.json").delete()
            context.getSharedPreferences("NotificationState", 0).edit().clear().apply()
            // Cleared along with the deleted file and preferences, so no stored notification state
            // is left before the rebuild.
            LocalNotificationScheduler.setRestoredFromLocal(false)
            // Suspends for 500 ms between the wipe and the rebuild without blocking the thread.
            delay(500L)
            createAllNotificationRequests(
                context,
                user,
                date,
                notificationList,
                pendingList,
                mapOf(),
                false
            )
            val mainContext = Dispatchers.Main
            withContext(context = mainContext) {
                SuspendCallbackAction(repository, 2).invoke()
            }
        }
    }
}
