/*
 * Request body that holds a list of broadcast messages, marked with Serializable.
 */
package realtime.payloads

import dv.h_2

@h_2
data class BroadcastApiBody(
    val messages: List<BroadcastApiMessage>
)
