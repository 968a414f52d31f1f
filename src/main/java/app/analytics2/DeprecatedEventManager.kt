/*
 * Keeps deprecation rules from the app's settings JSON in memory and uses them to drop whole
 * events from outgoing batches. loadDeprecatedEvents fills the two shared collections, and
 * filterDeprecated later reads only the name set. Events are removed only after a load has run and
 * enabled has been set to true. Both entry points return at once when ErrorReporter reports the
 * manager disabled.
 */
package app.analytics2

import app.analytics7.ErrorReporter
import events.AppEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import sdk.Sdk
import settings.AppSettingsManager
import settings.SettingsUtils

object DeprecatedEventManager {

    /**
     * Holds one entry per event that is not wholly deprecated, with its listed params, and is
     * cleared and rebuilt on each parse of non-empty JSON.
     */
    val deprecatedEvents = ArrayList<DeprecatedEvent>()

    //for the events where all params are being deprecated, we should just prevent them from being sent
    val deprecatedEventNames = HashSet<String>()

    @Synchronized
    fun loadDeprecatedEvents () {
        if (ErrorReporter.isDisabled(this)) return

        try {
            // A null settings result ends the load and leaves both collections as they were.
            val preference = AppSettingsManager.queryAppSettings(Sdk.getApplicationId(), false)
                ?: return

            val response = preference.deprecationJson
            if (response != null && response.length > 0) {
                // Each top-level key is an event name, e.g.
                // {"buy":{"is_deprecated_event":true},"view":{"deprecated_param":["a"]}} puts
                // "buy" in deprecatedEventNames and adds a DeprecatedEvent for "view" with params
                // ["a"].
                val jsonResponse: JsonObject = Json.parseToJsonElement(response).jsonObject
                deprecatedEvents.clear()
                val events = jsonResponse.keys
                for (eventName in events) {
                    // A value that is not a JSON object throws here, and the Exception handler
                    // swallows it, keeping the entries added so far.
                    val eventObject = jsonResponse.getValue(eventName).jsonObject
                    // if event is_deprecated_event, add to deprecatedEventNames and skip it
                    val isDeprecatedEvent = eventObject["is_deprecated_event"]?.jsonPrimitive?.booleanOrNull ?: false
                    if (isDeprecatedEvent) {
                        deprecatedEventNames.add(eventName)
                        continue
                    }

                    // A missing or non-array deprecated_param leaves the empty list, so the event
                    // is still recorded with no params.
                    val params = eventObject["deprecated_param"] as? JsonArray
                    val deprecatedParams = ArrayList<String>()
                    val deprecatedEvent = DeprecatedEvent()
                    deprecatedEvent.eventName = eventName
                    deprecatedEvent.deprecatedParams = deprecatedParams
                    if (params != null) deprecatedEvent.deprecatedParams = SettingsUtils.jsonArrayToList(params)
                    deprecatedEvents.add(deprecatedEvent)
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (t: Throwable) {
            ErrorReporter.report(this, t)
        }
    }

    @JvmStatic
    fun filterDeprecated(events: ArrayList<AppEvent>) {
        if (ErrorReporter.isDisabled(DeprecatedEventManager::class.java)) return

        try {
            if (!enabled) return

            // Removing through the iterator edits the caller's list in place without a
            // ConcurrentModificationException.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val eventName = iterator.next().name
                if (deprecatedEventNames.contains(eventName)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(DeprecatedEventManager::class.java, t)
        }
    }

    // when set, events named in deprecatedEventNames are removed by filterDeprecated
    var enabled = false

}
