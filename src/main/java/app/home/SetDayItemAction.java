/*
 * Wraps an assignment as a no-argument callback: invoking it stores the DayItem captured at
 * construction into the given state, and both kinds do exactly this.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetDayItemAction implements Function0 {
    public final int kind;
    public final MutableState selectedDayItem;
    public final DayItem updatedDayItem;

    public SetDayItemAction(MutableState selectedDayItem, DayItem updatedDayItem, int kind) {
        this.kind = kind;
        this.selectedDayItem = selectedDayItem;
        this.updatedDayItem = updatedDayItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState mutableState = this.selectedDayItem;
        switch (kind) {
            case 0:
                // The stored item is the one passed to the constructor; calling invoke again
                // writes that same object again.
                mutableState.setValue(this.updatedDayItem);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(this.updatedDayItem);
                return Unit.INSTANCE;
        }
    }
}
