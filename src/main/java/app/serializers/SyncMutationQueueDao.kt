package app.serializers

/**
 * Access to `sync_mutation_queue`, the local changes waiting to be pushed. AppDatabase hands it
 * out; no code queries it yet, so it declares no query.
 */
interface SyncMutationQueueDao
