package app.breath

import analytics.NotificationsAnalytics
import app.analytics5.AnalyticsEvents
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams

/**
 * Analytics of the first-task nudge the deep-breathe task starts: the same event goes to the
 * custom endpoint and to Statsig, as the nudge's open, conversion and suppression events do.
 */
object BreathUi {
    /** The nudge was triggered: path A (evening push) or B (next morning), at this local hour. */
    fun trackTaskNudge(userId: String?, path: String, hour: Int, copyVariant: String, nextTaskName: String?) {
        val params = listOfNotNull(
            AdditionalParam("path", path),
            AdditionalParam("local_hour", hour.toString()),
            AdditionalParam("copy_variant", copyVariant),
            nextTaskName?.let { AdditionalParam("next_task_name", it) },
            AdditionalParam("platform", "android"),
        )
        NotificationsAnalytics.trackEvent(
            "first_task_nudge_triggered",
            EventParams(additional_params = params),
            userId,
            "Error sending first task nudge triggered event",
        )
        val properties = mutableMapOf<String, Any>("platform" to "android", "path" to path, "local_hour" to hour, "copy_variant" to copyVariant)
        if (nextTaskName != null) properties["next_task_name"] = nextTaskName
        if (userId != null) properties["user_id"] = userId
        AnalyticsEvents.logEvent("first_task_nudge_triggered", properties)
    }

    /** The nudge's notification was queued to fire at [triggeredAt] (UTC, ISO-8601). */
    fun trackFirstTaskNudgeScheduled(notificationId: String, path: String, copyVariant: String, triggeredAt: String, delayMinutes: Int?) {
        val params = listOfNotNull(
            AdditionalParam("notification_id", notificationId),
            AdditionalParam("path", path),
            AdditionalParam("copy_variant", copyVariant),
            AdditionalParam("scheduled_for", triggeredAt),
            delayMinutes?.let { AdditionalParam("delay_minutes", it.toString()) },
            AdditionalParam("platform", "android"),
        )
        NotificationsAnalytics.trackEvent(
            "first_task_nudge_scheduled",
            EventParams(additional_params = params),
            null,
            "Error sending first task nudge scheduled event",
        )
        val properties = mutableMapOf<String, Any>(
            "platform" to "android", "notification_id" to notificationId, "path" to path,
            "copy_variant" to copyVariant, "scheduled_for" to triggeredAt,
        )
        if (delayMinutes != null) properties["delay_minutes"] = delayMinutes
        AnalyticsEvents.logEvent("first_task_nudge_scheduled", properties)
    }
}
