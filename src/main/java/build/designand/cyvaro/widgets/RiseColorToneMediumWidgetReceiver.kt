/*
 * Links the Rise_ColorTone_Medium home-screen widget to Android's app-widget broadcasts, with one
 * ColorToneWidget2 supplying the Glance content, and reports the affected widget ids to
 * WidgetAnalytics. Both overrides let the Glance base class do its own work first, then send the
 * class's simple name, a fixed label and the ids.
 */
package build.designand.cyvaro.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import analytics.WidgetAnalytics
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.widget.ColorToneWidget2

class RiseColorToneMediumWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * Built once per receiver instance; the getter below returns this same object every time.
     */
    private val colorToneMediumWidget = ColorToneWidget2()
    override val glanceAppWidget: GlanceAppWidget
        get() = colorToneMediumWidget

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        // Report uninstall event for the removed Rise_ColorTone_Medium widget ids
        WidgetAnalytics.reportUninstalledWidgets(
            context,
            RiseColorToneMediumWidgetReceiver::class.java.simpleName,
            "Rise_ColorTone_Medium",
            appWidgetIds,
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Runs on every update broadcast, not only when a widget is first placed; the reported
        // name comes from the class, so renaming it changes that value.
        WidgetAnalytics.reportInstalledWidgets(
            context,
            RiseColorToneMediumWidgetReceiver::class.java.simpleName,
            "Rise_ColorTone_Medium",
            appWidgetIds,
        )
    }
}
