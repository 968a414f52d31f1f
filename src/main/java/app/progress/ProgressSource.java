package app.progress;

/**
 * An item identified by key and title, whose SyncSnapshot state callers can read and replace.
 */
public interface ProgressSource {
    String getItemKey();

    SyncSnapshot getState();

    String getTitle();

    void setState(SyncSnapshot syncSnapshot);
}
