/*
 * Passes system memory-trim calls to the cache of an owner held only weakly, and tears itself down
 * once that owner is gone. The constructor picks a connectivity adapter and registers with the
 * context. The first callback that finds the owner collected calls release.
 */
package app.cache;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import b3.m_2;

import app.lifecycle.ManagedService;

import app.lifereset.ui.ConnectivityObserver;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.core.content.ContextCompat;

/**
 * Forwards Android memory callbacks to the owner's memory cache and tears
 * itself down once the owner is gone.
 */
public final class MemoryTrimListener implements ComponentCallbacks2 {
    public final Context context;
    /**
     * Weak so this listener never keeps the owner alive; a null get() triggers teardown.
     */
    public final WeakReference<di.h_2> ownerRef;
    public final ManagedService connectivity;
    public volatile boolean connected;
    public final AtomicBoolean closed;

    /** Constructor */
    public MemoryTrimListener(di.h_2 owner,
                                            Context context) {
        this.context = context;
        this.ownerRef = new WeakReference<di.h_2>(owner);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        ManagedService adapter;
        if (cm != null
            && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                adapter = new ConnectivityObserver(cm, this);
            } catch (Exception e) {
                adapter = new mt.a_2(1);
            }
        } else {
            adapter = new mt.a_2(1);
        }
        this.connectivity = adapter;
        // connected starts as whatever the chosen adapter reports for isRunning.
        this.connected = adapter.isRunning();
        this.closed = new AtomicBoolean(false);
        this.context.registerComponentCallbacks(this);
    }

    // Teardown whenever the owner is collected.
    public void release() {
        // getAndSet lets only the first caller unregister and shut down, even when callbacks race.
        if (closed.getAndSet(true)) return;
        context.unregisterComponentCallbacks(this);
        connectivity.shutdown();
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        if (ownerRef.get() == null) release();
    }

    @Override public void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, so low memory is handled as the most severe trim level.
        onTrimMemory(80);
    }

    @Override public void onTrimMemory(int level) {
        di.h_2 owner = ownerRef.get();
        Object result;
        if (owner == null) {
            result = null;
        } else {
            mi.c_2 scope = (mi.c_2) owner.b.getValue();
            if (scope != null) {
                scope.a.r(level);
                m_2 cache = scope.b;
                synchronized (cache) {
                    // Runs for level 10 and above except exactly 20 (UI_HIDDEN), so 15 or 40 call
                    // cache.d() but 5 or 20 do not.
                    if (level >= 10 && level != 20) cache.d();
                }
            }
            result = Unit.INSTANCE;
        }
        // result is null only for a collected owner; a null scope alone does not release.
        if (result == null) release();
    }
}
