/*
 * Provides one process-wide coroutine scope, built once at class load, whose launched coroutines
 * run on the IO dispatcher.
 */
package analytics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Shared coroutine scope. */
public abstract class AppScope {
    public static final CoroutineScope scope;

    static {
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }
}
