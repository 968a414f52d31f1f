package app.widget

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Writes the color tone into the Glance state of every color tone widget instance
 * and updates those widgets.
 */
suspend fun updateColorToneWidgets(context: Context, colorTone: ColorTone) {
    try {
        val manager = GlanceAppWidgetManager(context)

        // Force update the Glance preferences for each widget instance
        val colorToneKey = stringPreferencesKey("color_tone")
        val widget = ColorToneWidget()
        // If there are no instances of this widget, this loop does nothing.
        manager.getGlanceIds(ColorToneWidget::class.java).forEach { glanceId ->
            updateAppWidgetState(context, glanceId) { prefs -> prefs[colorToneKey] = colorTone.name }
            // The state is written before update, so the redraw sees the new tone.
            widget.update(context, glanceId)
        }

        val secondWidget = ColorToneWidget2()
        manager.getGlanceIds(ColorToneWidget2::class.java).forEach { glanceId ->
            updateAppWidgetState(context, glanceId) { prefs -> prefs[colorToneKey] = colorTone.name }
            secondWidget.update(context, glanceId)
        }

        Log.d("WidgetColorTonePreferences", "Updated Glance Preferences for all widget instances")
    } catch (e: Exception) {
        // A failure here also skips every widget that has not been handled yet.
        SentryLogcatAdapter.e("WidgetColorTonePreferences", "Failed to update Glance Preferences", e)
    }
}

/**
 * Writes the photo variant's id (as PhotoVariantSuspendLambda stores it) into the Glance state of every photo widget instance
 * and updates those widgets.
 */
suspend fun updatePhotoWidgets(context: Context, photoVariant: BadgeType) {
    try {
        val manager = GlanceAppWidgetManager(context)

        // Force update the Glance preferences for each widget instance
        val photoVariantKey = intPreferencesKey("photo_variant")
        val widget = PhotoWidget2()
        manager.getGlanceIds(PhotoWidget2::class.java).forEach { glanceId ->
            updateAppWidgetState(context, glanceId) { prefs -> prefs[photoVariantKey] = photoVariant.id }
            // The state is written before update, so the redraw sees the new variant.
            widget.update(context, glanceId)
        }

        val secondWidget = PhotoWidget()
        manager.getGlanceIds(PhotoWidget::class.java).forEach { glanceId ->
            updateAppWidgetState(context, glanceId) { prefs -> prefs[photoVariantKey] = photoVariant.id }
            secondWidget.update(context, glanceId)
        }

        Log.d("WidgetPhotoPreferences", "Updated Glance Preferences for all photos widget instances")
    } catch (e: Exception) {
        SentryLogcatAdapter.e("WidgetPhotoPreferences", "Failed to update Glance Preferences", e)
    }
}
