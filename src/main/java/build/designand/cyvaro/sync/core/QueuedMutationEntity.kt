package build.designand.cyvaro.sync.core

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A local change waiting to be pushed, one row of `sync_mutation_queue`. [op] names the change
 * (insert, update, delete), [payloadJson] holds the row for the sync RPC and [ifVersion] the
 * server version the change was made against.
 */
@Entity(
    tableName = "sync_mutation_queue",
    indices = [Index(value = ["userId", "tableName", "createdAtMillis"])],
)
data class QueuedMutationEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val tableName: String,
    val rowId: String,
    val op: String,
    val payloadJson: String?,
    val ifVersion: Long?,
    val createdAtMillis: Long,
)
