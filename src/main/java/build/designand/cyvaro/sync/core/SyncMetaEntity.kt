package build.designand.cyvaro.sync.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Sync bookkeeping of one local row, one row of `sync_meta`. The key joins the row's table and id
 * ([compositeKey]); a row without an entry has never been pushed.
 */
@Entity(tableName = "sync_meta")
data class SyncMetaEntity(
    @PrimaryKey val compositeKey: String,
    val lastSyncedVersion: Long = 0,
    val isDirty: Boolean = false,
    val isPendingDelete: Boolean = false,
    val lastSyncAtMillis: Long? = null,
) {
    companion object {
        /** The key of [rowId] in [tableName], e.g. `day_items:<uuid>`. */
        @JvmStatic
        fun compositeKey(tableName: String, rowId: String): String = "$tableName:$rowId"
    }
}
