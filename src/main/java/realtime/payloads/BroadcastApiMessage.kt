/*
 * One broadcast message: topic, event name, JsonObject payload and a private flag.
 */
package realtime.payloads

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class BroadcastApiMessage(
    val topic: String,
    val event: String,
    val payload: JsonObject,
    val isPrivate: Boolean
)
