package build.designand.cyvaro.workers

import android.content.Context
import android.util.Log
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.widget.ColorToneWidget
import app.widget.ColorToneWidget2
import app.widget.JourneyWidgetUpdater
import app.widget.PhotoWidget
import app.widget.PhotoWidget2
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Periodic refresh of every placed home-screen widget, so the widgets follow the day and the
 * program while the app stays closed.
 */
class WidgetRefreshWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            Log.d("WidgetRefreshWorker", "Starting widget refresh...")

            PhotoWidget2().updateAll(applicationContext)
            ColorToneWidget2().updateAll(applicationContext)
            JourneyWidgetUpdater().updateAll(applicationContext)
            ColorToneWidget().updateAll(applicationContext)
            PhotoWidget().updateAll(applicationContext)

            Log.d("WidgetRefreshWorker", "Widget refresh completed successfully.")
            Result.success()
        } catch (e: Exception) {
            SentryLogcatAdapter.e("WidgetRefreshWorker", "Failed to refresh widgets: ${e.message}", e)
            // The next periodic run refreshes again, so a failed run is not retried.
            Result.failure()
        }
    }
}
