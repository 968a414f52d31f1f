/*
 * Click handler that records a one-time choice on a suggestion card. It reports the card and the
 * current number held in state to callback, then marks action with Skip in mode 0 or Add in any
 * other mode, and sets done. Both branches check action first, so once a choice is recorded,
 * further clicks do nothing.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateToggleLambda implements Function0 {
    public final int mode;
    public final Function2 callback;
    public final MutableState action;
    public final MutableState done;
    public final TaskSuggestionCardData slot;
    public final MutableState state;

    public StateToggleLambda(Function2 callback, TaskSuggestionCardData slot, MutableState action, MutableState state, MutableState done, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.slot = slot;
        this.action = action;
        this.state = state;
        this.done = done;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Only a null action lets the callback run, so while action stays set, repeated
                // taps do not call it again.
                if (this.action.getValue() == null) {
                    // state must hold a Number, and its intValue is boxed again as an Integer, so
                    // a stored 3.7 would be reported as 3.
                    this.callback.invoke(this.slot, Integer.valueOf(((Number) this.state.getValue()).intValue()));
                    // action is set after the callback, so if the callback throws, neither action
                    // nor done changes and the next tap runs it again.
                    this.action.setValue(ActionKind.Skip);
                    this.done.setValue(true);
                }
                return Unit.INSTANCE;
            default:
                if (this.action.getValue() == null) {
                    this.callback.invoke(this.slot, Integer.valueOf(((Number) this.state.getValue()).intValue()));
                    this.action.setValue(ActionKind.Add);
                    this.done.setValue(true);
                }
                return Unit.INSTANCE;
        }
    }
}
