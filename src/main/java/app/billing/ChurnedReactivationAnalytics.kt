package app.billing

import app.analytics5.AnalyticsEvents

/**
 * The overlay of an earlier session was never resolved: the app was closed while it showed,
 * [secondsVisible] after it appeared.
 */
fun ChurnedReactivationManager.Companion.trackReactivationClosed(sessionId: String?, secondsVisible: Int) {
    val metadata = linkedMapOf<String, Any>("platform" to "android", "seconds_visible" to secondsVisible)
    sessionId?.let { metadata["session_id"] = it }
    AnalyticsEvents.logEvent("churned_overlay_dismissed_via_force_quit", metadata)
}
