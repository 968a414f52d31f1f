/*
 * A no-argument callback that either enables or disables one DayItem, with the branch fixed by the
 * enabled flag given at construction. Both branches forward the same captured screen states inside
 * a fresh TaskUpdateCallbackRef and pair it with a CounterStepper on actionState. They differ only
 * in the variant and step numbers and in the DayItemActions method called. It mirrors
 * DayItemAction3 but adds resultState and the disable path.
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

public final class ConditionalDayAction implements Function0 {
    public final IntState actionState;
    /**
     * Captured once, so a given instance always takes the same branch; choosing the other branch
     * needs a new instance.
     */
    public final boolean enabled;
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
    public final HomeViewModel stateHolder;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState flagD;
    public final MutableState flagE;
    public final MutableState flagG;
    public final MutableState flagH;
    public final MutableState flagI;
    /**
     * The only captured value never handed to TaskUpdateCallbackRef, and only the disable branch
     * touches it.
     */
    public final MutableState resultState;
    public final State flagF;
    public final State flagJ;

    /**
     * Parameters are in a different order from the DayItemAction3 constructor. Several
     * MutableState and State arguments sit side by side, so a swap still compiles.
     */
    public ConditionalDayAction(boolean enabled, DayItem dayItem, HomeViewModel stateHolder,
                                CoroutineScope scope, MutableState selectionState,
                                IntState indexState, HomeTutorialState repository,
                                Context context, Function1 navigator,
                                MutableState flagA, MutableState flagB,
                                MutableState flagC, MutableState flagD,
                                MutableState flagE, State flagF,
                                Function0 callback, MutableState flagG,
                                EventListener onDone, CalendarStateHolder dispatcher,
                                MutableState flagH, MutableState flagI,
                                IntState actionState, State flagJ,
                                MutableState resultState) {
        this.enabled = enabled;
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
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        DayItem item = this.dayItem;
        HomeViewModel stateHolder = this.stateHolder;
        CoroutineScope scope = this.scope;
        if (enabled) {
            // Enable path: variant 4 with a stepper of 22, where DayItemAction3 uses 0 and 20.
            // resultState is left as it was.
            TaskUpdateCallbackRef callbackRef = new TaskUpdateCallbackRef(
                    scope, stateHolder, selectionState, indexState, repository, context, navigator,
                    flagA, flagB, flagC, flagD, flagE, flagF, callback, flagG, onDone,
                    dispatcher, flagH, flagI, actionState, flagJ, 4
            );
            CounterStepper stepper = new CounterStepper(actionState, 22);
            DayItemActions.markEnabled(item, stateHolder, scope, callbackRef, stepper);
        } else {
            // Cleared before markDisabled is called, so anything reading resultState during the
            // disable work already sees null.
            resultState.setValue(null);
            // Disable path: variant 5 and stepper 23. Apart from these numbers and the method
            // called, it matches the enable branch argument for argument.
            TaskUpdateCallbackRef callbackRef = new TaskUpdateCallbackRef(
                    scope, stateHolder, selectionState, indexState, repository, context, navigator,
                    flagA, flagB, flagC, flagD, flagE, flagF, callback, flagG, onDone,
                    dispatcher, flagH, flagI, actionState, flagJ, 5
            );
            CounterStepper stepper = new CounterStepper(actionState, 23);
            DayItemActions.markDisabled(item, stateHolder, scope, callbackRef, stepper);
        }
        // Both branches return Unit.INSTANCE, so the outcome of the update is not reported through
        // this return value.
        return Unit.INSTANCE;
    }
}
