package app.home3;

import android.content.Context;

import app.calendar.WidgetRefreshCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.schedule.RiseCoroutine;

import app.ui8.GoalComponents;

import w2.c1_2;
import w2.m2_2;
import w2.x0_2;

import app.widget3.WidgetActionCoroutine;

/**
 * Starts the home screen's background work. A caller supplies the CoroutineScope, and
 * invokeSuspend hands it, along with the captured states, to nine child tasks.
 */
public final class StartupCoroutine extends SuspendLambda implements Function2 {
    public final nr.k_2 $celebrationRunner;
    public final x0_2 $currentCelebration$delegate;
    public final x0_2 $currentFeatureBlock$delegate;
    public final x0_2 $currentFeatureBloom$delegate;
    public final m2_2 $mainFlow;
    public final c1_2 $nextCelebrationId$delegate;
    public final c1_2 $nextFeatureBlockId$delegate;
    public final c1_2 $nudgeFlowOne;
    public final c1_2 $nudgeFlowTwo;
    public final x0_2 $pageFlow;
    public final x0_2 $pauseFlowOne;
    public final x0_2 $previousFeatureBlock$delegate;
    public final m2_2 $previousFeatureBloom$delegate;
    public final Context $ritualScope;
    public final CoroutineScope $scopeFlow;
    public final m2_2 $sheetFlow;
    public final m2_2 $syncFlow;
    public final x0_2 $userFlow;
    public final m2_2 $viewFlow;
    public final MainViewModel $viewModel;
    public Object L$0;

    /**
     * The constructor's argument order differs from the field order, so callers must pass states
     * in this parameter order.
     */
    public StartupCoroutine(MainViewModel mainViewModel, Context context, c1_2 intState, c1_2 intState2, x0_2 mutableState, x0_2 mutableState2, m2_2 state, x0_2 mutableState3, c1_2 intState3, c1_2 intState4, x0_2 mutableState4, m2_2 state2, CoroutineScope coroutineScope, m2_2 state3, nr.k_2 function1, m2_2 state4, x0_2 mutableState5, x0_2 mutableState6, m2_2 state5, x0_2 mutableState7, Continuation continuation) {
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
        // Every captured field goes into a fresh instance, so each run gets its own L$0 while
        // sharing the same state objects.
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.$viewModel, this.$ritualScope, this.$nextCelebrationId$delegate, this.$nextFeatureBlockId$delegate, this.$currentCelebration$delegate, this.$currentFeatureBlock$delegate, this.$mainFlow, this.$currentFeatureBloom$delegate, this.$nudgeFlowOne, this.$nudgeFlowTwo, this.$previousFeatureBlock$delegate, this.$previousFeatureBloom$delegate, this.$scopeFlow, this.$sheetFlow, this.$celebrationRunner, this.$viewFlow, this.$pageFlow, this.$userFlow, this.$syncFlow, this.$pauseFlowOne, continuation);
        // Holds the scope argument so invokeSuspend can pass it to every child start.
        startupCoroutine.L$0 = obj;
        return startupCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned straight away.
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GoalComponents.throwIfFailure(obj);
        // Every child below is started in this one scope rather than in $scopeFlow. $scopeFlow is
        // only handed to RiseCoroutine as data.
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Kind 1 selects the subscription-status check, not the hardmode refresh.
        ku.d0_2.z(coroutineScope, null, new MainViewStatusCheck(this.$viewModel, null, 1), 3);
        Context context = this.$ritualScope;
        MainViewModel mainViewModel = this.$viewModel;
        c1_2 intState = this.$nextCelebrationId$delegate;
        c1_2 intState2 = this.$nextFeatureBlockId$delegate;
        x0_2 mutableState = this.$currentCelebration$delegate;
        x0_2 mutableState2 = this.$currentFeatureBlock$delegate;
        m2_2 mutableState3 = this.$mainFlow;
        x0_2 mutableState4 = this.$currentFeatureBloom$delegate;
        c1_2 intState3 = this.$nudgeFlowOne;
        c1_2 intState4 = this.$nudgeFlowTwo;
        // StreakInitCoroutine takes eleven of the captured states. Their order must match its
        // constructor.
        ku.d0_2.z(coroutineScope, null, new StreakInitCoroutine(mainViewModel, context, intState, intState2, mutableState, mutableState2, mutableState3, mutableState4, intState3, intState4, this.$previousFeatureBlock$delegate, null), 3);
        ku.d0_2.z(coroutineScope, null, new MainScreenTasksCoroutine(this.$viewModel, null, 2), 3);
        // The same class is started twice. Kind 0 passes $previousFeatureBloom$delegate and kind 1
        // at the later call passes the Context, so the two runs differ.
        ku.d0_2.z(coroutineScope, null, new CancelSurveyCheck(this.$viewModel, this.$previousFeatureBloom$delegate, null, 0), 3);
        ku.d0_2.z(coroutineScope, null, new RiseCoroutine(this.$ritualScope, this.$viewModel, this.$scopeFlow, this.$previousFeatureBloom$delegate, this.$mainFlow, this.$sheetFlow, null, 8), 3);
        // $celebrationRunner is shared with this child, not copied.
        ku.d0_2.z(coroutineScope, null, new WidgetRefreshCoroutine(this.$celebrationRunner, null, 3), 3);
        ku.d0_2.z(coroutineScope, null, new CancelSurveyCheck(this.$viewModel, this.$ritualScope, null, 1), 3);
        ku.d0_2.z(coroutineScope, null, new androidx.room.c_2(this.$viewModel, this.$mainFlow, this.$currentFeatureBloom$delegate, this.$viewFlow, this.$pageFlow, this.$userFlow, null, 20), 3);
        ku.d0_2.z(coroutineScope, null, new WidgetActionCoroutine(this.$ritualScope, this.$syncFlow, this.$viewFlow, this.$pauseFlowOne, null, 23), 3);
        // Returns right after the last start call without waiting on any child.
        return Unit.INSTANCE;
    }
}
