/*
 * Runtime exception that wraps a throwable together with an int stored as callbackName; getCause
 * returns the stored throwable.
 */
package app.db;

public final class CallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    public CallbackException(Throwable cause, int callbackName) {
        super(cause);
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
