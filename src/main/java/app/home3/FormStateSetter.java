/*
 * Four-argument callback that copies its arguments, in order, into four MutableStates: a visible
 * flag, a CalendarStateHolder selection, a second flag and a Function0 callback. It then returns
 * Unit.
 */
package app.home3;

import app.calendar.CalendarStateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class FormStateSetter implements Function4 {
    public final MutableState visibleState;
    public final MutableState selectionState;
    public final MutableState flagState;
    public final MutableState callbackState;

    public FormStateSetter(MutableState visibleState, MutableState selectionState, MutableState flagState, MutableState callbackState) {
        this.visibleState = visibleState;
        this.selectionState = selectionState;
        this.flagState = flagState;
        this.callbackState = callbackState;
    }

    @Override
    public final Object invoke(Object visibleArg, Object selectionArg, Object flagArg, Object callbackArg) {
        Boolean visible = (Boolean) visibleArg;
        // Unboxing a null Boolean throws here, before any state is written. A null visible or flag
        // argument therefore leaves all four states unchanged, while a null selection or callback
        // is stored as is.
        visible.booleanValue();
        CalendarStateHolder selection = (CalendarStateHolder) selectionArg;
        Boolean flag = (Boolean) flagArg;
        flag.booleanValue();
        Function0 callback = (Function0) callbackArg;
        this.visibleState.setValue(visible);
        this.selectionState.setValue(selection);
        this.flagState.setValue(flag);
        this.callbackState.setValue(callback);
        return Unit.INSTANCE;
    }
}
