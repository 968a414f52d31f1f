/*
 * Reports the end of a task delete to the UI as a coroutine body, with mode picking the outcome.
 * Mode 0 clears the view model's errorState and passes TRUE to onResult; any other mode stores a
 * localized failure message in errorState and passes FALSE. create copies the view model and
 * callback into a fresh instance, and invoke creates one and runs it straight away, returning Unit
 * because the body never suspends.
 */
package app.habit;

import app.strings.LocalizedStrings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DeleteTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final ScheduleViewModel viewModel;
    public final Function1 onResult;

    public DeleteTaskCoroutine(ScheduleViewModel viewModel, Function1 onResult, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Non-zero modes collapse to 1 here, so a copy made from mode 5 runs the failure branch
        // just as the original would.
        switch (mode) {
            case 0:
                Function1 callback = onResult;
                return new DeleteTaskCoroutine(viewModel, callback, completion, 0);
            default:
                Function1 callback2 = onResult;
                return new DeleteTaskCoroutine(viewModel, callback2, completion, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        int currentMode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) continuation;
        switch (currentMode) {
            case 0:
                // The scope argument must be a CoroutineScope and the continuation a Continuation,
                // or the casts throw before any state changes.
                DeleteTaskCoroutine coroutine = (DeleteTaskCoroutine) create(coroutineScope, continuation2);
                Unit result = Unit.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            default:
                DeleteTaskCoroutine coroutine2 = (DeleteTaskCoroutine) create(coroutineScope, continuation2);
                Unit result2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(result2);
                return result2;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int currentMode = this.mode;
        Unit result1 = Unit.INSTANCE;
        Function1 callback = this.onResult;
        ScheduleViewModel model = this.viewModel;
        switch (currentMode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // errorState is cleared before the callback runs, so code reading it from inside
                // onResult sees null.
                model.errorState.setValue(null);
                callback.invoke(Boolean.TRUE);
                break;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The message is set before onResult gets FALSE, so the callback can already read
                // it.
                model.errorState.setValue(LocalizedStrings.INSTANCE.format("Couldn't delete this task. Please try again."));
                callback.invoke(Boolean.FALSE);
                break;
        }
        return result1;
    }
}
