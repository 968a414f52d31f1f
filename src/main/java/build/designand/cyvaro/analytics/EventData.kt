/*
 * Holds one event record; user_states alone is mutable, and it and additional_params default to
 * null.
 */
package build.designand.cyvaro.analytics

data class EventData(
    val device_id: String,
    val user_id: String?,
    val platform: String,
    val event_timestamp: String,
    val event_type: String,
    val country_code: String?,
    val app_version: String?,
    val environment: String?,
    val event_params: EventParams?,
    val additional_params: Map<String, Any>? = null,
    var user_states: Any? = null
)
