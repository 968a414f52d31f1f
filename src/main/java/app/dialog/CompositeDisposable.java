package app.dialog;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.animation.TimelineState;
import app.day.LayoutKey;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import app.tabs.VisibilityState;

import build.designand.cyvaro.data.model.dayItem.DayItem;

/**
 * One disposable type for many teardown jobs. The kind decides how object and argument are cast,
 * so both must match the kind or dispose throws ClassCastException.
 */
public final class CompositeDisposable implements DisposableEffectResult {
    public final Object object;
    public final Object argument;
    public final int kind;

    public CompositeDisposable(Object object, int kind, Object argument) {
        this.kind = kind;
        this.object = object;
        this.argument = argument;
    }

    @Override
    public void dispose() {
        // The navigation, interaction, lifecycle-compose, transition and view-pooling kinds R8 had
        // merged into this class are the libraries' own and run from the libraries. Kind 15 (show
        // the tab bar, release the habit-proof view model) and kind 19 wait for
        // HabitProofViewModel.release and app.holder.HolderWrapper, which the program does not have
        // yet.
        switch (kind) {
            case 2:
                ((TimelineState) object).getSessionsByKey().remove((LayoutKey) argument);
                return;
            case 3:
                ((TimelineState) object).getLayoutBounds().remove(((DayItem) argument).getKey());
                return;
            case 6:
                ((MutableState) argument).setValue(Boolean.FALSE);
                ((VisibilityState) object).show();
                return;
            // Kinds 7 and 8 are compose-ui's too (the onDispose of obtainImageVectorCache and
            // obtainResourceIdCache); no caller in the tree makes them.
            case 7:
                ((Context) object).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            case 8:
                ((Context) object).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            // Kinds 10, 17, 20 and any other kind remove a screen's lifecycle observer.
            default:
                ((LifecycleOwner) object).getLifecycle().removeObserver((LifecycleObserver) argument);
                return;
        }
    }
}
