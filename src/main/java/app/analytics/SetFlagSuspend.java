package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.onboarding.OnboardingFlowViewModel;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine body that writes the captured flag into the view model's isFinished field. All three
 * kinds run the same assignment.
 */
public final class SetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final OnboardingFlowViewModel viewModel;
    public final boolean flag;

    public SetFlagSuspend(OnboardingFlowViewModel onboardingFlowViewModel, boolean z, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = onboardingFlowViewModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((SetFlagSuspend) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                ((SetFlagSuspend) create(coroutineScope, continuation)).invokeSuspend(unit2);
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                ((SetFlagSuspend) create(coroutineScope, continuation)).invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int kind = this.kind;
        Continuation continuation = completion;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 are kept. Any other kind, including a negative one, is copied as
                // kind 2.
                return new SetFlagSuspend(this.viewModel, this.flag, continuation, 0);
            case 1:
                return new SetFlagSuspend(this.viewModel, this.flag, continuation, 1);
            default:
                return new SetFlagSuspend(this.viewModel, this.flag, continuation, 2);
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
                // The resume value goes through throwIfFailure first, so isFinished is written
                // only after that call returns.
                ResultKt.throwOnFailure(obj);
                // The value comes from the flag fixed at construction and is not read again later.
                onboardingFlowViewModel.isFinished = z;
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                onboardingFlowViewModel.isFinished = z;
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                onboardingFlowViewModel.isFinished = z;
                return unit;
        }
    }
}
