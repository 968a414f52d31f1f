/*
 * Keeps a back-stack entry in a shared list while its lifecycle is started. ON_START adds the
 * entry, ON_STOP removes it, and with alwaysTrack any event adds it first.
 */
package app.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.nav.NavBackStackEntry;

import java.util.List;

public final class LifecycleListObserver implements LifecycleEventObserver {
    public final boolean alwaysTrack;
    public final List entries;
    public final NavBackStackEntry entry;

    public LifecycleListObserver(NavBackStackEntry observer, List list, boolean flag) {
        this.alwaysTrack = flag;
        this.entries = list;
        this.entry = observer;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The contains checks stop the entry from appearing twice. With alwaysTrack set, ON_STOP
        // adds an absent entry and then removes it, so it still ends absent.
        if (alwaysTrack && !entries.contains(entry)) {
            entries.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !entries.contains(entry)) {
            entries.add(entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            entries.remove(entry);
        }
    }
}
