/*
 * One shared SyncException for sync failures that carry no message or cause.
 */
package app.progress;

public final class UnknownSyncFailure extends SyncException {
    public static final UnknownSyncFailure INSTANCE = new UnknownSyncFailure();
}
