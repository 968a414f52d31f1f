/*
 * Zero-argument callback that reads the String currently held in valueState and passes it to
 * setter, returning Unit.
 */
package ui.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class StateValueAction implements Function0 {
    public final int kind;
    public final Function1 setter;
    public final MutableState valueState;

    public StateValueAction(Function1 setter, MutableState valueState, int kind) {
        this.kind = kind;
        this.setter = setter;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // The cast requires the state to hold a String or null; a null is passed on as is.
        String error = (String)this.valueState.getValue();
        this.setter.invoke(error);
        return Unit.INSTANCE;
    }
}
