package app.breathing2;

import w2.g0_2;

/**
 * A disposable that does nothing on dispose.
 */
public final class EmptyDisposable implements g0_2 {
    /**
     * Deliberately empty, so calling it any number of times has no effect.
     */
    @Override public final void dispose() {}
}
