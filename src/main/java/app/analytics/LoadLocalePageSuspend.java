/*
 * Runs as a coroutine body that looks for a pending onboarding page on the DevPanelManager
 * instance for the captured context. If one is returned, it navigates the onboarding view model
 * there. invoke builds a fresh copy through create and runs invokeSuspend on that copy with Unit,
 * so each launch gets its own continuation. Both kinds perform the same lookup and navigation.
 */
package app.analytics;

import android.content.Context;

import app.devpanel.DevPanelManager;
import app.devpanel.DevPanelManagerFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.onboarding.OnboardingFlowViewModel;
import app.onboarding.OnboardingPage;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadLocalePageSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final OnboardingFlowViewModel viewModel;

    /**
     * The given continuation becomes this instance's completion; arity 2 matches the
     * scope-and-continuation pair that invoke unpacks.
     */
    public LoadLocalePageSuspend(Context context, OnboardingFlowViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((LoadLocalePageSuspend) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((LoadLocalePageSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The captured context and view model are carried into a new instance bound to the
                // given completion. Kind 0 stays 0 and every other kind is copied as 1.
                return new LoadLocalePageSuspend(this.context, this.viewModel, completion, 0);
            default:
                return new LoadLocalePageSuspend(this.context, this.viewModel, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        OnboardingFlowViewModel viewModel = this.viewModel;
        Context context = this.context;
        DevPanelManagerFactory devPanelManagerFactory = DevPanelManager.factory;
        switch (this.kind) {
            case 0:
                // The resume value goes through throwOnFailure before the pending page is read.
                ResultKt.throwOnFailure(result);
                // The lookup runs each time the block runs. A null result means no page was
                // pending, and the current page is left unchanged.
                OnboardingPage pendingPage = devPanelManagerFactory.getInstance(context).consumePendingOnboardingPage();
                if (pendingPage != null) {
                    viewModel.navigateTo(pendingPage);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                OnboardingPage pendingPage2 = devPanelManagerFactory.getInstance(context).consumePendingOnboardingPage();
                if (pendingPage2 != null) {
                    viewModel.navigateTo(pendingPage2);
                }
                return unit;
        }
    }
}
