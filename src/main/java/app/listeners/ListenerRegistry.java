/*
 * Holds a name, title and item list, plus one process-wide listener set shared by all instances.
 * Both accessors are guarded by `CrashShieldHandler`. They return null when the class or instance
 * is flagged as crashing, and also when reading throws, in which case the throwable is first
 * passed to the handler.
 */
package app.listeners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ListenerRegistry {
    /**
     * `CopyOnWriteArraySet` drops duplicate listeners and lets callers iterate while others add or
     * remove entries.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public final String name;
    public final String title;
    public final List items;

    public ListenerRegistry(String name, List items, String title) {
        this.name = name;
        this.title = title;
        this.items = items;
    }

    // Returns null while crash protection has disabled this class.
    public static final CopyOnWriteArraySet getListeners() {
        if (CrashShieldHandler.isObjectCrashing(ListenerRegistry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, ListenerRegistry.class);
            return null;
        }
    }

    /**
     * Checks the instance, not the class, so callers must handle null even though `name` is final.
     */
    public final String getName() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
            return null;
        }
    }
}
