package app.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// Request envelope for the sync RPC calls.
@Serializable
data class SyncRpcArgs(
    @SerialName("mutation_id") val mutationId: String,
    @SerialName("row_id") val rowId: String,
    val op: String,
    @SerialName("payload") val payloadJson: JsonElement?,
    @SerialName("if_version") val ifVersion: Long?,
)
