/*
 * Starts the main screen's background work. When run, it launches nine child coroutines in the
 * receiving scope and returns without waiting for any of them. The first is the subscription
 * status check (MainViewStatusCheck kind 1). Each of the rest receives the subset of the shared
 * view model, context and Compose states that it is built with. Because all are launched with the
 * default start in one scope, they run concurrently, their completion order is not fixed, and
 * cancelling that scope cancels them together.
 */
package app.home3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import app.calendar.WidgetRefreshCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.schedule.RiseCoroutine;


import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.widget3.WidgetActionCoroutine;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

public final class StartupCoroutine extends SuspendLambda implements Function2 {
    /**
     * The captured inputs are only forwarded: invokeSuspend hands them on to the launched
     * coroutines and reads none of their values itself.
     */
    public final Function1 $celebrationRunner;
    public final MutableState $currentCelebration$delegate;
    public final MutableState $currentFeatureBlock$delegate;
    public final MutableState $currentFeatureBloom$delegate;
    public final State $mainFlow;
    public final MutableIntState $nextCelebrationId$delegate;
    public final MutableIntState $nextFeatureBlockId$delegate;
    public final MutableIntState $nudgeFlowOne;
    public final MutableIntState $nudgeFlowTwo;
    public final MutableState $pageFlow;
    public final MutableState $pauseFlowOne;
    public final MutableState $previousFeatureBlock$delegate;
    public final State $previousFeatureBloom$delegate;
    public final Context $ritualScope;
    public final CoroutineScope $scopeFlow;
    public final State $sheetFlow;
    public final State $syncFlow;
    public final MutableState $userFlow;
    public final State $viewFlow;
    public final MainViewModel $viewModel;
    /**
     * Holds the CoroutineScope receiver; create sets it and invokeSuspend casts it back, so it
     * must be set before the body runs.
     */
    public Object L$0;

    /**
     * Parameter order differs from field order: for instance, the fifth argument is
     * $currentCelebration$delegate and the thirteenth is $scopeFlow, so create must pass fields in
     * this same sequence.
     */
    public StartupCoroutine(MainViewModel mainViewModel, Context context, MutableIntState intState, MutableIntState intState2, MutableState mutableState, MutableState mutableState2, State state, MutableState mutableState3, MutableIntState intState3, MutableIntState intState4, MutableState mutableState4, State state2, CoroutineScope coroutineScope, State state3, Function1 function1, State state4, MutableState mutableState5, MutableState mutableState6, State state5, MutableState mutableState7, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = mainViewModel;
        this.$ritualScope = context;
        this.$nextCelebrationId$delegate = intState;
        this.$nextFeatureBlockId$delegate = intState2;
        this.$currentCelebration$delegate = mutableState;
        this.$currentFeatureBlock$delegate = mutableState2;
        this.$mainFlow = state;
        this.$currentFeatureBloom$delegate = mutableState3;
        this.$nudgeFlowOne = intState3;
        this.$nudgeFlowTwo = intState4;
        this.$previousFeatureBlock$delegate = mutableState4;
        this.$previousFeatureBloom$delegate = state2;
        this.$scopeFlow = coroutineScope;
        this.$sheetFlow = state3;
        this.$celebrationRunner = function1;
        this.$viewFlow = state4;
        this.$pageFlow = mutableState5;
        this.$userFlow = mutableState6;
        this.$syncFlow = state5;
        this.$pauseFlowOne = mutableState7;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds a fresh instance with every captured value and the new continuation, so each
        // launch gets its own state machine.
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.$viewModel, this.$ritualScope, this.$nextCelebrationId$delegate, this.$nextFeatureBlockId$delegate, this.$currentCelebration$delegate, this.$currentFeatureBlock$delegate, this.$mainFlow, this.$currentFeatureBloom$delegate, this.$nudgeFlowOne, this.$nudgeFlowTwo, this.$previousFeatureBlock$delegate, this.$previousFeatureBloom$delegate, this.$scopeFlow, this.$sheetFlow, this.$celebrationRunner, this.$viewFlow, this.$pageFlow, this.$userFlow, this.$syncFlow, this.$pauseFlowOne, continuation);
        // The receiver scope is stored here because invokeSuspend takes only the resume value.
        startupCoroutine.L$0 = obj;
        return startupCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return is dropped and Unit is returned directly.
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails fast if resumed with an error, before any child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Launched first, so the status check is queued ahead of the other children, though it may
        // finish after them.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainViewStatusCheck(this.$viewModel, null, 1));
        Context context = this.$ritualScope;
        MainViewModel mainViewModel = this.$viewModel;
        MutableIntState intState = this.$nextCelebrationId$delegate;
        MutableIntState intState2 = this.$nextFeatureBlockId$delegate;
        MutableState mutableState = this.$currentCelebration$delegate;
        MutableState mutableState2 = this.$currentFeatureBlock$delegate;
        State mutableState3 = this.$mainFlow;
        MutableState mutableState4 = this.$currentFeatureBloom$delegate;
        MutableIntState intState3 = this.$nudgeFlowOne;
        MutableIntState intState4 = this.$nudgeFlowTwo;
        // Gets nine of the captured states, among them both id counters and the
        // previous-feature-block state, all passed through the locals set above.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreakInitCoroutine(mainViewModel, context, intState, intState2, mutableState, mutableState2, mutableState3, mutableState4, intState3, intState4, this.$previousFeatureBlock$delegate, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainScreenTasksCoroutine(this.$viewModel, null, 2));
        // CancelSurveyCheck is launched twice with different inputs: kind 0 here with the
        // previous-bloom state, and kind 1 below with the context.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelSurveyCheck(this.$viewModel, this.$previousFeatureBloom$delegate, null, 0));
        // Receives the separate $scopeFlow scope as an argument, which is distinct from the
        // receiving scope it is launched in.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RiseCoroutine(this.$ritualScope, this.$viewModel, this.$scopeFlow, this.$previousFeatureBloom$delegate, this.$mainFlow, this.$sheetFlow, null, 8));
        // The celebration runner function is forwarded only to this widget refresh coroutine.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshCoroutine(this.$celebrationRunner, null, 3));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelSurveyCheck(this.$viewModel, this.$ritualScope, null, 1));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.room.c_2(this.$viewModel, this.$mainFlow, this.$currentFeatureBloom$delegate, this.$viewFlow, this.$pageFlow, this.$userFlow, null, 20));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetActionCoroutine(this.$ritualScope, this.$syncFlow, this.$viewFlow, this.$pauseFlowOne, null, 23));
        // Returns as soon as all nine launches are queued; no child result is awaited.
        return Unit.INSTANCE;
    }
}
