package analytics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/** Shared coroutine scope. */
public abstract class AppScope {
    public static final ContextScope scope;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Built once when the class loads, so every caller shares the same scope.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }
}
