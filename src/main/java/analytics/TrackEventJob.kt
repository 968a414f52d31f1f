package analytics

import android.util.Log
import app.analytics3.AnalyticsManager
import build.designand.cyvaro.analytics.EventParams
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block the Java analytics senders hand to BuildersKtBridge.launch: one send through
 * the AnalyticsManager with the given country, else the locale's. A send with a [source] goes
 * with that source and the locale's language and logs [errorMessage] itself on failure; any other
 * failure is logged under the sender's tag with [errorMessage] and not passed on.
 */
class TrackEventJob private constructor(
    private val analyticsManager: AnalyticsManager,
    private val eventName: String,
    private val params: EventParams?,
    private val userId: String?,
    private val source: String?,
    private val countryCode: String?,
    private val locale: Locale,
    private val errorMessage: String?,
    private val sender: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the dedup senders use: event parameters. */
    constructor(
        analyticsManager: AnalyticsManager, eventName: String, params: EventParams?, userId: String?, locale: Locale,
        errorMessage: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, sender: Int,
    ) : this(analyticsManager, eventName, params, userId, null, null, locale, errorMessage, sender)

    /** The form HardModeAnalytics uses: no parameters, the caller's country code. */
    constructor(
        analyticsManager: AnalyticsManager, eventName: String, userId: String?, countryCode: String?, locale: Locale,
        errorMessage: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, sender: Int,
    ) : this(analyticsManager, eventName, null, userId, null, countryCode, locale, errorMessage, sender)

    /** The form WidgetAnalytics uses: parameters, an event source and the user's country. */
    constructor(
        analyticsManager: AnalyticsManager, eventName: String, params: EventParams?, source: String?, countryCode: String?,
        locale: Locale, errorMessage: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, sender: Int,
    ) : this(analyticsManager, eventName, params, null, source, countryCode, locale, errorMessage, sender)

    override suspend fun invoke(scope: CoroutineScope) {
        val country = countryCode ?: locale.country
        try {
            if (source != null) {
                analyticsManager.sendEvent(eventName, params ?: EventParams(), source, country, locale.language, {}, errorMessage)
            } else {
                analyticsManager.sendEvent(eventName, params ?: EventParams(), userId, country)
            }
        } catch (e: Exception) {
            Log.e(tag(), errorMessage ?: "Error sending $eventName", e)
        }
    }

    private fun tag(): String = when (sender) {
        0 -> "Rise [IdentityExcavationAnalytics]"
        3 -> "Rise [PageOpenAnalytics]"
        4 -> "Rise [SeasonAnalytics]"
        9 -> "Acme [WidgetAnalytics]"
        11 -> "Rise [HardModeAnalytics]"
        else -> "Rise [Analytics]"
    }
}
