package app.widget

import android.content.Context
import android.graphics.BitmapFactory
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.time.RiseDateConfig
import dagger.hilt.android.EntryPointAccessors
import database.DatabaseProvider
import dayboundary.DayBoundaryStore
import java.io.File

/** The large photo widget (RisePhotosLargeWidgetReceiver); PhotoWidget2 is the small one. */
class PhotoWidget : GlanceAppWidget() {
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The day boundary is read once, shared with the other widgets through DayBoundaryStore.
        if (!DayBoundaryStore.isLoaded) {
            val storedBoundary = context.getSharedPreferences("Rise_DayBoundaryPrefs", Context.MODE_PRIVATE)
                .getInt("rise_day_boundary_hour", 4)
            DayBoundaryStore.hour = if (storedBoundary in 4..12) storedBoundary else 4
            DayBoundaryStore.isLoaded = true
        }
        RiseDateConfig.setBoundaryHour(DayBoundaryStore.hour)

        val db = EntryPointAccessors.fromApplication(context.applicationContext, DatabaseProvider::class.java).appDatabase()

        val customPhotoFile = File(context.filesDir, "widget_photo.png")
        val customBitmap = if (customPhotoFile.exists()) BitmapFactory.decodeFile(customPhotoFile.absolutePath) else null

        val savedVariantId = context.getSharedPreferences("RisePreferences", Context.MODE_PRIVATE).getInt("widget_photo_variant", 0)
        val variant = EnumLookups.fromBadgeId(savedVariantId)
        updateAppWidgetState(context, id, PhotoVariantSuspendLambda(variant, null, 0) as suspend (MutablePreferences) -> Unit)

        provideContent {
            // Mode 2: the large layout inside ProvideLocaleContent.
            PhotoWidgetLambda(db, variant, customBitmap, context, 2)()
        }
    }
}
