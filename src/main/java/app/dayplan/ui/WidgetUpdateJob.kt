package app.dayplan.ui

import android.content.Context
import android.util.Log
import app.image.SoundManager
import app.ui8.forEachWidgetItem
import app.widget.ColorToneWidget
import app.widget.ColorToneWidget2
import app.widget.JourneyWidgetUpdater
import app.widget.PhotoWidget
import app.widget.PhotoWidget2
import app.widget.provider.WidgetProviderLookup
import app.widget.provider.WidgetUpdateRequest
import build.designand.cyvaro.R
import kotlinx.coroutines.delay
import io.sentry.android.core.SentryLogcatAdapter

class WidgetUpdateJob(private val appContext: Context) {
    suspend fun updateMorningRitual(day: Int) {
        // The day value is only logged; the morning ritual sound plays on every call regardless of
        // it.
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
            delay(100)
            forEachWidgetItem(appContext, ColorToneWidget())
            forEachWidgetItem(appContext, ColorToneWidget2())
            Log.d("WidgetHelpers", "Color tone widgets update triggered")
        } catch (e: Exception) {
            // Failures are reported and swallowed, so callers never see them; if the first
            // provider throws, the second is not updated.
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
            forEachWidgetItem(appContext, JourneyWidgetUpdater())
            Log.d("WidgetHelpers", "Journey widget update triggered")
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
            forEachWidgetItem(appContext, PhotoWidget2())
            forEachWidgetItem(appContext, PhotoWidget())
            Log.d("WidgetHelpers", "Photos widgets update triggered")
        } catch (e: Exception) {
            SentryLogcatAdapter.e("WidgetHelpers", "Failed to update photos widgets", e)
        }
    }

    /**
     * Collects the class names of this app's installed widget providers and
     * passes them on as an update request.
     */
    suspend fun updateRequestedProviders() {
        val lookup = WidgetProviderLookup(appContext)
        val packageName = appContext.packageName
        // Only providers from this app's own package are kept; toSet drops duplicate class names,
        // and the set is empty when none are installed.
        val receivers = lookup.appWidgetManager.installedProviders
            .filter { it.provider.packageName == packageName }
            .map { it.provider.className }
            .toSet()
        // Unlike the methods above, nothing here catches failures, so lookup or send errors reach
        // the caller.
        lookup.sender.value.update(
            WidgetUpdateRequest(receivers, null, 0)
        )
    }
}
