/*
 * Reports that the user opened the first-task nudge to two analytics sinks with the same
 * notification id, path, copy variant and "android" platform tag. AnalyticsManager gets them as
 * event params, and AnalyticsEvents gets them as a property map.
 */
package app.analytics

import app.analytics3.AnalyticsManager
import app.analytics5.AnalyticsEvents
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun sendFirstTaskNudgeOpened(
    inAppNotificationId: String,
    path: String,
    copyVariant: String,
    userId: String?) {
    val baseParams = listOf(AdditionalParam("notification_id", inAppNotificationId), AdditionalParam("path", path), AdditionalParam("copy_variant", copyVariant), AdditionalParam("platform", "android"))
    val eventParams = EventParams(additional_params = baseParams)
    // A null AnalyticsManager.instance skips this send silently. The new IO scope is not awaited,
    // so the function returns before the event goes out.
    AnalyticsManager.instance?.let { analytics ->
        CoroutineScope(Dispatchers.IO).launch {
            analytics.sendEvent("first_task_nudge_opened", eventParams, userId)
        }
    }
    // Mutable so that user_id can be added below.
    val properties = mutableMapOf("platform" to "android", "notification_id" to inAppNotificationId, "path" to path, "copy_variant" to copyVariant)
    // user_id is added only when it is known.
    if (userId != null) {
        properties["user_id"] = userId
    }
    // This tracking call always runs, whether or not the send above happened.
    AnalyticsEvents.logEvent("first_task_nudge_opened", properties)
}
