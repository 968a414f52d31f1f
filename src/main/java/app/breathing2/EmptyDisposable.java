package app.breathing2;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A disposable that does nothing on dispose.
 */
public final class EmptyDisposable implements DisposableEffectResult {
    /**
     * Deliberately empty, so calling it any number of times has no effect.
     */
    @Override public final void dispose() {}
}
