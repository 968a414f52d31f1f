/*
 * Abstract checked exception base for sync failures; its four constructors pass message and cause
 * straight through to Exception.
 */
package app.progress;

public abstract class SyncException extends Exception {
    public SyncException() {
    }

    public SyncException(String message) {
        super(message);
    }

    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }

    public SyncException(Throwable cause) {
        super(cause);
    }
}
