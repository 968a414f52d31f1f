package app.home;

import android.content.Context;

import app.calendar.CalendarStateHolder;

import app.settings2.HabitProofViewModel;

import ku.CoroutineScope;

import nr.Function0;
import nr.Function1;

import app.progress.Success;

import yq.Unit;

/**
 * A no-argument action that holds 34 captured values. Each call starts a TaskCompletionCoroutine
 * in the captured scope, then asks the host's shareToLifeResetManager to refresh, and returns
 * Unit.
 */
public final class LaunchRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final HomeViewModel host;
    public final Success repository;
    public final w2.c1_2 navigator;
    public final Context context;
    public final Function1 dayItemsState;
    public final TrialGuidanceState selectedDayState;
    public final w2.x0_2 filterState;
    public final HomeTutorialState settings;
    public final Function1 refreshTrigger;
    public final w2.x0_2 titleState;
    public final w2.x0_2 subtitleState;
    public final w2.x0_2 colorState;
    public final w2.x0_2 iconState;
    public final w2.x0_2 visibilityState;
    public final w2.m2_2 listState;
    public final Function0 onDone;
    public final w2.x0_2 progressState;
    public final nr.p_2 onDismiss;
    public final CalendarStateHolder messageState;
    public final w2.x0_2 actionState;
    public final w2.x0_2 hintState;
    public final w2.c1_2 countState;
    public final w2.m2_2 flagState;
    public final w2.m2_2 durationState;
    public final w2.m2_2 offsetState;
    public final w2.c1_2 dateState;
    public final w2.x0_2 labelState;
    public final Function1 onSelect;
    public final HabitProofViewModel item;
    public final w2.x0_2 badgeState;
    public final w2.x0_2 tagState;
    public final w2.x0_2 sortState;
    public final w2.x0_2 groupState;

    /**
     * Each parameter is stored unchanged in its matching field. The fields are final, so different
     * inputs need a new instance. Many parameters share a type, so the compiler will not catch
     * swapped arguments.
     */
    public LaunchRefreshAction(CoroutineScope coroutineScope, HomeViewModel homeViewModel, Success success, w2.c1_2 intState, Context context, Function1 function1, TrialGuidanceState trialGuidanceState, w2.x0_2 mutableState, HomeTutorialState homeTutorialState, Function1 function12, w2.x0_2 mutableState2, w2.x0_2 mutableState3, w2.x0_2 mutableState4, w2.x0_2 mutableState5, w2.x0_2 mutableState6, w2.m2_2 state, Function0 function0, w2.x0_2 mutableState7, nr.p_2 eventListener, CalendarStateHolder calendarStateHolder, w2.x0_2 mutableState8, w2.x0_2 mutableState9, w2.c1_2 intState2, w2.m2_2 state2, w2.m2_2 state3, w2.m2_2 state4, w2.c1_2 intState3, w2.x0_2 mutableState10, Function1 function13, HabitProofViewModel habitProofViewModel, w2.x0_2 mutableState11, w2.x0_2 mutableState12, w2.x0_2 mutableState13, w2.x0_2 mutableState14) {
        this.scope = coroutineScope;
        this.host = homeViewModel;
        this.repository = success;
        this.navigator = intState;
        this.context = context;
        this.dayItemsState = function1;
        this.selectedDayState = trialGuidanceState;
        this.filterState = mutableState;
        this.settings = homeTutorialState;
        this.refreshTrigger = function12;
        this.titleState = mutableState2;
        this.subtitleState = mutableState3;
        this.colorState = mutableState4;
        this.iconState = mutableState5;
        this.visibilityState = mutableState6;
        this.listState = state;
        this.onDone = function0;
        this.progressState = mutableState7;
        this.onDismiss = eventListener;
        this.messageState = calendarStateHolder;
        this.actionState = mutableState8;
        this.hintState = mutableState9;
        this.countState = intState2;
        this.flagState = state2;
        this.durationState = state3;
        this.offsetState = state4;
        this.dateState = intState3;
        this.labelState = mutableState10;
        this.onSelect = function13;
        this.item = habitProofViewModel;
        this.badgeState = mutableState11;
        this.tagState = mutableState12;
        this.sortState = mutableState13;
        this.groupState = mutableState14;
    }

    /**
     * Every call builds a new TaskCompletionCoroutine. Nothing here stops repeated calls, so two
     * calls hand two separate tasks to the scope.
     */
    @Override
    public final Object invoke() {
        Success success = this.repository;
        HomeViewModel homeViewModel = this.host;
        w2.c1_2 intState = this.navigator;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        Function1 function1 = this.dayItemsState;
        TrialGuidanceState trialGuidanceState = this.selectedDayState;
        w2.x0_2 mutableState = this.filterState;
        HomeTutorialState homeTutorialState = this.settings;
        Function1 function12 = this.refreshTrigger;
        w2.x0_2 mutableState2 = this.titleState;
        w2.x0_2 mutableState3 = this.subtitleState;
        w2.x0_2 mutableState4 = this.colorState;
        w2.x0_2 mutableState5 = this.iconState;
        w2.x0_2 mutableState6 = this.visibilityState;
        w2.m2_2 state = this.listState;
        Function0 function0 = this.onDone;
        w2.x0_2 mutableState7 = this.progressState;
        nr.p_2 eventListener = this.onDismiss;
        CalendarStateHolder calendarStateHolder = this.messageState;
        w2.x0_2 mutableState8 = this.actionState;
        w2.x0_2 mutableState9 = this.hintState;
        w2.c1_2 intState2 = this.countState;
        w2.m2_2 state2 = this.flagState;
        w2.m2_2 state3 = this.durationState;
        w2.m2_2 state4 = this.offsetState;
        w2.c1_2 intState3 = this.dateState;
        w2.x0_2 mutableState10 = this.labelState;
        Function1 function13 = this.onSelect;
        HabitProofViewModel habitProofViewModel = this.item;
        w2.x0_2 mutableState11 = this.badgeState;
        w2.x0_2 mutableState12 = this.tagState;
        w2.x0_2 mutableState13 = this.sortState;
        w2.x0_2 mutableState14 = this.groupState;
        // TaskCompletionCoroutine takes repository and host before navigator and scope, which is a
        // different order from this constructor. Keep this argument order in step with that
        // constructor. Swapping two of the many w2.x0_2 or w2.m2_2 values still compiles and
        // quietly mixes up states.
        ku.d0_2.z(coroutineScope, null, new TaskCompletionCoroutine(success, homeViewModel, intState, coroutineScope, context, function1, trialGuidanceState, mutableState, homeTutorialState, function12, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, state, function0, mutableState7, eventListener, calendarStateHolder, mutableState8, mutableState9, intState2, state2, state3, state4, intState3, mutableState10, function13, habitProofViewModel, mutableState11, mutableState12, mutableState13, mutableState14, null), 3);
        // This runs in the same call, right after the task is handed to the scope. The refresh is
        // therefore issued however that task later ends.
        homeViewModel.shareToLifeResetManager.refresh();
        return Unit.INSTANCE;
    }
}
