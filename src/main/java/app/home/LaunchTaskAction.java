/*
 * Packages everything a day-item coroutine needs into one no-argument callback. The constructor
 * captures a scope, a view model, tutorial state, a calendar holder, a context, three callbacks
 * and thirteen Compose state holders. Each invoke launches a new DaySkipAction with them in the
 * captured scope. Nothing is computed here: the callback only forwards references, so the state
 * holders are shared between the caller and the launched coroutine. Each call starts its own
 * coroutine, so invoking twice runs the body twice.
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.calendar.CalendarStateHolder;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;

public final class LaunchTaskAction implements Function0 {
    /**
     * The same scope both hosts the launch and is passed to DaySkipAction as an argument.
     */
    public final CoroutineScope scope;
    public final HomeViewModel viewModel;
    public final DayItem dayItem;
    public final MutableIntState firstIntState;
    public final MutableState firstState;
    public final HomeTutorialState tutorial;
    public final Context context;
    public final Function1 handler;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final State firstReadState;
    public final Function0 callback;
    public final MutableState seventhState;
    public final Function4 listener;
    public final CalendarStateHolder calendar;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableIntState secondIntState;
    public final State secondReadState;

    /**
     * Parameters come in a different order from the fields and from the DaySkipAction arguments,
     * and function0 is stored as callback, so a new value must be wired by name in all three
     * places.
     */
    public LaunchTaskAction(Context context, CalendarStateHolder calendarStateHolder, DayItem dayItem, CoroutineScope coroutineScope, Function0 function0, Function1 handler, Function4 listener, HomeViewModel homeViewModel, HomeTutorialState homeTutorialState,
            MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState,
            MutableState ninthState, MutableIntState firstIntState, MutableIntState secondIntState, State firstReadState, State secondReadState) {
        this.scope = coroutineScope;
        this.viewModel = homeViewModel;
        this.dayItem = dayItem;
        this.firstIntState = firstIntState;
        this.firstState = firstState;
        this.tutorial = homeTutorialState;
        this.context = context;
        this.handler = handler;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.firstReadState = firstReadState;
        this.callback = function0;
        this.seventhState = seventhState;
        this.listener = listener;
        this.calendar = calendarStateHolder;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.secondIntState = secondIntState;
        this.secondReadState = secondReadState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts the day item coroutine in the captured scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DaySkipAction(this.viewModel, this.dayItem, this.firstIntState, this.scope, this.firstState, this.tutorial, this.context, this.handler, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState,
                this.firstReadState, this.callback, this.seventhState, this.listener, this.calendar, this.eighthState, this.ninthState, this.secondIntState, this.secondReadState, null, 0));
        // launch with EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the body right away, so invoke returns Unit without
        // waiting for the coroutine to run or finish.
        return Unit.INSTANCE;
    }
}
