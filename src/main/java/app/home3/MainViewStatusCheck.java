/*
 * Runs one of two short main-screen checks as a coroutine body, chosen by $kind. Kind 0 refreshes
 * the hardmode manager. Any other kind compares the signed-in app user with the current user, and
 * for an expired account with no current user it moves the subscription status to free usage.
 * Neither body suspends, so each runs to completion in one invokeSuspend call.
 */
package app.home3;

import android.util.Log;

import app.billing.AuthenticationManager;
import app.billing.SubscriptionStatus;
import app.billing.SubscriptionViewModel;

import build.designand.cyvaro.data.AppUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.progress.UserViewModel;

import kotlin.ResultKt;

public final class MainViewStatusCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $viewModel;
    public final int $kind;

    /**
     * Passes arity 2 to SuspendLambda because the body is invoked with a scope and a continuation.
     */
    public MainViewStatusCheck(MainViewModel mainViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.$kind = i;
        this.$viewModel = mainViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance of the same kind for each launch, keeping the view model and
        // binding the new continuation.
        int i = this.$kind;
        MainViewModel mainViewModel = this.$viewModel;
        switch (i) {
            case 0:
                return new MainViewStatusCheck(mainViewModel, continuation, 0);
            default:
                return new MainViewStatusCheck(mainViewModel, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                MainViewStatusCheck mainViewStatusCheck = (MainViewStatusCheck) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // The body's return value is dropped and Unit is returned, which holds only
                // because neither branch ever suspends.
                mainViewStatusCheck.invokeSuspend(unit);
                return unit;
            default:
                MainViewStatusCheck mainViewStatusCheck2 = (MainViewStatusCheck) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                mainViewStatusCheck2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.$kind;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MainViewModel mainViewModel = this.$viewModel;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ResultKt.throwOnFailure(obj);
                mainViewModel.getHardmodeManager().refresh();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                AuthenticationManager authenticationManager = mainViewModel.getAuthenticationManager();
                SubscriptionViewModel subscriptionViewModel = mainViewModel.getSubscriptionManager();
                UserViewModel userViewModel = mainViewModel.getUserManager();
                AppUser appUser = (AppUser) authenticationManager.getAppUserFlow().getValue();
                // Both conditions are required: if a current user exists, or there is no app user
                // at all, the status check is skipped entirely.
                if (userViewModel.getCurrentUser().getValue() == null && appUser != null) {
                    String status = appUser.getStatus();
                    // A null status skips the switch, which would otherwise throw on a null
                    // string.
                    if (status != null) {
                        switch (status) {
                            // The three active statuses fall through to the stay-in-home log,
                            // while an unknown status returns without logging.
                            case "LIFETIME_ACTIVE":
                                break;
                            case "EXPIRED":
                                // Expired users fall back to the free usage tier.
                                subscriptionViewModel.setStatus(SubscriptionStatus.FREE_USAGE_ACTIVE);
                                Log.d("[MainView]", "user expired.");
                                // Returns early so an expired user does not also log the
                                // stay-in-home message.
                                return unit;
                            case "FREE_USAGE_ACTIVE":
                                break;
                            case "SUBSCRIPTION_ACTIVE":
                                break;
                            default:
                                return unit;
                        }
                        Log.d("[MainView]", "stay in home page");
                    }
                }
                return unit;
        }
    }
}
