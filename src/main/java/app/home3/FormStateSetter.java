package app.home3;

import app.calendar.CalendarStateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Writes the four form states in a fixed order: visibility, selection, flag, then callback.
 */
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean visible = (Boolean) obj;
        // Unboxing throws on a null visible or flag before any state is written, so such a call
        // changes nothing. Selection and callback may be null.
        visible.booleanValue();
        CalendarStateHolder selection = (CalendarStateHolder) obj2;
        Boolean flag = (Boolean) obj3;
        flag.booleanValue();
        Function0 callback = (Function0) obj4;
        this.visibleState.setValue(visible);
        this.selectionState.setValue(selection);
        this.flagState.setValue(flag);
        this.callbackState.setValue(callback);
        return Unit.INSTANCE;
    }
}
