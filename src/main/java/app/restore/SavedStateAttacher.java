/*
 * Ties a saved-state registry to its owner's lifecycle. attach runs the callback once and
 * registers an AttachObserver on the owner. It may only be called while the owner's lifecycle is
 * still INITIALIZED.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.async.ActionRunner;
import app.invite.DayPart;
import app.lifecycle.AttachObserver;

import java.util.LinkedHashMap;

import ma.g_2;

public final class SavedStateAttacher {
    public final ActionRunner attachCallback;
    public Bundle savedState;
    public final LinkedHashMap savedStates;
    public final DayPart registry;
    public final g_2 owner;
    public boolean attached;
    public boolean restored;
    public boolean canRestore;

    public SavedStateAttacher(g_2 owner, ActionRunner attachCallback) {
        this.owner = owner;
        this.attachCallback = attachCallback;
        this.registry = new DayPart();
        this.savedStates = new LinkedHashMap();
        // canRestore starts true, while attached and restored start false by default.
        this.canRestore = true;
    }

    /**
     * Both checks run before anything changes, so a refused call runs no callback and adds no
     * observer. attached is set last, after the observer is registered.
     */
    public final void attach() {
        LifecycleOwner lifecycleOwner = this.owner;
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.attachCallback.invoke();
        lifecycleOwner.getLifecycle().addObserver(new AttachObserver(1, this));
        this.attached = true;
    }
}
