/*
 * Links the Rise_ColorTone_Small home-screen widget to Android's app-widget broadcasts, with one
 * ColorToneWidget supplying the Glance content. Widget ids are reported to WidgetAnalytics as
 * installed on each update and as uninstalled on deletion, tagged with the class's simple name and
 * a fixed label.
 */
package build.designand.cyvaro.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import analytics.WidgetAnalytics
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.ColorToneWidget

class RiseColorToneSmallWidgetReceiver : GlanceAppWidgetReceiver() {
    private val colorToneSmallWidget = ColorToneWidget()
    override val glanceAppWidget: GlanceAppWidget
        get() = colorToneSmallWidget

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // The base call runs first so Glance clears its state for these ids before they are
        // reported as removed.
        super.onDeleted(context, appWidgetIds)

        // Report uninstall event for the removed Rise_ColorTone_Small widget ids
        WidgetAnalytics.reportUninstalledWidgets(
            context,
            RiseColorToneSmallWidgetReceiver::class.java.simpleName,
            "Rise_ColorTone_Small",
            appWidgetIds,
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Called for each update broadcast, so the same ids can arrive here many times over.
        WidgetAnalytics.reportInstalledWidgets(
            context,
            RiseColorToneSmallWidgetReceiver::class.java.simpleName,
            "Rise_ColorTone_Small",
            appWidgetIds,
        )
    }
}
