/*
 * Coroutine body that updates an integer counter from a State, with two behaviours chosen by which
 * constructor built it. Variant 0, built with the State first, adds one to the counter only when
 * the boolean read from the State is true. Variant 1, built with the counter first, overwrites the
 * counter with the streak count read from the State. create rebuilds a copy through the
 * constructor with the same argument order, so the variant carries over, and invoke runs that
 * copy's body at once. Neither body suspends.
 */
package app.home3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CounterUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final MutableIntState counter;
    public final State checkedState;

    public CounterUpdateJob(MutableIntState snapshotMutableIntState, State state, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.counter = snapshotMutableIntState;
        this.checkedState = state;
    }

    public CounterUpdateJob(State state, MutableIntState snapshotMutableIntState, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.checkedState = state;
        this.counter = snapshotMutableIntState;
    }

    /**
     * Calling the other constructor here would flip the variant, because variant is fixed by
     * argument order rather than passed in.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 1:
                return new CounterUpdateJob(this.counter, this.checkedState, continuation);
            default:
                return new CounterUpdateJob(this.checkedState, this.counter, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 1:
                // A fresh copy runs on each call and Unit is returned. Ignoring invokeSuspend's
                // result holds only because the body finishes without suspending.
                CounterUpdateJob counterUpdateJob = (CounterUpdateJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                counterUpdateJob.invokeSuspend(unit);
                return unit;
            default:
                CounterUpdateJob counterUpdateJob2 = (CounterUpdateJob) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                counterUpdateJob2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        State state = this.checkedState;
        MutableIntState snapshotMutableIntState = this.counter;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resume result before any write to the counter.
                ResultKt.throwOnFailure(obj);
                // For example, a counter of 3 with a true state becomes 4; a false state leaves it
                // at 3.
                if (MainViewHelpers.getBoolStateValue(state)) {
                    snapshotMutableIntState.setIntValue(snapshotMutableIntState.getIntValue() + 1);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                snapshotMutableIntState.setIntValue(MainViewHelpers.getStreakCount(state));
                return unit;
        }
    }
}
