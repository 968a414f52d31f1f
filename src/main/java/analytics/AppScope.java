package analytics;

import ku.d0_2;
import ku.m0_2;

/** Shared coroutine scope. */
public abstract class AppScope {
    public static final pu.c_2 scope;

    static {
        ru.e_2 defaultDispatcher = m0_2.a;
        // Built once when the class loads, so every caller shares the same scope.
        scope = d0_2.c(ru.d_2.I);
    }
}
