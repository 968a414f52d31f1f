/*
 * Refreshes the app's Glance home-screen widgets from coroutines, using the context given at
 * construction. Each update method logs, waits 100 ms, calls updateAll on every widget class in
 * its group, then reports failures to Sentry instead of throwing, so a failed widget refresh never
 * reaches the caller. Cancellation is rethrown, so a cancelled calling coroutine still stops. The
 * morning ritual method only logs the day and plays a sound.
 */
package app.dayplan.ui

import android.content.Context
import android.util.Log
import app.image.SoundManager
import androidx.glance.appwidget.updateAll
import app.widget.ColorToneWidget
import app.widget.ColorToneWidget2
import app.widget.JourneyWidgetUpdater
import app.widget.PhotoWidget
import app.widget.PhotoWidget2
import build.designand.cyvaro.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import io.sentry.android.core.SentryLogcatAdapter

class WidgetUpdateJob(private val appContext: Context) {
    /**
     * Nothing here suspends; the day number goes only into the log, and the sound plays after the
     * log call returns.
     */
    suspend fun updateMorningRitual(day: Int) {
        Log.i("Rise [MorningRitualView]", "day $day").also {
            SoundManager.getInstance(appContext).playSound(R.raw.morning_ritual)
        }
    }

    /**
     * Triggers color tone widget update
     */
    suspend fun updateColorTone() {
        try {
            Log.d("WidgetHelpers", "Triggering color tone widget update")
            // delay is a suspension point, so a caller cancelled by now stops here before any
            // widget is touched.
            delay(100)
            // If this call throws, the second widget is skipped for this run.
            ColorToneWidget().updateAll(appContext)
            ColorToneWidget2().updateAll(appContext)
            Log.d("WidgetHelpers", "Color tone widgets update triggered")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SentryLogcatAdapter.e("WidgetHelpers", "Failed to update color tone widgets", e)
        }
    }

    /**
     * Triggers journey widget update
     */
    suspend fun updateJourney() {
        try {
            Log.d("WidgetHelpers", "Triggering journey widget update")
            delay(100)
            JourneyWidgetUpdater().updateAll(appContext)
            Log.d("WidgetHelpers", "Journey widget update triggered")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SentryLogcatAdapter.e("WidgetHelpers", "Failed to update journey widget", e)
        }
    }

    /**
     * Triggers photos widget update
     */
    suspend fun updatePhotos() {
        try {
            Log.d("WidgetHelpers", "Triggering photos widgets update")
            delay(100)
            PhotoWidget2().updateAll(appContext)
            PhotoWidget().updateAll(appContext)
            Log.d("WidgetHelpers", "Photos widgets update triggered")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SentryLogcatAdapter.e("WidgetHelpers", "Failed to update photos widgets", e)
        }
    }
}
