/*
 * Runs one of two actions chosen by kind: reporting a finished feature session, or emitting a
 * value into a shared flow. For a session, it builds EventParams with the session id, duration and
 * platform. It sends a "session_time" event through AnalyticsDefaults.analyticsManager unless
 * AnalyticsDefaults.dedupCache already holds the same key. It then always logs the event through
 * AnalyticsEvents.logEvent. The user id comes from preferences through
 * SessionTimeManager.appContext, so while that context is null the id is null.
 */
package app.analytics3

import analytics.AnalyticsDefaults
import android.util.Log
import app.analytics5.AnalyticsEvents
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.PreferencesHelper
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * With kind 0, data must be SessionData and seconds is the duration. Otherwise data must be
 * the audio player's position flow, which receives seconds. A wrong type throws
 * ClassCastException.
 */
class SessionTimeEvent(private val kind: Int, private val seconds: Double, private val data: Any) {

    suspend operator fun invoke() {
        when (kind) {
                0 -> {
                    val sessionToEnd = data as SessionData
                    val appContext = SessionTimeManager.appContext
                    // With a null appContext no preferences are read; takeIf also turns a stored
                    // blank id into null.
                    val preferencesHelper = appContext?.let { PreferencesHelper(it) }
                    val userId = preferencesHelper?.getString("userId", null)
                        .takeIf { it?.isNotBlank() == true }

                    val analyticsManager = AnalyticsDefaults.analyticsManager
                    val sessionId = sessionToEnd.sessionId
                    val featureId = sessionToEnd.feature.kind
                    // The timestamp is the session's start, not its end, formatted in UTC with a
                    // literal Z; for example, startTime 0 gives "1970-01-01T00:00:00Z".
                    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale("en", "US"))
                    sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
                    val timestamp = sdf.format(java.util.Date(sessionToEnd.startTime))
                    val durationInSeconds = seconds
                    // Locale.US fixes '.' as the decimal separator, so a duration of 7.0 becomes
                    // "7.00" on every device.
                    val paramsList = listOf(
                        AdditionalParam(key = "session_id", value = sessionId),
                        AdditionalParam(key = "duration_seconds", value = String.format(Locale.US, "%.2f", durationInSeconds)),
                        AdditionalParam(key = "platform", value = "android")
                    )
                    val eventParams = EventParams(
                        featureId,
                        1,
                        durationInSeconds,
                        timestamp,
                        additional_params = paramsList
                    )

                    val locale = Locale.getDefault()
                    // countryCode only feeds the dedup key; the event itself is sent with
                    // locale.toString().
                    val countryCode = locale.country ?: ""
                    // Integer division puts time into five-second slots: 12_340 ms and 14_999 ms
                    // both give "2", while 15_000 gives "3". Repeats within one slot collapse, but
                    // two events on either side of a slot boundary are both sent.
                    val timeWindow = (System.currentTimeMillis() / 5000L).toString()
                    val analyticsKey = "session_time|$eventParams|$userId|$countryCode|$timeWindow"
                    // Only the Int hash is stored, so two different keys with equal hashes count
                    // as duplicates.
                    val hashedKey = analyticsKey.hashCode().toString()


                    // Locking the cache makes the check and the insert atomic, so two concurrent
                    // ends of the same session send at most once. The entry is recorded before the
                    // launched send, so a failed send is not retried for that key.
                    synchronized(AnalyticsDefaults.dedupCache) {
                        if (!AnalyticsDefaults.dedupCache.containsKey(hashedKey)) {
                            AnalyticsDefaults.dedupCache[hashedKey] = Unit as Any
                            val manager = AnalyticsDefaults.analyticsManager
                            if (manager != null) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    manager.sendEvent(
                                        "session_time",
                                        eventParams,
                                        userId,
                                        locale.toString()
                                    )
                                }
                            } else {
                                Log.e("Rise [SessionTimeAnalytics]", "AnalyticsManager instance is null")
                            }
                        } else {
                            Log.d("Rise [SessionTimeAnalytics]", "Duplicate event not sent: session_time")
                        }
                    }

                    // This logging runs whatever the dedup result was and even when the manager is
                    // null; user_id is added only when known.
                    val params = mapOf(
                        "platform" to "android",
                        "session_id" to sessionId,
                        "feature_id" to featureId,
                        "duration_seconds" to durationInSeconds
                    ).toMutableMap()
                    if (userId != null) {
                        params["user_id"] = userId
                    }
                    AnalyticsEvents.logEvent("session_time", params)
                }
                else -> {
                    // Any kind other than 0 lands here.
                    @Suppress("UNCHECKED_CAST")
                    val channel = data as MutableSharedFlow<Double>
                    channel.emit(seconds)
                }
            }
    }
}
