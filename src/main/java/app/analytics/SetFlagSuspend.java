/*
 * Defines a coroutine body that writes a boolean captured at construction into the view model's
 * isFinished field. invoke clones the instance through create, binding the new continuation, and
 * runs invokeSuspend with Unit. It returns Unit whatever that call yields. The three kinds differ
 * only in number and perform the same write.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.onboarding.OnboardingFlowViewModel;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final OnboardingFlowViewModel viewModel;
    /**
     * The value is fixed when the block is built, so running it later writes that same value even
     * if conditions have changed since.
     */
    public final boolean flag;

    public SetFlagSuspend(OnboardingFlowViewModel viewModel, boolean flag, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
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
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new SetFlagSuspend(this.viewModel, this.flag, completion, 0);
            case 1:
                return new SetFlagSuspend(this.viewModel, this.flag, completion, 1);
            default:
                // Kinds 0 and 1 are kept as they are, and every other kind becomes 2 in the copy,
                // so a kind of 5 is copied as 2.
                return new SetFlagSuspend(this.viewModel, this.flag, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        OnboardingFlowViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The resume value goes through throwOnFailure first, so isFinished is written
                // only after that call returns.
                ResultKt.throwOnFailure(result);
                viewModel.isFinished = flag;
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                viewModel.isFinished = flag;
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // Every kind assigns the same field, so when several blocks run, the last one to
                // run decides the final value.
                viewModel.isFinished = flag;
                return unit;
        }
    }
}
