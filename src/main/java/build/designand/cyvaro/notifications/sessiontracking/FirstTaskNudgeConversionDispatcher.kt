/*
 * Turns one first-task nudge conversion into analytics events. It fills missing path, copy variant
 * and task key with "unknown" and reports elapsed time as whole minutes. The same values go to a
 * background sendEvent and to a synchronous logEvent.
 */
package build.designand.cyvaro.notifications.sessiontracking

import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import app.analytics3.AnalyticsManager
import app.analytics5.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Conversion dispatcher for the first task nudge.
 */
class FirstTaskNudgeConversionDispatcher : NotificationConversionDispatcher {
    /**
     * Called by trackConversionIfEligible with stored open metadata merged with extra metadata,
     * where extra keys win.
     */
    override fun dispatchConversion(metadata: Map<String, String>, minutesSinceOpen: Double) {
        val userId = metadata["userId"]
        val path = metadata["path"] ?: "unknown"
        val copyVariant = metadata["copyVariant"] ?: "unknown"
        val convertedTaskKey = metadata["taskKey"] ?: "unknown"
        // Truncates, so 2.9 minutes reports as 2.
        val minutesInt = minutesSinceOpen.toInt()

        val eventParams = EventParams(
            additional_params = listOf(
                AdditionalParam("path", path),
                AdditionalParam("copy_variant", copyVariant),
                AdditionalParam("converted_task_key", convertedTaskKey),
                AdditionalParam("minutes_to_complete", minutesInt.toString()),
                AdditionalParam("was_notification_opened", true.toString()),
                AdditionalParam("platform", "android"),
            )
        )
        // With no AnalyticsManager instance this send is skipped, but logEvent below still runs;
        // the send is not awaited.
        AnalyticsManager.instance?.let { analytics ->
            CoroutineScope(Dispatchers.IO).launch {
                analytics.sendEvent(
                    eventName = "first_task_nudge_converted",
                    params = eventParams,
                    userId = userId,
                )
            }
        }

        val eventProperties = mutableMapOf<String, Any>(
            "platform" to "android",
            "path" to path,
            "copy_variant" to copyVariant,
            "converted_task_key" to convertedTaskKey,
            "minutes_to_complete" to minutesInt,
            "was_notification_opened" to true,
        )
        // Unlike the other keys, user_id has no "unknown" fallback and is omitted when absent.
        if (userId != null) eventProperties["user_id"] = userId
        AnalyticsEvents.logEvent("first_task_nudge_converted", eventProperties)
    }
}
