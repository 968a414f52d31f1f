/*
 * Builds analytics event records stamped with this device's id and hands them to the shared
 * serializer for sending. Both sendEvent overloads build an EventData through the private
 * eventData builder and then call SerializerHolder.serializer.value.sendEvent. Any exception is
 * caught and logged, never rethrown. The first overload carries a user id. The second puts source
 * and language into additional params and runs a callback on success. A volatile companion field
 * holds a shared instance.
 */
package app.analytics3

import android.util.Log
import app.analytics6.SerializerHolder
import build.designand.cyvaro.analytics.EventData
import build.designand.cyvaro.analytics.EventParams
import java.time.Instant
import java.time.format.DateTimeFormatter

class AnalyticsManager(private val deviceId: String) {

    /**
     * The locale argument goes into the countryCode slot, so country_code carries whatever locale
     * string the caller passes, and additional_params stays null.
     */
    suspend fun sendEvent(eventName: String, params: EventParams, userId: String? = null, locale: String? = null) {

        val eventData = eventData(eventName, params, userId, locale, null)

        try {
            SerializerHolder.serializer.value.sendEvent(eventData)
            Log.d("Rise [AnalyticsManager]", "Event sent successfully")
        } catch (e: Exception) {
            // Failures end here, so callers get no signal that the event was lost beyond this log
            // line.
            Log.e("Rise [AnalyticsManager]", "Error sending event", e)
        }
    }

    /**
     * The form AnalyticsEvents sends through: source and language go in additional_params,
     * onSuccess runs after a sent event and finalErrorMessage is logged on failure.
     */
    suspend fun sendEvent(
        eventType: String,
        eventParams: EventParams,
        optionalSource: String?,
        countryCode: String?,
        languageCode: String?,
        onSuccess: () -> Unit,
        finalErrorMessage: String?,
    ) {
        val additionalParams = buildMap<String, Any> {
            if (optionalSource != null) put("source", optionalSource)
            if (languageCode != null) put("language_code", languageCode)
        }
        // ifEmpty turns an empty map into null, so an event with neither source nor language code
        // has null additional_params instead of an empty map.
        val eventData = eventData(eventType, eventParams, null, countryCode, additionalParams.ifEmpty { null })
        try {
            SerializerHolder.serializer.value.sendEvent(eventData)
            // onSuccess runs only if sendEvent returned normally; an exception thrown by onSuccess
            // itself is caught below and logged as a send error.
            onSuccess()
        } catch (e: Exception) {
            Log.e("Rise [AnalyticsManager]", finalErrorMessage ?: "Error sending event", e)
        }
    }

    /**
     * The timestamp is taken when the event is sent, in ISO-8601 UTC. Platform, version and
     * environment are fixed strings.
     */
    private fun eventData(
        eventType: String,
        params: EventParams,
        userId: String?,
        countryCode: String?,
        additionalParams: Map<String, Any>?,
    ) = EventData(
        device_id = deviceId,
        user_id = userId,
        platform = "android",
        event_timestamp = DateTimeFormatter.ISO_INSTANT.format(Instant.now()),
        event_type = eventType,
        country_code = countryCode,
        app_version = "5.1.13",
        environment = "PROD",
        event_params = params,
        additional_params = additionalParams,
    )


    companion object {
        // Volatile makes a write from one thread visible to readers on others; this class never
        // assigns it.
        @Volatile
        var instance: app.analytics3.AnalyticsManager? = null
    }

}
