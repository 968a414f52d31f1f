/*
 * Turns a page index into one of four fixed analytics event names and sends it through
 * AnalyticsManager with the caller's params, user id and the device's current country code.
 * sendPageOpenEvent holds all the logic. AnalyticsEventCoroutine only stores the arguments so the
 * send can run later as a suspend block. Each branch catches and logs its own Exception, so a
 * failing sendEvent is logged and does not reach the caller.
 */
package analytics

import android.util.Log
import app.analytics3.AnalyticsManager
import build.designand.cyvaro.analytics.EventParams
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Sends the onboarding event selected by the index; any other index sends the user interview event.
suspend fun sendPageOpenEvent(currentPage: Int, analyticsManager: AnalyticsManager, eventParams: EventParams, userId: String?) {
    // Mapping: 0 gives attribution_detected, 1 gives auth_completed and 2 gives
    // onboarding_completed. Every other value, including -1 or 7, falls to else.
    when (currentPage) {
        0 -> {
            try {
                // The country is read inside the branch at send time. It therefore reflects the
                // default locale when the block runs, not when it was built.
                val locale = Locale.getDefault().country

                analyticsManager.sendEvent(
                    eventName = "attribution_detected",
                    params = eventParams,
                    userId = userId,
                    locale = locale
                )


            } catch (e: Exception) {
                Log.e("Rise [PageOpenAnalytics]", "Error sending attribution detected event", e)
            }
        }
        1 -> {
            try {
                val locale = Locale.getDefault().country
                analyticsManager?.sendEvent(
                    eventName = "auth_completed",
                    params = eventParams,
                    userId = userId,
                    locale = locale
                )
            } catch (e: Exception) {
                Log.e("Rise [PageOpenAnalytics]", "Error sending auth completed event", e)
            }
        }
        2 -> {
            try {
                val locale = Locale.getDefault().country
                analyticsManager?.sendEvent(
                    eventName = "onboarding_completed",
                    params = eventParams,
                    userId = userId,
                    locale = locale
                )

            } catch (e: Exception) {
                Log.e("Rise [PageOpenAnalytics]", "Error sending onboarding completed event", e)
            }
        }
        else -> {
            try {
                val locale = Locale.getDefault().country
                analyticsManager?.sendEvent(
                    eventName = "user_interview_scheduled",
                    params = eventParams,
                    userId = userId,
                    locale = locale
                )

            } catch (e: Exception) {
                // This branch logs under a different tag from the other three, so a logcat filter
                // on the page-open tag will not show its failures.
                Log.e("Rise [UserInterviewAnalytics]", "Error sending user interview scheduled event", e)
            }
        }
    }
}

/**
 * The launch block PageOpenAnalytics hands to BuildersKtBridge.launch: sends the event picked by
 * [currentPage] through [sendPageOpenEvent].
 */
class AnalyticsEventCoroutine(
    private val analyticsManager: AnalyticsManager,
    private val eventParams: EventParams,
    private val userId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val currentPage: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored and the send runs in whichever coroutine invokes this block.
     * The completion continuation passed to the constructor is never stored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sendPageOpenEvent(currentPage, analyticsManager, eventParams, userId)
    }
}
