package app.progress;

/**
 * A store whose state is kept as a SyncSnapshot in a cache file: callers read the current
 * snapshot and replace the state with a newer one.
 */
public interface ProgressSource {
    String getTableName();

    SyncSnapshot getSnapshot();

    String getCacheFileName();

    void applySnapshot(SyncSnapshot syncSnapshot);
}
