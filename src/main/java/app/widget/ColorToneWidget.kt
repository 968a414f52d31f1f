/*
 * Builds the colour-tone home-screen widget. provideGlance first sets the process-wide day
 * boundary hour and gets the app database from the Hilt entry point. It then reads the saved tone
 * key and copies the resolved tone into the widget's Preferences state, and hands a mode-1
 * ColorToneWidgetContent to provideContent. That content later reads the tone back from the same
 * state key and, when a user exists, calls renderColorTone on this widget. renderColorTone skips
 * work when its four inputs are unchanged and otherwise draws a ColorToneContainer around
 * ColorToneSmallContent.
 */
package app.widget

import android.content.Context
import android.util.Log
import dagger.hilt.android.EntryPointAccessors
import dayboundary.DayBoundaryStore
import app.time.RiseDateConfig
import database.DatabaseProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import java.util.Locale
import libbridge.ComposableLambdaKtBridge

class ColorToneWidget : GlanceAppWidget() {

    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Load the configured day boundary hour once, accepting only 4..12
        if (!DayBoundaryStore.isLoaded) {
            val savedHour = context.getSharedPreferences("Rise_DayBoundaryPrefs", 0).getInt("rise_day_boundary_hour", 4)
            // A saved hour outside 4..12 falls back to 4 rather than being clamped, so a stored 13
            // gives 4, not 12, and a missing value also gives 4.
            DayBoundaryStore.hour = if (savedHour in 4..12) savedHour else 4
            DayBoundaryStore.isLoaded = true
        }
        // The boundary is pushed to RiseDateConfig on every update, even when the store was
        // already loaded earlier in the process, so date logic always sees the stored hour.
        RiseDateConfig.setBoundaryHour(DayBoundaryStore.hour)

        val appDatabase = EntryPointAccessors.fromApplication(
            context.applicationContext,
            DatabaseProvider::class.java
        ).appDatabase()

        // Read color tone preference directly from SharedPreferences
        val prefs = context.applicationContext.getSharedPreferences("RisePreferences", Context.MODE_PRIVATE)
        val colorToneKey = "widget_color_tone_preference"
        val savedValue = prefs.getString(colorToneKey, null)
        // savedValue is null when the key was never written, and ColorTone.fromKey receives that
        // null unchanged.
        val colorTone = ColorTone.fromKey(savedValue)
        Log.d("WidgetColorTonePreferences", "Reading color tone preference: savedValue=$savedValue, colorTone=$colorTone")

        // The tone is stored as its lowercase enum name under color_tone. ColorToneWidgetContent
        // reads that key from LocalState and passes it back through ColorTone.fromKey, so both
        // sides must use the same spelling.
        updateAppWidgetState(context, id) { state -> state[stringPreferencesKey("color_tone")] = colorTone.name.lowercase(Locale.ROOT) }
        // Mode 1 selects the wrapping branch of ColorToneWidgetContent, which applies GlanceTheme
        // and then composes a mode-0 instance that loads the data.
        val content = composableLambdaInstance(-2084388074, true, ColorToneWidgetContent(appDatabase, colorTone, this, 1))
        provideContent { content(currentComposer, 0) }
    }

    fun renderColorTone(
        currentDay: Int,
        tasksLeft: Int,
        colorTone: ColorTone,
        totalDays: Int,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-799278160)
        // Each input gets its own two-bit field. It holds 2, 16, 128 or 1024 when the composer
        // reports the input unchanged, and twice that when it changed. The caller's changed bits
        // are ORed in.
        val dirty = (if (composer.changed(currentDay)) 4 else 2) or changed or
            (if (composer.changed(tasksLeft)) 32 else 16) or
            (if (composer.changed(colorTone)) 256 else 128) or
            (if (composer.changed(totalDays)) 2048 else 1024)
        // Mask 0x493 is 1171: the lower bit of each field plus bit 0. With no input changed, dirty
        // masked gives 2+16+128+1024 = 1170, so the body is skipped only in that case and only
        // while the composer allows skipping.
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting right by 6 moves the colorTone field (128/256) down to 2/4, the mask 0xe
            // keeps it, and 0x1b0 is ORed in. For an unchanged tone, 1170 shr 6 = 18, 18 and 14 =
            // 2, giving 434.
            ColorToneContainer(
                colorTone,
                true,
                ComposableLambdaKtBridge.rememberComposableLambda(-677442548, true, ColorToneSmallContent(tasksLeft, colorTone, currentDay, totalDays), composer, 54),
                composer,
                dirty shr 6 and 0xe or 0x1b0,
            )
        }
        // When the scope is invalidated, it re-runs renderColorTone with the same arguments and
        // the original changed flags. A null scope needs no restart lambda.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ColorToneRestart(this, currentDay, tasksLeft, colorTone, totalDays, changed))
        }
    }
}
