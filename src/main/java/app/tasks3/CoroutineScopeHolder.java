package app.tasks3;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.internal.ContextScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Scope and cache are created once at class load. The map allows concurrent access but rejects
 * null keys and values.
 */
public abstract class CoroutineScopeHolder {
    public static final ContextScope scope;
    public static final ConcurrentHashMap cache;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        cache = new ConcurrentHashMap();
    }
}
