/*
 * Links the Rise_Photos_Small home-screen widget to Android's app-widget broadcasts, with one
 * PhotoWidget2 supplying the Glance content. Update and delete broadcasts first reach the Glance
 * base class, then the widget ids go to WidgetAnalytics with the class's simple name and a fixed
 * label.
 */
package build.designand.cyvaro.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import analytics.WidgetAnalytics
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.PhotoWidget2

class RisePhotosSmallWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * Created once per receiver instance and returned unchanged by the getter below.
     */
    private val photosSmallWidget = PhotoWidget2()
    override val glanceAppWidget: GlanceAppWidget
        get() = photosSmallWidget

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        // Report uninstall event for the removed Rise_Photos_Small widget ids
        WidgetAnalytics.reportUninstalledWidgets(
            context,
            RisePhotosSmallWidgetReceiver::class.java.simpleName,
            "Rise_Photos_Small",
            appWidgetIds,
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Called on each update broadcast, not just when a widget is first placed, so these ids
        // may be reported repeatedly.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        WidgetAnalytics.reportInstalledWidgets(
            context,
            RisePhotosSmallWidgetReceiver::class.java.simpleName,
            "Rise_Photos_Small",
            appWidgetIds,
        )
    }
}
