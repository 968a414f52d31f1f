package app.widget

import android.content.Context
import android.graphics.BitmapFactory
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import dayboundary.DayBoundaryStore
import app.time.RiseDateConfig
import database.DatabaseProvider
import dagger.hilt.android.EntryPointAccessors
import java.io.File

open class PhotoWidget2(private val layoutMode: Int = 3) : GlanceAppWidget() {
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Initialize the day boundary once
        if (!DayBoundaryStore.isLoaded) {
            val prefs = context.getSharedPreferences("Rise_DayBoundaryPrefs", Context.MODE_PRIVATE)
            // 4 is used when the hour was never saved.
            val storedBoundary = prefs.getInt("rise_day_boundary_hour", 4)

            // Only hours from 4 to 12 are accepted
            DayBoundaryStore.hour = if (storedBoundary in 4..12) {
                storedBoundary
            } else {
                4
            }

            // The flag and hour live in DayBoundaryStore, shared with ColorToneWidget2. The stored hour is
            // read once, by whichever widget runs first, and later changes to the preference are
            // not re-read here.
            DayBoundaryStore.isLoaded = true
        }
        // Runs on every update, even when the read above was skipped.
        RiseDateConfig.setBoundaryHour(DayBoundaryStore.hour)

        val appContext = context.applicationContext
        val databaseProvider = EntryPointAccessors.fromApplication(
            appContext,
            DatabaseProvider::class.java
        )
        val db = databaseProvider.appDatabase()

        // Read custom photo if available
        val customPhotoFile = File(context.filesDir, "widget_photo.png")
        val hasCustomImageFile = customPhotoFile.exists()
        val customBitmap = if (hasCustomImageFile) {
            // decodeFile returns null for a file it cannot decode, which leaves the same result as
            // having no file.
            BitmapFactory.decodeFile(customPhotoFile.absolutePath)
        } else null

        // Read saved variant from SharedPreferences
        val prefs = context.getSharedPreferences("RisePreferences", Context.MODE_PRIVATE)
        // 0 is used when no variant was ever saved.
        val savedVariantId = prefs.getInt("widget_photo_variant", 0)
        val variant = EnumLookups.fromBadgeId(savedVariantId)

        // Update the widget's Glance state
        updateAppWidgetState(context, id, PhotoVariantSuspendLambda(variant, null, 0) as suspend (MutablePreferences) -> Unit)

        provideContent {
            // Pass the currently saved variant to the content
            PhotoWidgetLambda(db, variant, customBitmap, context, layoutMode)()
        }
    }
}
