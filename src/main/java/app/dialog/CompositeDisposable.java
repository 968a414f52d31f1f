package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.activity.ResumeStateObserver;
import app.animation.TimelineState;
import app.animation2.ActionsState;
import app.animation2.AnimatedFloatState;
import app.animation2.AnimatedHolder;
import app.animation2.PageAnimatable;
import app.animation2.PendingAction;
import app.animation2.SlotHolder;
import androidx.compose.material3.ProgressIndicatorKt;
import app.day.LayoutKey;
import app.events.IncrementEvent;
import app.events.MutableSource;
import app.events.ResetEvent;
import kotlin.jvm.functions.Function1;
import app.holder.HolderWrapper;
import app.home3.PendingReminderObserver;
import app.home3.ResumeObserver;
import app.settings2.HabitProofViewModel;
import app.close.MainViewModel;
import app.nav.NavBackStackEntry;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.tabs.VisibilityState;
import app.ui.frame.ConfigurationListener;
import app.ui.frame.LowMemoryListener;
import app.ui5.ScreenResumeObserver;
import app.view.ViewCompositionHelper;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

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
        switch (kind) {
            case 0:
                ((NavBackStackEntry) object).m0.removeObserver((LifecycleListObserver) argument);
                return;
            case 1:
                Iterator<NavBackStackEntry> iterator;
                // Passes every entry of the current list to the navigator state, in list order. An
                // empty list does nothing.
                for (iterator = ((List<NavBackStackEntry>) ((State) object).getValue()).iterator(); iterator.hasNext(); ((LayoutNodeFactory) argument).getState().a(iterator.next())) {
                }
                return;
            case 2:
                ((TimelineState) object).sessionsByKey.remove((LayoutKey) argument);
                return;
            case 3:
                ((TimelineState) object).layoutBounds.remove(((DayItem) argument).getKey());
                return;
            case 4:
                MutableState state = (MutableState) object;
                // A null value does nothing. Otherwise a reset event is emitted only if a source
                // was given, and the state is cleared even when there is no source.
                IncrementEvent event = (IncrementEvent) state.getValue();
                if (event != null) {
                    ResetEvent resetEvent = new ResetEvent(event);
                    MutableSource mutableSource = (MutableSource) this.argument;
                    if (mutableSource != null) {
                        mutableSource.tryEmit(resetEvent);
                    }
                    state.setValue(null);
                    return;
                }
                return;
            case 5:
                ((ProgressIndicatorKt) object).listeners.remove((Function1) argument);
                return;
            case 6:
                ((MutableState) argument).setValue(Boolean.FALSE);
                ((VisibilityState) object).show();
                return;
            case 7:
                ((Context) object).getApplicationContext().unregisterComponentCallbacks((ConfigurationListener) argument);
                return;
            case 8:
                ((Context) object).getApplicationContext().unregisterComponentCallbacks((LowMemoryListener) argument);
                return;
            case 9:
                ((LifecycleOwner) object).getLifecycle().removeObserver((androidx.lifecycle.compose.e_2) argument);
                return;
            case 10:
                ((LifecycleOwner) object).getLifecycle().removeObserver((ScreenResumeObserver) argument);
                return;
            case 11:
                ((AnimatedHolder) object).observers.k((AnimatedFloatState) argument);
                return;
            case 12:
                ((PageAnimatable) object).children.remove((PageAnimatable) this.argument);
                return;
            case 13:
                PageAnimatable pageAnimatable = (PageAnimatable) object;
                ActionsState actionsState = (ActionsState) ((SlotHolder) argument).current.getValue();
                // With no current actions there is no key to remove.
                if (actionsState == null) {
                    return;
                }
                pageAnimatable.pendingActions.remove(actionsState.kind);
                return;
            case 14:
                ((PageAnimatable) object).pendingActions.remove((PendingAction) argument);
                return;
            case 15:
                ((MainViewModel) object).tabBarManager.c();
                HabitProofViewModel.release((HabitProofViewModel) argument);
                return;
            case 16:
                ViewCompositionHelper viewCompositionHelper = (ViewCompositionHelper) object;
                View view = (View) argument;
                // Reference count: only the release that brings it to zero clears the view through
                // both helpers and detaches the attach-state listener. Earlier releases only
                // decrement.
                if (--viewCompositionHelper.refCount == 0) {
                    Field field = x5.g0_2.a;
                    x5.z_2.g(view, null);
                    x5.g0_2.g(view, null);
                    view.removeOnAttachStateChangeListener(viewCompositionHelper.attachStateListener);
                    return;
                }
                return;
            case 17:
                ((LifecycleOwner) object).getLifecycle().removeObserver((ResumeStateObserver) argument);
                return;
            case 18:
                ((LifecycleOwner) object).getLifecycle().removeObserver((androidx.lifecycle.compose.c_2) argument);
                return;
            case 19:
                ((HolderWrapper) object).entries.k(argument);
                return;
            case 20:
                ((LifecycleOwner) object).getLifecycle().removeObserver((PendingReminderObserver) argument);
                return;
            default:
                ((LifecycleOwner) object).getLifecycle().removeObserver((ResumeObserver) argument);
                return;
        }
    }
}
