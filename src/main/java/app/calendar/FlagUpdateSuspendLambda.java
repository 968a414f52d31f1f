/*
 * Coroutine body that writes a captured boolean into a Compose MutableState once when launched.
 * Variants 0 and 2 reset the state to Integer 0 or Float 0.0, and only when the flag is true.
 * Variants 1 and 3 store the flag itself as a Boolean. invoke builds a fresh instance with create
 * for the given continuation and runs invokeSuspend on it, so each launch works on its own copy.
 * The body never suspends and returns Unit.
 */
package app.calendar;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

public final class FlagUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 and 2 reset the state when the flag is set; 1 and 3 copy the flag into the state.
    public final int variant;
    public final boolean flag;
    public final MutableState state;

    public FlagUpdateSuspendLambda(boolean flag, MutableState state, Continuation continuation, int variant) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new FlagUpdateSuspendLambda(this.flag, this.state, continuation, 0);
            case 1:
                return new FlagUpdateSuspendLambda(this.flag, this.state, continuation, 1);
            case 2:
                return new FlagUpdateSuspendLambda(this.flag, this.state, continuation, 2);
            default:
                return new FlagUpdateSuspendLambda(this.flag, this.state, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (this.variant) {
            case 0:
                // The scope is only passed to create and is otherwise unused by the body.
                return ((FlagUpdateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FlagUpdateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FlagUpdateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlagUpdateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                // Rethrows if the resume value carries a failure, before any state is written.
                ResultKt.throwOnFailure(result);
                if (flag) {
                    // Written only when the flag is true, so a false flag leaves the state as it
                    // is. The Integer type here and the Float in variant 2 must match what readers
                    // of the state cast to.
                    mutableState.setValue(Integer.valueOf(0));
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                // Runs regardless of the flag, so the state always ends up equal to the captured
                // value.
                mutableState.setValue(Boolean.valueOf(flag));
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                if (flag) {
                    mutableState.setValue(Float.valueOf(0.0f));
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                mutableState.setValue(Boolean.valueOf(flag));
                return unit;
        }
    }
}
