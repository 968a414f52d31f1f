package app.serializers

import build.designand.cyvaro.sync.core.SyncMetaEntity

/**
 * Access to `sync_meta`, the push state of each local row.
 */
interface SyncMetaDao {
    suspend fun get(compositeKey: String): SyncMetaEntity?

    /** Rows changed locally since their last push. */
    suspend fun getDirty(): List<SyncMetaEntity>

    /** Inserts the entry, or updates it when the key already exists. */
    suspend fun upsert(meta: SyncMetaEntity)

    /** Records a successful push of [version]: the row is clean again. */
    suspend fun markSynced(compositeKey: String, version: Long, atMillis: Long)

    suspend fun delete(compositeKey: String)
}
