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
    public final FocusManager repository;
    public final MutableState state;

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        NonEmptyCheckSuspend nonEmptyCheckSuspend = new NonEmptyCheckSuspend(this.repository, this.state, continuation);
        return nonEmptyCheckSuspend;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        NonEmptyCheckSuspend nonEmptyCheckSuspend = (NonEmptyCheckSuspend) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit.INSTANCE whatever invokeSuspend gives back.
        nonEmptyCheckSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // clearFocus runs only when the list in state has at least one element; an empty list does
        // nothing. state must hold a List, or the cast fails.
        if (!((List) this.state.getValue()).isEmpty()) {
            this.repository.clearFocus(false);
        }
        return Unit.INSTANCE;
    }

    public NonEmptyCheckSuspend(FocusManager requester, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.repository = requester;
        this.state = mutableState;
    }
}
