/*
 * Supplies a coroutine body that runs to completion in one pass. invoke makes a fresh copy through
 * create, and that copy's invokeSuspend checks the resume value. Only when the captured flag is
 * true does it write null into the view model's beginner-quest visibility flow. It never suspends,
 * so starting it returns Unit directly.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Suspend lambda with two kinds that do the same work. Kind is passed through create so that every
 * started copy keeps its branch. While enabled, both clear the beginner quest's visibility holder.
 */
public final class ModeResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final boolean enabled;
    public final HomeViewModel owner;

    /**
     * Arity 2 matches the Function2 shape of scope plus completion; the continuation given here is
     * the one resumed when the body finishes.
     */
    public ModeResetCoroutine(boolean enabled, HomeViewModel homeViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
        this.owner = homeViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ModeResetCoroutine(this.enabled, this.owner, continuation, 0);
            default:
                return new ModeResetCoroutine(this.enabled, this.owner, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((ModeResetCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ModeResetCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        HomeViewModel homeViewModel = this.owner;
        boolean enabled = this.enabled;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Rethrows a failure carried in the resume value before the view model is touched.
                ResultKt.throwOnFailure(result);
                // With the flag false, the body completes with Unit and leaves the flow unchanged.
                if (enabled) {
                    homeViewModel.getBeginnerQuestManager().visibilityFlow.setValue(null);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                if (enabled) {
                    homeViewModel.getBeginnerQuestManager().visibilityFlow.setValue(null);
                }
                return unit;
        }
    }
}
