/*
 * Reads a "widget_type" string from the work input and refreshes the matching Glance widget
 * classes, or all five for "all". doWork picks the classes and refreshWidgets finds each class's
 * placed instances and updates each one three times, falling back to updateAll if that fails.
 * Unknown or missing types are logged as warnings and still report success.
 */
package build.designand.cyvaro.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.updateAll
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import app.widget.ColorToneWidget
import app.widget.ColorToneWidget2
import app.widget.JourneyWidgetUpdater
import app.widget.PhotoWidget
import app.widget.PhotoWidget2

/**
 * Worker to immediately refresh widgets of the type given in its input data.
 */
class ImmediateWidgetRefreshWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // getString returns null when the key is absent, and null matches no branch, so it
            // lands in the else warning.
            val widgetType = inputData.getString("widget_type")
            Log.d("ImmediateWidgetRefreshWorker", "Refreshing widgets: type=$widgetType")

            when (widgetType) {
                "color_tone" -> {
                    refreshWidgets(applicationContext, ColorToneWidget())
                    refreshWidgets(applicationContext, ColorToneWidget2())
                    Log.d("ImmediateWidgetRefreshWorker", "Color tone widgets refreshed")
                }
                "journey" -> {
                    refreshWidgets(applicationContext, JourneyWidgetUpdater())
                    Log.d("ImmediateWidgetRefreshWorker", "Journey widget refreshed")
                }
                "photos" -> {
                    refreshWidgets(applicationContext, PhotoWidget2())
                    refreshWidgets(applicationContext, PhotoWidget())
                    Log.d("ImmediateWidgetRefreshWorker", "Photos widgets refreshed")
                }
                "all" -> {
                    refreshWidgets(applicationContext, ColorToneWidget())
                    refreshWidgets(applicationContext, ColorToneWidget2())
                    refreshWidgets(applicationContext, JourneyWidgetUpdater())
                    refreshWidgets(applicationContext, PhotoWidget2())
                    refreshWidgets(applicationContext, PhotoWidget())
                    Log.d("ImmediateWidgetRefreshWorker", "All widgets refreshed")
                }
                else -> {
                    // An unknown type is not a failure: control falls through to success, so
                    // WorkManager does not retry the request.
                    SentryLogcatAdapter.w("ImmediateWidgetRefreshWorker", "Unknown widget type: $widgetType")
                }
            }
            Result.success()
        } catch (e: Exception) {
            SentryLogcatAdapter.e("ImmediateWidgetRefreshWorker", "Failed to refresh widgets: ${e.message}", e)
            // failure() ends this request for good, unlike NotificationRefreshWorker, which asks
            // for a retry.
            Result.failure()
        }
    }

    /**
     * Exceptions here go to the updateAll fallback, so one failing type does not stop the
     * types after it. Only an exception thrown by that fallback reaches doWork.
     */
    suspend fun refreshWidgets(context: Context, updater: GlanceAppWidget) {
        try {
            val lookup = GlanceAppWidgetManager(context)
            // Ids are looked up by the runtime class of updater, so a fresh instance built by the
            // caller still finds the widgets placed for that class.
            val widgetIds = lookup.getGlanceIds(updater::class.java)

            if (widgetIds.isEmpty()) {
                Log.d("ImmediateWidgetRefreshWorker", "No widget instances found for ${updater::class.java.simpleName}")
                // With no placed widgets this returns without calling updateAll, so the only cost
                // is the lookup.
                return
            }

            // Force update directly in this process
            widgetIds.forEach { widgetId ->
                updater.update(context, widgetId)
                // Small delay between updates
                delay(50)
                // Each instance gets three update calls 50 ms apart, so the loop takes at least n
                // × 100 ms; for example, 3 placed widgets keep it busy for at least 300 ms.
                updater.update(context, widgetId)
                delay(50)
                updater.update(context, widgetId)
            }

            Log.d("ImmediateWidgetRefreshWorker", "Forced update for ${widgetIds.size} instances of ${updater::class.java.simpleName}")
        } catch (e: Exception) {
            // A failure partway through the loop still leads to updateAll for every instance of
            // this class, so instances already updated are updated again.
            SentryLogcatAdapter.e("ImmediateWidgetRefreshWorker", "Failed to force widget update", e)
            // Fallback to standard update
            updater.updateAll(context)
        }
    }
}
