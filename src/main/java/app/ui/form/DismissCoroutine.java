/*
 * Coroutine body that gives focus to a FocusRequester only when both a dismiss request and the
 * animated flag are set. create makes a fresh copy of the captured values bound to a new
 * continuation, invoke builds that copy and runs it, and invokeSuspend does the work in one step
 * without suspending.
 */
package app.ui.form;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean animated;
    public final FocusRequester controller;
    public final boolean dismissRequested;

    public DismissCoroutine(boolean dismissRequested, boolean animated, FocusRequester controller, Continuation continuation) {
        super(2, continuation);
        this.dismissRequested = dismissRequested;
        this.animated = animated;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run starts from a new instance, so running the same lambda more than once never
        // shares continuation state.
        return new DismissCoroutine(this.dismissRequested, this.animated, this.controller, continuation);
    }

    @Override // Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DismissCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result holds a failure, it is rethrown before focus is touched.
        ResultKt.throwOnFailure(result);
        // Both flags must be true; for example, a dismiss request with animated false returns
        // without requesting focus.
        if (this.dismissRequested && this.animated) {
            this.controller.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
