/*
 * Coroutine exception handler that, when kind is 0, logs an uncaught coroutine failure through
 * Sentry's logcat adapter under the authentication manager tag, and drops it for any other kind.
 */
package app.billing;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import io.sentry.android.core.SentryLogcatAdapter;

public final class AuthExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Selects which handler body runs.
    public final int kind;

    public AuthExceptionHandler(CoroutineContext.Key<?> key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void handleFailure(CoroutineContext coroutineContext, Throwable th) {}

    private final void handleCancel(CoroutineContext coroutineContext, Throwable th) {}

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Only kind 0 logs; the message is built from th.getMessage(), so a throwable without a
        // message logs the prefix followed by the word null, while th itself is still passed so
        // the stack trace is kept.
        switch (this.kind) {
            case 0:
                SentryLogcatAdapter.e("Rise [AuthenticationManager]", "AuthenticationManager coroutine exception: " + th.getMessage(), th);
                return;
            default:
                return;
        }
    }
}
