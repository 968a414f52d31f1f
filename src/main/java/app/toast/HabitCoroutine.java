package app.toast;

import app.ui8.GoalComponents;

import app.dialog.SuspendTask;

import cr.e_2;

import er.i_2;

import ku.a0_2;
import ku.d0_2;

import nr.a_2;
import nr.o_2;

import w2.x0_2;

import yq.c0_2;

public final class HabitCoroutine extends i_2 implements o_2 {
    public final a0_2 scope;
    public final float threshold;
    public final a_2 onResult;
    public final x0_2 state;

    public HabitCoroutine(a0_2 coroutineScope, float f, a_2 function0, x0_2 mutableState, e_2 continuation) {
        // The 3 matches the three arguments that f receives.
        super(3, continuation);
        this.scope = coroutineScope;
        this.threshold = f;
        this.onResult = function0;
        this.state = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        ((Number) obj2).floatValue();
        e_2 continuation = (e_2) obj3;
        a_2 function0 = this.onResult;
        x0_2 mutableState = this.state;
        // Each call gets a fresh instance bound to its own continuation, so no stored continuation
        // is reused.
        HabitCoroutine habitCoroutine = new HabitCoroutine(this.scope, this.threshold, function0, mutableState, continuation);
        c0_2 unit = c0_2.a;
        // The body runs at once and returns Unit without suspending.
        habitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dr.a_2 coroutineSingletons = dr.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before anything is launched.
        GoalComponents.throwIfFailure(obj);
        // This only starts SuspendTask and does not wait for it to finish.
        d0_2.z(this.scope, null, new SuspendTask(this.threshold, this.onResult, this.state, null, 4), 3);
        return c0_2.a;
    }
}
