package app.nutrition;

import app.ui8.GoalComponents;

import java.util.List;

public final class NonEmptyCheckSuspend extends er.i_2 implements nr.n_2 {
    public final n3.i_2 repository;
    public final w2.x0_2 state;

    @Override
    public final cr.e_2 create(Object object, cr.e_2 continuation) {
        NonEmptyCheckSuspend nonEmptyCheckSuspend = new NonEmptyCheckSuspend(this.repository, this.state, continuation);
        return nonEmptyCheckSuspend;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        NonEmptyCheckSuspend nonEmptyCheckSuspend = (NonEmptyCheckSuspend) this.create((ku.a0_2) object, (cr.e_2) object2);
        yq.c0_2 unit = yq.c0_2.a;
        // invoke returns yq.c0_2.a whatever invokeSuspend gives back.
        nonEmptyCheckSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        dr.a_2 coroutineSingletons = dr.a_2.COROUTINE_SUSPENDED;
        GoalComponents.throwIfFailure(object);
        // n3.i_2.a runs only when the list in state has at least one element; an empty list does
        // nothing. state must hold a List, or the cast fails.
        if (!((List) this.state.getValue()).isEmpty()) {
            n3.i_2.a(this.repository);
        }
        return yq.c0_2.a;
    }

    public NonEmptyCheckSuspend(n3.i_2 requester, w2.x0_2 mutableState, cr.e_2 continuation) {
        this.repository = requester;
        this.state = mutableState;
        super(2, continuation);
    }
}
