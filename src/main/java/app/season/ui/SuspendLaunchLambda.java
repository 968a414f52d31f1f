/*
 * Wraps a plain Function0 as a suspend block of arity two that runs the function once and
 * completes with Unit. invoke(scope, completion) builds a fresh instance through create(), bound
 * to the given continuation, and starts it with invokeSuspend(Unit). kind is copied into each new
 * instance, but every kind follows the same steps, so kind does not alter behaviour. The body
 * never suspends.
 */
package app.season.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SuspendLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 action;

    public SuspendLaunchLambda(Function0 action, Continuation continuation, int kind) {
        // Arity 2 matches the (scope, continuation) pair that invoke() receives.
        super(2, continuation);
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument, here the CoroutineScope, is not stored. Only action and kind go into
        // the copy, and any kind outside 0 to 3 becomes 4.
        int currentKind = this.kind;
        Function0 action = this.action;
        switch (currentKind) {
            case 0:
                return new SuspendLaunchLambda(action, continuation, 0);
            case 1:
                return new SuspendLaunchLambda(action, continuation, 1);
            case 2:
                return new SuspendLaunchLambda(action, continuation, 2);
            case 3:
                return new SuspendLaunchLambda(action, continuation, 3);
            default:
                return new SuspendLaunchLambda(action, continuation, 4);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        int currentKind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (currentKind) {
            case 0:
                // A new instance is created for each call rather than reusing this one, so each
                // coroutine started from one SuspendLaunchLambda gets its own continuation.
                return ((SuspendLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLaunchLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        switch (currentKind) {
            case 0:
                // throwOnFailure receives the resume value before action runs. This order holds in every
                // branch.
                ResultKt.throwOnFailure(result);
                // action runs directly with no suspension, so once past throwOnFailure the result is always
                // Unit.
                action.invoke();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                action.invoke();
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                action.invoke();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                action.invoke();
                return unit;
            default:
                // Kinds 1 to 4 repeat case 0 exactly.
                ResultKt.throwOnFailure(result);
                action.invoke();
                return unit;
        }
    }
}
