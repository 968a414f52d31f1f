/*
 * Sends the widget host's update and delete broadcasts straight to RiseJourneyWidgetReceiver, then
 * reads the set of known widget ids it stores in the "widget_analytics_state" preferences. Every
 * broadcast is followed by idling the main looper, so the receiver has handled it before the
 * stored set is checked. Updates add ids and a delete removes one.
 */
package build.designand.cyvaro.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Home-screen widgets: the widget host's update and delete broadcasts reach the
 * manifest's receiver, which keeps the placed widget ids that its install/uninstall reports use.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetReceiverTest {

    @Test
    fun theHostsBroadcastsKeepTheReceiversPlacedWidgetIds() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The Settings library's startup initializer runs before any broadcast reaches the
        // receiver.
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val receiver = ComponentName(app, RiseJourneyWidgetReceiver::class.java)
        fun send(intent: Intent) {
            // Setting the component makes the broadcast explicit, so it reaches only this
            // receiver.
            app.sendBroadcast(intent.setComponent(receiver))
            ShadowLooper.idleMainLooper()
        }
        fun update(vararg ids: Int) = send(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        val state = app.getSharedPreferences("widget_analytics_state", Context.MODE_PRIVATE)
        // The key ends in the receiver's class name, so each receiver keeps its own set.
        val known = "widget_known_ids_RiseJourneyWidgetReceiver"

        // The first update only records the widgets already placed.
        update(7)
        assertEquals(setOf("7"), state.getStringSet(known, null))
        // The set gains 8 and keeps a single 7.
        update(7, 8)
        assertEquals(setOf("7", "8"), state.getStringSet(known, null))

        // A delete carries one id in the single-id extra; only 8 is removed.
        send(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8))
        assertEquals(setOf("7"), state.getStringSet(known, null))
    }
}
