/*
 * Acts as a no-argument action that, when invoked, starts a coroutine in the stored scope. The
 * coroutine runs a SuspendActionLambda built from the stored repository and store, with the
 * lambda's selector chosen by kind.
 */
package app.actions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import layout.ModifierParam;

import state.ObservableState;
import kotlinx.coroutines.BuildersKt;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final ObservableState store;
    public final ModifierParam repository;

    public LaunchAction(CoroutineScope coroutineScope, ModifierParam modifierParam, ObservableState observableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.repository = modifierParam;
        this.store = observableState;
    }

    @Override
    public final Object invoke() {
        // The mapping is inverted: kind 0 passes 1 to SuspendActionLambda, and every other kind
        // passes 0. EmptyCoroutineContext keeps the scope's own context, and invoke returns Unit
        // at once without waiting for the coroutine.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(this.repository, this.store, null, 1));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(this.repository, this.store, null, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
