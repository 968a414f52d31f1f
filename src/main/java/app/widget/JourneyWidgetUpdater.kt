package app.widget

import android.content.Context
import android.util.Log
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import dagger.hilt.android.EntryPointAccessors
import database.DatabaseProvider

/**
 * The journey widget (Rise_Journey): the program's days as stones on the journey scene. The look
 * the user picked (widget_journey_preference) is copied into the widget's journey_variant state,
 * which JourneyWidgetContent reads.
 */
class JourneyWidgetUpdater : GlanceAppWidget() {
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val appDatabase = EntryPointAccessors.fromApplication(
            context.applicationContext,
            DatabaseProvider::class.java
        ).appDatabase()

        val prefs = context.applicationContext.getSharedPreferences("RisePreferences", Context.MODE_PRIVATE)
        val savedValue = prefs.getString("widget_journey_preference", null)
        val journeyType = JourneyType.fromKey(savedValue)
        Log.d("RiseJourneyWidget", "Reading journey preference: savedValue=$savedValue, journeyType=$journeyType")

        updateAppWidgetState(context, id) { state -> state[stringPreferencesKey("journey_variant")] = journeyType.key }
        // Mode 1 wraps the content in the app's locale before it renders.
        val content = composableLambdaInstance(279450308, true, JourneyWidgetContent(appDatabase, journeyType, context, 1))
        provideContent { content(currentComposer, 0) }
    }
}
