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

/**
 * Both kinds run identical code. kind is only carried into the copy that create makes.
 */
public final class ClosestQuantityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final HabitTask habitTask;
    public final List quantities;
    public final MutableState selectedQuantity;

    public ClosestQuantityCoroutine(HabitTask habitTask, List list, MutableState mutableState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.habitTask = habitTask;
        this.quantities = list;
        this.selectedQuantity = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // invoke never runs this instance's own body. It makes a fresh copy through create
                // and runs that copy at once with Unit.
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
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        HabitTask habitTask = this.habitTask;
        List list = this.quantities;
        MutableState mutableState = this.selectedQuantity;
        switch (i) {
            case 0:
                return new ClosestQuantityCoroutine(habitTask, list, mutableState, continuation, 0);
            default:
                return new ClosestQuantityCoroutine(habitTask, list, mutableState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.selectedQuantity;
        Object next = null;
        HabitTask habitTask = this.habitTask;
        List list = this.quantities;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Pick the quantity closest to the task's initial quantity
                if (habitTask != null && !list.isEmpty()) {
                    // Linear scan for the smallest distance to getInitialQuantity. The comparison
                    // is strict, so on a tie the earlier element wins: initial 12 with [10, 14,
                    // 15] gives distances 2, 2 and 3 and picks 10. A one-element list is picked
                    // without computing a distance.
                    Iterator it = list.iterator();
                    if (it.hasNext()) {
                        next = it.next();
                        if (it.hasNext()) {
                            float fAbs = Math.abs(((Number) next).floatValue() - habitTask.getInitialQuantity());
                            do {
                                Object next2 = it.next();
                                float fAbs2 = Math.abs(((Number) next2).floatValue() - habitTask.getInitialQuantity());
                                // Float.compare orders NaN above every number. A NaN distance is
                                // therefore replaced by any later real distance, and a NaN never
                                // replaces a real one.
                                if (Float.compare(fAbs, fAbs2) > 0) {
                                    next = next2;
                                    fAbs = fAbs2;
                                }
                            } while (it.hasNext());
                        }
                    }
                    // Elements are read as Number but stored through a Float cast, so a list
                    // holding Integer values throws here. A null task or an empty list leaves
                    // selectedQuantity unchanged.
                    mutableState.setValue((Float) next);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (habitTask != null && !list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    if (it2.hasNext()) {
                        next = it2.next();
                        if (it2.hasNext()) {
                            float fAbs3 = Math.abs(((Number) next).floatValue() - habitTask.getInitialQuantity());
                            do {
                                Object next3 = it2.next();
                                float fAbs4 = Math.abs(((Number) next3).floatValue() - habitTask.getInitialQuantity());
                                if (Float.compare(fAbs3, fAbs4) > 0) {
                                    next = next3;
                                    fAbs3 = fAbs4;
                                }
                            } while (it2.hasNext());
                        }
                    }
                    mutableState.setValue((Float) next);
                }
                return unit;
        }
    }
}
