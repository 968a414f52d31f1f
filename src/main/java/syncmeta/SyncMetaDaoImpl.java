package syncmeta;

import app.serializers.SyncMetaDao;

/**
 * Room DAO for the sync_meta table; like its interface it declares no query, so it is built
 * without the database instance.
 */
public final class SyncMetaDaoImpl implements SyncMetaDao {
}
