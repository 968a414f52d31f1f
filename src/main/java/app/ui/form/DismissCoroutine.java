package app.ui.form;

import cr.Continuation;

import dr.CoroutineSingletons;

import er.SuspendLambda;

import ku.CoroutineScope;

import app.ui8.GoalComponents;

public final class DismissCoroutine extends SuspendLambda implements nr.Function2 {
    public final boolean animated;
    public final n3.o_2 controller;
    public final boolean dismissRequested;

    public DismissCoroutine(boolean dismissRequested, boolean animated, n3.o_2 controller, Continuation continuation) {
        super(2, continuation);
        this.dismissRequested = dismissRequested;
        this.animated = animated;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCoroutine(this.dismissRequested, this.animated, this.controller, continuation);
    }

    @Override // nr.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DismissCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(yq.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked before either flag is read.
        GoalComponents.throwIfFailure(obj);
        // Both flags must be true. Otherwise the coroutine does nothing, and it never suspends.
        if (this.dismissRequested && this.animated) {
            n3.o_2.b(this.controller);
        }
        return yq.Unit.a;
    }
}
