/*
 * Reports that a user interview was scheduled, sending the event through two channels. The
 * AnalyticsManager instance gets it on an IO coroutine, with the source as an additional
 * parameter. AnalyticsEvents.logEvent gets the platform, the source and the user id when one is
 * given. The object also exposes a flag read from the global feature flags.
 */
package analytics

import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import app.analytics5.AnalyticsEvents
import app.featureflags.FeatureFlagManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics3.AnalyticsManager

object InterviewTracker {
    private val analytics = AnalyticsManager.instance

    /**
     * Reads userInterviewWeeklyLimitReached and falls back to false when the manager, its flags or
     * their value is null.
     */
    val isPremiumUser: Boolean
        get() =
            FeatureFlagManager
                .instance
                ?.globalFeatureFlags
                ?.value
                ?.userInterviewWeeklyLimitReached ?: false

    fun trackInterviewScheduled(
        source: String,
        userId: String? = null,
    ) {
        // Build additional params list with source
        val additionalParams = listOf(AdditionalParam(key = "source", value = source))

        val params =
            EventParams(
                additional_params = additionalParams
            )
        // Send to analytics manager
        analytics?.let { instance ->
            CoroutineScope(Dispatchers.IO).launch {
                // Runs only when the instance is non-null, on a coroutine scope created for this
                // one call.
                instance.sendEvent(
                    eventName = "user_interview_scheduled",
                    params = params,
                    userId = userId,
                )
            }
        }

        // Log the event with platform and source
        val firebaseParams =
            linkedMapOf(
                Pair("platform", "android"),
                Pair("source", source),
            )
        // The key user_id is added only for a non-null id, and it comes after platform and source
        // in insertion order.
        userId?.let {
            firebaseParams["user_id"] = it
        }

        AnalyticsEvents.logEvent("user_interview_scheduled", firebaseParams)
    }
}
