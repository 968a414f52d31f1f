package syncqueue;

import app.serializers.SyncMutationQueueDao;

/**
 * Room DAO for the sync_mutation_queue table; like its interface it declares no query, so it is
 * built without the database instance.
 */
public final class SyncMutationQueueDaoImpl implements SyncMutationQueueDao {
}
