package ui.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class StateValueAction implements Function0 {
    public final int kind;
    public final Function1 setter;
    public final MutableState toggleBack;

    public StateValueAction(Function1 function1, MutableState mutableState, int kind) {
        this.kind = kind;
        this.setter = function1;
        this.toggleBack = mutableState;
    }

    @Override
    public final Object invoke() {
        // The value is read at each call, not at construction. A non-String value throws; null is
        // passed to the setter.
        String error = (String)this.toggleBack.getValue();
        this.setter.invoke(error);
        return Unit.INSTANCE;
    }
}
