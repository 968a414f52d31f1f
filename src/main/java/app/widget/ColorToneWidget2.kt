/*
 * Builds the medium colour-tone home-screen widget with Glance. provideGlance loads the
 * day-boundary hour into the shared DayBoundaryStore once and reads the chosen tone from shared
 * preferences. It then records that tone in the widget's Glance preferences state and hands
 * composition to MediumWidgetContent. That content calls back into renderProgressRow, so the tone
 * and counts flow from preferences and the database through MediumWidgetContent into the card
 * drawn here.
 */
package app.widget

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import dayboundary.DayBoundaryStore
import app.time.RiseDateConfig
import dagger.hilt.android.EntryPointAccessors
import database.DatabaseProvider

class ColorToneWidget2 : GlanceAppWidget() {
    /**
     * Preferences-backed state is what lets updateAppWidgetState below and
     * currentState<Preferences>() in MediumWidgetContent work on the same stored values.
     */
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Initialize the day boundary once
        if (!DayBoundaryStore.isLoaded) {
            val prefs = context.getSharedPreferences("Rise_DayBoundaryPrefs", Context.MODE_PRIVATE)
            val storedBoundary = prefs.getInt("rise_day_boundary_hour", 4)

            // A missing key and any stored hour outside 4..12 both give 4, so a stored 7 stays 7
            // and a stored 13 becomes 4.
            DayBoundaryStore.hour = if (storedBoundary in 4..12) {
                storedBoundary
            } else {
                4
            }

            // Shared with PhotoWidget2 through DayBoundaryStore, so only the first widget to run reads the
            // preference.
            DayBoundaryStore.isLoaded = true
        }
        // Update static boundary for use in composables
        RiseDateConfig.setBoundaryHour(DayBoundaryStore.hour)

        // The database is fetched through the application context on every update, and the same
        // AppDatabase is passed into the content for its repositories.
        val databaseProvider = EntryPointAccessors.fromApplication(
            context.applicationContext,
            DatabaseProvider::class.java
        )
        val db = databaseProvider.appDatabase()

        // Read color tone preference
        val colorTonePref = context.applicationContext.let { appContext ->
            val prefs = appContext.getSharedPreferences("RisePreferences", Context.MODE_PRIVATE)
            val savedColorToneName = prefs.getString("widget_color_tone_preference", null)
            val colorTone = ColorTone.parseColorToneFromString(savedColorToneName)
            Log.d("WidgetColorTonePreferences", "Reading color tone preference: savedValue=$savedColorToneName, colorTone=$colorTone")
            colorTone
        }

        // Update the widget's Glance state
        updateAppWidgetState(context, id, ColorToneSyncLambda(colorTonePref))

        provideContent {
            // Type 1 makes MediumWidgetContent wrap itself in GlanceTheme before rendering with
            // type 0, and passing this lets it call renderProgressRow.
            MediumWidgetContent(db, colorTonePref, this, 1)()
        }
    }

    /**
     * Called from MediumWidgetContent once users have loaded; dayProgress and programDuration feed
     * the grid, and dayNumber with programDuration feeds the counter.
     */
    @Composable
    fun renderProgressRow(
        dayNumber: Int,
        tasksLeft: Int,
        dayProgress: ArrayList<Int>,
        colorTone: ColorTone,
        programDuration: Int
    ) {
        // The medium card: the program's day grid in the tone's text colour, the tasks left today
        // and the day counter.
        ToneCard(colorTone, isSmall = false) {
            Column(modifier = GlanceModifier.fillMaxSize().padding(scaledForToneCard(16.0f).dp)) {
                Text(text = tasksLeft.toString(), style = TextStyle(fontSize = 32.sp, color = ColorProvider(colorTone.textColor)))
                renderProgressGrid(dayProgress, programDuration, false, colorTone.textColor)
            }
            DayCounter(dayNumber, false, programDuration)
        }
    }
}
