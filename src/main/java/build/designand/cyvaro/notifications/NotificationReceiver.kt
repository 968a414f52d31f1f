/*
 * Turns an incoming broadcast into a posted notification and reports its delivery. onReceive reads
 * the ids, the template and trigger fields, the display text and optional offer extras from the
 * intent. It copies the tracking and offer fields into an intent that opens MainActivity by class
 * name and posts the notification under the numeric id. Then it sends a notif_delivered event
 * twice: once through NotificationsAnalytics and once through AnalyticsEvents with a flat
 * parameter map.
 */
package build.designand.cyvaro.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import analytics.NotificationsAnalytics
import androidx.core.app.NotificationCompat
import app.analytics5.AnalyticsEvents
import build.designand.cyvaro.R
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.PreferencesHelper

/**
 * Extra key whose value "notification" marks that MainActivity was opened from a notification tap.
 */
const val EXTRA_NOTIFICATION_SOURCE = "notification_source"
const val NOTI_CHANNEL_ID = "rise_program_notifications_v2"
const val NOTI_CHANNEL_ID_LEGACY = "rise_program_notifications"

// Named, not referenced: MainActivity builds on this scheduler, so the tap opens it by class name.
private const val MAIN_ACTIVITY = "build.designand.cyvaro.MainActivity"

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Defaults to 0 when missing. It serves as both the posted notification id and the
        // PendingIntent request code.
        val notificationId = intent.getIntExtra("notificationId", 0)
        // Falls back to the intent action, then to "unknown", so analytics always gets a non-null
        // id.
        val requestId = intent.getStringExtra("request_id") ?: intent.action ?: "unknown"

        val templateId = intent.getStringExtra("templateId")
        val triggerType = intent.getStringExtra("triggerType")
        val copyVariant = intent.getStringExtra("copyVariant")
        
        // Extract title and text for local notification display
        val title = intent.getStringExtra("title")
        val text = intent.getStringExtra("text")
        
        // Extract limited offer extras
        val type = intent.getStringExtra("type")
        val offerId = intent.getStringExtra("offer_id")
        Log.d("NotificationReceiver", "[LIMITED_OFFER_DEBUG] onReceive: requestId=$requestId, type=$type, offer_id=$offerId, triggerType=$triggerType")

        val newIntent = Intent().setClassName(context, MAIN_ACTIVITY).apply {
            // CLEAR_TOP reuses an existing MainActivity in the task and finishes the activities
            // above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_NOTIFICATION_SOURCE, "notification")
            putExtra("request_id", requestId)
            putExtra("templateId", templateId)
            putExtra("triggerType", triggerType)
            putExtra("copyVariant", copyVariant)
            
            // Add limited offer extras if present
            if (type != null) putExtra("type", type)
            if (offerId != null) putExtra("offer_id", offerId)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code. A repeated id therefore carries the newest tracking data.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, newIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Display the notification
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val contentIntent = Intent().setClassName(context, MAIN_ACTIVITY).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val contentPendingIntent = PendingIntent.getActivity(
            context, notificationId, contentIntent, PendingIntent.FLAG_IMMUTABLE
        )

        // On Android 8.0 and later, posting needs a channel with this id to exist already. The
        // later setContentIntent call replaces the earlier one, so a tap uses pendingIntent with
        // the extras.
        val builder = NotificationCompat.Builder(context, NOTI_CHANNEL_ID)
            .setSmallIcon(R.drawable.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setContentIntent(contentPendingIntent)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // Posting again with the same notificationId replaces the earlier notification rather than
        // adding a second one.
        notificationManager.notify(notificationId, builder.build())

        // Track notif_delivered
        val userId = PreferencesHelper(context).getString("userId", null)?.takeUnless { it.isBlank() }
        NotificationsAnalytics.trackEvent(
            eventName = "notif_delivered",
            params = EventParams(
                additional_params = listOf(
                    AdditionalParam("notification_id", requestId),
                    AdditionalParam("platform", "android")
                )
            ),
            userId = userId,
            errorMessage = "Error sending notification delivered event"
        )
        
        // Also log the event with its own parameter map
        val firebaseParams = buildMap {
            put("platform", "android")
            put("notification_id", requestId)
            if (userId != null) put("user_id", userId)
        }
        AnalyticsEvents.logEvent("notif_delivered", firebaseParams.toMutableMap())
    }
}
