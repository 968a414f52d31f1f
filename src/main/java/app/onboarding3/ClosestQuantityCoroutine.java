/*
 * Runs a one-shot coroutine that picks, from a list of quantities, the one nearest the habit
 * task's initial quantity and writes it into a Compose MutableState. invoke builds a fresh
 * instance through create and runs invokeSuspend on it at once with Unit, so the body finishes
 * without suspending. Kind 0 and every other kind run the same search. With a null task or an
 * empty list, the state keeps its previous value.
 */
package app.onboarding3;

import build.designand.cyvaro.data.program.HabitTask;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ClosestQuantityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final HabitTask habitTask;
    public final List quantities;
    public final MutableState selectedQuantity;

    /**
     * Arity 2 tells the SuspendLambda base that invoke takes a scope and a continuation.
     */
    public ClosestQuantityCoroutine(HabitTask habitTask, List quantities, MutableState selectedQuantity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.habitTask = habitTask;
        this.quantities = quantities;
        this.selectedQuantity = selectedQuantity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // create returns a new instance bound to the given continuation. invokeSuspend
                // runs on that instance straight away, and invoke returns Unit once the search is
                // done.
                ClosestQuantityCoroutine closestQuantityCoroutine = (ClosestQuantityCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                closestQuantityCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ClosestQuantityCoroutine closestQuantityCoroutine2 = (ClosestQuantityCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                closestQuantityCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Kind 0 stays 0 and any other kind becomes 1, so the copy runs a matching branch.
        int kind = this.kind;
        HabitTask habitTask = this.habitTask;
        List quantities = this.quantities;
        MutableState selectedQuantity = this.selectedQuantity;
        switch (kind) {
            case 0:
                return new ClosestQuantityCoroutine(habitTask, quantities, selectedQuantity, continuation, 0);
            default:
                return new ClosestQuantityCoroutine(habitTask, quantities, selectedQuantity, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState selectedQuantity = this.selectedQuantity;
        Object next = null;
        HabitTask habitTask = this.habitTask;
        List quantities = this.quantities;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result holds a failure, before any state is touched.
                ResultKt.throwOnFailure(result);
                // Pick the quantity closest to the task's initial quantity
                if (habitTask != null && !quantities.isEmpty()) {
                    Iterator it = quantities.iterator();
                    if (it.hasNext()) {
                        next = it.next();
                        if (it.hasNext()) {
                            // The first element is the starting best. A one-element list skips the
                            // loop and selects that element.
                            float bestDistance = Math.abs(((Number) next).floatValue() - habitTask.getInitialQuantity());
                            do {
                                Object candidate = it.next();
                                float distance = Math.abs(((Number) candidate).floatValue() - habitTask.getInitialQuantity());
                                // Only a strictly smaller distance replaces the best, so ties keep
                                // the earlier element. Example: initial quantity 7 and quantities
                                // [5, 10, 9] give distances 2, 3 and 2, and 5 is kept.
                                if (Float.compare(bestDistance, distance) > 0) {
                                    next = candidate;
                                    bestDistance = distance;
                                }
                            } while (it.hasNext());
                        }
                    }
                    // Distances read the elements as Number, but the selected element is cast to
                    // Float. A list holding another Number type, such as Double, throws
                    // ClassCastException here.
                    selectedQuantity.setValue((Float) next);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Same search as kind 0, and the winner is written to the same selectedQuantity
                // state.
                if (habitTask != null && !quantities.isEmpty()) {
                    Iterator it = quantities.iterator();
                    if (it.hasNext()) {
                        next = it.next();
                        if (it.hasNext()) {
                            float bestDistance = Math.abs(((Number) next).floatValue() - habitTask.getInitialQuantity());
                            do {
                                Object candidate = it.next();
                                float distance = Math.abs(((Number) candidate).floatValue() - habitTask.getInitialQuantity());
                                if (Float.compare(bestDistance, distance) > 0) {
                                    next = candidate;
                                    bestDistance = distance;
                                }
                            } while (it.hasNext());
                        }
                    }
                    selectedQuantity.setValue((Float) next);
                }
                return unit;
        }
    }
}
