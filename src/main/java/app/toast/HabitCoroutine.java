/*
 * Turns a three-argument suspend callback into a fire-and-forget launch. Each call builds a fresh
 * copy holding the given continuation and runs its body at once. That body launches a SuspendTask
 * in the captured scope with the threshold, callback and state. The caller never suspends; the
 * launched task runs on its own, and its failures go to the scope, not to this call.
 */
package app.toast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.dialog.SuspendTask;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

public final class HabitCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final CoroutineScope scope;
    public final float threshold;
    public final Function0 onResult;
    public final MutableState state;

    public HabitCoroutine(CoroutineScope coroutineScope, float f, Function0 function0, MutableState mutableState, Continuation continuation) {
        super(3, continuation);
        this.scope = coroutineScope;
        this.threshold = f;
        this.onResult = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        Function0 function0 = this.onResult;
        MutableState mutableState = this.state;
        HabitCoroutine habitCoroutine = new HabitCoroutine(this.scope, this.threshold, function0, mutableState, continuation);
        Unit unit = Unit.INSTANCE;
        habitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before anything is launched if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this.threshold, this.onResult, this.state, null, 4));
        return Unit.INSTANCE;
    }
}
