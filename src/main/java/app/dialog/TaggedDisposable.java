/*
 * Undoes one of several registrations when a disposable effect is disposed, picking the cleanup by
 * kind and reading its objects from first, second and third. The three-argument constructor always
 * gives kind 2. It places the collection, key and holder in third, first and second.
 */
package app.dialog;

import androidx.lifecycle.LifecycleOwner;

import app.collections.UriCollection;
import kotlin.jvm.functions.Function0;
import app.insight.InsightHolder;
import app.nav.FileOverwriteException;
import app.nav.NavBackStackEntry;
import app.nav.NavLifecycleObserver;
import androidx.compose.runtime.DisposableEffectResult;
import app.ui4.ComposableLambdaHolder;

import java.util.Map;

public final class TaggedDisposable implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaggedDisposable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TaggedDisposable(UriCollection entries, Object key, InsightHolder holder) {
        this.kind = 2;
        this.third = entries;
        this.first = key;
        this.second = holder;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                // Kind 0 hands the entry to the navigator state before removing it from the
                // collection in third.
                FileOverwriteException navigator = (DialogNavigator) first;
                NavBackStackEntry entry = (NavBackStackEntry) second;
                navigator.getState().a(entry);
                ((UriCollection) third).remove(entry);
                break;
            }
            case 1: {
                ComposableLambdaHolder owner = (ComposableLambdaHolder) first;
                i1.k0_2 tracker = owner.registries;
                Object scopeHandle = second;
                Object sub = tracker.k(scopeHandle);
                f3.h_2 target = (f3.h_2) third;
                // Reference comparison: savedStates is touched only when tracker.k returns this
                // exact target object for the handle.
                if (sub == target) {
                    Map pool = owner.savedStates;
                    Map value = target.a();
                    // An empty map removes the handle instead of being stored, so this branch
                    // never leaves an empty entry in savedStates.
                    if (value.isEmpty()) {
                        pool.remove(scopeHandle);
                    } else {
                        pool.put(scopeHandle, value);
                    }
                }
                break;
            }
            case 2: {
                UriCollection sink = (UriCollection) third;
                Object scopeHandle = first;
                sink.remove(scopeHandle);
                ((InsightHolder) second).cache.k(scopeHandle);
                break;
            }
            // Kind 3 and any other value run the callback first and remove the observer after. An
            // exception from the callback therefore leaves the observer registered.
            default: {
                ((Function0) first).invoke();
                ((LifecycleOwner) second).getLifecycle().removeObserver((NavLifecycleObserver) third);
                break;
            }
        }
    }
}
