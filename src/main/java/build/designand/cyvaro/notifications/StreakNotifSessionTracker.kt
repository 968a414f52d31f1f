package build.designand.cyvaro.notifications

import android.util.Log
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import analytics.NotificationsAnalytics
import app.analytics5.AnalyticsEvents

/**
 * Tracks the session after opening from a streak reactivation notification.
 * Used to measure how quickly users complete tasks after being reminded via notification.
 */
object StreakNotifSessionTracker {
    private const val TAG = "Rise [StreakNotifSessionTracker]"

    /**
     * Template ID from the streak notification that was tapped.
     * null means user didn't open from a streak notification this session.
     */
    var templateId: String? = null
        private set

    /**
     * Timestamp when user opened from streak notification (in milliseconds).
     * Used to calculate minutes_since_notif_open when firing the reactivation event.
     */
    var openedAtMillis: Long = 0
        private set

    /** Flag to ensure we only fire the reactivation event once per session */
    private var hasFiredReactivation: Boolean = false

    /**
     * Call when user opens app from a streak notification.
     * Saves the template ID and timestamp for later reactivation tracking.
     *
     * @param templateId Notification template ID
     */
    fun markOpenedFromStreakNotif(templateId: String) {
        // Opening again from a streak notification replaces the template and timestamp and re-arms
        // the one-shot event.
        this.templateId = templateId
        this.openedAtMillis = System.currentTimeMillis()
        this.hasFiredReactivation = false
        Log.d(TAG, "Session opened from streak notification: $templateId")
    }

    /**
     * Call on task completion. If user opened from a streak notification this session,
     * fires the reactivation event with minutes since they opened.
     *
     * This is safe to call on every task completion - it only fires once per session.
     *
     * @param userId Current user's ID for analytics tracking
     */
    fun trackTaskCompletedIfFromStreakNotif(userId: String?) {
        // No template means this session did not start from a streak notification, so nothing
        // fires.
        val templateId = this.templateId ?: return

        // Only fire once per session
        if (hasFiredReactivation) return
        // The flag is set before logging, so an exception from either analytics call still blocks
        // a second event.
        hasFiredReactivation = true

        // Integer division truncates, so 150000 ms gives 2 and anything under a minute gives 0. If
        // the clock moved backwards, the result is negative.
        val minutesSinceOpen = ((System.currentTimeMillis() - openedAtMillis) / 60000).toInt()

        // Track reactivation event with template ID and time since notification opened
        NotificationsAnalytics.trackEvent(
            "streak_notif_task_completed",
            EventParams(
                additional_params = listOf(
                    AdditionalParam("template_id", templateId),
                    AdditionalParam("minutes_since_notif_open", minutesSinceOpen.toString()),
                    AdditionalParam("platform", "android")
                )
            ),
            userId,
            errorMessage = "Error sending streak notif task completed event"
        )

        // The map holds Any, so minutes go here as a number while EventLogger receives them as a
        // string.
        val properties = mutableMapOf<String, Any>(
            "platform" to "android",
            "template_id" to templateId,
            "minutes_since_notif_open" to minutesSinceOpen
        )
        // Without a user, user_id is left out rather than sent as null.
        if (userId != null) {
            properties["user_id"] = userId
        }
        AnalyticsEvents.logEvent("streak_notif_task_completed", properties)

        Log.d(TAG, "Reactivation event fired: $templateId, $minutesSinceOpen min after open")
    }

    /**
     * Clears all tracking state.
     */
    fun reset() {
        // After reset, trackTaskCompletedIfFromStreakNotif returns early until
        // markOpenedFromStreakNotif runs again.
        templateId = null
        openedAtMillis = 0
        hasFiredReactivation = false
    }
}
