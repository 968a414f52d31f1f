package app.serializers

/**
 * Access to `sync_meta`, the push state of each local row. AppDatabase hands it out; no code
 * queries it yet, so it declares no query.
 */
interface SyncMetaDao
