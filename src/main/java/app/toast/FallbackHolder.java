/*
 * Creates a static composition local whose default comes from a DefaultProvider; changing a
 * provided value recomposes the whole subtree beneath it.
 */
package app.toast;

import app.analytics5.DefaultProvider;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class FallbackHolder {
    public static final ProvidableCompositionLocal fallbackEntry;

    static {
        DefaultProvider defaultProvider = new DefaultProvider(25);
        fallbackEntry = CompositionLocalKt.staticCompositionLocalOf(defaultProvider);
    }
}
