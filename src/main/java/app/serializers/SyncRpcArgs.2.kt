package app.serializers

import iv.n_2
import kotlinx.serialization.Serializable

// ---------- Sync RPC ----------

@Serializable
data class SyncRpcArgs(
    val mutation_id: String,
    val row_id: String,
    val op: String,
    val payloadJSON: n_2?,
    val if_version: Long?
)
