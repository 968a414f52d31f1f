/*
 * Request body that holds a list of broadcast messages, marked with Serializable.
 */
package realtime.payloads

import kotlinx.serialization.Serializable

@Serializable
data class BroadcastApiBody(
    val messages: List<BroadcastApiMessage>
)
