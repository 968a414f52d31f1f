/*
 * Links the Rise_Journey home-screen widget to Android's app-widget broadcasts, with one
 * JourneyWidgetUpdater as the Glance widget it renders. After the Glance base class handles each
 * update or deletion, the widget ids are reported to WidgetAnalytics together with the class's
 * simple name and a fixed label.
 */
package build.designand.cyvaro.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import analytics.WidgetAnalytics
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.JourneyWidgetUpdater

class RiseJourneyWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * Created once per receiver instance and served unchanged by the getter below.
     */
    private val journeyWidget = JourneyWidgetUpdater()
    override val glanceAppWidget: GlanceAppWidget
        get() = journeyWidget

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        // Report uninstall event for the removed Rise_Journey widget ids
        WidgetAnalytics.reportUninstalledWidgets(
            context,
            RiseJourneyWidgetReceiver::class.java.simpleName,
            "Rise_Journey",
            appWidgetIds,
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The base call comes first so the Glance update for these ids starts before the analytics
        // report.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        WidgetAnalytics.reportInstalledWidgets(
            context,
            RiseJourneyWidgetReceiver::class.java.simpleName,
            "Rise_Journey",
            appWidgetIds,
        )
    }
}
