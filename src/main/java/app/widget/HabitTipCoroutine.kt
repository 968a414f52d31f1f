package app.widget

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * The journey look picked in the widget setup (ToneVariantHandler): written into the journey_variant
 * state of every placed journey widget, which is then redrawn, as updateColorToneWidgets does for
 * the colour tone.
 */
class HabitTipCoroutine(
    private val context: Context,
    private val journeyType: JourneyType,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val widget = JourneyWidgetUpdater()
            GlanceAppWidgetManager(context).getGlanceIds(JourneyWidgetUpdater::class.java).forEach { glanceId ->
                updateAppWidgetState(context, glanceId) { prefs -> prefs[stringPreferencesKey("journey_variant")] = journeyType.key }
                widget.update(context, glanceId)
            }
            Log.d("WidgetJourneyPreferences", "Updated Glance Preferences for all journey widget instances")
        } catch (e: Exception) {
            SentryLogcatAdapter.e("WidgetJourneyPreferences", "Failed to update Glance Preferences", e)
        }
    }
}
