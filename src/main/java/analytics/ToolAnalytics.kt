package analytics

import android.util.Log
import app.analytics5.AnalyticsEvents
import app.analytics5.BoundedCache
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics3.AnalyticsManager
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Handles analytics tracking for tool-related events such as opening a tool
 * and session events
 */
internal object ToolAnalytics {
    private val analytics = AnalyticsManager.instance()

    // Cache to prevent duplicate events
    private val eventCache =
        BoundedCache<String, Unit>(
            5000,
            0.75f,
            true,
            7,
        )

    fun trackToolOpened(
        userId: String? = null,
        tool: String,
    ) {
        val event = "tool_${tool}_opened"
        sendEvent(event, userId)

        val params =
            linkedMapOf(
                Pair("platform", "android"),
                Pair("tool", tool),
            )
        userId?.let { params["user_id"] = it }
        // This runs on every call, even when sendEvent dropped the event as a duplicate.
        AnalyticsEvents.logEvent(event, params)
    }

    fun trackToolSession(
        tool: String,
        action: String,
        metadata: Map<String, String>,
    ) {
        val event = "tool_${tool}_$action"
        sendEvent(event, errorMessage = "Error sending tool session event")

        val params =
            linkedMapOf(
                Pair("platform", "android"),
                Pair("tool", tool),
            )
        // Add all metadata
        params.putAll(metadata)
        // Metadata is added last, so a "platform" or "tool" key in it replaces the default.
        AnalyticsEvents.logEvent(event, params)
    }

    // Private analytics sending logic
    private fun sendEvent(
        eventName: String,
        userId: String? = null,
        errorMessage: String = "Error sending tool event",
    ) {
        val locale = Locale.getDefault()
        val timeWindowMs = 5000 // 5 second window
        // Windows are fixed 5-second buckets, not a sliding interval: calls at 4,999 ms and 5,001
        // ms land in buckets 0 and 1, so both are sent.
        val hash =
            "$eventName|null|$userId|${locale.country}|${System.currentTimeMillis() / timeWindowMs}".hashCode().toString()
        // Check and put share one lock, so two threads sending the same event in one window cannot
        // both pass. The send is launched, so the lock is held only briefly.
        synchronized(eventCache) {
            if (!eventCache.containsKey(hash)) {
                eventCache.put(hash, Unit)
                analytics?.let { instance ->
                    CoroutineScope(Dispatchers.IO).launch {
                        instance.trackEvent(
                            eventName = eventName,
                            userId = userId,
                            locale = locale,
                            errorMessage = errorMessage,
                        )
                    }
                } ?: SentryLogcatAdapter.e("Rise [ToolsAnalytics]", "AnalyticsManager instance is null")
            } else {
                Log.d("Rise [ToolsAnalytics]", "Duplicate event not sent: $eventName")
            }
        }
    }
}
