package app.tasks3;

import java.util.concurrent.ConcurrentHashMap;

import ku.d0_2;
import ku.m0_2;

import pu.c_2;
import pu.n_2;

import ru.e_2;

/**
 * Scope and cache are created once at class load. The map allows concurrent access but rejects
 * null keys and values.
 */
public abstract class CoroutineScopeHolder {
    public static final c_2 scope;
    public static final ConcurrentHashMap cache;

    static {
        e_2 dispatcher = m0_2.a;
        scope = d0_2.c(n_2.a.plus(d0_2.f()));
        cache = new ConcurrentHashMap();
    }
}
