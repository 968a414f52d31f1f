package analytics

import android.util.Log
import app.analytics3.AnalyticsManager
import build.designand.cyvaro.analytics.EventParams
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block the Java analytics senders hand to BuildersKtBridge.launch: one send through
 * the AnalyticsManager with the locale's country; a failure is logged under the sender's tag
 * with [errorMessage] and not passed on.
 */
class TrackEventJob(
    private val analyticsManager: AnalyticsManager,
    private val eventName: String,
    private val params: EventParams?,
    private val userId: String?,
    private val locale: Locale,
    private val errorMessage: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val sender: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            analyticsManager.sendEvent(eventName, params ?: EventParams(), userId, locale.country)
        } catch (e: Exception) {
            Log.e(tag(), errorMessage ?: "Error sending $eventName", e)
        }
    }

    private fun tag(): String = when (sender) {
        0 -> "Rise [IdentityExcavationAnalytics]"
        3 -> "Rise [PageOpenAnalytics]"
        4 -> "Rise [SeasonAnalytics]"
        else -> "Rise [Analytics]"
    }
}
