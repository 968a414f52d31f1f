/*
 * Runs one of seven short coroutine bodies for an OnboardingFlowViewModel, chosen by kind. The
 * coroutine machinery calls create to get a fresh copy bound to a continuation and then calls
 * invokeSuspend on that copy; invoke does both for direct calls. No body suspends. Kinds 0 to 2
 * refresh the view model, kind 3 launches kind 6 on the background dispatcher, kinds 4 and 5
 * record onboarding completion, and kind 6 computes survey insights and stores them in the view
 * model.
 */
package app.analytics;

import kotlinx.coroutines.CoroutineStart;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.flags.AppFlags;
import app.onboarding.OnboardingFlowViewModel;
import analytics.PageOpenAnalytics;

import build.designand.cyvaro.data.AppUser;
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6;
import build.designand.cyvaro.data.program.v6.SurveyFlowDefinition;
import build.designand.cyvaro.data.program.v6.V6ComputedResults;
import build.designand.cyvaro.data.program.v6.V6InsightEngine;

import coroutines.AppDispatchers;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class OnboardingFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which coroutine body this shared class runs.
    public final int kind;
    /**
     * The view model that every body reads or updates; it is copied into each instance that create
     * makes.
     */
    public final OnboardingFlowViewModel viewModel;

    public OnboardingFlowJob(OnboardingFlowViewModel onboardingFlowViewModel, Continuation continuation, int i) {
        // The 2 is the arity given to SuspendLambda, matching the scope and continuation arguments
        // of invoke.
        super(2, continuation);
        this.kind = i;
        this.viewModel = onboardingFlowViewModel;
    }

    /**
     * Builds a new instance with the same view model and kind, bound to the given continuation; no
     * body reads the scope argument. A kind outside 0 to 5 yields kind 6, so an out-of-range kind
     * runs the insight body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new OnboardingFlowJob(this.viewModel, continuation, 0);
            case 1:
                return new OnboardingFlowJob(this.viewModel, continuation, 1);
            case 2:
                return new OnboardingFlowJob(this.viewModel, continuation, 2);
            case 3:
                return new OnboardingFlowJob(this.viewModel, continuation, 3);
            case 4:
                return new OnboardingFlowJob(this.viewModel, continuation, 4);
            case 5:
                return new OnboardingFlowJob(this.viewModel, continuation, 5);
            default:
                return new OnboardingFlowJob(this.viewModel, continuation, 6);
        }
    }

    /**
     * Casts the arguments to CoroutineScope and Continuation, makes the bound copy and starts it
     * with Unit; because no body suspends, the result is Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((OnboardingFlowJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((OnboardingFlowJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((OnboardingFlowJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((OnboardingFlowJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((OnboardingFlowJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((OnboardingFlowJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OnboardingFlowJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String id = null;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        OnboardingFlowViewModel onboardingFlowViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the coroutine was resumed with a failure, so a body
                // never runs on an error result.
                ResultKt.throwOnFailure(obj);
                onboardingFlowViewModel.refresh();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                onboardingFlowViewModel.refresh();
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                onboardingFlowViewModel.refresh();
                return unit;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The null continuation is fine here: launch calls create on this instance with
                // its own continuation, and that copy runs kind 6 on AppDispatchers.background
                // rather than on the caller's thread. Kind 3 itself returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(onboardingFlowViewModel), AppDispatchers.background, CoroutineStart.DEFAULT, new OnboardingFlowJob(onboardingFlowViewModel, null, 6));
                return unit;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PageOpenAnalytics pageOpenAnalytics = PageOpenAnalytics.INSTANCE;
                AppUser appUser = (AppUser) onboardingFlowViewModel.authenticationManager.appUserFlow.stateFlow.getValue();
                // When the flow holds no current AppUser, userId stays null and the event is still
                // sent with the flow id.
                String userId = appUser != null ? appUser.getId() : id;
                String flowId = onboardingFlowViewModel.currentFlowId();
                boolean enabled = AppFlags.enabled;
                PageOpenAnalytics.trackOnboardingCompleted(userId, flowId);
                return unit;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PageOpenAnalytics pageOpenAnalytics2 = PageOpenAnalytics.INSTANCE;
                AppUser appUser2 = (AppUser) onboardingFlowViewModel.authenticationManager.appUserFlow.stateFlow.getValue();
                // Kind 5 repeats kind 4 exactly, so both kinds record the same completion event.
                String userId2 = appUser2 != null ? appUser2.getId() : id;
                String flowId2 = onboardingFlowViewModel.currentFlowId();
                boolean enabled2 = AppFlags.enabled;
                PageOpenAnalytics.trackOnboardingCompleted(userId2, flowId2);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Loads the survey definition from the app context, then scores the pendingEvents
                // map against it; the cast fails if pendingEvents holds anything other than a Map.
                SurveyFlowDefinition surveyFlowDefinition = SurveyFlowData_v6.INSTANCE.get(onboardingFlowViewModel.appContext);
                V6ComputedResults compute = V6InsightEngine.INSTANCE.compute((Map) onboardingFlowViewModel.pendingEvents.getValue(), surveyFlowDefinition);
                // The computed results go into the view model's errorMessage state, so observers
                // of that state receive them before the log line runs.
                onboardingFlowViewModel.errorMessage.setValue(compute);
                Log.d("OnboardingFlowViewModel", "[V6] InsightEngine complete: archetype=" + compute.getArchetype().getId() + ", tone=" + compute.getToneMode());
                return unit;
        }
    }
}
