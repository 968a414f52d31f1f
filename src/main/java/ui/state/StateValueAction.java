package ui.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import w2.x0_2;

public final class StateValueAction implements Function0 {
    public final int kind;
    public final Function1 setter;
    public final x0_2 toggleBack;

    public StateValueAction(Function1 function1, x0_2 mutableState, int kind) {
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
