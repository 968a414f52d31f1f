/*
 * Holds two shared singletons: a composition local built with an oq.d_2 instance, and one
 * TimeoutRunnable.
 */
package app.coroutines;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Constants {
    public static final ProvidableCompositionLocal HELPER = new ProvidableCompositionLocal(new oq.d_2(6));
    public static final TimeoutRunnable TIMEOUT_TASK = new TimeoutRunnable();
}
