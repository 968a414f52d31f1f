/*
 * Links the Rise_Photos_Large home-screen widget to Android's app-widget broadcasts, with one
 * PhotoWidget as its Glance content. Each update reports the widget ids as installed and each
 * deletion reports them as uninstalled through WidgetAnalytics, after the Glance base class has
 * done its own work.
 */
package build.designand.cyvaro.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import analytics.WidgetAnalytics
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.PhotoWidget

class RisePhotosLargeWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * Built once per receiver instance; the getter below returns this same object.
     */
    private val photosLargeWidget = PhotoWidget()
    override val glanceAppWidget: GlanceAppWidget
        get() = photosLargeWidget

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        // Report uninstall event for the removed Rise_Photos_Large widget ids
        WidgetAnalytics.reportUninstalledWidgets(
            context,
            RisePhotosLargeWidgetReceiver::class.java.simpleName,
            "Rise_Photos_Large",
            appWidgetIds,
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Runs on every update broadcast; the name comes from the class, while the label string
        // stays fixed if the class is renamed.
        WidgetAnalytics.reportInstalledWidgets(
            context,
            RisePhotosLargeWidgetReceiver::class.java.simpleName,
            "Rise_Photos_Large",
            appWidgetIds,
        )
    }
}
