package app.serializers

import build.designand.cyvaro.sync.core.QueuedMutationEntity

/**
 * Access to `sync_mutation_queue`, the local changes waiting to be pushed.
 */
interface SyncMutationQueueDao {
    suspend fun enqueue(mutation: QueuedMutationEntity)

    /** The queued changes of one user and table, oldest first. */
    suspend fun pending(userId: String, tableName: String): List<QueuedMutationEntity>

    /** Drops one change once the server has taken it. */
    suspend fun delete(id: String)

    /** Drops the queued changes of one row, before a newer change of it is queued. */
    suspend fun deleteForRow(userId: String, tableName: String, rowId: String)

    /** Drops every queued change of a user, e.g. at sign-out. */
    suspend fun deleteAllForUser(userId: String)
}
