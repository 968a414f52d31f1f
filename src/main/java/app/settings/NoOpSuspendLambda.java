/*
 * Suspend block that takes no input and completes at once with Unit, after rethrowing any failure
 * carried in the result it is resumed with.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class NoOpSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation completion) {
        return new NoOpSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // straight away on the caller's thread.
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) create((Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public NoOpSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
