/*
 * A no-argument callback that marks one DayItem through DayItemActions.markEnabled and forwards
 * the screen's shared states to it. Each invoke builds a fresh TaskUpdateCallbackRef carrying
 * nearly every captured value with variant 0, plus a CounterStepper on actionState with 20, then
 * returns Unit.INSTANCE. No state is kept between calls.
 */
package app.home;

import android.content.Context;

import app.animation.CounterStepper;
import app.calendar.CalendarStateHolder;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.EventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DayItemAction3 implements Function0 {
    public final IntState actionState;
    public final MutableState selectionState;
    public final CalendarStateHolder dispatcher;
    public final IntState indexState;
    public final CoroutineScope scope;
    public final HomeTutorialState repository;
    public final DayItem dayItem;
    public final Context context;
    public final Function0 callback;
    public final Function1 navigator;
    public final EventListener onDone;
    public final MutableState flagH;
    public final MutableState flagI;
    public final HomeViewModel stateHolder;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState flagD;
    public final MutableState flagE;
    public final State flagF;
    public final MutableState flagG;
    public final State flagJ;

    /**
     * Parameter order differs from both the field order and the TaskUpdateCallbackRef argument
     * order. Values of the same type, such as the many MutableState flags, can therefore be
     * swapped without a compile error.
     */
    public DayItemAction3(Context context, CalendarStateHolder dispatcher, DayItem dayItem,
                          CoroutineScope scope, Function0 callback, Function1 navigator,
                          EventListener onDone, HomeViewModel stateHolder,
                          HomeTutorialState repository, MutableState selectionState,
                          MutableState flagA, MutableState flagB, MutableState flagC,
                          MutableState flagD, MutableState flagE, MutableState flagG,
                          MutableState flagH, MutableState flagI, IntState indexState,
                          IntState actionState, State flagF, State flagJ) {
        this.dayItem = dayItem;
        this.stateHolder = stateHolder;
        this.scope = scope;
        this.selectionState = selectionState;
        this.indexState = indexState;
        this.repository = repository;
        this.context = context;
        this.navigator = navigator;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.flagF = flagF;
        this.callback = callback;
        this.flagG = flagG;
        this.onDone = onDone;
        this.dispatcher = dispatcher;
        this.flagH = flagH;
        this.flagI = flagI;
        this.actionState = actionState;
        this.flagJ = flagJ;
    }

    @Override
    public final Object invoke() {
        DayItem dayItem = this.dayItem;
        HomeViewModel stateHolder = this.stateHolder;
        CoroutineScope scope = this.scope;
        // Argument order must match TaskUpdateCallbackRef exactly; flagF and flagJ are read-only
        // State while the other flags are MutableState. The trailing 0 is the value
        // ConditionalDayAction replaces with 4 or 5.
        TaskUpdateCallbackRef callbackRef = new TaskUpdateCallbackRef(
                scope, stateHolder, selectionState, indexState, repository, context, navigator,
                flagA, flagB, flagC, flagD, flagE, flagF, callback, flagG, onDone,
                dispatcher, flagH, flagI, actionState, flagJ, 0
        );
        // actionState reaches markEnabled twice, inside callbackRef and through this stepper. The
        // 20 differs from the 22 and 23 used in ConditionalDayAction.
        CounterStepper stepper = new CounterStepper(actionState, 20);
        // dayItem, stateHolder and scope are the only captured values this class uses directly;
        // all the others just travel inside callbackRef.
        DayItemActions.markEnabled(dayItem, stateHolder, scope, callbackRef, stepper);
        return Unit.INSTANCE;
    }
}
