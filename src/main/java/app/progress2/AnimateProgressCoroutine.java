/*
 * Coroutine block that sets a progress state to a start value plus 20 in a single step, with no
 * suspension point. create copies the captured start value and state into a new instance bound to
 * the given continuation. invoke then runs that copy straight through.
 */
package app.progress2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.ResultKt;

public final class AnimateProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float startProgress;
    public final MutableState progressState;

    public AnimateProgressCoroutine(float startProgress, MutableState progressState, Continuation continuation) {
        super(2, continuation);
        this.startProgress = startProgress;
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimateProgressCoroutine(this.startProgress, this.progressState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AnimateProgressCoroutine animateProgressCoroutine = (AnimateProgressCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not checked. The body never suspends, so the write has
        // finished before invoke returns Unit.
        animateProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is written.
        ResultKt.throwOnFailure(result);
        // Example: a startProgress of 40 stores 60. No upper bound is applied, so 90 stores 110.
        Float progress = Float.valueOf(this.startProgress + 20.0f);
        MutableState progressState = this.progressState;
        progressState.setValue(progress);
        return Unit.INSTANCE;
    }
}
