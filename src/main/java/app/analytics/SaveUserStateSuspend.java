/*
 * Defines a coroutine body, taking only a continuation, that pushes the current user state into
 * the onboarding view model's identity manager. invoke makes a fresh instance with create and runs
 * invokeSuspend with Unit. The State is read at that moment, so the latest value is used rather
 * than the one present when the block was built. Both kinds do the same work.
 */
package app.analytics;

import build.designand.cyvaro.data.model.userState.UserState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.onboarding.OnboardingFlowViewModel;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveUserStateSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final int kind;
    public final OnboardingFlowViewModel viewModel;
    public final State userState;

    public SaveUserStateSuspend(OnboardingFlowViewModel viewModel, State userState, Continuation continuation, int kind) {
        // Arity 1 matches the continuation-only form, so create and invoke take no scope argument.
        super(1, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.userState = userState;
    }

    @Override
    public final Continuation create(Continuation completion) {
        switch (this.kind) {
            case 0:
                return new SaveUserStateSuspend(this.viewModel, this.userState, completion, 0);
            default:
                // Any kind other than 0 is copied as kind 1.
                return new SaveUserStateSuspend(this.viewModel, this.userState, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                ((SaveUserStateSuspend) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SaveUserStateSuspend) create(continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        State state = this.userState;
        OnboardingFlowViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The state value is cast to UserState, and a value of another type makes the cast
                // throw before the identity manager is called.
                viewModel.identityManager.updateFromUserState((UserState) state.getValue());
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                viewModel.identityManager.updateFromUserState((UserState) state.getValue());
                return unit;
        }
    }
}
