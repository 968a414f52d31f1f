/*
 * Suspend lambda that clears focus through a FocusManager once a List held in a MutableState has
 * entries. create copies the two captured references into a new instance bound to the given
 * continuation, and invoke runs that copy straight away.
 */
package app.nutrition;

import androidx.compose.ui.focus.FocusManager;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class NonEmptyCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager focusManager;
    public final MutableState state;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope argument is not stored; only focusManager and state carry over to the new
        // instance.
        NonEmptyCheckSuspend nonEmptyCheckSuspend = new NonEmptyCheckSuspend(this.focusManager, this.state, continuation);
        return nonEmptyCheckSuspend;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NonEmptyCheckSuspend nonEmptyCheckSuspend = (NonEmptyCheckSuspend) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit.INSTANCE whatever invokeSuspend gives back.
        nonEmptyCheckSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any focus change is made.
        ResultKt.throwOnFailure(result);
        // clearFocus runs only when the list in state has at least one element; an empty list does
        // nothing. state must hold a List, or the cast fails.
        if (!((List) this.state.getValue()).isEmpty()) {
            // false is the force argument of FocusManager.clearFocus.
            this.focusManager.clearFocus(false);
        }
        return Unit.INSTANCE;
    }

    public NonEmptyCheckSuspend(FocusManager focusManager, MutableState state, Continuation continuation) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation);
        this.focusManager = focusManager;
        this.state = state;
    }
}
