package app.analytics3

import android.util.Log
import app.analytics6.SerializerHolder
import build.designand.cyvaro.analytics.EventData
import build.designand.cyvaro.analytics.EventParams
import java.time.Instant
import java.time.format.DateTimeFormatter

class AnalyticsManager(private val userId: String) {

    suspend fun sendEvent(eventName: String,params: EventParams,  sessionId: String, category: String) {

        // The timestamp is taken when the event is sent, in ISO-8601 UTC. Platform, version and
        // build type are fixed strings.
        val eventData = EventData(

            userId = userId,
            sessionId = sessionId,
            timestamp = DateTimeFormatter.ISO_INSTANT.format(Instant.now()),
            eventName = eventName,
            category = category,
            platform = "android",
            appVersion = "5.1.13",
            buildType = "PROD",
            params = params,
        )

        // Send failures are logged and swallowed. Callers never see an error, and the event is not
        // retried.
        try {
            SerializerHolder.serializer.value.sendEvent(eventData)
            Log.d("Rise [AnalyticsManager]", "Event sent successfully")
        } catch (e: Exception) {
            Log.e("Rise [AnalyticsManager]", "Error sending event", e)
        }
    }


    companion object {
        @Volatile
        private var instance: app.analytics3.AnalyticsManager? = null
    }

}
