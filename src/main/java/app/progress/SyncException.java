package app.progress;

/**
 * A checked base type for sync failures. Each constructor passes its message and cause straight to
 * Exception.
 */
public abstract class SyncException extends Exception {
    public SyncException() {
    }

    public SyncException(String str) {
        super(str);
    }

    public SyncException(String str, Throwable th) {
        super(str, th);
    }

    public SyncException(Throwable th) {
        super(th);
    }
}
