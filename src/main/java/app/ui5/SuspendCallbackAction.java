/*
 * Coroutine block that pops the navigation stack once on the stored NavigationViewModel. It
 * follows the SuspendLambda protocol. invoke receives a scope and a completion continuation and
 * asks create for a new copy bound to that continuation. It then runs invokeSuspend on the copy
 * with Unit. All four cases run the same steps, so caseIndex only tells instances apart and is
 * carried over by create.
 */
package app.ui5;

import app.journal.NavigationViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SuspendCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final NavigationViewModel navigationViewModel;

    public SuspendCallbackAction(NavigationViewModel navigationViewModel, Continuation continuation, int caseIndex) {
        // Arity 2 matches the scope and the continuation that invoke receives.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.navigationViewModel = navigationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                // If the coroutine resumed with a failure, this rethrows it, so pop only runs on a
                // normal start.
                ResultKt.throwOnFailure(result);
                // The body never suspends, so it returns Unit directly and completes in a single
                // step.
                this.navigationViewModel.pop(false);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                this.navigationViewModel.pop(false);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                this.navigationViewModel.pop(false);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                this.navigationViewModel.pop(false);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                return new SuspendCallbackAction(navigationViewModel, continuation, 0);
            case 1:
                return new SuspendCallbackAction(navigationViewModel, continuation, 1);
            case 2:
                return new SuspendCallbackAction(navigationViewModel, continuation, 2);
            default:
                return new SuspendCallbackAction(navigationViewModel, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (caseIndex) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) completion;
                SuspendCallbackAction suspendCallbackAction = (SuspendCallbackAction) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                suspendCallbackAction.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) scope;
                Continuation continuation2 = (Continuation) completion;
                SuspendCallbackAction suspendCallbackAction2 = (SuspendCallbackAction) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                suspendCallbackAction2.invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) scope;
                Continuation continuation3 = (Continuation) completion;
                SuspendCallbackAction suspendCallbackAction3 = (SuspendCallbackAction) create(coroutineScope3, continuation3);
                Unit unit3 = Unit.INSTANCE;
                suspendCallbackAction3.invokeSuspend(unit3);
                return unit3;
            default:
                CoroutineScope coroutineScope4 = (CoroutineScope) scope;
                Continuation continuation4 = (Continuation) completion;
                SuspendCallbackAction suspendCallbackAction4 = (SuspendCallbackAction) create(coroutineScope4, continuation4);
                Unit unit4 = Unit.INSTANCE;
                suspendCallbackAction4.invokeSuspend(unit4);
                return unit4;
        }
    }
}
