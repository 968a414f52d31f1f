/*
 * Runs LocalNotificationScheduler.refreshNotificationQueues as background work, logging before and
 * after. Any exception is reported and answered with Result.retry(), so WorkManager runs the work
 * again under the request's backoff policy instead of dropping it.
 */
package build.designand.cyvaro.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import io.sentry.android.core.SentryLogcatAdapter

class NotificationRefreshWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            Log.d("NotificationRefreshWorker", "Starting notification queue refresh...")

            // Refresh the notification queues
            LocalNotificationScheduler.refreshNotificationQueues(applicationContext)

            Log.d("NotificationRefreshWorker", "Notification queue refresh completed successfully.")

            Result.success()
        } catch (e: Exception) {
            SentryLogcatAdapter.e("NotificationRefreshWorker", "Failed to refresh notification queues: ${e.message}", e)
            // No attempt count is checked here, so retries continue for as long as each attempt
            // throws.
            Result.retry()
        }
    }
}
