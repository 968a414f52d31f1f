/*
 * Coroutine body with three jobs on a PaymentViewModel, selected by kind: send the paywall page
 * view; refresh products and record the one-time-offer page open; or launch a ScopedParamsJson
 * coroutine on the view model's scope. None of the branches suspends, so each runs straight
 * through.
 */
package app.payment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import analytics.PageOpenAnalytics;
import app.config.AnalyticsConfig;

import build.designand.cyvaro.analytics.EventParams;
import build.designand.cyvaro.data.AppUser;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class TrackOneTimeOfferView extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final PaymentViewModel viewModel;

    /**
     * Kind is the last constructor argument and is carried into each copy that create makes.
     */
    public TrackOneTimeOfferView(PaymentViewModel paymentViewModel, Continuation continuation, int i10) {
        super(2, continuation);
        this.kind = i10;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        int i10 = this.kind;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (i10) {
            case 0:
                return new TrackOneTimeOfferView(paymentViewModel, continuation, 0);
            case 1:
                return new TrackOneTimeOfferView(paymentViewModel, continuation, 1);
            default:
                return new TrackOneTimeOfferView(paymentViewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Every kind does the same here: build a fresh copy with the given continuation, run its
        // body directly and return Unit.
        int i10 = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i10) {
            case 0:
                TrackOneTimeOfferView trackOneTimeOfferView = (TrackOneTimeOfferView) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                trackOneTimeOfferView.invokeSuspend(unit);
                return unit;
            case 1:
                TrackOneTimeOfferView trackOneTimeOfferView2 = (TrackOneTimeOfferView) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                trackOneTimeOfferView2.invokeSuspend(unit2);
                return unit2;
            default:
                TrackOneTimeOfferView trackOneTimeOfferView3 = (TrackOneTimeOfferView) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                trackOneTimeOfferView3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        int i10 = this.kind;
        Unit unit = Unit.INSTANCE;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (i10) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each branch first rethrows any failure the coroutine was resumed with.
                ResultKt.throwOnFailure(obj);
                paymentViewModel.sendPaywallPageView(null);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Products are refreshed before the page open is tracked.
                paymentViewModel.refreshProducts();
                // The variant name is read from the feature flag manager at the time of the call
                // and goes into the event parameters.
                String str = paymentViewModel.featureFlagManager.getPaywallVariant().name;
                boolean analyticsEnabled = AnalyticsConfig.enabled;
                // The int 975 is 0b1111001111. Under Kotlin's default-argument mask, its set bits
                // make parameters 0 to 3 and 6 to 9 take their defaults, leaving only the fifth
                // and sixth arguments, the variant name and the fixed variant string, as given.
                EventParams eventParams = new EventParams(null, null, null, null, str, "m12_yd24_y49_y3dft69", null, null, null, null, 975, null);
                PageOpenAnalytics pageOpenAnalytics = PageOpenAnalytics.INSTANCE;
                // With no signed-in user, the page open is tracked with a null user id.
                AppUser appUser = (AppUser) paymentViewModel.authenticationManager.currentUser.I.getValue();
                PageOpenAnalytics.INSTANCE.trackPageOpen("one_time_offer", appUser != null ? appUser.getId() : null, eventParams);
                Log.d("Sample [PaymentViewModel]", "One-time offer page viewed, variant: m12_yd24_y49_y3dft69");
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The launched coroutine belongs to the view model's scope, so it keeps running
                // after this body returns and is cancelled when the view model is cleared.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(paymentViewModel);
                ScopedParamsJson scopedParamsJson = new ScopedParamsJson(paymentViewModel, null, 2);
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scopedParamsJson);
                return unit;
        }
    }
}
