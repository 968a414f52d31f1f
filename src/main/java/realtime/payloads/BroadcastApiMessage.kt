/*
 * One broadcast message: topic, event name, z_2 payload and a private flag.
 */
package realtime.payloads

import dv.h_2
import iv.z_2

@h_2
data class BroadcastApiMessage(
    val topic: String,
    val event: String,
    val payload: z_2,
    val isPrivate: Boolean
)
