package app.transcript;

import app.progress.SyncException;

/**
 * Adds no state; the message and cause go straight to SyncException.
 */
public final class TranscriptException extends SyncException {
    public TranscriptException(String message, Throwable cause) {
        super(message, cause);
    }
}
