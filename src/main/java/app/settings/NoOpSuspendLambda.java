package app.settings;

import app.ui8.GoalComponents;

/**
 * A suspend body that only checks its result. Each call runs on a fresh copy made by create.
 */
public final class NoOpSuspendLambda extends er.i_2 implements nr.k_2 {
    @Override
    public final cr.e_2 create(cr.e_2 completion) {
        // Copies always use arity 1, whatever arity this instance was built with.
        return new NoOpSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        NoOpSuspendLambda lambda = (NoOpSuspendLambda) create((cr.e_2) completion);
        yq.c0_2 unit = yq.c0_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GoalComponents.throwIfFailure(result);
        return yq.c0_2.a;
    }

    public NoOpSuspendLambda(int arity, cr.e_2 completion) {
        super(arity, completion);
    }
}
