/*
 * Defines a coroutine body, taking only a continuation, that asks the onboarding view model to
 * refresh its sync state using a boolean captured at construction. invoke clones the instance
 * through create and runs invokeSuspend with Unit, so the refresh runs before invoke returns Unit.
 * Kind 0 and every other kind make the same call.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.onboarding.OnboardingFlowViewModel;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SetOptionSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final OnboardingFlowViewModel viewModel;
    /**
     * Passed unchanged to refreshSyncState each time the block runs.
     */
    public final boolean flag;

    public SetOptionSuspend(OnboardingFlowViewModel viewModel, boolean flag, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Continuation completion) {
        switch (this.kind) {
            case 0:
                return new SetOptionSuspend(this.viewModel, this.flag, completion, 0);
            default:
                // Any kind other than 0 is copied as kind 1, so kind 3 becomes 1.
                return new SetOptionSuspend(this.viewModel, this.flag, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                ((SetOptionSuspend) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SetOptionSuspend) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        OnboardingFlowViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // throwOnFailure runs before the refresh, so the refresh happens only after that
                // call returns.
                ResultKt.throwOnFailure(result);
                viewModel.refreshSyncState(flag);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                viewModel.refreshSyncState(flag);
                return unit;
        }
    }
}
