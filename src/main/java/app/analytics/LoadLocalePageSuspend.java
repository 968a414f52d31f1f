package app.analytics;

import android.content.Context;

import app.devpanel.DevPanelManager;
import app.devpanel.DevPanelManagerFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.onboarding.OnboardingFlowViewModel;
import app.onboarding.OnboardingPage;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine body that moves the onboarding flow to a page left pending in the dev panel manager,
 * if there is one. Kinds 0 and 1 run the same code.
 */
public final class LoadLocalePageSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final OnboardingFlowViewModel viewModel;

    public LoadLocalePageSuspend(Context context, OnboardingFlowViewModel onboardingFlowViewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = onboardingFlowViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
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
    public final Continuation create(Object obj, Continuation completion) {
        int kind = this.kind;
        Continuation continuation = completion;
        switch (kind) {
            case 0:
                // Kind 0 is kept. Every other kind is copied as kind 1, which runs the same body.
                return new LoadLocalePageSuspend(this.context, this.viewModel, continuation, 0);
            default:
                return new LoadLocalePageSuspend(this.context, this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        OnboardingFlowViewModel onboardingFlowViewModel = this.viewModel;
        Context context = this.context;
        DevPanelManagerFactory devPanelManagerFactory = DevPanelManager.factory;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes through throwIfFailure before the pending page is read.
                ResultKt.throwOnFailure(obj);
                OnboardingPage pendingPage = devPanelManagerFactory.getInstance(context).consumePendingOnboardingPage();
                // A null result means no page is pending, and the current page is left as it is.
                if (pendingPage != null) {
                    onboardingFlowViewModel.navigateTo(pendingPage);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                OnboardingPage pendingPage2 = devPanelManagerFactory.getInstance(context).consumePendingOnboardingPage();
                if (pendingPage2 != null) {
                    onboardingFlowViewModel.navigateTo(pendingPage2);
                }
                return unit;
        }
    }
}
