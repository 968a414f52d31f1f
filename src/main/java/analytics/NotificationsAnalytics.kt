/*
 * Reports notification-permission prompt outcomes to two sinks. The first is a deduplicated
 * background send through AnalyticsManager; the second is an immediate AnalyticsEvents.logEvent
 * call with a flat string map. Each notify method calls trackEvent first and then builds the map.
 * The second sink is reached even when trackEvent drops the event as a duplicate. The eventCache
 * is shared by all callers and threads, and createEventKey decides what counts as a repeat.
 */
package analytics

import android.content.Context
import android.util.Log
import app.analytics3.AnalyticsManager
import app.analytics5.AnalyticsEvents
import app.analytics5.BoundedCache
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.PreferencesHelper
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NotificationsAnalytics {
    /**
     * Read once when the object is first used. Because it is a val, a null here stays null, and
     * every trackEvent call then only logs an error.
     */
    private val analyticsManager: AnalyticsManager? = AnalyticsManager.instance
    private const val TAG = "Rise [NotificationsAnalytics]"

    // Cache for deduplication: recently sent event keys
    private val eventCache = BoundedCache<String, Unit>(5000, 0.75f, true, 2)

    // Helper function to get userId from PreferencesHelper
    @JvmStatic
    fun getUserId(context: Context): String? {
        val preferencesHelper = PreferencesHelper(context)
        val userId = preferencesHelper.getString("userId", null)
        // Blank ids such as "  " are folded into null, so callers see a single absent-user value.
        return if (userId.isNullOrBlank()) null else userId
    }

    // Helper to create event key for deduplication
    private fun createEventKey(
        eventName: String,
        params: EventParams?,
        userId: String?
    ): String {
        val locale = Locale.getDefault().country
        // Integer division groups times into 5-second windows. For example, 12_345 ms and 14_999
        // ms both give 2, while 15_000 gives 3, so identical events 1 ms apart can still count as
        // distinct.
        val timeBucket = System.currentTimeMillis() / 5000 // 5 seconds bucket
        // Only the hash of the joined text is kept. With null params the text contains "null", so
        // every params-less event of one name shares a key per user, locale and window.
        return "$eventName|${params.toString()}|$userId|$locale|$timeBucket".hashCode().toString()
    }

    // Helper to send event through coroutine
    fun trackEvent(
        eventName: String,
        params: EventParams?,
        userId: String?,
        errorMessage: String
    ) {
        // Captured before launching so the coroutine reports the locale at call time.
        val locale = Locale.getDefault()
        val eventKey = createEventKey(eventName, params, userId)

        // The check and the insert run under one lock, so of two threads racing with the same key
        // only one proceeds. The key is stored even if analyticsManager is null.
        synchronized(eventCache) {
            if (eventCache.containsKey(eventKey)) {
                Log.d(TAG, "Duplicate event not sent: $eventName")
                return
            }
            eventCache[eventKey] = Unit
        }

        analyticsManager?.let { manager ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    manager.sendEvent(
                        eventName = eventName,
                        params = params ?: EventParams(),
                        userId = userId,
                        locale = locale.country
                    )
                } catch (e: Exception) {
                    Log.e(TAG, errorMessage, e)
                }
            }
        } ?: Log.e(TAG, "AnalyticsManager instance is null")
    }

    // notif_permission_prompt_shown
    fun notifyPermissionPromptShown(userId: String?) {
        trackEvent(
            eventName = "notif_permission_prompt_shown",
            params = null,
            userId = userId,
            errorMessage = "Error sending notification permission prompt shown event"
        )

        val parameters = linkedMapOf(
            "platform" to "android"
        )


        // user_id is added only for a non-null id, so the map holds one or two entries.
        if (userId != null) {
            parameters["user_id"] = userId
        }

        AnalyticsEvents.logEvent(
            name = "notif_permission_prompt_shown",
            params = parameters,
        )
    }

    // notif_permission_granted
    fun notifyPermissionGranted(userId: String?) {
        trackEvent(
            eventName = "notif_permission_granted",
            params = null,
            userId = userId,
            errorMessage = "Error sending notification permission granted event"
        )

        val parameters = linkedMapOf(
            "platform" to "android"
        )


        if (userId != null) {
            parameters["user_id"] = userId
        }

        AnalyticsEvents.logEvent(
            name = "notif_permission_granted",
            params = parameters,
        )
    }

    // notif_permission_denied
    fun notifyPermissionDenied(userId: String?) {
        trackEvent(
            eventName = "notif_permission_denied",
            params = null,
            userId = userId,
            errorMessage = "Error sending notification permission denied event"
        )

        val parameters = linkedMapOf(
            "platform" to "android"
        )


        if (userId != null) {
            parameters["user_id"] = userId
        }

        AnalyticsEvents.logEvent(
            name = "notif_permission_denied",
            params = parameters,
        )
    }
}
