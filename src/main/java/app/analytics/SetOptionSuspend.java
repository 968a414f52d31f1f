package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.onboarding.OnboardingFlowViewModel;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Single-argument coroutine body that calls refreshSyncState with the flag captured at
 * construction. Both kinds do the same.
 */
public final class SetOptionSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final OnboardingFlowViewModel viewModel;
    public final boolean flag;

    public SetOptionSuspend(OnboardingFlowViewModel onboardingFlowViewModel, boolean z, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.viewModel = onboardingFlowViewModel;
        this.flag = z;
    }

    @Override
    public final Continuation create(Continuation completion) {
        int kind = this.kind;
        Continuation continuation = completion;
        switch (kind) {
            case 0:
                // Kind 0 stays 0, and every other kind is copied as 1.
                return new SetOptionSuspend(this.viewModel, this.flag, continuation, 0);
            default:
                return new SetOptionSuspend(this.viewModel, this.flag, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0:
                ((SetOptionSuspend) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SetOptionSuspend) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        OnboardingFlowViewModel onboardingFlowViewModel = this.viewModel;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwIfFailure runs before the refresh, so the refresh happens only after that
                // call returns.
                ResultKt.throwOnFailure(obj);
                onboardingFlowViewModel.refreshSyncState(z);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                onboardingFlowViewModel.refreshSyncState(z);
                return unit;
        }
    }
}
