/*
 * Starts the task completion work and a refresh, as a no-argument callback. Invoking it copies the
 * 34 captured values into locals and launches a TaskCompletionCoroutine with them in the captured
 * coroutine scope. It then calls refresh() on the view model's shareToLifeResetManager. invoke
 * writes no state itself; its effects come from the launched coroutine and from refresh().
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import app.calendar.CalendarStateHolder;

import app.settings2.HabitProofViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.progress.Success;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;

/**
 * Each invocation launches a new coroutine. Calling it twice starts two independent completion
 * coroutines and refreshes twice.
 */
public final class LaunchRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final HomeViewModel host;
    public final Success repository;
    public final MutableIntState navigator;
    public final Context context;
    public final Function1 dayItemsState;
    public final TrialGuidanceState selectedDayState;
    public final MutableState filterState;
    public final HomeTutorialState settings;
    public final Function1 refreshTrigger;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState colorState;
    public final MutableState iconState;
    public final MutableState visibilityState;
    public final State listState;
    public final Function0 onDone;
    public final MutableState progressState;
    public final Function4 onDismiss;
    public final CalendarStateHolder messageState;
    public final MutableState actionState;
    public final MutableState hintState;
    public final MutableIntState countState;
    public final State flagState;
    public final State durationState;
    public final State offsetState;
    public final MutableIntState dateState;
    public final MutableState labelState;
    public final Function1 onSelect;
    public final HabitProofViewModel item;
    public final MutableState badgeState;
    public final MutableState tagState;
    public final MutableState sortState;
    public final MutableState groupState;

    /**
     * Arguments are stored by position in declaration order, so the parameter position, not the
     * field name, decides what each field holds.
     */
    public LaunchRefreshAction(CoroutineScope coroutineScope, HomeViewModel homeViewModel, Success success, MutableIntState intState, Context context, Function1 function1, TrialGuidanceState trialGuidanceState, MutableState mutableState, HomeTutorialState homeTutorialState, Function1 function12, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, State state, Function0 function0, MutableState mutableState7, Function4 eventListener, CalendarStateHolder calendarStateHolder, MutableState mutableState8, MutableState mutableState9, MutableIntState intState2, State state2, State state3, State state4, MutableIntState intState3, MutableState mutableState10, Function1 function13, HabitProofViewModel habitProofViewModel, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14) {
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

    @Override
    public final Object invoke() {
        // The locals mirror the fields one to one. Their names follow the constructor's parameter
        // names, which lets the launch call below be checked against TaskCompletionCoroutine's
        // parameter list.
        Success success = this.repository;
        HomeViewModel homeViewModel = this.host;
        MutableIntState intState = this.navigator;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        Function1 function1 = this.dayItemsState;
        TrialGuidanceState trialGuidanceState = this.selectedDayState;
        MutableState mutableState = this.filterState;
        HomeTutorialState homeTutorialState = this.settings;
        Function1 function12 = this.refreshTrigger;
        MutableState mutableState2 = this.titleState;
        MutableState mutableState3 = this.subtitleState;
        MutableState mutableState4 = this.colorState;
        MutableState mutableState5 = this.iconState;
        MutableState mutableState6 = this.visibilityState;
        State state = this.listState;
        Function0 function0 = this.onDone;
        MutableState mutableState7 = this.progressState;
        Function4 eventListener = this.onDismiss;
        CalendarStateHolder calendarStateHolder = this.messageState;
        MutableState mutableState8 = this.actionState;
        MutableState mutableState9 = this.hintState;
        MutableIntState intState2 = this.countState;
        State state2 = this.flagState;
        State state3 = this.durationState;
        State state4 = this.offsetState;
        MutableIntState intState3 = this.dateState;
        MutableState mutableState10 = this.labelState;
        Function1 function13 = this.onSelect;
        HabitProofViewModel habitProofViewModel = this.item;
        MutableState mutableState11 = this.badgeState;
        MutableState mutableState12 = this.tagState;
        MutableState mutableState13 = this.sortState;
        MutableState mutableState14 = this.groupState;
        // TaskCompletionCoroutine takes repository and host before navigator and scope, which is a
        // different order from this constructor. Keep this argument order in step with that
        // constructor. Swapping two of the many MutableState or State values still compiles and
        // quietly mixes up states.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCompletionCoroutine(success, homeViewModel, intState, coroutineScope, context, function1, trialGuidanceState, mutableState, homeTutorialState, function12, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, state, function0, mutableState7, eventListener, calendarStateHolder, mutableState8, mutableState9, intState2, state2, state3, state4, intState3, mutableState10, function13, habitProofViewModel, mutableState11, mutableState12, mutableState13, mutableState14, null));
        // launch returns without waiting, so this refresh runs whether or not the completion
        // coroutine has started or finished. Do not rely on refresh seeing that coroutine's
        // results.
        homeViewModel.shareToLifeResetManager.refresh();
        // Unit is returned at once, before the launched work completes.
        return Unit.INSTANCE;
    }
}
