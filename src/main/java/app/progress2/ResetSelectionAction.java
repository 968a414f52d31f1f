/*
 * Action that stores a fixed integer into one state and then sets a flag state to false. Both mode
 * branches perform the same two writes, so mode does not change the outcome.
 */
package app.progress2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetSelectionAction implements Function0 {
    public final MutableState flagState;
    public final int mode;
    public final int value;
    public final MutableState valueState;

    public ResetSelectionAction(int value, MutableState valueState, MutableState flagState, int mode) {
        this.mode = mode;
        this.value = value;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.flagState;
        MutableState target = this.valueState;
        switch (this.mode) {
            case 0:
                // The value is written before the flag is cleared, so anything that reacts to the
                // flag sees the new value already in place.
                target.setValue(Integer.valueOf(this.value));
                flag.setValue(Boolean.FALSE);
                break;
            default:
                target.setValue(Integer.valueOf(this.value));
                flag.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
